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
 * propOrder fixes the order of child elements when marshalling, so a renamed field must be renamed
 * here too. Field access means unmarshalling bypasses the setters and fires no events.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResultStatisticType", propOrder = {
    "abortDate",
    "convFailureCount",
    "rainFailureCount",
    "computingTime",
    "isCalcBlocked",
    "computingDateStamp",
    "scalars",
    "layerResults"
})
public class ResultStatisticType
    implements Serializable
    ,
    HasScalars
{

    private final static long serialVersionUID = 1L;
    @XmlTransient
    private final SwingPropertyChangeSupport support = new SwingPropertyChangeSupport(this, true);
    @XmlElement(name = "AbortDate", required = true)
    protected String abortDate;
    @XmlElement(name = "ConvFailureCount")
    protected int convFailureCount;
    @XmlElement(name = "RainFailureCount")
    protected int rainFailureCount;
    @XmlElement(name = "ComputingTime", required = true)
    protected String computingTime;
    @XmlElement(name = "IsCalcBlocked", required = true)
    protected String isCalcBlocked;
    @XmlElement(name = "ComputingDateStamp", required = true)
    protected String computingDateStamp;
    @XmlElement(name = "Scalars", required = true)
    protected ScalarsType scalars;
    @XmlElement(name = "LayerResults", required = true)
    protected LayerResultsType layerResults;

    /**
     * Gets the value of the abortDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAbortDate() {
        return abortDate;
    }

    /**
     * Sets the value of the abortDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAbortDate(String value) {
        String oldValue = this.abortDate;
        this.abortDate = value;
        // An event fires only when the value actually changes; equal non-null values send nothing.
        support.firePropertyChange("abortDate", oldValue, value);
    }

    /**
     * Gets the value of the convFailureCount property.
     * 
     */
    public int getConvFailureCount() {
        return convFailureCount;
    }

    /**
     * Sets the value of the convFailureCount property.
     * 
     */
    public void setConvFailureCount(int value) {
        // Unlike the String and object setters, this setter notifies no listeners.
        this.convFailureCount = value;
    }

    /**
     * Gets the value of the rainFailureCount property.
     * 
     */
    public int getRainFailureCount() {
        return rainFailureCount;
    }

    /**
     * Sets the value of the rainFailureCount property.
     * 
     */
    public void setRainFailureCount(int value) {
        // Like setConvFailureCount, this setter fires no change event.
        this.rainFailureCount = value;
    }

    /**
     * Gets the value of the computingTime property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getComputingTime() {
        return computingTime;
    }

    /**
     * Sets the value of the computingTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setComputingTime(String value) {
        String oldValue = this.computingTime;
        this.computingTime = value;
        support.firePropertyChange("computingTime", oldValue, value);
    }

    /**
     * Gets the value of the isCalcBlocked property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIsCalcBlocked() {
        return isCalcBlocked;
    }

    /**
     * Sets the value of the isCalcBlocked property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIsCalcBlocked(String value) {
        String oldValue = this.isCalcBlocked;
        this.isCalcBlocked = value;
        support.firePropertyChange("isCalcBlocked", oldValue, value);
    }

    /**
     * Gets the value of the computingDateStamp property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getComputingDateStamp() {
        return computingDateStamp;
    }

    /**
     * Sets the value of the computingDateStamp property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setComputingDateStamp(String value) {
        String oldValue = this.computingDateStamp;
        this.computingDateStamp = value;
        support.firePropertyChange("computingDateStamp", oldValue, value);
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
        // This satisfies HasScalars. Callers must allow for null, because nothing here creates a
        // default.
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
        // Replacing the whole ScalarsType fires an event. Edits inside the current instance are
        // not reported here.
        support.firePropertyChange("scalars", oldValue, value);
    }

    /**
     * Gets the value of the layerResults property.
     * 
     * @return
     *     possible object is
     *     {@link LayerResultsType }
     *     
     */
    public LayerResultsType getLayerResults() {
        return layerResults;
    }

    /**
     * Sets the value of the layerResults property.
     * 
     * @param value
     *     allowed object is
     *     {@link LayerResultsType }
     *     
     */
    public void setLayerResults(LayerResultsType value) {
        LayerResultsType oldValue = this.layerResults;
        this.layerResults = value;
        // Only swapping the LayerResultsType instance is reported. Changes within it are not.
        support.firePropertyChange("layerResults", oldValue, value);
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
