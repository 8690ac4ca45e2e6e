/*
 * Extends a case type with a binder type and a metal type, held in JavaFX properties and written
 * to XML as Binder and Metal. A new case takes both values from the shared CorrConfig. A copy of
 * another CorrCaseType takes that object's values, and any other source falls back to the config.
 * Setters report changes through a local PropertyChangeSupport. Listener calls are passed both to
 * it and to the inherited support, so one listener hears changes from both levels.
 */
package de.syvalio.corr.types;

import de.syvalio.corr.BinderType;
import de.syvalio.corr.CorrConfig;
import de.syvalio.corr.MetalType;
import de.syvalio.types.wufi1d.CaseType;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Objects;

import javafx.beans.property.ObjectProperty;
import javafx.beans.property.SimpleObjectProperty;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * With access type NONE, only the annotated getters are bound, and they appear in propOrder order.
 */
@XmlAccessorType(XmlAccessType.NONE)
@XmlType(name = "CorrCaseType", propOrder = {"binderType", "metalType"})
public class CorrCaseType extends CaseType {

    private static final long serialVersionUID = 2;

    // These defaults hold only until a constructor body runs, since each constructor then
    // overwrites both values.
    private final ObjectProperty<BinderType> binderType = new SimpleObjectProperty<>(BinderType.GYPSUM);
    private final ObjectProperty<MetalType> metalType = new SimpleObjectProperty<>(MetalType.CARBON_STEEL);
    private final PropertyChangeSupport support = new PropertyChangeSupport(this);

    public CorrCaseType() {
        this.initFromConfig();
    }

    // The setters here fire change events, but the new support has no listeners yet, so nothing
    // receives them.
    public CorrCaseType(final CaseType caseType) {
        super(caseType);
        if (caseType instanceof CorrCaseType) {
            CorrCaseType corrCT = (CorrCaseType) caseType;
            this.setBinderType(corrCT.binderType.get());
            this.setMetalType(corrCT.metalType.get());
        } else
            this.initFromConfig();

    }

    public ObjectProperty<BinderType> binderTypeProperty() { return this.binderType; }

    public ObjectProperty<MetalType> metalTypeProperty() { return this.metalType; }

    // Writes the properties directly, so no java.beans change event fires.
    private void initFromConfig() {
        final CorrConfig config = CorrConfig.getInstance();
        this.binderType.setValue(config.getBinderType());
        this.metalType.setValue(config.getMetalType());
    }

    @XmlElement(name = "Binder", required = true)
    public BinderType getBinderType() {
        return this.binderType.get();
    }

    public void setBinderType(final BinderType binderType) {
        final BinderType oldValue = this.binderType.get();
        this.binderType.set(binderType);
        // Listeners that filter by name must use "binder.type" here and "metalType" for the metal
        // setter.
        this.support.firePropertyChange("binder.type", oldValue, binderType);
    }

    @XmlElement(name = "Metal", required = true)
    public MetalType getMetalType() {
        return this.metalType.get();
    }

    public void setMetalType(final MetalType metal) {
        final MetalType oldValue = this.metalType.get();
        this.metalType.set(metal);
        this.support.firePropertyChange("metalType", oldValue, metal);
    }

    // Registering on both supports means one listener gets this class's events and the inherited
    // ones.
    @Override
    public void addPropertyChangeListener(final PropertyChangeListener listener) {
        this.support.addPropertyChangeListener(listener);
        super.addPropertyChangeListener(listener);
    }

    @Override
    public void addPropertyChangeListener(final String propertyName, final PropertyChangeListener listener) {
        this.support.addPropertyChangeListener(propertyName, listener);
        super.addPropertyChangeListener(propertyName, listener);
    }

    @Override
    public void removePropertyChangeListener(final String propertyName, final PropertyChangeListener listener) {
        this.support.removePropertyChangeListener(propertyName, listener);
        super.removePropertyChangeListener(propertyName, listener);
    }

    @Override
    public void removePropertyChangeListener(final PropertyChangeListener listener) {
        this.support.removePropertyChangeListener(listener);
        super.removePropertyChangeListener(listener);
    }

    // Two cases are equal only if the inherited fields match and both the binder and metal values
    // match.
    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof CorrCaseType)) return false;
        if (!super.equals(o)) return false;
        final CorrCaseType that = (CorrCaseType) o;
        return Objects.equals(this.binderType.getValue(), that.binderType.getValue()) &&
                Objects.equals(this.metalType.getValue(), that.metalType.getValue());
    }

    // Uses the same values as equals, so equal objects hash alike.
    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), this.binderType.getValue(), this.metalType.getValue());
    }
}
