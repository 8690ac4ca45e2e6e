package de.syvalio.types.wufi1d;

import de.syvalio.types.HasScalars;

import java.beans.PropertyChangeListener;
import java.io.Serializable;

import javax.swing.event.SwingPropertyChangeSupport;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ClimateRightType complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="ClimateRightType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ClimateTypeID" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="UseClimateFileLink" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ClimateSelectTypeID" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="ClimateFileID" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="ClimateFileName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="KLIClimateSideID" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="WETUseWestRadiation" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="WETUseDrivingRain" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="MapX" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="MapY" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="MapZoom" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="WTAMoistureLoadID" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="WTAIsTempConstant" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="WTATempMaxDate" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="WTAIsRHConstant" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="WTARHMaxDate" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="EN13788MoistureLoadID" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="EN15026MoistureLoadID" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="WETTempID" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="WETIsRHAdjusted" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ASH160ACSystemID" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="ASH160BedroomCount" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="ASH160HasJettedTub" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ASH160IsUserDefMoisRate" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ASH160ConstructionID" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="Scalars" type="{}ScalarsType"/>
 *         &lt;element name="MoistureLoad" type="{}MoistureLoadType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClimateRightType", propOrder = {
        "climateTypeID",
        "useClimateFileLink",
        "climateSelectTypeID",
        "climateFileID",
        "climateFileName",
        "kliClimateSideID",
        "wetUseWestRadiation",
        "wetUseDrivingRain",
        "mapX",
        "mapY",
        "mapZoom",
        "wtaMoistureLoadID",
        "wtaIsTempConstant",
        "wtaTempMaxDate",
        "wtaIsRHConstant",
        "wtarhMaxDate",
        "en13788MoistureLoadID",
        "en15026MoistureLoadID",
        "wetTempID",
        "wetIsRHAdjusted",
        "ash160ACSystemID",
        "ash160BedroomCount",
        "ash160HasJettedTub",
        "ash160IsUserDefMoisRate",
        "ash160ConstructionID",
        "scalars",
        "moistureLoad"
})
public class ClimateRightType implements Serializable, HasScalars {

    // Only the String and object setters below report changes to listeners. The int setters assign
    // without firing, so a listener never hears about climateTypeID, mapX, mapY, any of the
    // moisture load IDs or any other int property.
    private static final long serialVersionUID = 1L;
    // Field access binds every non-static field, so without XmlTransient JAXB would treat the
    // change support as XML content. The second constructor argument delivers events on the Swing
    // event dispatch thread. A setter called from another thread therefore returns before its
    // listeners run.
    @XmlTransient
    private final SwingPropertyChangeSupport support = new SwingPropertyChangeSupport(this, true);

    // Because access is by field, unmarshalling writes these fields directly and fires no property
    // change events. Listeners only see edits made through the setters. propOrder must name
    // exactly these fields, in output order; renaming a field without updating it makes the JAXB
    // context fail to build.
    @XmlElement(name = "ClimateTypeID")
    protected int climateTypeID;
    // required only shapes a generated schema. Unless the unmarshaller validates against a schema,
    // a missing element leaves this field null, and a missing int element leaves its field at 0.
    @XmlElement(name = "UseClimateFileLink", required = true)
    protected String useClimateFileLink;
    @XmlElement(name = "ClimateSelectTypeID")
    protected int climateSelectTypeID;
    @XmlElement(name = "ClimateFileID")
    protected int climateFileID;
    @XmlElement(name = "ClimateFileName", required = true)
    protected String climateFileName;
    @XmlElement(name = "KLIClimateSideID")
    protected int kliClimateSideID;
    @XmlElement(name = "WETUseWestRadiation", required = true)
    protected String wetUseWestRadiation;
    @XmlElement(name = "WETUseDrivingRain", required = true)
    protected String wetUseDrivingRain;
    @XmlElement(name = "MapX")
    protected int mapX;
    @XmlElement(name = "MapY")
    protected int mapY;
    @XmlElement(name = "MapZoom", required = true)
    protected String mapZoom;
    @XmlElement(name = "WTAMoistureLoadID")
    protected int wtaMoistureLoadID;
    @XmlElement(name = "WTAIsTempConstant", required = true)
    protected String wtaIsTempConstant;
    @XmlElement(name = "WTATempMaxDate", required = true)
    protected String wtaTempMaxDate;
    @XmlElement(name = "WTAIsRHConstant", required = true)
    protected String wtaIsRHConstant;
    @XmlElement(name = "WTARHMaxDate", required = true)
    protected String wtarhMaxDate;
    @XmlElement(name = "EN13788MoistureLoadID")
    protected int en13788MoistureLoadID;
    @XmlElement(name = "EN15026MoistureLoadID")
    protected int en15026MoistureLoadID;
    @XmlElement(name = "WETTempID")
    protected int wetTempID;
    @XmlElement(name = "WETIsRHAdjusted", required = true)
    protected String wetIsRHAdjusted;
    @XmlElement(name = "ASH160ACSystemID")
    protected int ash160ACSystemID;
    @XmlElement(name = "ASH160BedroomCount")
    protected int ash160BedroomCount;
    @XmlElement(name = "ASH160HasJettedTub", required = true)
    protected String ash160HasJettedTub;
    @XmlElement(name = "ASH160IsUserDefMoisRate", required = true)
    protected String ash160IsUserDefMoisRate;
    @XmlElement(name = "ASH160ConstructionID")
    protected int ash160ConstructionID;
    @XmlElement(name = "Scalars", required = true)
    protected ScalarsType scalars;
    @XmlElement(name = "MoistureLoad", required = true)
    protected MoistureLoadType moistureLoad;

