/*
 * Holds nine numeric inputs as JavaFX double properties and derives outputDC from them through a
 * chain of bindings. outputDC therefore updates whenever an input changes, through a setter or
 * straight through its property. Setters also fire java.beans change events on a separate
 * PropertyChangeSupport. Writes made directly through a property skip these events and reach only
 * JavaFX listeners. The nine inputs go to XML through their getters in fixed order, but outputDC
 * does not.
 */
package de.syvalio.corr.types;

import eu.lestard.advanced_bindings.api.MathBindings;
import eu.lestard.advanced_bindings.api.NumberBindings;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.Serializable;
import java.util.Objects;

import javafx.beans.binding.DoubleBinding;
import javafx.beans.property.DoubleProperty;
import javafx.beans.property.SimpleDoubleProperty;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * NONE binds only annotated getters, and getOutputDC has none, so the derived value is neither
 * written nor read back.
 */
@XmlAccessorType(XmlAccessType.NONE)
@XmlType(name = "InitDCType", propOrder = {
        "concreteThickness",
        "carbonationResistance",
        "timeTesting",
        "curingFactor",
        "environmentFactor",
        "ageFactor",
        "surfaceConcentration",
        "partialFactor1",
        "partialFactor2"
})
public class InitDCType implements Serializable {

    private static final long serialVersionUID = 2;

    private final DoubleProperty concreteThickness;
    private final DoubleProperty carbonationResistance;
    private final DoubleProperty timeTesting;
    private final DoubleProperty curingFactor;
    private final DoubleProperty environmentFactor;
    private final DoubleProperty ageFactor;
    private final DoubleProperty surfaceConcentration;
    private final DoubleProperty partialFactor1;
    private final DoubleProperty partialFactor2;
    // Computed only from the other nine properties, and no setter can change it directly.
    private final DoubleBinding outputDC;

    public InitDCType() {
        this.concreteThickness = new SimpleDoubleProperty(30.0);
        this.carbonationResistance = new SimpleDoubleProperty(0.0002114);
        this.timeTesting = new SimpleDoubleProperty(0.0767);
        this.curingFactor = new SimpleDoubleProperty(0.76);
        this.environmentFactor = new SimpleDoubleProperty(0.86);
        this.ageFactor = new SimpleDoubleProperty(0.098);
        this.surfaceConcentration = new SimpleDoubleProperty(0.0005);

        this.partialFactor1 = new SimpleDoubleProperty(20.0);
        this.partialFactor2 = new SimpleDoubleProperty(3.0);

        // numerator = (concreteThickness − partialFactor1)² × carbonationResistance. With the
        // defaults: (30 − 20)² × 0.0002114 = 0.02114.
        final DoubleBinding numerator = MathBindings.pow(this.concreteThickness.subtract(this.partialFactor1), 2.0).multiply(this.carbonationResistance);
        // timeTesting raised to 2 × ageFactor. With the defaults: 0.0767^0.196 ≈ 0.6045.
        final DoubleBinding resultTimeOfTest = MathBindings.pow(this.timeTesting, this.ageFactor.multiply(2));

        // With the defaults: 2 × 0.0005 × 0.86 × 0.76 × 3 × 0.6045 ≈ 0.0011854.
        final DoubleBinding denominator =
                this.surfaceConcentration.multiply(2)
                        .multiply(this.environmentFactor)
                        .multiply(this.curingFactor)
                        .multiply(this.partialFactor2)
                        .multiply(resultTimeOfTest);
        // exp = 1 / (1 − 2 × ageFactor), and divideSafe guards the zero divisor at ageFactor 0.5.
        // With the defaults, exp = 1 / 0.804 ≈ 1.2438. So outputDC ≈ (0.02114 / 0.0011854)^1.2438
        // ≈ 17.83^1.2438 ≈ 36.
        final DoubleBinding exp = NumberBindings.asDouble(NumberBindings.divideSafe(1.0, new SimpleDoubleProperty(1.0).subtract(this.ageFactor.multiply(2))));

        // outputDC = (numerator / denominator) ^ (1 / (1 - 2 * ageFactor))
        this.outputDC = MathBindings.pow(NumberBindings.asDouble(NumberBindings.divideSafe(numerator, denominator)), exp);
    }

