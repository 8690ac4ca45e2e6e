package de.syvalio;

import de.syvalio.gui.FontUtil;
import de.syvalio.gui.translation.MultiResourceBundle;
import de.syvalio.gui.translation.Translatable;
import de.syvalio.unit.IUnit;
import de.syvalio.unit.Unit;

import java.awt.Toolkit;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.Iterator;
import java.util.Locale;
import java.util.Objects;
import java.util.Queue;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javafx.beans.property.ReadOnlyObjectProperty;
import javafx.beans.property.ReadOnlyObjectWrapper;
import javafx.beans.value.ObservableValue;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

import org.jetbrains.annotations.NotNull;

/**
 * <p>Translator class.</p>
 *
 */
public class Translator {

    public static final Double EMPTY = Double.valueOf(Integer.MAX_VALUE);
    public static final String EMPTY_STRING = "____";

    /**
     * Declared before LISTENERS, WEAK_LISTENERS and FORMAT_PATTERN, which are still null while the
     * constructor runs, so the constructor must not fire events or format. Instance itself is null
     * then too, so the constructor's updateFont call gets the key "font.Name" back from
     * translate's catch.
     */
    private static final Translator instance = new Translator();
    /**
     * Only the bare forms %s, %d and %f are matched. They drive the IUnit translate methods.
     */
    private static final Pattern FORMAT_PATTERN = Pattern.compile("(%[sdf])");
    /**
     * Listeners here are held strongly until removed. Concurrent queues let listeners register or
     * be dropped while an event is being dispatched.
     */
    private static final Queue<LocaleWorkerPair> LISTENERS = new ConcurrentLinkedQueue<>();
    private static final Queue<WeakLocaleWorkerPair> WEAK_LISTENERS = new ConcurrentLinkedQueue<>();

    /**
     * HTML tag, that is in front of every HTML string
     */
    public static final String HTML_START_TAG = "<html>";
    /**
     * HTML tag, that is at the end of every HTML string
     */
    public static final String HTML_END_TAG = "</html>";

    /**
     * MultiResourceBundle containing all Resources for all locales.
     */
    private final MultiResourceBundle bundle = new MultiResourceBundle("de.syvalio.gui.translation");

    /**
     * Default user locale.
     */
    private final ReadOnlyObjectWrapper<Locale> locale = new ReadOnlyObjectWrapper<>();

    /**
     * Starts at Unit.SI. Locale has no initial value, so locale() returns null until
     * locale(Locale) or initTranslator sets it.
     */
    private final ReadOnlyObjectWrapper<Unit> unit = new ReadOnlyObjectWrapper<>(Unit.SI);

    /**
     * The old locale to get fired on changes to the new locale
     */
    private Locale oldLocale;

    /**
     * <p>Constructor for Translator.</p>
     */
    private Translator() {
        // Reported as the old locale until the first real locale change.
        oldLocale = Locale.getDefault();
        updateFont();
        // A unit change reuses the locale listeners. oldLocale is the locale before the last
        // locale change, so both arguments may be equal.
        unit.addListener((observable, oldValue, newValue) -> fireLocaleChanged(oldLocale, locale.get()));
        // JavaFX only calls this when the new value differs from the old one.
        locale.addListener((observable, oldValue, newValue) -> {
            // Updated first so later unit changes report this value.
            oldLocale = oldValue;
            // The bundle must switch before updateFont so "font.Name" resolves for the new locale.
            bundle.setLocale(newValue);
            // Other code reads the JVM default, e.g. DecimalFormatSymbols.getInstance() and new
            // DecimalFormat instances in DecimalScientificFormat.
            Locale.setDefault(newValue);
            updateFont();
            JComponent.setDefaultLocale(newValue);
            try {
                // Reloads AWT's own resource bundle under the new default. Any failure, such as
                // denied reflective access, is ignored and the change goes on.
                Field resources = Toolkit.class.getDeclaredField("resources");
                resources.setAccessible(true);
                resources.set(null, ResourceBundle.getBundle("sun.awt.resources.awt"));
                resources.setAccessible(false);
            } catch (Exception e) {
            }
            // Fired last so listeners already see the new bundle, default locale and font.
            fireLocaleChanged(oldValue, newValue);
        });
    }

    /**
     * Method to initialize the translator with a base name, locale and a default unit
     *
     * @param baseName the base name of the resource bundle
     * @param locale   the default locale
     * @param unit     the default unit
     */
    public static void initTranslator(@NotNull String baseName, @NotNull Locale locale, @NotNull Unit unit) {
        // The bundle is added first, so texts resolve when the listeners run.
        addResourceBundle(baseName, locale);
        unit(unit);
        locale(locale);
        // Fired explicitly because setting a locale equal to the current one triggers no property
        // listener. If it did differ, listeners get two events.
        fireLocaleChanged(instance.oldLocale, locale);
    }

    /**
     * Method to initialize the translator with a base name and locale
     *
     * @param baseName the base name of the resource bundle
     * @param locale   the default locale
     */
    public static void initTranslator(@NotNull String baseName, @NotNull Locale locale) {
        // Keeps the current unit. Setting an equal unit fires nothing.
        initTranslator(baseName, locale, unit());
    }

