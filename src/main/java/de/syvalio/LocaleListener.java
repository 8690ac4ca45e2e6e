package de.syvalio;

import java.util.Locale;

/**
 * Listener interface to listen for Locale changes
 */
public interface LocaleListener {

    /**
     * Also called when only the unit changes, so both locales may be equal. It runs on the
     * executor given at registration.
     */
    void localeChanged(Locale oldLocale, Locale newLocale);

}
