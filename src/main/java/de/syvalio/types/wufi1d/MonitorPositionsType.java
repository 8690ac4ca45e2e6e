package de.syvalio.types.wufi1d;

import java.beans.PropertyChangeListener;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.swing.event.SwingPropertyChangeSupport;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for MonitorPositionsType complex type.</p>
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 *
 * <pre>
 * &lt;complexType name="MonitorPositionsType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="MonitorPosition" type="{}MonitorPositionType" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *       &lt;attribute name="Count" type="{http://www.w3.org/2001/XMLSchema}int" /&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MonitorPositionsType", propOrder = {
    "monitorPosition"
})
public class MonitorPositionsType implements Serializable {
    
    // Kept at 1 so that Java serialization reads back earlier instances of this class.
    private static final long serialVersionUID = 1L;
    
    // Marked transient for JAXB, so listeners are not written to XML. Events run on the Swing
    // event dispatch thread.
    @XmlTransient
    private final SwingPropertyChangeSupport support = new SwingPropertyChangeSupport(this, true);
    @XmlElement(name = "MonitorPosition")
    protected List<MonitorPositionType> monitorPosition;
    // Integer, so a missing Count attribute stays null. It is never derived from or checked
    // against the size of the monitorPosition list.
    @XmlAttribute(name = "Count")
    protected Integer count;

    /**
     * Gets the value of the monitorPosition property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the monitorPosition property.</p>
     * 
     * <p>For example, to add a new item, do as follows:</p>
     * <pre>
     *    getMonitorPosition().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link MonitorPositionType }
     * 
     * 
     */
    public List<MonitorPositionType> getMonitorPosition() {
        // The list is created lazily, so callers never get null. A missing sequence and an empty
        // one look the same. Adding or removing positions fires no property change, so listeners
        // only see changes made through setCount.
        if (monitorPosition == null) {
            monitorPosition = new ArrayList<MonitorPositionType>();
        }
        return this.monitorPosition;
    }

    /**
     * Gets the value of the count property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getCount() {
        return count;
    }

    /**
     * Sets the value of the count property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setCount(Integer value) {
        final Integer oldValue = this.count;
        this.count = value;
        // No event fires when the old and new counts are equal and non-null.
        support.firePropertyChange("count", oldValue, value);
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