    /**
     * Gets the value of the climateTypeID property.
     */
    public int getClimateTypeID() {
        return climateTypeID;
    }

    /**
     * Sets the value of the climateTypeID property.
     */
    public void setClimateTypeID(int value) {
        this.climateTypeID = value;
    }

    /**
     * Gets the value of the useClimateFileLink property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getUseClimateFileLink() {
        return useClimateFileLink;
    }

    /**
     * Sets the value of the useClimateFileLink property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setUseClimateFileLink(String value) {
        // The old value is captured before the assignment so the event can carry both.
        // firePropertyChange sends nothing when old and new are equal and non-null, so setting the
        // same text again is silent. Setting null over null still fires.
        String oldValue = this.useClimateFileLink;
        this.useClimateFileLink = value;
        // The event name is the field name. A listener registered by name must use
        // "useClimateFileLink" exactly.
        support.firePropertyChange("useClimateFileLink", oldValue, value);
    }

    /**
     * Gets the value of the climateSelectTypeID property.
     */
    public int getClimateSelectTypeID() {
        return climateSelectTypeID;
    }

    /**
     * Sets the value of the climateSelectTypeID property.
     */
    public void setClimateSelectTypeID(int value) {
        this.climateSelectTypeID = value;
    }

    /**
     * Gets the value of the climateFileID property.
     */
    public int getClimateFileID() {
        return climateFileID;
    }

    /**
     * Sets the value of the climateFileID property.
     */
    public void setClimateFileID(int value) {
        this.climateFileID = value;
    }

    /**
     * Gets the value of the climateFileName property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getClimateFileName() {
        return climateFileName;
    }

    /**
     * Sets the value of the climateFileName property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setClimateFileName(String value) {
        String oldValue = this.climateFileName;
        this.climateFileName = value;
        support.firePropertyChange("climateFileName", oldValue, value);
    }

    /**
     * Gets the value of the kliClimateSideID property.
     */
    public int getKLIClimateSideID() {
        return kliClimateSideID;
    }

    /**
     * Sets the value of the kliClimateSideID property.
     */
    public void setKLIClimateSideID(int value) {
        this.kliClimateSideID = value;
    }

    /**
     * Gets the value of the wetUseWestRadiation property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getWETUseWestRadiation() {
        return wetUseWestRadiation;
    }

    /**
     * Sets the value of the wetUseWestRadiation property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setWETUseWestRadiation(String value) {
        String oldValue = this.wetUseWestRadiation;
        this.wetUseWestRadiation = value;
        // Event names follow the field spelling "wetUseWestRadiation". Bean introspection of
        // getWETUseWestRadiation yields "WETUseWestRadiation" instead. The same split applies to
        // every WET, WTA and ASH160 property, so a listener keyed on the getter-derived name is
        // never called.
        support.firePropertyChange("wetUseWestRadiation", oldValue, value);
    }

    /**
     * Gets the value of the wetUseDrivingRain property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getWETUseDrivingRain() {
        return wetUseDrivingRain;
    }

    /**
     * Sets the value of the wetUseDrivingRain property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setWETUseDrivingRain(String value) {
        String oldValue = this.wetUseDrivingRain;
        this.wetUseDrivingRain = value;
        support.firePropertyChange("wetUseDrivingRain", oldValue, value);
    }

    /**
     * Gets the value of the mapX property.
     */
    public int getMapX() {
        return mapX;
    }

