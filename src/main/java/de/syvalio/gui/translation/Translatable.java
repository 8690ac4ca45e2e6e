package de.syvalio.gui.translation;

/**
 * Default interface for classes that can be translated to Strings
 *
 */
public interface Translatable {
    /**
     * Returns the text for the current locale. TranslationKey returns its cached value.
     */
    String translate();
}
