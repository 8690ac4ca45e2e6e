package de.syvalio.types.wufi1d;

import de.syvalio.types.HasScalars;

import java.beans.PropertyChangeListener;
import java.io.Serializable;

import javax.swing.event.SwingPropertyChangeSupport;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for MonitorPositionType complex type.</p>
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 *
 * <pre>
 * &lt;complexType name="MonitorPositionType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="ElementID" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *         &lt;element name="Scalars" type="{}ScalarsType"/&gt;
 *       &lt;/sequence&gt;
 *       &lt;attribute name="Index" type="{http://www.w3.org/2001/XMLSchema}int" /&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MonitorPositionType", propOrder = {
    "elementID",
    "scalars"
})
public class MonitorPositionType implements Serializable, HasScalars {
    
    // Kept at 1 so that Java serialization reads back earlier instances of this class.
    private static final long serialVersionUID = 1L;
    
    // Marked transient for JAXB. Events are delivered on the Swing event dispatch thread, possibly
    // after the setter has returned.
    @XmlTransient
    private final SwingPropertyChangeSupport support = new SwingPropertyChangeSupport(this, true);
    // This is a primitive int, so a missing ElementID element unmarshals as 0.
    @XmlElement(name = "ElementID")
    protected int elementID;
    @XmlElement(name = "Scalars", required = true)
    protected ScalarsType scalars;
    // Integer, so a missing Index attribute leaves null rather than 0.
    @XmlAttribute(name = "Index")
    protected Integer index;

    /**
     * Gets the value of the elementID property.
     * 
     */
    public int getElementID() {
        return elementID;
    }

    /**
     * Sets the value of the elementID property.
     * 
     */
    public void setElementID(int value) {
        // This setter fires no property change event, unlike the scalars and index setters.
        this.elementID = value;
    }

    /**
     * Gets the value of the scalars property.
     * 
     * @return
     *     possible object is
     *     {@link ScalarsType }
     *     
     */
    @Override
    public ScalarsType getScalars() {
        // This implements HasScalars. It can return null if the object was built in code and
        // scalars was never set.
        return scalars;
    }

    /**
     * Sets the value of the scalars property.
     * 
     * @param value
     *     allowed object is
     *     {@link ScalarsType }
     *     
     */
    public void setScalars(ScalarsType value) {
        final ScalarsType oldValue = this.scalars;
        this.scalars = value;
        // No event fires when the old and new values are equal and non-null. Changing the existing
        // ScalarsType in place notifies nothing.
        this.support.firePropertyChange("scalars", oldValue, value);
    }

    /**
     * Gets the value of the index property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getIndex() {
        return index;
    }

    /**
     * Sets the value of the index property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setIndex(Integer value) {
        Integer oldValue = this.index;
        this.index = value;
        // Listeners registered for "index" get the old and new boxed values, either of which may
        // be null.
        support.firePropertyChange("index", oldValue, value);
    }

    public void addPropertyChangeListener(PropertyChangeListener pcl) {        
        support.addPropertyChangeListener(pcl);
    }

    public void addPropertyChangeListener(String prop, PropertyChangeListener pcl){        
        support.addPropertyChangeListener(prop, pcl);
    }

    public void removePropertyChangeListener(String prop, PropertyChangeListener pcl){
        support.removePropertyChangeListener(prop, pcl);
    }

    public void removePropertyChangeListener(PropertyChangeListener pcl){
        support.removePropertyChangeListener(pcl);
    }

}
