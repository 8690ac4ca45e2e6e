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
 * <p>Java class for NumericalSettingsType complex type.</p>
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 *
 * <pre>
 * &lt;complexType name="NumericalSettingsType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="Timestep" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="IsHeatTransport" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="IsMoistureTransport" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="IsCapillaryTransportDisabled" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="IsHeatOfEvaporationDisabled" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="IsHeatOfFusionDisabled" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="IsIncreasedAccuracy" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="IsAdaptedConvergence" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="UseATSC" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="ATSCStepCount" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *         &lt;element name="ATSCMaxStageCount" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *         &lt;element name="CoordSysID" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *         &lt;element name="ThermConductivityID" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *         &lt;element name="Scalars" type="{}ScalarsType"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NumericalSettingsType", propOrder = {
    "timestep",
    "isHeatTransport",
    "isMoistureTransport",
    "isCapillaryTransportDisabled",
    "isHeatOfEvaporationDisabled",
    "isHeatOfFusionDisabled",
    "isIncreasedAccuracy",
    "isAdaptedConvergence",
    "useATSC",
    "atscStepCount",
    "atscMaxStageCount",
    "coordSysID",
    "thermConductivityID",
    "scalars"
})
public class NumericalSettingsType implements Serializable, HasScalars {
    
    // Kept at 1 so that Java serialization reads back earlier instances of this class.
    private static final long serialVersionUID = 1L;
    
    // Marked transient for JAXB. The true argument sends events to the Swing event dispatch
    // thread, queued if the setter runs elsewhere.
    @XmlTransient
    private final SwingPropertyChangeSupport support = new SwingPropertyChangeSupport(this, true);
    
    // The timestep and the Is/Use flags are kept as the raw element text. Nothing here parses or
    // checks them, so callers must interpret the strings themselves. Unmarshalling writes these
    // fields directly, without events.
    @XmlElement(name = "Timestep", required = true)
    protected String timestep;
    @XmlElement(name = "IsHeatTransport", required = true)
    protected String isHeatTransport;
    @XmlElement(name = "IsMoistureTransport", required = true)
    protected String isMoistureTransport;
    @XmlElement(name = "IsCapillaryTransportDisabled", required = true)
    protected String isCapillaryTransportDisabled;
    @XmlElement(name = "IsHeatOfEvaporationDisabled", required = true)
    protected String isHeatOfEvaporationDisabled;
    @XmlElement(name = "IsHeatOfFusionDisabled", required = true)
    protected String isHeatOfFusionDisabled;
    @XmlElement(name = "IsIncreasedAccuracy", required = true)
    protected String isIncreasedAccuracy;
    @XmlElement(name = "IsAdaptedConvergence", required = true)
    protected String isAdaptedConvergence;
    @XmlElement(name = "UseATSC", required = true)
    protected String useATSC;
    // These are primitive ints, so each missing element below unmarshals as 0.
    @XmlElement(name = "ATSCStepCount")
    protected int atscStepCount;
    @XmlElement(name = "ATSCMaxStageCount")
    protected int atscMaxStageCount;
    @XmlElement(name = "CoordSysID")
    protected int coordSysID;
    @XmlElement(name = "ThermConductivityID")
    protected int thermConductivityID;
    @XmlElement(name = "Scalars", required = true)
    protected ScalarsType scalars;

