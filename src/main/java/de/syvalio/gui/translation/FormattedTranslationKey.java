/*
 * Translates one key with stored format arguments, recomputing the text whenever the locale
 * changes.
 */
package de.syvalio.gui.translation;

import de.syvalio.Translator;

public class FormattedTranslationKey extends TranslationKey {
    private final Object[] args;

    public FormattedTranslationKey(String key, Object... args) {
        super(key);
        this.args = args;
        // The super constructor already translated while args was still unset, so this call redoes
        // it with the arguments.
        retrieveTranslation();
    }

    @Override
    protected void retrieveTranslation() {
        setTranslation(Translator.translate(keys[0], args));
    }
}
