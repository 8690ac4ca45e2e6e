package de.syvalio.types.wufi1d;

import java.beans.PropertyChangeListener;
import java.io.Serializable;

import javax.swing.event.SwingPropertyChangeSupport;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ClimateType complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="ClimateType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ClimateLeft" type="{}ClimateLeftType"/>
 *         &lt;element name="ClimateRight" type="{}ClimateRightType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClimateType", propOrder = {
        "climateLeft",
        "climateRight"
})
public class ClimateType implements Serializable {

    // Only reference replacements of the two sides are reported. Edits inside either side go only
    // to that side's own listeners.
    private static final long serialVersionUID = 1L;
    // XmlTransient keeps the change support out of the field-bound XML. Events are delivered on
    // the event dispatch thread, so listeners run after a setter called off that thread has
    // returned.
    @XmlTransient
    private final SwingPropertyChangeSupport support = new SwingPropertyChangeSupport(this, true);

    // required affects only a generated schema. Without validation, an input lacking either side
    // leaves that field null.
    @XmlElement(name = "ClimateLeft", required = true)
    protected ClimateLeftType climateLeft;
    @XmlElement(name = "ClimateRight", required = true)
    protected ClimateRightType climateRight;

    /**
     * Gets the value of the climateLeft property.
     *
     * @return possible object is
     * {@link ClimateLeftType }
     */
    public ClimateLeftType getClimateLeft() {
        return climateLeft;
    }

    /**
     * Sets the value of the climateLeft property.
     *
     * @param value allowed object is
     *              {@link ClimateLeftType }
     */
    public void setClimateLeft(ClimateLeftType value) {
        ClimateLeftType oldValue = this.climateLeft;
        this.climateLeft = value;
        // Swapping in a new ClimateLeftType fires "climateLeft". Listeners attached to the
        // previous side are not carried over to the new one.
        support.firePropertyChange("climateLeft", oldValue, value);
    }

    /**
     * Gets the value of the climateRight property.
     *
     * @return possible object is
     * {@link ClimateRightType }
     */
    public ClimateRightType getClimateRight() {
        return climateRight;
    }

    /**
     * Sets the value of the climateRight property.
     *
     * @param value allowed object is
     *              {@link ClimateRightType }
     */
    public void setClimateRight(ClimateRightType value) {
        ClimateRightType oldValue = this.climateRight;
        this.climateRight = value;
        // The same rule holds for "climateRight". An equal, non-null replacement fires nothing.
        support.firePropertyChange("climateRight", oldValue, value);
    }

    // Registering here does not subscribe to changes inside climateLeft or climateRight.
    public void addPropertyChangeListener(PropertyChangeListener listener) {
        support.addPropertyChangeListener(listener);
    }

    public void addPropertyChangeListener(String propertyName, PropertyChangeListener listener) {
        support.addPropertyChangeListener(propertyName, listener);
    }

    public void removePropertyChangeListener(String propertyName, PropertyChangeListener listener) {
        support.removePropertyChangeListener(propertyName, listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener) {
        support.removePropertyChangeListener(listener);
    }
}
