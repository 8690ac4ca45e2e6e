package de.syvalio.gui;

import de.syvalio.Translator;
import de.syvalio.format.DecimalScientificFormat;
import de.syvalio.unit.Unit;
import de.syvalio.unit.UnitListener;
import de.syvalio.unit.helper.CombinedUnitValue;

import java.awt.Component;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Objects;

import javafx.beans.WeakInvalidationListener;
import javafx.beans.property.DoubleProperty;
import javafx.beans.property.Property;
import javafx.beans.property.SimpleDoubleProperty;
import javafx.beans.property.SimpleStringProperty;
import javafx.beans.property.StringProperty;
import javafx.beans.value.ObservableValue;
import javafx.util.StringConverter;

import javax.swing.JLabel;
import javax.swing.JSlider;
import javax.swing.JToggleButton;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.Document;
import javax.swing.text.JTextComponent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Simple binding for {@link JTextField} with {@link Property}.
 *
 * 
 */
public class BindingUtil {

	private static final Logger logger = LoggerFactory.getLogger(BindingUtil.class);

	private BindingUtil() {
		// utility class
	}

	/**
	 * Helper that supplies JTextComponents with an Change Listener using Document
	 * Listener and
	 * {@link SwingUtilities#invokeLater(Runnable)}.<br>
	 * Adds a ChangeListener that fires a ChangeEvent when the document changes.
	 * The previous Document has to be removed. This can be checked with the
	 * Property Change Listener. <br>
	 * Use {@link #bind(JTextComponent, DoubleProperty)} and
	 * {@link #bindBidirectional(JTextComponent, Property)} instead of this method.
	 *
	 * @param text           the JTextComponent to observe
	 * @param changeListener the ChangeListener to supply
	 */
	public static void addChangeListener(final JTextComponent text, final ChangeListener changeListener) {
		Objects.requireNonNull(text, "text must be non null");
		Objects.requireNonNull(changeListener, "changeListener must be non null");

		// Coalesces document events. Each event bumps lastChange and queues a check on the event
		// thread. The first check to run catches up to the newest count and notifies once; later
		// checks find equal counts and skip. For example, three edits before the queue drains give
		// three checks but one stateChanged.
		final DocumentListener dl = new DocumentListener() {
			private volatile int lastChange = 0, lastNotifiedChange = 0;

			@Override
			public void insertUpdate(final DocumentEvent e) {
				changedUpdate(e);
			}

			@Override
			public void removeUpdate(final DocumentEvent e) {
				changedUpdate(e);
			}

			@Override
			public void changedUpdate(final DocumentEvent e) {
				lastChange++;
				SwingUtilities.invokeLater(() -> {
					if (lastNotifiedChange != lastChange) {
						lastNotifiedChange = lastChange;
						changeListener.stateChanged(new ChangeEvent(text));
					}
				});
			}
		};

		// When the text component gets a new document, the listener moves from the old document to
		// the new one. One notification then follows because the shown text has changed.
		text.addPropertyChangeListener("document", e -> {
			final Document d1 = (Document) e.getOldValue();
			final Document d2 = (Document) e.getNewValue();
			if (d1 != null) {
				d1.removeDocumentListener(dl);
			}
			if (d2 != null) {
				d2.addDocumentListener(dl);
			}
			// The event argument is unused, so null is enough here.
			dl.changedUpdate(null);
		});
		// Also watches the document present at registration time, since the property listener only
		// sees later replacements.
		Document d = text.getDocument();
		if (d != null) {
			d.addDocumentListener(dl);
		}
	}

	/**
	 * Simple bidirectional binding for {@link JTextField} to
	 * {@link StringProperty}.
	 *
	 * @param text     the needed JTextField
	 * @param property a needed Property<String>
	 */
	public static void bindBidirectional(final JTextComponent text, final Property<String> property) {
		// 1. txt -> prop
		addChangeListener(text, (evt) -> {
			// Failures from the property are logged so they don't escape into the Swing event
			// handling.
			try {
				property.setValue(text.getText());
			} catch (final Exception e) {
				logger.error(e.getMessage(), e);
			}
		});
		// 2. prop -> txt
		property.addListener((observable, oldValue, newValue) -> {
			// Skips setText when the field already shows the value. A change coming from the field
			// then doesn't rewrite it and start another round of document events.
			if (!Objects.equals(text.getText(), newValue)) {
				setAndUpdate(text, newValue);
			}
		});
		// At bind time the property's value wins over the field's current text.
		setAndUpdate(text, property.getValue());
	}

