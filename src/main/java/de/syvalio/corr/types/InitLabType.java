/*
 * Holds one set of lab input values as JavaFX properties and maps them to XML through the
 * annotated getters: a thickness, a diffusion value, a manual-override flag and three integer
 * indices into a 3x7x3 coefficient table. Changing the flag or any index runs calcDiffusion,
 * which, while the flag is clear, copies the table entry into diffusion through setDiffusion.
 * output is a live binding of (thickness / diffusion) squared. Each public setter writes its
 * property and then fires a java.beans change event on support, so listeners see the new value
 * already stored.
 */
package de.syvalio.corr.types;

import eu.lestard.advanced_bindings.api.MathBindings;
import eu.lestard.advanced_bindings.api.NumberBindings;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.Serializable;
import java.util.Objects;

import javafx.beans.binding.DoubleBinding;
import javafx.beans.property.BooleanProperty;
import javafx.beans.property.DoubleProperty;
import javafx.beans.property.IntegerProperty;
import javafx.beans.property.SimpleBooleanProperty;
import javafx.beans.property.SimpleDoubleProperty;
import javafx.beans.property.SimpleIntegerProperty;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for InitLabType complex type.</p>
 */
@XmlAccessorType(XmlAccessType.NONE)
@XmlType(name = "InitLabType", propOrder = {"thickness", "tickness", "diffusion", "chkDiffusion",
                                           "carbCharacteristic", "carbCuring", "carbExposure"})
public class InitLabType implements Serializable {

    private static final long serialVersionUID = 2L;
    // Indexed as [carbExposure][carbCharacteristic][carbCuring]
    private static final double[][][] CO2_COEFFICIENT = new double[][][]{
            {{14.87, 8.26, 5.78},
             {12.65, 7.23, 5.42},
             {9.83, 5.78, 4.34},
             {7.84, 4.9, 3.92},
             {6.2, 4.13, 3.3},
             {3.98, 2.84, 2.41},
             {2.44, 1.81, 1.63}
            },

            {{11.14, 6.19, 4.33},
             {9.49, 5.42, 4.07},
             {7.36, 4.33, 3.25},
             {5.89, 3.68, 2.94},
             {4.46, 2.97, 2.38},
             {2.86, 2.04, 1.73},
             {1.94, 1.44, 1.3}
            },
            {{7.43, 4.13, 2.89},
             {6.32, 3.61, 2.71},
             {4.83, 2.84, 2.13},
             {3.71, 2.32, 1.86},
             {2.7, 1.8, 1.44},
             {1.44, 1.03, 0.88},
             {1.15, 0.85, 0.77}
            }};


    // The default thickness of 20 takes part in the starting output value computed below.
    private final DoubleProperty thickness    = new SimpleDoubleProperty(20d);
    // Starts false, so any change to the three indices overwrites diffusion with a table value
    // until the flag is set.
    private final BooleanProperty chkDiffusion         = new SimpleBooleanProperty();
    // The indices must stay within the table bounds: carbExposure 0..2, carbCharacteristic 0..6
    // and carbCuring 0..2. Any other value throws ArrayIndexOutOfBoundsException from
    // calcDiffusion while the flag is clear.
    private final IntegerProperty carbCharacteristic    = new SimpleIntegerProperty(0);
    private final IntegerProperty carbCuring            = new SimpleIntegerProperty(2);
    private final IntegerProperty carbExposure          = new SimpleIntegerProperty(1);
    // With the defaults this reads CO2_COEFFICIENT[1][0][2] = 4.33, so diffusion starts out
    // matching the table.
    private final DoubleProperty  diffusion             = new SimpleDoubleProperty(CO2_COEFFICIENT[carbExposure.get()][carbCharacteristic.get()][carbCuring.get()]);
    // divideSafe guards against a zero diffusion. With the defaults, output = (20 / 4.33)^2 ≈
    // 21.33. The value recomputes whenever thickness or diffusion changes.
    private final DoubleBinding   output                = MathBindings.pow(NumberBindings.asDouble(NumberBindings.divideSafe(thickness, diffusion)), 2d);

    private PropertyChangeSupport support = new PropertyChangeSupport(this);

    public InitLabType() {
        // The listeners are added after the fields are initialised, so the starting values do not
        // trigger a lookup. Only later changes do.
        chkDiffusion.addListener((observable, oldValue, newValue) -> calcDiffusion());
        carbCharacteristic.addListener((observable, oldValue, newValue) -> calcDiffusion());
        carbCuring.addListener((observable, oldValue, newValue) -> calcDiffusion());
        carbExposure.addListener((observable, oldValue, newValue) -> calcDiffusion());
    }

    public InitLabType(InitLabType copy){
        this();
        Objects.requireNonNull(copy, "copy must be non null");

        // The flag is copied before the indices. Diffusion is copied last, so a manually entered
        // value survives the lookups that the index changes may trigger.
        thickness.setValue(copy.thickness.getValue());
        chkDiffusion.setValue(copy.chkDiffusion.getValue());
        carbCharacteristic.setValue(copy.carbCharacteristic.getValue());
        carbCuring.setValue(copy.carbCuring.getValue());
        carbExposure.setValue(copy.carbExposure.getValue());
        diffusion.setValue(copy.diffusion.getValue());
    }