    public static void addLocaleListener(LocaleListener listener) {
        // Defaults to the Swing event thread.
        addLocaleListener(listener, SwingUtilities::invokeLater);
    }

    public static void addLocaleListener(LocaleListener listener, Executor executor) {
        if (listener != null) {
            // There is no duplicate check: adding the same listener twice delivers each event
            // twice. Null is ignored.
            LISTENERS.add(new LocaleWorkerPair(listener, executor));
        }
    }

    public static void removeLocaleListener(LocaleListener listener) {
        if (listener != null) {
            // Matches by identity and drops every pair for this listener, whatever its executor.
            // Weak entries stay.
            LISTENERS.removeIf(localeWorkerPair -> localeWorkerPair.listener() == listener);
        }
    }

    public static void addWeakLocaleListener(LocaleListener listener) {
        addWeakLocaleListener(listener, SwingUtilities::invokeLater);
    }

    public static void addWeakLocaleListener(LocaleListener listener, Executor executor) {
        if (listener != null) {
            // Strong entries for this listener are removed too, so it is then held only weakly. No
            // method removes a weak entry; it goes once the listener is collected.
            WEAK_LISTENERS.add(new WeakLocaleWorkerPair(listener, executor));
            removeLocaleListener(listener);
        }
    }

    /**
     * Each listener runs on its own executor, so delivery may be asynchronous and the order across
     * executors is not fixed.
     */
    private static void fireLocaleChanged(Locale oldLocale, Locale newLocale) {
        for (Iterator<LocaleWorkerPair> iterator = LISTENERS.iterator(); iterator.hasNext(); ) {
            LocaleWorkerPair next = iterator.next();
            next.executor().execute(() -> next.listener().localeChanged(oldLocale, newLocale));
        }
        for (Iterator<WeakLocaleWorkerPair> iterator = WEAK_LISTENERS.iterator(); iterator.hasNext(); ) {
            WeakLocaleWorkerPair next = iterator.next();
            // A strong reference is taken before scheduling, so the listener cannot be collected
            // before the task runs.
            LocaleListener l = next.listener().get();
            if (l == null) {
                // ConcurrentLinkedQueue iterators support remove.
                iterator.remove();
                continue;
            }
            next.executor().execute(() -> l.localeChanged(oldLocale, newLocale));
        }
    }

    /**
     * <p>translate.</p>
     *
     * @param key a {@link java.lang.String} object.
     * @return a {@link java.lang.String} object.
     */
    public static String translate(String key) {
        try {
            // Any exception, including a missing key, yields the key itself.
            return instance.bundle.getString(key);
        } catch (Exception e) {
            return key;
        }
    }

    /**
     * <p>translate.</p>
     *
     * @param translatable a {@link de.syvalio.gui.translation.Translatable} object.
     * @return a {@link java.lang.String} object.
     */
    public static String translate(Translatable translatable) {
        // Null gives an empty string.
        if (translatable == null) return "";
        return translatable.translate();
    }

    public static boolean unescapeHtml() {
        return instance.bundle.unescapeHtml();
    }

    public static void unescapeHtml(boolean unescape) {
        instance.bundle.unescapeHtml(unescape);
    }

    /**
     * <p>translateHtml.</p>
     *
     * @param key a {@link java.lang.String} object.
     * @return a {@link java.lang.String} object.
     */
    public static String translateHtml(String key) {
        // The translated text is inserted as is, without escaping.
        return Translator.HTML_START_TAG + translate(key) + Translator.HTML_END_TAG;
    }

    /**
     * <p>translate.</p>
     *
     * @param key  a {@link java.lang.String} object.
     * @param args a {@link java.lang.Object} object.
     * @return a {@link java.lang.String} object.
     */
    public static String translate(String key, Object... args) {
        String trans = translate(key);
        // A missing key makes the key itself the format string. Fewer args than placeholders
        // throws MissingFormatArgumentException; extra args are ignored.
        return String.format(trans, args);
    }

    /**
     * <p>translate.</p>
     *
     * @param key  a {@link java.lang.String} object.
     * @param args a {@link de.syvalio.unit.IUnit} object.
     * @return the translated String with values inserted
     */
    public static String translate(String key, IUnit... args) {
        return translate(key, unit(), args);
    }

