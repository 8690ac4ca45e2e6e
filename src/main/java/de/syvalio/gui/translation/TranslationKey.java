/*
 * Holds the text for a fixed list of keys, or of nested Translatables. The translations are
 * concatenated in order and cached, so translate() is only a field read. On construction the
 * instance registers as a locale listener and recomputes its text on every locale change.
 * Optionally the text is prefixed with "<html>".
 */
package de.syvalio.gui.translation;

import de.syvalio.LocaleListener;
import de.syvalio.Translator;

import java.util.Locale;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Can be represented as String and can retrieve data from a {@link Translator}
 * for the specific set of {@link Translator#translate(String)}.
 * It will automatically update itself if the locale changed. (With a
 * {@link LocaleListener})
 *
 */
public class TranslationKey implements LocaleListener, Translatable {
	private final boolean isHTML;
	@Nullable
	final String[] keys;
	@Nullable
	private final Translatable[] translatables;
	private String translation;

	public TranslationKey( String key ) {
		this(false, key);
	}

	public TranslationKey( boolean isHTML, String key ) {
		this(isHTML, new String[] { Objects.requireNonNull(key, "key is null") });
	}

	public TranslationKey( @NotNull Translatable... translatables ) {
		this(false, translatables);
	}

	/**
	 * Each element is checked, and the exception message names the null index.
	 */
	public TranslationKey( boolean isHTML, @NotNull Translatable... translatables ) {
		this.isHTML = isHTML;
		this.keys = null;
		for( int i = 0; i < Objects.requireNonNull(translatables, "translatables is null").length; i++ ) {
			final int finalI = i;
			Objects.requireNonNull(translatables[i], () -> "translatables[" + finalI + "] is null");
		}
		// Cloning keeps later changes to the caller's array out of this key.
		this.translatables = translatables.clone();
		init();
	}

	public TranslationKey( @NotNull String... keys ) {
		this(false, keys);
	}

	public TranslationKey( boolean isHTML, @NotNull String... keys ) {
		this.isHTML = isHTML;
		this.keys = keys.clone();
		this.translatables = null;
		init();
	}

	private void init() {
		// Runnable::run executes each notification immediately on the calling thread.
		Translator.addWeakLocaleListener(this, Runnable::run);
		retrieveTranslation();
	}

	@Override
	public String translate() {
		return translation;
	}

	@Override
	public String toString() {
		return translate();
	}

	protected void retrieveTranslation() {
		// Example: keys {"a", "b"} yield translate("a") followed directly by translate("b"), with
		// no separator.
		StringBuilder sb = new StringBuilder(64);
		if( keys != null ) {
			for( String translationKey : keys ) {
				sb.append(Translator.translate(translationKey));
			}
		}
		if( translatables != null ) {
			for( Translatable translationKey : translatables ) {
				sb.append(Translator.translate(translationKey));
			}
		}
		setTranslation(sb.toString());
	}

	protected void setTranslation(String translation) {
		// Swing renders a label text starting with "<html>" as HTML. No closing tag is added.
		this.translation = isHTML ? "<html>" + translation : translation;
	}

	@Override
	public void localeChanged(Locale oldLocale, Locale newLocale) {
		retrieveTranslation();
	}
}