    /**
     * Gets the value of the timestep property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getTimestep() {
        return timestep;
    }

    /**
     * Sets the value of the timestep property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setTimestep(String value) {
        String oldValue = this.timestep;
        this.timestep = value;
        // No event fires when the old and new strings are equal and non-null. Setting null over
        // null still fires.
        this.support.firePropertyChange("timestep", oldValue, value);
    }

    /**
     * Gets the value of the isHeatTransport property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getIsHeatTransport() {
        return isHeatTransport;
    }

    /**
     * Sets the value of the isHeatTransport property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setIsHeatTransport(String value) {
        final String oldValue = this.isHeatTransport;
        this.isHeatTransport = value;
        this.support.firePropertyChange("isHeatTransport", oldValue, value);
    }

    /**
     * Gets the value of the isMoistureTransport property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getIsMoistureTransport() {
        return isMoistureTransport;
    }

    /**
     * Sets the value of the isMoistureTransport property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setIsMoistureTransport(String value) {
        final String oldValue = this.isMoistureTransport;
        this.isMoistureTransport = value;
        this.support.firePropertyChange("isMoistureTransport", oldValue, value);
    }

    /**
     * Gets the value of the isCapillaryTransportDisabled property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getIsCapillaryTransportDisabled() {
        return isCapillaryTransportDisabled;
    }

    /**
     * Sets the value of the isCapillaryTransportDisabled property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setIsCapillaryTransportDisabled(String value) {
        final String oldValue = this.isCapillaryTransportDisabled;
        this.isCapillaryTransportDisabled = value;
        this.support.firePropertyChange("isCapillaryTransportDisabled", oldValue, value);
    }

    /**
     * Gets the value of the isHeatOfEvaporationDisabled property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getIsHeatOfEvaporationDisabled() {
        return isHeatOfEvaporationDisabled;
    }

    /**
     * Sets the value of the isHeatOfEvaporationDisabled property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setIsHeatOfEvaporationDisabled(String value) {
        final String oldValue = this.isHeatOfEvaporationDisabled;
        this.isHeatOfEvaporationDisabled = value;
        this.support.firePropertyChange("isHeatOfEvaporationDisabled", oldValue, value);
    }

    /**
     * Gets the value of the isHeatOfFusionDisabled property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getIsHeatOfFusionDisabled() {
        return isHeatOfFusionDisabled;
    }

    /**
     * Sets the value of the isHeatOfFusionDisabled property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setIsHeatOfFusionDisabled(String value) {
        String oldValue = this.isHeatOfFusionDisabled;
        this.isHeatOfFusionDisabled = value;
        this.support.firePropertyChange("isHeatOfFusionDisabled", oldValue, value);
    }

    /**
     * Gets the value of the isIncreasedAccuracy property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getIsIncreasedAccuracy() {
        return isIncreasedAccuracy;
    }

    /**
     * Sets the value of the isIncreasedAccuracy property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setIsIncreasedAccuracy(String value) {
        String oldValue = this.isIncreasedAccuracy;
        this.isIncreasedAccuracy = value;
        this.support.firePropertyChange("isIncreasedAccuracy", oldValue, value);
    }

    /**
     * Gets the value of the isAdaptedConvergence property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getIsAdaptedConvergence() {
        return isAdaptedConvergence;
    }

    /**
     * Sets the value of the isAdaptedConvergence property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setIsAdaptedConvergence(String value) {
        String oldValue = this.isAdaptedConvergence;
        this.isAdaptedConvergence = value;
        this.support.firePropertyChange("isAdaptedConvergence", oldValue, value);
    }

    /**
     * Gets the value of the useATSC property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getUseATSC() {
        return useATSC;
    }

    /**
     * Sets the value of the useATSC property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setUseATSC(String value) {
        String oldValue = this.useATSC;
        this.useATSC = value;
        this.support.firePropertyChange("useATSC", oldValue, value);
    }

    /**
     * Gets the value of the atscStepCount property.
     *
     */
    public int getATSCStepCount() {
        return atscStepCount;
    }

    /**
     * Sets the value of the atscStepCount property.
     *
     */
    public void setATSCStepCount(int value) {
        // The int setters in this class fire no events. Listeners registered for "atscStepCount"
        // or the other int property names are never called.
        this.atscStepCount = value;
    }

    /**
     * Gets the value of the atscMaxStageCount property.
     *
     */
    public int getATSCMaxStageCount() {
        return atscMaxStageCount;
    }

    /**
     * Sets the value of the atscMaxStageCount property.
     *
     */
    public void setATSCMaxStageCount(int value) {
        // This setter fires no event.
        this.atscMaxStageCount = value;
    }

    /**
     * Gets the value of the coordSysID property.
     *
     */
    public int getCoordSysID() {
        return coordSysID;
    }

    /**
     * Sets the value of the coordSysID property.
     *
     */
    public void setCoordSysID(int value) {
        // This setter fires no event.
        this.coordSysID = value;
    }

    /**
     * Gets the value of the thermConductivityID property.
     *
     */
    public int getThermConductivityID() {
        return thermConductivityID;
    }

    /**
     * Sets the value of the thermConductivityID property.
     *
     */
    public void setThermConductivityID(int value) {
        // This setter fires no event.
        this.thermConductivityID = value;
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
        // This implements HasScalars. It may return null until scalars is set or unmarshalled.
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
        ScalarsType oldValue = this.scalars;
        this.scalars = value;
        // Replacing the ScalarsType fires an event, but changing the existing one in place does
        // not.
        this.support.firePropertyChange("scalars", oldValue, value);

    }

    public void addPropertyChangeListener(PropertyChangeListener pcl) {
        support.addPropertyChangeListener(pcl);
    }

    public void addPropertyChangeListener(String prop, PropertyChangeListener pcl){
        // The name must match the string used in the setters, for example "useATSC", or the
        // listener is never called.
        support.addPropertyChangeListener(prop, pcl);
    }

    public void removePropertyChangeListener(String prop, PropertyChangeListener pcl){
        support.removePropertyChangeListener(prop, pcl);
    }

    public void removePropertyChangeListener(PropertyChangeListener pcl){
        support.removePropertyChangeListener(pcl);
    }

}
