/*
 * Shows a tabbed pane whose tab titles are translation keys. Each tab added through the overridden
 * addTab methods gets a TabHolder, stored under its current tab index. localeChanged sets the
 * title again for each stored index. remove shifts the stored indices down so they keep matching
 * the tab positions after a tab is removed.
 */
package de.syvalio.gui;

import de.syvalio.LocaleListener;
import de.syvalio.Translator;
import de.syvalio.gui.translation.Translatable;

import java.awt.Component;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.JTabbedPane;

public class JTranslatedTabbedPane extends JTabbedPane implements LocaleListener {

    private static final long serialVersionUID = -1173921969799725883L;

    /**
     * Maps each tab position to the holder of its key; it must be kept in step with the actual tab
     * order.
     */
    private final Map<Integer, TabHolder> tabs = new HashMap<>(4, 1);

    public JTranslatedTabbedPane() {
        Translator.addWeakLocaleListener(this);
    }

    @Override
    public void localeChanged(Locale oldLocale, Locale newLocale) {
        // Only tabs added through this class's addTab methods are in the map; other tabs keep
        // their titles.
        tabs.entrySet().stream().forEach(holder -> setTitleAt(holder.getKey(), holder.getValue().translate()));
    }

    @Override
    public void addTab(String key, Component component) {
        addTab(key, null, component);
    }

    @Override
    public void addTab(String key, Icon icon, Component component) {
        TabHolder tabHolder = new TabHolder(key, component);
        // The title shown is the translation of the key, not the key itself.
        super.addTab(tabHolder.translate(), icon, component);
        boolean inserted = false;
        // The new tab's index is found by scanning for the component; the first tab whose
        // component equals it is taken.
        for (int i = 0; i < getTabCount(); i++) {
            if (component.equals(getComponentAt(i))) {
                tabs.put(i, tabHolder);
                inserted = true;
                break;
            }
        }
        if (!inserted) {
            // Thrown when no tab holds the component after super.addTab.
            throw new IllegalStateException("could not find added component");
        }
    }

    @Override
    public void remove(Component c) {
        for (int i = 0; i < getTabCount(); i++) {
            if (c.equals(getComponentAt(i))) {
                // Example: with tabs 0, 1 and 2, removing tab 1 drops entry 1, and the loop below
                // moves entry 2 to key 1.
                tabs.remove(i);
                // getTabCount() still counts the tab being removed, so the loop reaches the last
                // index.
                for (int j = i + 1; j < getTabCount(); j++) {
                    if (tabs.containsKey(j)) {
                        tabs.put(j - 1, tabs.remove(j));
                    }
                }
                break;
            }
        }
        // The superclass removes the tab only after the map is updated, because the index scan
        // needs the component still in place.
        super.remove(c);
    }

    private class TabHolder implements Translatable {

        private final Component component;

        private final String key;

        public TabHolder(String key, Component component) {
            this.component = component;
            this.key = key;
        }

        /*
         * (non-Javadoc)
         * @see de.syvalio.gui.translation.Translatable#translate()
         */
        @Override
        public String translate() {
            // Only the key is used here; the stored component plays no part in the title.
            return Translator.translate(key);
        }

    }

}
