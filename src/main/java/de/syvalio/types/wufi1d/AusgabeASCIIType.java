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
 * <p>Java-Klasse für AusgabeASCIIType complex type.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>
 * &lt;complexType name="AusgabeASCIIType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="CoursesFileName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ProfilesFileName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="SeparatorID" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="CoursesColumns" type="{}CoursesColumnsType"/>
 *         &lt;element name="ProfilesColumns" type="{}ProfilesColumnsType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AusgabeASCIIType", propOrder = {
    "coursesFileName",
    "profilesFileName",
    "separatorID",
    "coursesColumns",
    "profilesColumns"
})
public class AusgabeASCIIType
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    
    // Field access would otherwise bind every field, so this keeps the listener support out of the
    // XML. Passing true makes listeners run on the Swing event dispatch thread, even when a setter
    // is called from another thread.
    @XmlTransient
	private final SwingPropertyChangeSupport support = new SwingPropertyChangeSupport( this, true  );
	
	@XmlElement(name = "CoursesFileName", required = true)
    protected String coursesFileName;
    @XmlElement(name = "ProfilesFileName", required = true)
    protected String profilesFileName;
    // This element is not required, so a missing SeparatorID leaves the value at 0.
    @XmlElement(name = "SeparatorID")
    protected int separatorID;
    @XmlElement(name = "CoursesColumns", required = true)
    protected CoursesColumnsType coursesColumns;
    @XmlElement(name = "ProfilesColumns", required = true)
    protected ProfilesColumnsType profilesColumns;

    /**
     * Ruft den Wert der coursesFileName-Eigenschaft ab.
     * 
     */
    public String getCoursesFileName() {
        return coursesFileName;
    }

    /**
     * Legt den Wert der coursesFileName-Eigenschaft fest.
     * 
     */
    public void setCoursesFileName(String value) {
        // The event fires only when old and new differ: setting "a" over "a" notifies nobody,
        // while a change to or from null always fires.
        String oldValue = this.coursesFileName;
    	this.coursesFileName = value;
        support.firePropertyChange( "coursesFileName", oldValue, value );
    }

    /**
     * Ruft den Wert der profilesFileName-Eigenschaft ab.
     * 
     */
    public String getProfilesFileName() {
        return profilesFileName;
    }

    /**
     * Legt den Wert der profilesFileName-Eigenschaft fest.
     * 
     */
    public void setProfilesFileName(String value) {
        String oldValue = this.profilesFileName;
    	this.profilesFileName = value;
        support.firePropertyChange( "profilesFileName", oldValue, value );
    }

    /**
     * Ruft den Wert der separatorID-Eigenschaft ab.
     * 
     */
    public int getSeparatorID() {
        return separatorID;
    }

    /**
     * Legt den Wert der separatorID-Eigenschaft fest.
     * 
     */
    public void setSeparatorID(int value) {
        // The ints are boxed for the event, so setting 3 over 3 fires nothing.
        int oldValue = this.separatorID;
        this.separatorID = value;
        support.firePropertyChange( "separatorID", oldValue, value );
    }

    /**
     * Ruft den Wert der coursesColumns-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link CoursesColumnsType }
     *     
     */
    public CoursesColumnsType getCoursesColumns() {
        return coursesColumns;
    }

    /**
     * Legt den Wert der coursesColumns-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link CoursesColumnsType }
     *     
     */
    public void setCoursesColumns(CoursesColumnsType value) {
        CoursesColumnsType oldValue = this.coursesColumns;
        this.coursesColumns = value;
        support.firePropertyChange( "coursesColumns", oldValue, value );
    }

    /**
     * Ruft den Wert der profilesColumns-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link ProfilesColumnsType }
     *     
     */
    public ProfilesColumnsType getProfilesColumns() {
        return profilesColumns;
    }

    /**
     * Legt den Wert der profilesColumns-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link ProfilesColumnsType }
     *     
     */
    public void setProfilesColumns(ProfilesColumnsType value) {
        ProfilesColumnsType oldValue = this.profilesColumns;
        this.profilesColumns = value;
        support.firePropertyChange( "profilesColumns", oldValue, value );
    }
    
    // Listeners see only changes made through the setters. Unmarshalling writes the fields
    // directly, so values filled in from XML fire no events.
    public void addPropertyChangeListener(PropertyChangeListener listener) {
		support.addPropertyChangeListener(listener);
	}
	
	// A named listener gets only events whose name matches the string passed to
	// firePropertyChange, e.g. "coursesFileName".
	public void addPropertyChangeListener( String propertyName, PropertyChangeListener listener) {
		support.addPropertyChangeListener( propertyName, listener );
	}
	
	public void removePropertyChangeListener( String propertyName, PropertyChangeListener listener ) {
		support.removePropertyChangeListener( propertyName, listener );
	}
	
	public void removePropertyChangeListener(PropertyChangeListener listener) {
			support.removePropertyChangeListener(listener);
	}

}
