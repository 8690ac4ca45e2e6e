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
 * <p>Java-Klasse für CasesType complex type.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>
 * &lt;complexType name="CasesType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Case" type="{}CaseType" maxOccurs="1024" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="Count" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CasesType", propOrder = {
    "_case"
})
public class CasesType<T extends CaseType>
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    
    // Field access would otherwise bind this support object as well. Passing true runs listeners
    // on the Swing event dispatch thread.
    @XmlTransient
	private final SwingPropertyChangeSupport support = new SwingPropertyChangeSupport( this, true  );
	
	@XmlElement(name = "Case")
    protected List<T> _case;
    // Count is kept apart from the list: adding or removing cases leaves it unchanged, and
    // setCount never checks it against getCase().size().
    @XmlAttribute(name = "Count")
    protected Integer count;

    /**
     * Gets the value of the case property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the case property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCase().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CaseType }
     * 
     * 
     */
    public List<T> getCase() {
        // The list is created lazily, so this never returns null; a missing Case list and an empty
        // one both read as empty.
        if (_case == null) {
            _case = new ArrayList<T>();
        }
        return this._case;
    }

    /**
     * Ruft den Wert der count-Eigenschaft ab.
     * 
     */
	public Integer getCount() {
        return count;
    }

    /**
     * Legt den Wert der count-Eigenschaft fest.
     * 
     */
    public void setCount(Integer value) {
        Integer oldValue = this.count;
    	this.count = value;
        // Equal non-null values fire nothing; a change to or from null always fires.
        support.firePropertyChange( "count", oldValue, value );
    }
    
    // Changes to the case list fire no events here; only count is reported to listeners.
    public void addPropertyChangeListener( PropertyChangeListener listener ) {
    	 support.addPropertyChangeListener( listener );
    }

    /**
     * 
     * @param propertyName
     * @param listener
     */
    public void addPropertyChangeListener( String propertyName, PropertyChangeListener listener ) {
   	 	support.addPropertyChangeListener( propertyName, listener );
    }
    /**
     * 
     * @param propertyName
     * @param listener
     */
    public void removePropertyChangeListener( String propertyName, PropertyChangeListener listener ) {
   	 	support.removePropertyChangeListener( propertyName, listener );
    }
    /**
     * 
     * @param listener
     */
    public void removePropertyChangeListener( PropertyChangeListener listener ) {
   	 	support.removePropertyChangeListener( listener );
    }    

}