	public static <T> void bindBidirectional(final JTextComponent text, final Property<T> property,
			final StringConverter<T> converter) {
		// 1. txt -> prop
		addChangeListener(text, evt -> {
			try {
				property.setValue(converter.fromString(text.getText()));
			} catch (final Exception e) {
				logger.error(e.getMessage(), e);
			}
		});
		// 2. prop -> txt
		property.addListener((observable, oldValue, newValue) -> {
			final String converted = converter.toString(newValue);
			if (!Objects.equals(text.getText(), converted)) {
				setAndUpdate(text, converted);
			}
		});
		setAndUpdate(text, converter.toString(property.getValue()));
	}

	/**
	 * Any text written by a binding also triggers updateText on FormattedField fields.
	 */
	private static void setAndUpdate(final JTextComponent text, final String value) {
		text.setText(value);
		if (text instanceof FormattedField) {
			((FormattedField) text).updateText();
		}
	}

	/**
	 * Same as the two-argument version, but also hands the number to FormattedField fields.
	 */
	private static void setAndUpdate(final JTextComponent text, final String value, final Number num) {
		text.setText(value);
		if (text instanceof FormattedField) {
			((FormattedField) text).updateText();
			((FormattedField) text).setValue(num);
		}
	}

	/**
	 * Simple bidirectional binding for {@link JTextField} to {@link Property}
	 * with {@link Number}. <br>
	 * <br>
	 * field -> prop <br>
	 * field <- prop
	 *
	 * @param text     the needed JTextField
	 * @param property a needed Property<Number>
	 * @param format   a needed NumberFormat
	 */
	public static void bindBidirectional(final JTextComponent text, final Property<Number> property,
			final NumberFormat format) {
		// 1. txt -> prop
		addChangeListener(text, (evt) -> {
			try {
				// Text that doesn't parse yet, such as an empty field or a lone "-", throws
				// ParseException and leaves the property at its last value.
				final Number parse = format.parse(text.getText());
				// Writes only when the parsed number really differs, so "1" and "1.0" don't cause
				// another change round.
				if (Double.compare(parse.doubleValue(), property.getValue().doubleValue()) != 0) {
					property.setValue(parse);
				}
			} catch (final ParseException e) {
				/* do nothing, the use is not finished yet */
			} catch (final Exception e) {
				logger.error(e.getMessage(), e);
			}
		});
		// 2. prop -> txt
		property.addListener((obs, oldV, newV) -> {
			final String formatedNumber = format.format(newV);
			try {
				// Rewrites the field only when its text parses to a different number, so input
				// that is numerically equal is not reformatted under the user. Unparsable text is
				// replaced with the formatted value.
				if (Double.compare(newV.doubleValue(), format.parse(text.getText()).doubleValue()) != 0) {
					setAndUpdate(text, formatedNumber, newV);
				}
			} catch (final ParseException ignored) {
				setAndUpdate(text, formatedNumber);
			}
		});
		setAndUpdate(text, format.format(property.getValue()), property.getValue());
	}

	/**
	 * Simple bidirectional binding for {@link JTextField} to
	 * {@link DoubleProperty}.
	 *
	 * @param text     the needed JTextField
	 * @param property a needed DoubleProperty
	 */
	public static void bindBidirectional(final JTextComponent text, final DoubleProperty property) {
		bindBidirectional(text, property, new DecimalScientificFormat());
	}

	public static void bindBidirectional(final Property<String> property, final JTextComponent text) {
		bindBidirectional(text, property);
	}

	/**
	 * The argument order decides which side supplies the initial value: here the button's state
	 * goes to the property; in the next overload the property's value goes to the button.
	 */
	public static void bindBidirectional(final JToggleButton toggleButton, final Property<Boolean> selectedProperty) {
		selectedProperty.setValue(toggleButton.isSelected());
		bindBidirectional_internal(toggleButton, selectedProperty);
	}

	public static void bindBidirectional(final Property<Boolean> selectedProperty, final JToggleButton toggleButton) {
		toggleButton.setSelected(selectedProperty.getValue());
		bindBidirectional_internal(toggleButton, selectedProperty);
	}