    /**
     * Sets the value of the mapX property.
     */
    public void setMapX(int value) {
        this.mapX = value;
    }

    /**
     * Gets the value of the mapY property.
     */
    public int getMapY() {
        return mapY;
    }

    /**
     * Sets the value of the mapY property.
     */
    public void setMapY(int value) {
        this.mapY = value;
    }

    /**
     * Gets the value of the mapZoom property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getMapZoom() {
        return mapZoom;
    }

    /**
     * Sets the value of the mapZoom property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setMapZoom(String value) {
        String oldValue = this.mapZoom;
        this.mapZoom = value;
        support.firePropertyChange("mapZoom", oldValue, value);
    }

    /**
     * Gets the value of the wtaMoistureLoadID property.
     */
    public int getWTAMoistureLoadID() {
        return wtaMoistureLoadID;
    }

    /**
     * Sets the value of the wtaMoistureLoadID property.
     */
    public void setWTAMoistureLoadID(int value) {
        this.wtaMoistureLoadID = value;
    }

    /**
     * Gets the value of the wtaIsTempConstant property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getWTAIsTempConstant() {
        return wtaIsTempConstant;
    }

    /**
     * Sets the value of the wtaIsTempConstant property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setWTAIsTempConstant(String value) {
        String oldValue = this.wtaIsTempConstant;
        this.wtaIsTempConstant = value;
        support.firePropertyChange("wtaIsTempConstant", oldValue, value);
    }

    /**
     * Gets the value of the wtaTempMaxDate property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getWTATempMaxDate() {
        return wtaTempMaxDate;
    }

    /**
     * Sets the value of the wtaTempMaxDate property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setWTATempMaxDate(String value) {
        String oldValue = this.wtaTempMaxDate;
        this.wtaTempMaxDate = value;
        support.firePropertyChange("wtaTempMaxDate", oldValue, value);
    }

    /**
     * Gets the value of the wtaIsRHConstant property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getWTAIsRHConstant() {
        return wtaIsRHConstant;
    }

    /**
     * Sets the value of the wtaIsRHConstant property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setWTAIsRHConstant(String value) {
        String oldValue = this.wtaIsRHConstant;
        this.wtaIsRHConstant = value;
        support.firePropertyChange("wtaIsRHConstant", oldValue, value);
    }

    /**
     * Gets the value of the wtarhMaxDate property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getWTARHMaxDate() {
        return wtarhMaxDate;
    }

    /**
     * Sets the value of the wtarhMaxDate property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setWTARHMaxDate(String value) {
        String oldValue = this.wtarhMaxDate;
        this.wtarhMaxDate = value;
        // The event name here is "wtarhMaxDate", while the getter suggests "WTARHMaxDate".
        // Register named listeners under the former.
        support.firePropertyChange("wtarhMaxDate", oldValue, value);
    }

    /**
     * Gets the value of the en13788MoistureLoadID property.
     */
    public int getEN13788MoistureLoadID() {
        return en13788MoistureLoadID;
    }

    /**
     * Sets the value of the en13788MoistureLoadID property.
     */
    public void setEN13788MoistureLoadID(int value) {
        this.en13788MoistureLoadID = value;
    }

    /**
     * Gets the value of the en15026MoistureLoadID property.
     */
    public int getEN15026MoistureLoadID() {
        return en15026MoistureLoadID;
    }

    /**
     * Sets the value of the en15026MoistureLoadID property.
     */
    public void setEN15026MoistureLoadID(int value) {
        this.en15026MoistureLoadID = value;
    }

    /**
     * Gets the value of the wetTempID property.
     */
    public int getWETTempID() {
        return wetTempID;
    }

    /**
     * Sets the value of the wetTempID property.
     */
    public void setWETTempID(int value) {
        this.wetTempID = value;
    }

    /**
     * Gets the value of the wetIsRHAdjusted property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getWETIsRHAdjusted() {
        return wetIsRHAdjusted;
    }

    /**
     * Sets the value of the wetIsRHAdjusted property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setWETIsRHAdjusted(String value) {
        String oldValue = this.wetIsRHAdjusted;
        this.wetIsRHAdjusted = value;
        support.firePropertyChange("wetIsRHAdjusted", oldValue, value);
    }

    /**
     * Gets the value of the ash160ACSystemID property.
     */
    public int getASH160ACSystemID() {
        return ash160ACSystemID;
    }

