/*
 * Application entry point and post-processor setup. main loads the native kernel library,
 * prompting for a file if the fixed paths fail, and only then builds the processor, whose
 * superclass receives the config singleton, the version and the arguments. The overrides supply
 * the window size, the translation bundle, the GUI main and the four allowed locales.
 */
package de.syvalio.corr;

import de.syvalio.corr.gui.Version;
import de.syvalio.corr.gui.translation.GuiBundle;
import de.syvalio.post.DefaultPostProcessor;
import de.syvalio.post.gui.Main;

import java.awt.Dimension;
import java.util.Arrays;
import java.util.Collection;
import java.util.Locale;

import javax.swing.JFrame;

/**
 * WUFICorr main class.
 *
 */
public class WUFICorr extends DefaultPostProcessor {

    public WUFICorr(String[] args) {
        super(CorrConfig.getInstance(), Version.getInstance(), args);
    }

    public static void main(String[] args) {
        JFrame.setDefaultLookAndFeelDecorated(false);
        CorrConfig config = CorrConfig.getInstance();
        config.loadLibraryRecursive();
        new WUFICorr(args);
    }

    @Override
    public Dimension preferredSize() {
        return new Dimension(960, 720);
    }

    @Override
    public Class translationBundle() {
        return GuiBundle.class;
    }

    @Override
    public Main main() {
        return new de.syvalio.corr.gui.Main();
    }

    @Override
    protected Collection<Locale> getAllowedLocales() {
        return (Arrays.asList(Locale.ENGLISH, Locale.GERMAN, Locale.ITALIAN, Locale.KOREAN));
    }

}