	private static void bindBidirectional_internal(final JToggleButton toggleButton,
			final Property<Boolean> selectedProperty) {
		// No loop guard is needed: selecting a button in its current state fires no item event,
		// and setting a property to an equal value fires no change.
		selectedProperty.addListener((observable, oldValue, newValue) -> toggleButton.setSelected(newValue));
		toggleButton.addItemListener(e -> selectedProperty.setValue(((JToggleButton) e.getSource()).isSelected()));
	}

	public static void bindBidirectional(final Property<Number> property, final JSlider slider) {
		slider.setValue(property.getValue().intValue());
		slider.addChangeListener(e -> {
			// Only the value at the end of a drag reaches the property; intermediate positions are
			// skipped.
			if (!slider.getValueIsAdjusting()) {
				property.setValue(slider.getValue());
			}
		});
		// Truncates to int for the slider, so 2.7 shows as 2.
		property.addListener((observable, oldValue, newValue) -> slider.setValue(newValue.intValue()));
	}

	public static void bindBidirectional(final JSlider slider, final Property<Number> property) {
		bindBidirectional(property, slider);
	}

	/**
	 * bind (one directional) from prop -> text.
	 *
	 * @param text     to bind
	 * @param property a needed Property
	 */
	public static void bind(final JTextComponent text, final Property<String> property) {
		// 1. prop -> text
		setAndUpdate(text, property.getValue());
		addChangeListener(text, (evt) -> property.setValue(text.getText()));
	}

	/**
	 * bind (one directional) from prop -> text.
	 *
	 * @param text     to bind
	 * @param property a needed Property
	 * @param format   a needed Format for the output
	 */
	public static void bind(final JTextComponent text, final Property<Number> property, final NumberFormat format) {
		// 1. prop -> text
		setAndUpdate(text, format.format(property.getValue()));
		addChangeListener(text, (evt) -> {
			try {
				// Unparsable, unfinished input is ignored and the property keeps its value.
				property.setValue(format.parse(text.getText()));
			} catch (final ParseException e) {
				// do nothing, the use is not finished yet
			}
		});
	}

	/**
	 * bind (one directional) from prop -> text.
	 *
	 * @param text     to bind
	 * @param property a needed Property
	 */
	public static void bind(final JTextComponent text, final DoubleProperty property) {
		bind(text, property, new DecimalScientificFormat());
	}

	public static void bind(final ObservableValue<String> value, JTextComponent text) {
		setAndUpdate(text, value.getValue());
		value.addListener((observable, oldValue, newValue) -> text.setText(newValue));
	}

	/**
	 * bind (one directional) from prop -> text.
	 *
	 * @param property a needed Property
	 * @param label    to bind
	 */
	public static void bind(final Property<String> property, final JLabel label) {
		label.setText(property.getValue());
		property.addListener((observable, oldValue, newValue) -> label.setText(newValue));
	}

	/**
	 * bind One-directional from prop -> text
	 *
	 * @param property the needed Property<Number>
	 * @param label    the needed label
	 */
	public static void bind(final DoubleProperty property, final JLabel label) {
		bind(property, label, new DecimalScientificFormat());
	}

	/**
	 * bind One-directional from prop -> text
	 *
	 * @param value to bind
	 * @param text  a needed JTextComponent
	 */
	public static void bind(final DoubleProperty value, final JTextComponent text) {
		bind(value, text, new DecimalScientificFormat());
	}

	/**
	 * bind One-directional from prop -> text
	 *
	 * @param property the needed Property<Number>
	 * @param label    the needed label
	 * @param format   the Format to apply on the number
	 */
	public static void bind(final Property<Number> property, final JLabel label, final NumberFormat format) {
		label.setText(format.format(property.getValue()));
		property.addListener((observable, oldValue, newValue) -> label.setText(format.format(newValue)));
	}

	/**
	 * bind One-directional from prop -> text
	 *
	 * @param value  the needed Property<Number>
	 * @param text   the needed JTextComponent
	 * @param format the Format to apply on the number
	 */
	public static void bind(final Property<Number> value, final JTextComponent text, final NumberFormat format) {
		setAndUpdate(text, format.format(value.getValue()));
		value.addListener((observable, oldValue, newValue) -> text.setText(format.format(newValue)));
	}