    // this() builds fresh properties and a fresh binding chain, and then only values are copied.
    // The two objects stay independent, and the source's listeners do not carry over. A null copy
    // throws only after the defaults are built.
    public InitDCType(final InitDCType copy) {
        this();
        Objects.requireNonNull(copy, "copy must be non null");
        this.concreteThickness.setValue(copy.concreteThickness.getValue());
        this.carbonationResistance.setValue(copy.carbonationResistance.getValue());
        this.timeTesting.setValue(copy.timeTesting.getValue());
        this.curingFactor.setValue(copy.curingFactor.getValue());
        this.environmentFactor.setValue(copy.environmentFactor.getValue());
        this.ageFactor.setValue(copy.ageFactor.getValue());
        this.surfaceConcentration.setValue(copy.surfaceConcentration.getValue());

        this.partialFactor1.setValue(copy.partialFactor1.getValue());
        this.partialFactor2.setValue(copy.partialFactor2.getValue());
    }

    public DoubleProperty concreteThicknessProperty() {
        return concreteThickness;
    }

    public DoubleProperty carbonationResistanceProperty() {
        return carbonationResistance;
    }

    public DoubleProperty timeTestingProperty() {
        return timeTesting;
    }

    public DoubleProperty curingFactorProperty() {
        return curingFactor;
    }

    public DoubleProperty environmentFactorProperty() {
        return environmentFactor;
    }

    public DoubleProperty ageFactorProperty() {
        return ageFactor;
    }

    public DoubleProperty surfaceConcentrationProperty() {
        return surfaceConcentration;
    }

    public DoubleProperty partialFactor1Property() {
        return partialFactor1;
    }

    public DoubleProperty partialFactor2Property() {
        return partialFactor2;
    }

    // Returns the live binding so callers can observe or bind to it. It cannot be set.
    public DoubleBinding outputDCProperty() {
        return outputDC;
    }

    // Already set when any method runs, because field initializers run before the constructor body
    // whatever their place in the class.
    public PropertyChangeSupport support() {
        return this.support;
    }

    @XmlElement(name = "ConcreteThickness")
    public double getConcreteThickness() {
        return this.concreteThickness.get();
    }

    // Setting the property also recomputes outputDC through the bindings. PropertyChangeSupport
    // fires no event when the old and new values are equal, and the other setters below follow the
    // same pattern.
    public void setConcreteThickness(double concreteThickness) {
        final double oldValue = this.concreteThickness.get();
        this.concreteThickness.set(concreteThickness);
        this.support.firePropertyChange("concreteThickness", oldValue, concreteThickness);
    }

    @XmlElement(name = "CarbonationResistance")
    public double getCarbonationResistance() {
        return this.carbonationResistance.get();
    }

    public void setCarbonationResistance(double carbonationResistance) {
        final double oldValue = this.carbonationResistance.get();
        this.carbonationResistance.set(carbonationResistance);
        this.support.firePropertyChange("carbonationResistance", oldValue, carbonationResistance);
    }

    @XmlElement(name = "TimeTesting")
    public double getTimeTesting() {
        return this.timeTesting.get();
    }

    public void setTimeTesting(double timeTesting) {
        final double oldValue = this.timeTesting.get();
        this.timeTesting.set(timeTesting);
        this.support.firePropertyChange("timeTesting", oldValue, timeTesting);
    }

    @XmlElement(name = "CuringFactor")
    public double getCuringFactor() {
        return this.curingFactor.get();
    }

    public void setCuringFactor(double curingFactor) {
        final double oldValue = this.curingFactor.get();
        this.curingFactor.set(curingFactor);
        this.support.firePropertyChange("curingFactor", oldValue, curingFactor);
    }

    @XmlElement(name = "EnvironmentFactor")
    public double getEnvironmentFactor() {
        return this.environmentFactor.get();
    }

