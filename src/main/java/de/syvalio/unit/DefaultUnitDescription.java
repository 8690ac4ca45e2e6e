package de.syvalio.unit;

import de.syvalio.Translator;
import de.syvalio.gui.translation.Translatable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Describes a quantity by the translation key of its name (its symbol under <code>nameKey + ".symbol"</code>)
 * and its unit. A <code>null</code> name key means the quantity has no name. All texts are translated when asked.
 */
public class DefaultUnitDescription implements IUnitDescription {

    private static final String SYMBOL_SUFFIX = ".symbol";

    @Nullable
    private final String nameKey;
    @NotNull
    private final Translatable unit;

    public DefaultUnitDescription(@Nullable final String nameKey, @NotNull final String unitKey) {
        // The key is translated on every call, so a change of language shows at once.
        this(nameKey, () -> Translator.translate(unitKey));
    }

    public DefaultUnitDescription(@Nullable final String nameKey, @NotNull final Translatable unit) {
        this.nameKey = nameKey;
        this.unit = unit;
    }

    @NotNull
    @Override
    public String getLongName(final Unit unit) {
        // The unit argument is not used, so SI and IP give the same name. Without a name key, the
        // result is "".
        return nameKey == null ? "" : Translator.translate(nameKey);
    }

    @NotNull
    @Override
    public String getShortName(final Unit unit) {
        // The symbol key is the name key plus ".symbol", e.g. "temperature.symbol".
        return nameKey == null ? "" : Translator.translate(nameKey + SYMBOL_SUFFIX);
    }

    @NotNull
    @Override
    public String getSymbol(final Unit unit) {
        // Translated anew on each call, like the name.
        return Translator.translate(this.unit);
    }
}
