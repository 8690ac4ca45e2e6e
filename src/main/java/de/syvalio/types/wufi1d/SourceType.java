package de.syvalio.types.wufi1d;

import de.syvalio.types.HasScalars;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Unlike the sibling types, this class is neither Serializable nor observable, and its setters
 * notify no one. propOrder, not declaration order, sets the element order, so TypeID is written
 * right after Name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SourceType", propOrder = {
    "kindID",
    "spreadID",
    "name",
    "typeID",
    "fileName",
    "transientID",
    "achOriginID",
    "isFileInIP",
    "airChangeClassID",
    "sourceTermClipID",
    "moistureLoadID",
    "moistureLoadDistribution",
    "scalars"
})
public class SourceType
    implements HasScalars
{

    @XmlElement(name = "KindID")
    protected int kindID;
    @XmlElement(name = "SpreadID")
    protected int spreadID;
    @XmlElement(name = "Name", required = true)
    protected String name;
    @XmlElement(name = "FileName", required = true)
    protected String fileName;
    @XmlElement(name = "TransientID")
    protected int transientID;
    @XmlElement(name = "AchOriginID")
    protected int achOriginID;
    @XmlElement(name = "TypeID")
    protected int typeID;
    @XmlElement(name = "IsFileInIP")
    protected boolean isFileInIP;
    @XmlElement(name = "AirChangeClassID")
    protected int airChangeClassID;
    @XmlElement(name = "SourceTermClipID")
    protected int sourceTermClipID;
    @XmlElement(name = "MoistureLoadID")
    protected int moistureLoadID;
    @XmlElement(name = "MoistureLoadDistribution")
    protected String moistureLoadDistribution;
    @XmlElement(name = "Scalars", required = true)
    protected ScalarsType scalars;
    @XmlAttribute(name = "Index")
    protected Integer index;

    /**
     * Gets the value of the kindID property.
     * 
     */
    public int getKindID() {
        return kindID;
    }

    /**
     * Sets the value of the kindID property.
     * 
     */
    public void setKindID(int value) {
        this.kindID = value;
    }

    /**
     * Gets the value of the spreadID property.
     * 
     */
    public int getSpreadID() {
        return spreadID;
    }

    /**
     * Sets the value of the spreadID property.
     * 
     */
    public void setSpreadID(int value) {
        this.spreadID = value;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the fileName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFileName() {
        return fileName;
    }

    /**
     * Sets the value of the fileName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFileName(String value) {
        this.fileName = value;
    }

    /**
     * Gets the value of the transientID property.
     * 
     */
    public int getTransientID() {
        return transientID;
    }

    /**
     * Sets the value of the transientID property.
     * 
     */
    public void setTransientID(int value) {
        this.transientID = value;
    }

    /**
     * Gets the value of the achOriginID property.
     * 
     */
    public int getAchOriginID() {
        return achOriginID;
    }

    /**
     * Sets the value of the achOriginID property.
     * 
     */
    public void setAchOriginID(int value) {
        this.achOriginID = value;
    }

    public int getTypeID() {
        return typeID;
    }

    public void setTypeID(int typeID) {
        this.typeID = typeID;
    }

    public boolean isFileInIP() {
        return isFileInIP;
    }

    public void setFileInIP(boolean fileInIP) {
        isFileInIP = fileInIP;
    }

    public int getAirChangeClassID() {
        return airChangeClassID;
    }

    public void setAirChangeClassID(int airChangeClassID) {
        this.airChangeClassID = airChangeClassID;
    }

    public int getSourceTermClipID() {
        return sourceTermClipID;
    }

    public void setSourceTermClipID(int sourceTermClipID) {
        this.sourceTermClipID = sourceTermClipID;
    }

    public int getMoistureLoadID() {
        return moistureLoadID;
    }

    public void setMoistureLoadID(int moistureLoadID) {
        this.moistureLoadID = moistureLoadID;
    }

    public String getMoistureLoadDistribution() {
        return moistureLoadDistribution;
    }

    public void setMoistureLoadDistribution(String moistureLoadDistribution) {
        this.moistureLoadDistribution = moistureLoadDistribution;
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
        this.scalars = value;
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
        this.index = value;
    }

}
