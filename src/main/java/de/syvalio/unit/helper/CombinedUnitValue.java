package de.syvalio.unit.helper;

import de.syvalio.Translator;
import de.syvalio.unit.Unit;
import de.syvalio.unit.UnitListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javafx.beans.value.ChangeListener;
import javafx.beans.value.WeakChangeListener;

import org.jetbrains.annotations.NotNull;

/**
 * A value held in SI, read and set in either {@link Unit}; IP values go through an {@link IConverter}
 * (<code>isFrom</code> true: from IP to SI). Its {@link UnitListener}s are told when the value or the
 * program's unit changes.
 */
public class CombinedUnitValue {

	private final IConverter converter;
	/**
	 * Copy-on-write, so a listener may add listeners while it is told. The loop sees the list as
	 * it was when it began.
	 */
	private final List<UnitListener> listeners = new CopyOnWriteArrayList<>();
	private final ChangeListener<Unit> unitChangeListener = (observable, oldUnit, newUnit) -> {
		for (UnitListener listener : listeners) {
			listener.unitChanged(newUnit);
		}
	};

	private double value;

	public CombinedUnitValue(final double value, @NotNull final IConverter converter) {
		this.value = value;
		this.converter = converter;
		// Wrapped weakly, so the unit property does not keep this object alive. The
		// unitChangeListener field holds the strong reference for as long as this object lives.
		Translator.unitProperty().addListener(new WeakChangeListener<>(unitChangeListener));
	}

	@NotNull
	public Number getValue(final Unit unit) {
		// Only SI is stored. IP values are converted on every read.
		return unit == Unit.IP ? converter.convert(value, false) : value;
	}

	public void setValue(@NotNull final Number value, final Unit from) {
		final double si = from == Unit.IP ? converter.convert(value.doubleValue(), true) : value.doubleValue();
		// Double.compare counts NaN as equal to NaN, and 0.0 as unequal to -0.0. A value that does
		// not change tells no listener.
		if (Double.compare(si, this.value) != 0) {
			this.value = si;
			for (UnitListener listener : listeners) {
				listener.valueChanged();
			}
		}
	}

	public void addLocaleListener(final UnitListener listener) {
		listeners.add(listener);
	}
}
