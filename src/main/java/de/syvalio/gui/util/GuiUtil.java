/*
 * Static helpers for Swing windows: setting icons, showing yes/no/cancel dialogs, creating file
 * choosers that carry the application icons, changing cursors, delegating fonts, looking up a
 * Locale from a language code, and moving a window to a chosen monitor. A private instance made
 * when the class loads holds the shared state. That state is the language map filled in its
 * constructor and a weak map of the monitor each window was last moved to. The static initialiser
 * builds the two hand cursors from images loaded through ImageLoader.
 */
package de.syvalio.gui.util;

import de.syvalio.Translator;
import de.syvalio.gui.FontUtil;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.HeadlessException;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.Window;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.regex.Pattern;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

import org.jetbrains.annotations.Nullable;

public class GuiUtil {

    /**
     * These are indexes into dialogOptions, so they double as the defaultButton argument and equal
     * what JOptionPane.showOptionDialog returns for the yes, no and cancel buttons; -1 is its
     * result for a dialog closed without a choice.
     */
    public static final int APPROVE_OPTION = 0;
    public static final int NO_OPTION = 1;
    public static final int CANCEL_OPTION = 2;
    public static final int ERROR_OPTION = -1;

    public static final Cursor WAIT_CURSOR = Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR);
    public static final Cursor DEFAULT_CURSOR = Cursor.getDefaultCursor();
    public static final Cursor HAND_CURSOR = Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);
    public static final Cursor OPEN_HAND_CURSOR;
    public static final Cursor CLOSED_HAND_CURSOR;

    /**
     * The labels are read from UIManager once when the class loads, so later look-and-feel or
     * locale changes do not reach them.
     */
    private static final Object[] dialogOptions = new Object[]{UIManager.getString("OptionPane.yesButtonText"),
            UIManager.getString("OptionPane.noButtonText"), UIManager.getString("OptionPane.cancelButtonText")};

    private static final GuiUtil instance = new GuiUtil();
    /**
     * Matches every non-digit, so replacing matches with an empty string keeps only the digits of
     * a device ID.
     */
    private static final Pattern DISPLAY_PATTERN = Pattern.compile("[\\D]");

    static {
        Toolkit toolkit = Toolkit.getDefaultToolkit();

        // The Point is the hotspot inside each cursor image, the pixel that registers the click.
        CLOSED_HAND_CURSOR = toolkit.createCustomCursor(ImageLoader.getCursorImage("closed_hand_32"), new Point(8, 0),
                "closedHand");
        OPEN_HAND_CURSOR = toolkit.createCustomCursor(ImageLoader.getCursorImage("open_hand_32"), new Point(6, 3),
                "openHand");
    }

    private final Map<String, Locale> languages = new HashMap<>(16);
    /**
     * Weak keys let disposed windows be collected without being removed here; each value is the
     * monitor number adjustScreen last applied.
     */
    private final Map<Component, Integer> monitor = new WeakHashMap<>(16);

    protected GuiUtil() {
        // Languages without a fixed country take the JVM default country, e.g. "de" on a system
        // whose country is CH gives de_CH; "cz" and "jp" map to the same locales as "cs" and "ja".
        String country = Locale.getDefault().getCountry();

        this.languages.put("de", new Locale("de", country));
        this.languages.put("en", new Locale("en", country));
        this.languages.put("fi", new Locale("fi", "FI"));
        this.languages.put("pl", new Locale("pl", "PL"));
        this.languages.put("fr", new Locale("fr", country));
        this.languages.put("no", new Locale("no", "NO"));
        this.languages.put("sv", new Locale("sv", "SE"));
        this.languages.put("es", new Locale("es", country));
        this.languages.put("it", Locale.ITALY);
        this.languages.put("pt", new Locale("pt", country));
        this.languages.put("cs", new Locale("cs", "CZ"));
        this.languages.put("cz", new Locale("cs", "CZ"));
        this.languages.put("ja", Locale.JAPAN);
        this.languages.put("jp", Locale.JAPAN);
    }

    public static void setIconImage(final Window window) {
        var icons = ImageLoader.getIcons();
        // If no icon resources were found, the list is empty and the window's current icons are
        // left untouched.
        if (!icons.isEmpty()) {
            window.setIconImages(icons);
        }
    }

    /**
     * @param parentComponent can be a {@link java.awt.Component} or {@link javax.swing.JComponent}
     */
    public static int showOverwriteDialog(final Component parentComponent) {
        // The No button is the default, so pressing Enter does not confirm an overwrite.
        return GuiUtil.showOptionsDialog(parentComponent, Translator.translate("file.overwrite"),
                Translator.translate("confirm"), GuiUtil.NO_OPTION);
    }

    /**
     * @param parentComponent can be a {@link java.awt.Component} or {@link javax.swing.JComponent}
     */
    public static int showOptionsDialog(final Component parentComponent, final Object message, final String title) {
        return GuiUtil.showOptionsDialog(parentComponent, message, title, GuiUtil.APPROVE_OPTION);
    }

    /**
     * @param parentComponent can be a {@link java.awt.Component} or {@link javax.swing.JComponent}
     */
    public static int showOptionsDialog(final Component parentComponent, final Object message, final String title,
            final int defaultButton) {
        // defaultButton must be 0, 1 or 2; any other value throws ArrayIndexOutOfBoundsException
        // before the dialog appears.
        return JOptionPane.showOptionDialog(parentComponent, message, title, JOptionPane.YES_NO_CANCEL_OPTION,
                JOptionPane.WARNING_MESSAGE, null, GuiUtil.dialogOptions, GuiUtil.dialogOptions[defaultButton]);
    }

    public static JFileChooser getFileChooser(final String path) {
        return new JFileChooser(path) {

            private static final long serialVersionUID = 8490215931443195810L;

            @Override
            protected JDialog createDialog(final Component parent) throws HeadlessException {
                // The parent, when it is a Window, and the new dialog both get the application
                // icons.
                if (parent instanceof Window) {
                    GuiUtil.setIconImage((Window) parent);
                }
                var dialog = super.createDialog(parent);
                GuiUtil.setIconImage(dialog);

                return dialog;
            }
        };
    }

    public static JFileChooser getFileChooser() {
        // A null path makes JFileChooser open in the user's default directory.
        return GuiUtil.getFileChooser(null);
    }

    public static void setDefaultCursor(final Component... component) {
        GuiUtil.setCursor(GuiUtil.DEFAULT_CURSOR, component);
    }

    public static void setWaitCursor(final Component... component) {
        GuiUtil.setCursor(GuiUtil.WAIT_CURSOR, component);
    }

    public static void setHandCursor(final Component... component) {
        GuiUtil.setCursor(GuiUtil.HAND_CURSOR, component);
    }

    public static void setOpenHandCursor(final Component... component) {
        GuiUtil.setCursor(GuiUtil.OPEN_HAND_CURSOR, component);
    }

    public static void setClosedHandCursor(final Component... component) {
        GuiUtil.setCursor(GuiUtil.CLOSED_HAND_CURSOR, component);
    }

    public static void setCursor(final Cursor cursor, final Component... component) {
        // An empty argument list does nothing; a null element throws NullPointerException.
        for (var c : component) {
            c.setCursor(cursor);
        }
    }

    @Deprecated
    public static void setFont(String fontFamily) {
        FontUtil.setFont(fontFamily);
    }

    /**
     * Sets a default font, e.g.:
     *
     * <br/> <code>GuiUtil.setFont(new Font("Arial", Font.BOLD, 21));</code>
     */
    public static void setFont(Font font) {
        FontUtil.setFont(font);
    }

    @Nullable
    public static Locale getLocale(@Nullable String lang) {
        // The key is lowercased first, so "DE" finds "de"; a null or unknown code returns null.
        return GuiUtil.instance.languages.get((lang != null) ? lang.toLowerCase() : null);
    }

    public static void adjustScreen(Window window) {
        // Uses the monitor the window is on now. A window already recorded there is left alone,
        // and an unrecorded one is centred on its current screen.
        GuiUtil.adjustScreen(GuiUtil.getMonitorNumber(window), window);
    }

    public static void adjustScreen(int monitorNum, Window window) {
        GuiUtil.adjustScreen(monitorNum, window, false);
    }

    public static void adjustScreen(int monitorNum, Window window, boolean force) {
        final GraphicsDevice[] graphicsDevices = GraphicsEnvironment.getLocalGraphicsEnvironment()
                .getScreenDevices();

        final Integer previousMonitorNum = GuiUtil.instance.monitor.get(window);
        // Returns early only when not forced and the window was already moved to this monitor; a
        // null previous number is handled first, so the comparison never unboxes null.
        if (!(force || previousMonitorNum == null || previousMonitorNum != monitorNum)) {
            return;
        }

        if (graphicsDevices.length == 0) {
            throw new HeadlessException("no screen found to set as display");
        }

        for (final GraphicsDevice graphicsDevice : graphicsDevices) {

            // A device matches when its ID string contains the decimal text of monitorNum
            // anywhere, and the first match in device order wins; if none matches, the window
            // stays put and nothing is recorded.
            if (graphicsDevice.getIDstring().contains(String.valueOf(monitorNum))) {

                // A frame that is never shown only provides the target screen's configuration, so
                // setLocationRelativeTo centres the window on that screen; the frame is then
                // disposed.
                final JFrame dispose = new JFrame(graphicsDevice.getDefaultConfiguration());
                window.setLocationRelativeTo(dispose);
                dispose.dispose();
                GuiUtil.instance.monitor.put(window, monitorNum);
                return;
            }
        }
    }

    public static int getMonitorNumber(Component component) {
        try {
            // All digits in the ID are joined into one number, e.g. an ID like "\Display2" gives
            // 2; an ID without digits, or one whose digits overflow int, gives 0 through the
            // catch.
            return Integer.parseInt(
                    GuiUtil.DISPLAY_PATTERN.matcher(component.getGraphicsConfiguration().getDevice().getIDstring())
                            .replaceAll(""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
