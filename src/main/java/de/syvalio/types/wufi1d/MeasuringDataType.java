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
 * <p>Java class for MeasuringDataType complex type.</p>
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 *
 * <pre>
 * &lt;complexType name="MeasuringDataType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="CoursesFileName" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="ProfilesFileName" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="BinFileName" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="DateStamp" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="CoursesPosition" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *         &lt;element name="ProfilePosition" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *         &lt;element name="CoursesByteCount" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *         &lt;element name="ProfilesByteCount" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *         &lt;element name="CoursesRowCount" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *         &lt;element name="ProfilesRowCount" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *         &lt;element name="CoursesCurves" type="{}CoursesCurvesType"/&gt;
 *         &lt;element name="ProfilesCurves" type="{}ProfilesCurvesType"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MeasuringDataType", propOrder = {
    "coursesFileName",
    "profilesFileName",
    "binFileName",
    "dateStamp",
    "coursesPosition",
    "profilePosition",
    "coursesByteCount",
    "profilesByteCount",
    "coursesRowCount",
    "profilesRowCount",
    "coursesCurves",
    "profilesCurves"
})
public class MeasuringDataType implements Serializable {

    // Kept at 1 so that Java serialization reads back earlier instances of this class. Change it
    // only when a field change breaks that compatibility.
    private static final long serialVersionUID = 1L;

    // Marked transient for JAXB, so listeners never reach the XML. The second argument (true)
    // delivers events on the Swing event dispatch thread. When a setter runs on another thread,
    // listener calls are queued there and may run after the setter has returned.
    @XmlTransient
    private final SwingPropertyChangeSupport support = new SwingPropertyChangeSupport(this, true);

    // With FIELD access, JAXB reads and writes these fields directly. Unmarshalling therefore
    // fills them without calling the setters, and no change events fire while a document loads.
    @XmlElement(name = "CoursesFileName", required = true)
    protected String coursesFileName;
    @XmlElement(name = "ProfilesFileName", required = true)
    protected String profilesFileName;
    @XmlElement(name = "BinFileName", required = true)
    protected String binFileName;
    @XmlElement(name = "DateStamp", required = true)
    protected String dateStamp;
    // This is a primitive int, so a missing element leaves 0, which cannot be told apart from an
    // explicit 0 in the document.
    @XmlElement(name = "CoursesPosition")
    protected int coursesPosition;
    @XmlElement(name = "ProfilePosition")
    protected int profilePosition;
    @XmlElement(name = "CoursesByteCount")
    protected int coursesByteCount;
    @XmlElement(name = "ProfilesByteCount")
    protected int profilesByteCount;
    @XmlElement(name = "CoursesRowCount")
    protected int coursesRowCount;
    @XmlElement(name = "ProfilesRowCount")
    protected int profilesRowCount;
    @XmlElement(name = "CoursesCurves", required = true)
    protected CoursesCurvesType coursesCurves;
    @XmlElement(name = "ProfilesCurves", required = true)
    protected ProfilesCurvesType profilesCurves;

    /**
     * Gets the value of the coursesFileName property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCoursesFileName() {
        return coursesFileName;
    }

    /**
     * Sets the value of the coursesFileName property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCoursesFileName(String value) {
        // The old value is captured before the assignment so that the event can carry both values.
        final String oldValue = this.coursesFileName;
        this.coursesFileName = value;
        // PropertyChangeSupport fires no event when the old and new values are equal and non-null.
        // Setting null over null still fires.
        support.firePropertyChange("coursesFileName", oldValue, value);
    }

    /**
     * Gets the value of the profilesFileName property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getProfilesFileName() {
        return profilesFileName;
    }

    /**
     * Sets the value of the profilesFileName property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setProfilesFileName(String value) {
        final String oldValue = this.profilesFileName;
        this.profilesFileName = value;
        support.firePropertyChange("profilesFileName", oldValue, value);
    }

    /**
     * Gets the value of the binFileName property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getBinFileName() {
        return binFileName;
    }

    /**
     * Sets the value of the binFileName property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setBinFileName(String value) {
        final String oldValue = this.binFileName;
        this.binFileName = value;
        support.firePropertyChange("binFileName", oldValue, value);
    }

    /**
     * Gets the value of the dateStamp property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getDateStamp() {
        return dateStamp;
    }

    /**
     * Sets the value of the dateStamp property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setDateStamp(String value) {
        final String oldValue = this.dateStamp;
        this.dateStamp = value;
        this.support.firePropertyChange("dateStamp", oldValue, value);
    }

    /**
     * Gets the value of the coursesPosition property.
     *
     */
    public int getCoursesPosition() {
        return coursesPosition;
    }