    /**
     * Sets the value of the ash160ACSystemID property.
     */
    public void setASH160ACSystemID(int value) {
        this.ash160ACSystemID = value;
    }

    /**
     * Gets the value of the ash160BedroomCount property.
     */
    public int getASH160BedroomCount() {
        return ash160BedroomCount;
    }

    /**
     * Sets the value of the ash160BedroomCount property.
     */
    public void setASH160BedroomCount(int value) {
        this.ash160BedroomCount = value;
    }

    /**
     * Gets the value of the ash160HasJettedTub property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getASH160HasJettedTub() {
        return ash160HasJettedTub;
    }

    /**
     * Sets the value of the ash160HasJettedTub property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setASH160HasJettedTub(String value) {
        String oldValue = this.ash160HasJettedTub;
        this.ash160HasJettedTub = value;
        support.firePropertyChange("ash160HasJettedTub", oldValue, value);
    }

    /**
     * Gets the value of the ash160IsUserDefMoisRate property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getASH160IsUserDefMoisRate() {
        return ash160IsUserDefMoisRate;
    }

    /**
     * Sets the value of the ash160IsUserDefMoisRate property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setASH160IsUserDefMoisRate(String value) {
        String oldValue = this.ash160IsUserDefMoisRate;
        this.ash160IsUserDefMoisRate = value;
        support.firePropertyChange("ash160IsUserDefMoisRate", oldValue, value);
    }

    /**
     * Gets the value of the ash160ConstructionID property.
     */
    public int getASH160ConstructionID() {
        return ash160ConstructionID;
    }

    /**
     * Sets the value of the ash160ConstructionID property.
     */
    public void setASH160ConstructionID(int value) {
        this.ash160ConstructionID = value;
    }

    /**
     * Gets the value of the scalars property.
     *
     * @return possible object is
     * {@link ScalarsType }
     */
    @Override
    public ScalarsType getScalars() {
        // Satisfies HasScalars. This is null when nothing was set and the element was absent from
        // unvalidated input.
        return scalars;
    }

    /**
     * Sets the value of the scalars property.
     *
     * @param value allowed object is
     *              {@link ScalarsType }
     */
    public void setScalars(ScalarsType value) {
        ScalarsType oldValue = this.scalars;
        this.scalars = value;
        // Replacing the whole ScalarsType fires a single "scalars" event. Edits made later inside
        // the returned object never reach this object's listeners, and listeners on the old
        // instance are not moved to the new one.
        support.firePropertyChange("scalars", oldValue, value);
    }

    /**
     * Gets the value of the moistureLoad property.
     *
     * @return possible object is
     * {@link MoistureLoadType }
     */
    public MoistureLoadType getMoistureLoad() {
        return moistureLoad;
    }

    /**
     * Sets the value of the moistureLoad property.
     *
     * @param value allowed object is
     *              {@link MoistureLoadType }
     */
    public void setMoistureLoad(MoistureLoadType value) {
        MoistureLoadType oldValue = this.moistureLoad;
        this.moistureLoad = value;
        // Only the reference swap is reported here. Changes inside the MoistureLoadType are
        // visible only to listeners attached to it directly.
        support.firePropertyChange("moistureLoad", oldValue, value);
    }

    // The listener receives events for every reporting property, on the event dispatch thread.
    // Adding the same listener twice makes it run twice per change.
    public void addPropertyChangeListener(PropertyChangeListener listener) {
        support.addPropertyChangeListener(listener);
    }

    // Only events whose name matches propertyName exactly are delivered, and those names are field
    // names such as "mapZoom".
    public void addPropertyChangeListener(String propertyName, PropertyChangeListener listener) {
        support.addPropertyChangeListener(propertyName, listener);
    }

    // This removes only a registration made under the same name. A listener added through the
    // unnamed overload stays registered.
    public void removePropertyChangeListener(String propertyName, PropertyChangeListener listener) {
        support.removePropertyChangeListener(propertyName, listener);
    }

    // This removes an unnamed registration only. Registrations made for a specific property name
    // remain.
    public void removePropertyChangeListener(PropertyChangeListener listener) {
        support.removePropertyChangeListener(listener);
    }
}
