/*
 * Merges several classpath properties files into one key-to-string map. Each base name becomes a
 * resource path. For a language other than English or the root locale, the root file is loaded
 * first and the language file then overwrites matching keys. Every loaded file is recorded with
 * its locale so that setLocale can clear the map and reload them in the same order. A reentrant
 * read/write lock guards the map during loads and lookups.
 */
package de.syvalio.gui.translation;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.apache.commons.lang3.StringEscapeUtils;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/***
 * The MultiResourceBundle class is used to handle multiple properties files at once.
 *
 */
public class MultiResourceBundle {
	protected static final String PROPERTIES_FILE_EXTENSION = ".properties";
	protected static final char FILE_SEPARATOR_CHAR = '/';
	/**
	 * Merged entries, where a later file overwrites earlier keys that have non-blank values.
	 */
	private final Map<String, String> config;
	/**
	 * Locale used by the overloads that take no locale. setLocale replaces it.
	 */
	private Locale defaultLocale;
	/**
	 * Each loaded file in load order, as the base name as given plus the locale it was loaded for.
	 * Root-file loads are stored with Locale.ROOT.
	 */
	private final LinkedList<Pair<String, Locale>> baseNameList;
	private final ReadWriteLock readWriteLock;
	private final Lock readLock;
	private final Lock writeLock;
	/**
	 * When true, getString decodes HTML entities in the result.
	 */
	private boolean unescapeHtml;

	public MultiResourceBundle() {
		this(Locale.getDefault());
	}

	public MultiResourceBundle(@NotNull String... baseNames) {
		this(Locale.getDefault(), baseNames);
	}

	public MultiResourceBundle(@NotNull Locale defaultLocale) {
		config = new HashMap<>(256);
		baseNameList = new LinkedList<>();
		readWriteLock = new ReentrantReadWriteLock();
		readLock = readWriteLock.readLock();
		writeLock = readWriteLock.writeLock();
		this.defaultLocale = defaultLocale;
	}

	/**
	 * A missing file is only printed. It stops addBaseNames, so names after it are not loaded,
	 * while earlier ones stay loaded.
	 */
	public MultiResourceBundle(@NotNull Locale defaultLocale, @NotNull String... baseNames) {
		config = new HashMap<>(256);
		baseNameList = new LinkedList<>();
		readWriteLock = new ReentrantReadWriteLock();
		readLock = readWriteLock.readLock();
		writeLock = readWriteLock.writeLock();
		this.defaultLocale = defaultLocale;
		try {
			addBaseNames(baseNames);
		} catch( IOException e ) {
			e.printStackTrace();
		}
	}

	/**
	 * Uses defaultLocale, and a missing file is only printed.
	 */
	public void addBaseName(@NotNull String baseName) {
		try {
			addBaseName(defaultLocale, baseName);
		} catch( IOException e ) {
			e.printStackTrace();
		}
	}

	/**
	 * Example: "i18n.messages" with German becomes "/i18n/messages", loads
	 * "/i18n/messages.properties" and then "/i18n/messages_de.properties". With en_US only
	 * "/i18n/messages.properties" is loaded, and it is recorded as English, not ROOT.
	 */
	public void addBaseName(@NotNull Locale locale, @NotNull String baseName) throws IOException {
		String localBaseName = baseName.replace('.', FILE_SEPARATOR_CHAR);
		if( !localBaseName.startsWith(String.valueOf(FILE_SEPARATOR_CHAR)) ) {
			// A leading slash makes Class.getResource resolve from the classpath root instead of
			// this class's package.
			localBaseName = FILE_SEPARATOR_CHAR + localBaseName;
		}
		final boolean isEnglishOrRoot =
				// if en-US is Locale.getDefault and translation is set to en,
				// we don't want to load
				// properties ending with en, but prevent to load base if root
				// will do it later
				Locale.ROOT.equals(locale) || Locale.ENGLISH.getLanguage().equals(locale.getLanguage());
		final String translatedBaseName;
		if( isEnglishOrRoot ) {
			translatedBaseName = localBaseName;
		} else {
			translatedBaseName = localBaseName + '_' + locale.getLanguage();
		}
		// The root file is optional here. If it is absent it is skipped, and a PropertiesException
		// from it is swallowed.
		if( !isEnglishOrRoot ) {
			// first we load the default properties as base
			URL rootResource = getClass().getResource(localBaseName + PROPERTIES_FILE_EXTENSION);
			if( rootResource != null ) {
				writeLock.lock();
				try {
					addURL(rootResource);
					baseNameList.add(new Pair<>(baseName, Locale.ROOT));
				} catch( PropertiesException ignored ) {
				} finally {
					writeLock.unlock();
				}
			}
		}
		// now we try to load locale
		URL resource = getClass().getResource(translatedBaseName + PROPERTIES_FILE_EXTENSION);
		// The requested file is mandatory. Read or parse failures after it is found are rethrown
		// unchecked.
		if( resource == null ) {
			throw new IOException("file not found: " + translatedBaseName + PROPERTIES_FILE_EXTENSION);
		}
		writeLock.lock();
		try {
			addURL(resource);
			baseNameList.add(new Pair<>(baseName, locale));
		} catch( IOException | PropertiesException e ) {
			throw new RuntimeException(e.getLocalizedMessage(), e);
		} finally {
			writeLock.unlock();
		}
	}