    /**
     * Sets the value of the coursesPosition property.
     *
     */
    public void setCoursesPosition(int value) {
        // Unlike the String and curve setters, the int setters fire no event. A listener
        // registered for "coursesPosition" is never notified.
        this.coursesPosition = value;
    }

    /**
     * Gets the value of the profilePosition property.
     *
     */
    public int getProfilePosition() {
        return profilePosition;
    }

    /**
     * Sets the value of the profilePosition property.
     *
     */
    public void setProfilePosition(int value) {
        // This setter fires no event either.
        this.profilePosition = value;
    }

    /**
     * Gets the value of the coursesByteCount property.
     *
     */
    public int getCoursesByteCount() {
        return coursesByteCount;
    }

    /**
     * Sets the value of the coursesByteCount property.
     *
     */
    public void setCoursesByteCount(int value) {
        // This setter fires no event either.
        this.coursesByteCount = value;
    }

    /**
     * Gets the value of the profilesByteCount property.
     *
     */
    public int getProfilesByteCount() {
        return profilesByteCount;
    }

    /**
     * Sets the value of the profilesByteCount property.
     *
     */
    public void setProfilesByteCount(int value) {
        this.profilesByteCount = value;
    }

    /**
     * Gets the value of the coursesRowCount property.
     *
     */
    public int getCoursesRowCount() {
        return coursesRowCount;
    }

    /**
     * Sets the value of the coursesRowCount property.
     *
     */
    public void setCoursesRowCount(int value) {
        this.coursesRowCount = value;
    }

    /**
     * Gets the value of the profilesRowCount property.
     *
     */
    public int getProfilesRowCount() {
        return profilesRowCount;
    }

    /**
     * Sets the value of the profilesRowCount property.
     *
     */
    public void setProfilesRowCount(int value) {
        this.profilesRowCount = value;
    }

    /**
     * Gets the value of the coursesCurves property.
     *
     * @return
     *     possible object is
     *     {@link CoursesCurvesType }
     *
     */
    public CoursesCurvesType getCoursesCurves() {
        return coursesCurves;
    }

    /**
     * Sets the value of the coursesCurves property.
     *
     * @param value
     *     allowed object is
     *     {@link CoursesCurvesType }
     *
     */
    public void setCoursesCurves(CoursesCurvesType value) {
        final CoursesCurvesType oldValue = this.coursesCurves;
        // Only replacing the object fires an event. Changing the existing curves object in place
        // notifies nothing here.
        this.coursesCurves = value;
        this.support.firePropertyChange("coursesCurves", oldValue, value);
    }

    /**
     * Gets the value of the profilesCurves property.
     *
     * @return
     *     possible object is
     *     {@link ProfilesCurvesType }
     *
     */
    public ProfilesCurvesType getProfilesCurves() {
        return profilesCurves;
    }

    /**
     * Sets the value of the profilesCurves property.
     *
     * @param value
     *     allowed object is
     *     {@link ProfilesCurvesType }
     *
     */
    public void setProfilesCurves(ProfilesCurvesType value) {
        final ProfilesCurvesType oldValue = this.profilesCurves;
        this.profilesCurves = value;
        this.support.firePropertyChange("profilesCurves", oldValue, value);

    }

    // This listener receives every event this object fires, which only comes from the String and
    // curve setters.
    public void addPropertyChangeListener(PropertyChangeListener pcl) {
        support.addPropertyChangeListener(pcl);
    }

    // This listener is called only for events whose name matches prop exactly, for example
    // "coursesFileName" as spelled in the setters.
    public void addPropertyChangeListener(String prop, PropertyChangeListener pcl) {
        support.addPropertyChangeListener(prop, pcl);
    }

    // This removes only a listener that was added under the same property name.
    public void removePropertyChangeListener(String prop, PropertyChangeListener pcl) {
        support.removePropertyChangeListener(prop, pcl);
    }

    public void removePropertyChangeListener(PropertyChangeListener pcl) {
        support.removePropertyChangeListener(pcl);
    }
}
