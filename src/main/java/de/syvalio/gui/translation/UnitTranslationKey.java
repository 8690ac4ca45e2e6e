/*
 * Picks between two translatable texts by the unit system Translator currently reports, so a label
 * can read differently in SI and otherwise; the single-argument constructor uses one text for
 * both.
 */
package de.syvalio.gui.translation;

import de.syvalio.Translator;
import de.syvalio.unit.Unit;

import org.jetbrains.annotations.NotNull;

public class UnitTranslationKey implements Translatable {

    private final Translatable si;
    private final Translatable ip;

    public UnitTranslationKey(final @NotNull Translatable all) {
        this(all, all);
    }

    public UnitTranslationKey(final @NotNull Translatable si, final @NotNull Translatable ip) {
        this.si = si;
        this.ip = ip;
    }

    @Override
    public String translate() {
        // The unit is read on every call, not at construction, so switching units later changes
        // the text; anything but Unit.SI falls to ip.
        if (Translator.unit() == Unit.SI) {
            return this.si.translate();
        } else {
            return this.ip.translate();
        }
    }
}
