package de.syvalio.types.wufi1d;

import java.beans.PropertyChangeListener;
import java.io.Serializable;

import javax.swing.event.SwingPropertyChangeSupport;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>Java class for CoursesColumnsType complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="CoursesColumnsType">
 *   &lt;simpleContent>
 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>string">
 *       &lt;attribute name="Count" type="{http://www.w3.org/2001/XMLSchema}int" />
 *     &lt;/extension>
 *   &lt;/simpleContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CoursesColumnsType", propOrder = {
        "value"
})
public class CoursesColumnsType implements Serializable {

    // The element text is held in value, and the optional Count attribute is held in count.
    private static final long serialVersionUID = 1L;
    @XmlTransient
    private final SwingPropertyChangeSupport support = new SwingPropertyChangeSupport(this, true);

    // When a class has an XmlValue property, JAXB allows its other mapped fields only as
    // attributes. Any element field added here would break the mapping.
    @XmlValue
    protected String value;
    // Integer rather than int, so an absent attribute stays null instead of becoming 0. A null
    // count is omitted from the output.
    @XmlAttribute(name = "Count")
    protected Integer count;

    /**
     * Gets the value of the value property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setValue(String value) {
        // The parameter shadows the field, so this.value is required. The event name is "value".
        String oldValue = this.value;
        this.value = value;
        support.firePropertyChange("value", oldValue, value);
    }

    /**
     * Gets the value of the count property.
     *
     * @return possible object is
     * {@link Integer }
     */
    public Integer getCount() {
        return count;
    }

    /**
     * Sets the value of the count property.
     *
     * @param value allowed object is
     *              {@link Integer }
     */
    public void setCount(Integer value) {
        Integer oldValue = this.count;
        this.count = value;
        // Integer values are compared with equals. Setting the same count again fires nothing, and
        // null over null still fires.
        support.firePropertyChange("count", oldValue, value);
    }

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