    public void setEnvironmentFactor(double environmentFactor) {
        final double oldValue = this.environmentFactor.get();
        this.environmentFactor.set(environmentFactor);
        this.support.firePropertyChange("environmentFactor", oldValue, environmentFactor);
    }

    @XmlElement(name = "AgeFactor")
    public double getAgeFactor() {
        return this.ageFactor.get();
    }

    public void setAgeFactor(double ageFactor) {
        final double oldValue = this.ageFactor.get();
        this.ageFactor.set(ageFactor);
        this.support.firePropertyChange("ageFactor", oldValue, ageFactor);
    }

    @XmlElement(name = "SurfaceConcentration")
    public double getSurfaceConcentration() {
        return this.surfaceConcentration.get();
    }

    public void setSurfaceConcentration(double surfaceConcentration) {
        final double oldValue = this.surfaceConcentration.get();
        this.surfaceConcentration.set(surfaceConcentration);
        this.support.firePropertyChange("surfaceConcentration", oldValue, surfaceConcentration);
    }

    @XmlElement(name = "PartialFactor1")
    public double getPartialFactor1() {
        return this.partialFactor1.get();
    }

    public void setPartialFactor1(double partialFactor1) {
        final double oldValue = this.partialFactor1.get();
        this.partialFactor1.set(partialFactor1);
        this.support.firePropertyChange("partialFactor1", oldValue, partialFactor1);
    }

    @XmlElement(name = "PartialFactor2")
    public double getPartialFactor2() {
        return this.partialFactor2.get();
    }

    public void setPartialFactor2(double partialFactor2) {
        final double oldValue = this.partialFactor2.get();
        this.partialFactor2.set(partialFactor2);
        this.support.firePropertyChange("partialFactor2", oldValue, partialFactor2);
    }

    // Evaluates the binding on demand from the current inputs.
    public double getOutputDC() {
        return this.outputDC.getValue();
    }

    // outputDC is derived from the other values, so setting it has no effect
    public void setOutputDC(final double value) {

    }

    private PropertyChangeSupport support = new PropertyChangeSupport(this);

    public void addPropertyChangeListener(final PropertyChangeListener listener) {
        this.support.addPropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(final PropertyChangeListener listener) {
        this.support.removePropertyChangeListener(listener);
    }

    // outputDC is compared too, though it follows from the inputs. Double.compare treats NaN as
    // equal to NaN and 0.0 as different from −0.0.
    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof InitDCType)) return false;
        InitDCType that = (InitDCType) o;
        return Double.compare(this.concreteThickness.getValue(), that.concreteThickness.getValue()) == 0 &&
                Double.compare(this.carbonationResistance.getValue(), that.carbonationResistance.getValue()) == 0 &&
                Double.compare(this.timeTesting.getValue(), that.timeTesting.getValue()) == 0 &&
                Double.compare(this.curingFactor.getValue(), that.curingFactor.getValue()) == 0 &&
                Double.compare(this.environmentFactor.getValue(), that.environmentFactor.getValue()) == 0 &&
                Double.compare(this.ageFactor.getValue(), that.ageFactor.getValue()) == 0 &&
                Double.compare(this.surfaceConcentration.getValue(), that.surfaceConcentration.getValue()) == 0 &&
                Double.compare(this.partialFactor1.getValue(), that.partialFactor1.getValue()) == 0 &&
                Double.compare(this.partialFactor2.getValue(), that.partialFactor2.getValue()) == 0 &&
                Double.compare(this.outputDC.getValue(), that.outputDC.getValue()) == 0;
    }


    // Hashes the same ten values that equals compares.
    @Override
    public int hashCode() {
        return Objects.hash(
                this.concreteThickness.getValue(),
                this.carbonationResistance.getValue(),
                this.timeTesting.getValue(),
                this.curingFactor.getValue(),
                this.environmentFactor.getValue(),
                this.ageFactor.getValue(),
                this.surfaceConcentration.getValue(),

                this.partialFactor1.getValue(),
                this.partialFactor2.getValue(),
                this.outputDC.getValue()
        );
    }
}
