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
 * <p>Java class for ControlParamsType complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="ControlParamsType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="DoOutputCourses" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="DoOutputProfiles" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="DoOutputFilm" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="NumericalSettings" type="{}NumericalSettingsType"/>
 *         &lt;element name="TimeProfiles" type="{}TimeProfilesType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ControlParamsType", propOrder = {
        "doOutputCourses",
        "doOutputProfiles",
        "doOutputFilm",
        "numericalSettings",
        "timeProfiles"
})
public class ControlParamsType implements Serializable {

    // Every property here is a String or an object, so every setter reports its change.
    private static final long serialVersionUID = 1L;
    // XmlTransient keeps the change support out of the field-bound XML. Events run on the Swing
    // event dispatch thread, after a setter called from another thread has returned.
    @XmlTransient
    private final SwingPropertyChangeSupport support = new SwingPropertyChangeSupport(this, true);

    // Unmarshalling sets these fields directly and fires nothing. Without schema validation, a
    // missing element leaves its field null despite required.
    @XmlElement(name = "DoOutputCourses", required = true)
    protected String doOutputCourses;
    @XmlElement(name = "DoOutputProfiles", required = true)
    protected String doOutputProfiles;
    @XmlElement(name = "DoOutputFilm", required = true)
    protected String doOutputFilm;
    @XmlElement(name = "NumericalSettings", required = true)
    protected NumericalSettingsType numericalSettings;
    @XmlElement(name = "TimeProfiles", required = true)
    protected TimeProfilesType timeProfiles;

    /**
     * Gets the value of the doOutputCourses property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getDoOutputCourses() {
        return doOutputCourses;
    }

    /**
     * Sets the value of the doOutputCourses property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setDoOutputCourses(String value) {
        String oldValue = this.doOutputCourses;
        this.doOutputCourses = value;
        // The output switches are kept as raw text and are never parsed here, so any value read is
        // written back as is.
        support.firePropertyChange("doOutputCourses", oldValue, value);
    }

    /**
     * Gets the value of the doOutputProfiles property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getDoOutputProfiles() {
        return doOutputProfiles;
    }

    /**
     * Sets the value of the doOutputProfiles property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setDoOutputProfiles(String value) {
        String oldValue = this.doOutputProfiles;
        this.doOutputProfiles = value;
        support.firePropertyChange("doOutputProfiles", oldValue, value);
    }

    /**
     * Gets the value of the doOutputFilm property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getDoOutputFilm() {
        return doOutputFilm;
    }

    /**
     * Sets the value of the doOutputFilm property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setDoOutputFilm(String value) {
        String oldValue = this.doOutputFilm;
        this.doOutputFilm = value;
        support.firePropertyChange("doOutputFilm", oldValue, value);
    }

    /**
     * Gets the value of the numericalSettings property.
     *
     * @return possible object is
     * {@link NumericalSettingsType }
     */
    public NumericalSettingsType getNumericalSettings() {
        return numericalSettings;
    }

    /**
     * Sets the value of the numericalSettings property.
     *
     * @param value allowed object is
     *              {@link NumericalSettingsType }
     */
    public void setNumericalSettings(NumericalSettingsType value) {
        NumericalSettingsType oldValue = this.numericalSettings;
        this.numericalSettings = value;
        // Replacing the NumericalSettingsType fires one event. Changes made inside it reach only
        // listeners registered on that object.
        support.firePropertyChange("numericalSettings", oldValue, value);
    }

    /**
     * Gets the value of the timeProfiles property.
     *
     * @return possible object is
     * {@link TimeProfilesType }
     */
    public TimeProfilesType getTimeProfiles() {
        return timeProfiles;
    }

    /**
     * Sets the value of the timeProfiles property.
     *
     * @param value allowed object is
     *              {@link TimeProfilesType }
     */
    public void setTimeProfiles(TimeProfilesType value) {
        TimeProfilesType oldValue = this.timeProfiles;
        this.timeProfiles = value;
        // Listeners on the previous TimeProfilesType are not transferred to the new one.
        support.firePropertyChange("timeProfiles", oldValue, value);
    }

    public void addPropertyChangeListener(PropertyChangeListener listener) {
        support.addPropertyChangeListener(listener);
    }

    // Named registrations match the field names, such as "doOutputFilm", exactly.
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