    /**
     * <p>translate.</p>
     *
     * @param key  a {@link java.lang.String} object.
     * @param unit a {@link Unit} object.
     * @param args a {@link de.syvalio.unit.IUnit} object.
     * @return the translated String with values inserted
     */
    public static String translate(String key, Unit unit, IUnit... args) {
        // Each matched placeholder takes the next IUnit in order. With the text "%s / %f" and two
        // args whose values in unit are 12.6 and 0.5, values become "13 " plus the first symbol,
        // and 0.5. The text must not hold more of these placeholders than there are args.
        Object[] values = new Object[args.length];
        String trans = translate(key);
        Matcher matcher = FORMAT_PATTERN.matcher(trans);
        int counter = 0;
        while (matcher.find()) {
            switch (matcher.group()) {
                case "%d":
                    // The array index is evaluated before args[counter++], so both sides use the
                    // same position. Math.round gives a long, as %d needs.
                    values[counter] = Math.round(args[counter++].getValue(unit).doubleValue());
                    break;
                case "%f":
                    values[counter] = args[counter++].getValue(unit).doubleValue();
                    break;
                case "%s":
                    // Value and symbol come from the same arg, so counter advances only after both
                    // are read.
                    IUnit value = args[counter];
                    values[counter++] = Math.round(value.getValue(unit).doubleValue()) + " " + value.getSymbol(unit);
                    break;
            }
        }
        return String.format(trans, values);
    }

    /**
     * <p>Setter for the field <code>unit</code>.</p>
     *
     * @param unit the {@link Unit} to set
     */
    public static void unit(@NotNull Unit unit) {
        // Setting an equal unit fires no listener; a different one notifies all locale listeners.
        instance.unit.set(unit);
    }

    /**
     * <p>Getter for the field <code>unit</code>.</p>
     *
     * @return a {@link Unit} object.
     */
    public static Unit unit() {
        return instance.unit.get();
    }

    public static ReadOnlyObjectProperty<Unit> unitProperty() {
        return instance.unit.getReadOnlyProperty();
    }

    /**
     * @return the currently applied user {@link Locale}
     * @see Translator#locale
     */
    public static Locale locale() {
        return instance.locale.get();
    }

    /**
     * Method to set a new default locale.
     *
     * @param locale the new locale
     */
    public static void locale(@NotNull Locale locale) {
        // Runs the locale listener chain on the calling thread. Listener callbacks then go through
        // their executors.
        instance.locale.set(locale);
    }

    public static ReadOnlyObjectProperty<Locale> localeProperty() {
        return instance.locale.getReadOnlyProperty();
    }

    public static Locale usedLocale() {
        // The bundle's locale, set from the locale listener.
        return instance.bundle.getLocale();
    }

    /**
     * Add a resource bundle to the translator.
     *
     * @param packageName package name to the bundle
     * @param baseName    base name for resource bundle
     */
    public static void addResourceBundle(@NotNull String packageName, @NotNull String baseName) {
        // Joined with '.', as resource bundle base names are.
        addResourceBundle(packageName + '.' + baseName);
    }

    /**
     * Add a resource bundle to the translator.
     *
     * @param baseName base name for resource bundle
     */
    public static void addResourceBundle(@NotNull String baseName) {
        instance.bundle.addBaseName(baseName);
    }

    /**
     * Add a resource bundle to the translator.
     *
     * @param packageName package name to the bundle
     * @param baseName    base name for resource bundle
     * @param locale      the associated locale
     */
    public static void addResourceBundle(@NotNull String packageName, @NotNull String baseName, @NotNull Locale locale) {
        addResourceBundle(packageName + '.' + baseName, locale);
    }

    /**
     * Add a resource bundle to the translator.
     *
     * @param baseName base name for resource bundle
     * @param locale   the associated locale
     */
    public static void addResourceBundle(@NotNull String baseName, @NotNull Locale locale) {
        try {
            // An IOException is only printed, and the translator keeps working without this
            // bundle.
            instance.bundle.addBaseName(locale, baseName);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Method to update the default font
     */
    private void updateFont() {
        // translate falls back to the key, so a missing entry passes "font.Name" itself.
        FontUtil.setFont(translate("font.Name"));
    }

    /**
     * Lets the listener be garbage collected. WeakReference compares by identity, so two pairs for
     * one listener are never equal.
     */
    private static class WeakLocaleWorkerPair {
        private final WeakReference<LocaleListener> listener;
        private final Executor executor;

        public WeakLocaleWorkerPair(LocaleListener listener, Executor executor) {
            this.listener = new WeakReference<>(listener);
            this.executor = executor;
        }

        public WeakReference<LocaleListener> listener() {
            return listener;
        }

        public Executor executor() {
            return executor;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof WeakLocaleWorkerPair)) return false;
            WeakLocaleWorkerPair that = (WeakLocaleWorkerPair) o;
            return Objects.equals(listener, that.listener) && Objects.equals(executor, that.executor);
        }

        @Override
        public int hashCode() {
            return Objects.hash(listener, executor);
        }
    }

    /**
     * Keeps its listener alive until removeLocaleListener or addWeakLocaleListener drops it.
     */
    private static class LocaleWorkerPair {
        private final LocaleListener listener;
        private final Executor executor;

        public LocaleWorkerPair(LocaleListener listener, Executor executor) {
            this.listener = listener;
            this.executor = executor;
        }

        public LocaleListener listener() {
            return listener;
        }

        public Executor executor() {
            return executor;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof LocaleWorkerPair)) return false;
            LocaleWorkerPair that = (LocaleWorkerPair) o;
            return Objects.equals(listener, that.listener) && Objects.equals(executor, that.executor);
        }

        @Override
        public int hashCode() {
            return Objects.hash(listener, executor);
        }
    }
}