    public DoubleProperty thicknessProperty() {
        return thickness;
    }

    public BooleanProperty chkDiffusionProperty() {
        return chkDiffusion;
    }

    public IntegerProperty carbCharacteristicProperty() {
        return carbCharacteristic;
    }

    public IntegerProperty carbCuringProperty() {
        return carbCuring;
    }

    public IntegerProperty carbExposureProperty() {
        return carbExposure;
    }

    public DoubleProperty diffusionProperty() {
        return diffusion;
    }

    public DoubleBinding outputProperty() {
        return output;
    }

    @XmlElement(name = "Thickness")
    public double getThickness() {
        return thickness.get();
    }

    // PropertyChangeSupport sends no event when the old and new values are equal. Thickness does
    // not feed calcDiffusion; it only moves output through the binding.
    public void setThickness(double value) {
        final double oldvalue = this.thickness.get();
        this.thickness.set(value);
        support.firePropertyChange("thickness", oldvalue, value);
    }

    // The getter always returns null, so this element is never written. When it is read,
    // setTickness routes its value into thickness.
    @XmlElement(name="Tickness", required = false)
    @Deprecated
    private Double getTickness() {
        return null;
    }

    @Deprecated
    private void setTickness(Double value) {
        setThickness(value);
    }

    @XmlElement(name = "Diffusion")
    public double getDiffusion() {
        return diffusion.get();
    }

    // calcDiffusion also calls this, so table lookups notify PropertyChangeListeners just as
    // manual edits do.
    public void setDiffusion(double value) {

        final double oldvalue = this.diffusion.get();

        this.diffusion.set(value);
        support.firePropertyChange("diffusion", oldvalue, value);
    }

    @XmlElement(name = "ChkDiffusion")
    public boolean getChkDiffusion() {
        return chkDiffusion.get();
    }

    // Clearing the flag triggers an immediate table lookup that replaces any manual diffusion.
    // Setting it keeps the current value.
    public void setChkDiffusion(boolean value) {
        final boolean oldvalue = this.chkDiffusion.get();
        this.chkDiffusion.set(value);
        support.firePropertyChange("chkDiffusion", oldvalue, value);
    }

    @XmlElement(name = "CarbCharacteristic")
    public int getCarbCharacteristic() {
        return carbCharacteristic.get();
    }

    public void setCarbCharacteristic(int value) {
        final int oldvalue = this.carbCharacteristic.get();

        this.carbCharacteristic.set(value);
        support.firePropertyChange("carbCharacteristic", oldvalue, value);
    }

    @XmlElement(name = "CarbCuring")
    public int getCarbCuring() {
        return carbCuring.get();
    }

    public void setCarbCuring(int value) {
        final int oldvalue = this.carbCuring.get();

        this.carbCuring.set(value);
        support.firePropertyChange("carbCuring", oldvalue, value);
    }

    // Unlike the other elements, this XML element name starts in lower case, so files must use
    // exactly this spelling.
    @XmlElement(name = "carbExposure")
    public int getCarbExposure() {
        return carbExposure.get();
    }

    public void setCarbExposure(int value) {
        final int oldvalue = this.carbExposure.get();

        this.carbExposure.set(value);
        support.firePropertyChange("carbExposure", oldvalue, value);
    }

    // This getter has no XmlElement annotation, so output is derived on load and never marshalled.
    public double getOutput() {
        return output.getValue();
    }

    // The value is ignored because output is always computed from thickness and diffusion.
    private void setOutput(double value) {
        // Do nothing
    }

    public void addPropertyChangeListener(PropertyChangeListener listener) {
        support.addPropertyChangeListener(listener);
    }


    public void removePropertyChangeListener(PropertyChangeListener listener) {
        support.removePropertyChangeListener(listener);
    }

    // The lookup happens only when manual entry is off. Otherwise the current diffusion is left
    // untouched.
    private void calcDiffusion() {
        if (!chkDiffusion.get()) {
            setDiffusion(CO2_COEFFICIENT[carbExposure.get()][carbCharacteristic.get()][carbCuring.get()]);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof InitLabType)) return false;
        InitLabType that = (InitLabType) o;
        // The integer properties are widened to double for comparison. Output is compared too, but
        // it follows from thickness and diffusion.
        return Objects.equals(chkDiffusion.getValue(), that.chkDiffusion.getValue())
                && Double.compare(thickness.getValue(), that.thickness.getValue()) == 0
                && Double.compare(carbCharacteristic.getValue(), that.carbCharacteristic.getValue()) == 0
                && Double.compare(carbCuring.getValue(), that.carbCuring.getValue()) == 0
                && Double.compare(carbExposure.getValue(), that.carbExposure.getValue()) == 0
                && Double.compare(diffusion.getValue(), that.diffusion.getValue()) == 0
                && Double.compare(output.getValue(), that.output.getValue()) == 0;
    }

    /**
     * {@inheritDoc}
     */
    @Override public int hashCode() {
        // Uses the same values as equals, so equal objects produce equal hash codes.
        return Objects.hash(chkDiffusion.getValue(), thickness.getValue(), carbCharacteristic.getValue(),
                carbCuring.getValue(), carbExposure.getValue(), diffusion.getValue(), output.getValue());
    }
}