	public void addBaseNames(@NotNull String... baseNames) throws IOException {
		this.addBaseNames(defaultLocale, baseNames);
	}

	/**
	 * Holding the write lock over the whole loop stops readers from seeing a half-loaded batch.
	 * The lock is reentrant, so the nested locks taken in addBaseName succeed.
	 */
	public void addBaseNames(@NotNull Locale locale, @NotNull String... baseNames) throws IOException {
		writeLock.lock();
		try {
			for( String baseName : baseNames ) {
				this.addBaseName(locale, baseName);
			}
		} finally {
			writeLock.unlock();
		}
	}

	public boolean containsKey(String key) {
		return config.containsKey(key);
	}

	@NotNull
	public Enumeration<String> getKeys() {
		readLock.lock();
		try {
			return Collections.enumeration(config.keySet());
		} finally {
			readLock.unlock();
		}
	}

	/**
	 * Returns the locale of the most recently loaded file, or defaultLocale before anything is
	 * loaded.
	 */
	public Locale getLocale() {
		if( baseNameList.isEmpty() ) {
			return defaultLocale;
		}
		return baseNameList.getLast().second();
	}

	/**
	 * Unlike getString, this rejects a null key with an exception, returns null for an absent key
	 * and never unescapes.
	 */
	protected Object handleGetObject(String key) {
		if( key == null ) {
			throw new NullPointerException();
		}
		readLock.lock();
		try {
			return config.get(key);
		} finally {
			readLock.unlock();
		}
	}

	@NotNull
	public String getString(String key) throws PropertiesException {
		final String s;
		readLock.lock();
		try {
			s = config.get(key);
		} finally {
			readLock.unlock();
		}
		if( s == null ) {
			throw new PropertiesException("key \"" + key + "\" not found");
		}
		return unescapeHtml ? StringEscapeUtils.unescapeHtml4(s) : s;
	}

	@NotNull
	public Set<String> keySet() {
		readLock.lock();
		try {
			return config.keySet();
		} finally {
			readLock.unlock();
		}
	}

	/**
	 * Gives the base name in its original dotted form, or "" when nothing is loaded.
	 */
	public String getBaseBundleName() {
		if( baseNameList.isEmpty() ) {
			return "";
		}
		return baseNameList.getLast().first();
	}

	/**
	 * Entries recorded as ROOT reload as root, and all others reload with the new locale. An entry
	 * that fails is printed and is not recorded again.
	 */
	public void setLocale(@NotNull Locale locale) {
		defaultLocale = locale;
		writeLock.lock();
		try {
			config.clear();
			// A copy is iterated because addBaseName appends to the live list. Looping over that
			// list directly would throw ConcurrentModificationException.
			LinkedList<Pair<String, Locale>> baseNameList = new LinkedList<>(this.baseNameList);
			this.baseNameList.clear();
			for( Pair<String, Locale> pair : baseNameList ) {
				try {
					addBaseName(Objects.equals(pair.second(), Locale.ROOT) ? Locale.ROOT : locale, pair.first());
				} catch( IOException e ) {
					e.printStackTrace();
				}
			}
		} finally {
			writeLock.unlock();
		}
	}

	/**
	 * Reads as UTF-8, whereas Properties.load on a raw stream assumes ISO-8859-1. Callers hold the
	 * write lock. Entries merged before a PropertiesException stay in the map.
	 */
	private void addURL(@NotNull URL url) throws IOException, PropertiesException {
		Properties prop = new Properties();
		try( InputStreamReader reader = new InputStreamReader(url.openStream(), Charset.forName("UTF-8")) ) {
			prop.load(reader);
		}
		// Example: root "title=Hello" followed by German "title=  " keeps "Hello".
		for( Map.Entry<Object, Object> entry : prop.entrySet() ) {
			if( entry.getKey() instanceof String && entry.getValue() instanceof String ) {
				if( !((String) entry.getValue()).trim().isEmpty() ) { // if we have an empty value we skip it
					config.put((String) (entry.getKey()), (String) (entry.getValue()));
				}
			} else {
				throw new PropertiesException(
						"can not parse key \"" + entry.getKey() + "\" and value \"" + entry.getValue() + "\" as a properties file.");
			}
		}
	}

	public boolean unescapeHtml() {
		return unescapeHtml;
	}

	public void unescapeHtml(boolean unescape) {
		this.unescapeHtml = unescape;
	}

	/**
	 * An immutable pair holding a base name and the locale it was loaded with.
	 */
	private class Pair<F extends Comparable<F>, S> {
		private final F first;
		private final S second;

		public Pair(@NotNull F first, @Nullable S second) {
			this.first = first;
			this.second = second;
		}

		@NotNull
		public F first() {
			return first;
		}

		@Nullable
		public S second() {
			return second;
		}
	}
}
