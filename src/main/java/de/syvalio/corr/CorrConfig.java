/*
 * Configuration singleton for this application: the static initializer stores the only instance in
 * the inherited instance field, and getInstance casts it back. Besides naming the config
 * directory, files and project extensions, it locates and loads the native kernel library, falling
 * back through fixed paths and finally a user file chooser. It also reads the chosen binder and
 * metal types from the inherited properties p.
 */
package de.syvalio.corr;

import de.syvalio.Translator;
import de.syvalio.corr.gui.translation.GuiBundle;
import de.syvalio.post.Config;
import de.syvalio.post.gui.util.GuiUtil;
import de.syvalio.post.util.FindPath;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;

public class CorrConfig extends Config {
    /**
     * Lowercased so the comparison with "x86" in loadLibrary ignores case; on Windows any other
     * value picks the 64-bit directory.
     */
    private final String arch = System.getProperty("os.arch").toLowerCase();
    public static final int COO1_AXIS = 0;
    public static final int CO1_AXIS = 1;
    public static final int C1_AXIS = 2;
    public static final int C10_AXIS = 3;
    // the kernel library the user selected, loaded instead of the fixed paths
    private File selectedLib;

    static {
        // Runs on class initialization, so getInstance always finds the instance set.
        instance = new CorrConfig();
    }

    private CorrConfig() {
        // Registers the unit bundle under the GuiBundle package name with Locale.ROOT, once, when
        // the singleton is built.
        Translator.addResourceBundle(GuiBundle.class.getPackage().getName()+".unit", Locale.ROOT);
    }

    public static CorrConfig getInstance() {
        return (CorrConfig) instance;
    }

    @Override
    protected String getConfigSubDir() {
        return "WUFI" + File.separator + "WUFICorr";
    }

    @Override
    protected String getConfigRoot() {
        return "wuficorr";
    }

    @Override
    protected String getConfigFileName() {
        return "wuficorr.xml";
    }

    public String getLockFileName() {
        return "WUFICorr";
    }

    /**
     * Any Throwable from the first loadLibrary call opens the file chooser, and each accepted file
     * is retried until one loads; cancelling ends the loop with no library loaded. Because
     * loadLibrary catches UnsatisfiedLinkError on its fallback paths, the first call reaches the
     * chooser only for errors outside those catches; once a file is chosen, its load error
     * propagates and triggers another prompt.
     */
    public void loadLibraryRecursive() {
        try {
            loadLibrary();
            return;
        } catch (Throwable e) {
            while (selectLib()) {
                try {
                    loadLibrary();
                } catch (Throwable e1) {
                    continue;
                }
                break;
            }
        }
    }

    public boolean selectLib() {
        JFileChooser fc = GuiUtil.getFileChooser();
        fc.setDialogTitle("Please select the kernel library");
        fc.setFileFilter(new FileFilter() {
            public String getDescription() {
                return "shared libraries";
            }

            // Directories stay visible for navigation; the suffix test ignores case and has no
            // dot, so any name ending in dll or so passes.
            public boolean accept(File file) {
                return file.isDirectory()
                        || file.getName().toLowerCase().endsWith("dll")
                        || file.getName().toLowerCase().endsWith("so");
            }
        });
        if (fc.showOpenDialog(fc.getParent()) == JFileChooser.APPROVE_OPTION) {
            selectedLib = fc.getSelectedFile();
            return true;
        }
        return false;
    }

    @Override
    protected void loadLibrary() {
        // On SunOS the compiler runtime is loaded first, trying the unversioned name and then the
        // .so.1 name; if both fail, the failure is ignored.
        if (os.startsWith("sun")) {
            try {
                System.load("/opt/SUNWspro/prod/lib/libfsu.so");
            } catch (UnsatisfiedLinkError fallback_exception) {
                try {
                    System.load("/opt/SUNWspro/prod/lib/libfsu.so.1");
                } catch (UnsatisfiedLinkError e) {
                    // Nothing to do
                }
            }
        }
        // A chosen file skips every search path, and its load error is not caught, which is what
        // makes loadLibraryRecursive prompt again.
        if (selectedLib != null) {
            System.load(selectedLib.getAbsolutePath());
            return;
        }
        try {
            System.loadLibrary("wufi1dkernel");
        } catch (UnsatisfiedLinkError e) {
            try {
                // A null result from FindPath becomes the empty string, so the search starts from
                // a relative lib directory.
                String lib = FindPath.findPath();
                if (lib == null)
                    lib = "";
                lib += "lib" + File.separator;
                File file = new File(lib);
                // If that lib directory is missing, the search goes three levels up. For example,
                // /a/b/c/lib becomes /a/b/c/lib/../../../lib, which is canonicalized to /a/lib/ if
                // it exists; otherwise lib keeps the first guess.
                if (!file.exists()) {
                    StringBuilder sb = new StringBuilder(300);
                    sb.append(file.getAbsolutePath()).append(File.separator) //
                            .append("..").append(File.separator) //
                            .append("..").append(File.separator) //
                            .append("..").append(File.separator) //
                            .append("lib");
                    file = new File(sb.toString());
                    if (file.exists()) {
                        try {
                            lib = file.getCanonicalPath() + File.separator;
                        } catch (IOException ignore) {
                        }
                    }
                }
                String libFilePath = lib;
                // For example, on Windows with arch "x86" this gives lib plus windows32 and
                // wufi1dkernel.dll, and any other arch gives windows64. On SunOS it gives sunos32
                // and libwufi1dkernel.so. On other systems the path stays the lib directory,
                // isFile is false, and libwufi1d.so in lib is loaded instead, as it also is when
                // the platform file is absent.
                if (os.startsWith("win")) {
                    if ("x86".equals(arch)) {
                        libFilePath = libFilePath + "windows32";
                    } else {
                        libFilePath = libFilePath + "windows64";
                    }
                    libFilePath = libFilePath + File.separator + "wufi1dkernel.dll";
                } else if (os.startsWith("sun")) {
                    libFilePath = libFilePath + "sunos32" + File.separator + "libwufi1dkernel.so";
                }
                File flib = new File(libFilePath);
                if (flib.isFile()) {
                    System.load(libFilePath);
                } else {
                    System.load(lib + "libwufi1d.so");
                }
            } catch (UnsatisfiedLinkError ignore) {
            }
        }
    }

    @Override
    public String getProjectFileExtension() {
        return ".wcorr";
    }

    @Override
    public String getProjectFileXMLExtension() {
        return ".corr.xml";
    }

    @Override
    public String getProjectLogFileName() {
        return "corr.log";
    }

    public BinderType getBinderType() {
        // Falls back to GYPSUM when the property is unset; a stored name that matches no constant
        // makes valueOf throw IllegalArgumentException.
        return BinderType.valueOf(p.getProperty("BinderType", BinderType.GYPSUM.name()));
    }

    public MetalType getMetalType() {
        // Same lookup for the metal, defaulting to CARBON_STEEL.
        return MetalType.valueOf(p.getProperty("MetalType", MetalType.CARBON_STEEL.name()));
    }
}