	/**
	 * bind One-directional from prop -> text
	 *
	 * @param value  the needed Property<Number>
	 * @param text   the needed JTextComponent
	 * @param format the Format to apply on the number
	 */
	public static void bind(final ObservableValue<Number> value, final JTextComponent text, final NumberFormat format) {
		setAndUpdate(text, format.format(value.getValue()));
		value.addListener((observable, oldValue, newValue) -> text.setText(format.format(newValue)));
	}

	/**
	 * visible binding
	 *
	 * @param visible   a needed boolean
	 * @param component a needed Component to change visibility of
	 */
	public static void bindVisibility(final ObservableValue<Boolean> visible, final Component component) {
		component.setVisible(visible.getValue());
		visible.addListener((observable, oldValue, newValue) -> component.setVisible(newValue));
	}

	/**
	 * inVisible binding
	 *
	 * @param inVisible a needed boolean
	 * @param component a needed Component to change visibility of
	 */
	public static void bindInvisibility(final ObservableValue<Boolean> inVisible, final Component component) {
		component.setVisible(!inVisible.getValue());
		inVisible.addListener((observable, oldValue, newValue) -> component.setVisible(!newValue));
	}

	/**
	 * enable binding
	 *
	 * @param enable    a needed boolean
	 * @param component a needed Component to change enable state of
	 */
	public static void bindEnable(final ObservableValue<Boolean> enable, final Component component) {
		component.setEnabled(enable.getValue());
		enable.addListener((observable, oldValue, newValue) -> component.setEnabled(newValue));
	}

	/**
	 * disable binding
	 *
	 * @param disable   a needed boolean
	 * @param component a needed Component to change disable state of
	 */
	public static void bindDisable(final ObservableValue<Boolean> disable, final Component component) {
		component.setEnabled(!disable.getValue());
		disable.addListener((observable, oldValue, newValue) -> component.setEnabled(!newValue));
	}

	/**
	 * editable binding
	 *
	 * @param editable  a needed boolean
	 * @param component a needed Component to change editable state of
	 */
	public static void bindEditable(final ObservableValue<Boolean> editable, final JTextComponent component) {
		component.setEditable(editable.getValue());
		editable.addListener((observable, oldValue, newValue) -> component.setEditable(newValue));
	}

	/**
	 * notEditable binding
	 *
	 * @param notEditable a needed boolean
	 * @param component   a needed Component to change editable state of
	 */
	public static void bindNotEditable(final ObservableValue<Boolean> notEditable, final JTextComponent component) {
		component.setEditable(!notEditable.getValue());
		notEditable.addListener((observable, oldValue, newValue) -> component.setEditable(!newValue));
	}

	/**
	 * Binds the {@link Property Property&lt;String&gt;} and the {@link JTextField}
	 * bidirectional. <br>
	 * This is the same as calling
	 * {@link #bindBidirectional(JTextComponent, Property)}.
	 *
	 * @param text the {@link JTextField} that will be bound
	 * @return the {@link Property Property&lt;String&gt;} that is bound
	 */
	public static StringProperty textProperty(final JTextComponent text) {
		final StringProperty str = new SimpleStringProperty();
		// Starts from the field's text, so the initial write-back during binding leaves the text
		// unchanged.
		str.setValue(text.getText());
		bindBidirectional(text, str);
		return str;
	}

	public static DoubleProperty doubleProperty(final CombinedUnitValue unitValue) {
		// The property always holds the value in Translator's current unit and writes back in that
		// unit.
		final DoubleProperty property = new SimpleDoubleProperty(unitValue.getValue(Translator.unit()).doubleValue());
		final UnitListener listener = new UnitListener() {
			@Override
			public void unitChanged(Unit newUnit) {
				// On a unit switch, the same stored quantity is re-expressed in the new unit.
				property.set(unitValue.getValue(newUnit).doubleValue());
			}

			@Override
			public void valueChanged() {
				property.set(unitValue.getValue(Translator.unit()).doubleValue());
			}
		};
		unitValue.addLocaleListener(listener);
		property.addListener((observable, oldValue, newValue) -> {
			unitValue.setValue(newValue, Translator.unit());
		});
		property.addListener(new WeakInvalidationListener(observable -> {
			logger.trace("observable {} invalidated: unitValue {} vs {}", observable, property.getValue(), unitValue);
			unitValue.setValue(property.getValue(), Translator.unit());
		}));
		return property;
	}

}
