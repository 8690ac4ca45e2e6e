package de.syvalio.post.types;

import java.util.Calendar;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for WUFI-CorrType complex type.</p>
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 * <p>
 * <pre>
 * &lt;complexType name="WUFI-CorrType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="DataFileName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ColumnIndex_Time" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="ColumnIndex_Temp" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="ColumnIndex_RH" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="StartOfCalculation" type="{http://www.w3.org/2001/XMLSchema}date"/>
 *         &lt;element name="CaseID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="CaseName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="SaveFolderName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="DeleteAfterLoad" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="LayerName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Depth" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *       &lt;attribute name="version" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WUFI-CorrType", propOrder = {"dataFileName", "columnIndexTime", "columnIndexTemp", "columnIndexRH", "startOfCalculation", "caseID", "caseName", "saveFolderName", "deleteAfterLoad", "layerName", "depth"})
public class WUFIPostType {

    // Fields are bound directly (XmlAccessType.FIELD), so the setters below never run when
    // reading. Renaming a field needs the same change in propOrder, or JAXB rejects the class. On
    // writing, the elements follow the propOrder sequence.
    @XmlElement(name = "DataFileName", required = true)
    protected String dataFileName;

    // A primitive, so a missing ColumnIndex_Time element reads as 0, and the element is always
    // written.
    @XmlElement(name = "ColumnIndex_Time")
    protected int columnIndexTime;

    // Like columnIndexTime, 0 when the element is missing, and always written.
    @XmlElement(name = "ColumnIndex_Temp")
    protected int columnIndexTemp;

    // Like columnIndexTime, 0 when the element is missing, and always written.
    @XmlElement(name = "ColumnIndex_RH")
    protected int columnIndexRH;

    // Read and written through WUFICalendarAdapter as text in the dd.MM.yyyy HH:mm:ss pattern of
    // Formats, and not in the usual form of an XML date. type = String.class names the text type
    // the adapter maps to.
    @XmlElement(name = "StartOfCalculation", required = true, type = String.class)
    @XmlJavaTypeAdapter(WUFICalendarAdapter.class)
    @XmlSchemaType(name = "date")
    protected Calendar startOfCalculation;

    // Like the other String fields, null when the element is missing. A null value leaves the
    // element out on writing.
    @XmlElement(name = "CaseID", required = true)
    protected String caseID;

    @XmlElement(name = "CaseName", required = true)
    protected String caseName;

    @XmlElement(name = "SaveFolderName", required = true)
    protected String saveFolderName;

    // A primitive, so a missing element reads as false, and the element is always written.
    @XmlElement(name = "DeleteAfterLoad")
    protected boolean deleteAfterLoad;

    @XmlElement(name = "LayerName", required = true)
    protected String layerName;

    // Kept as text. No number is read from it here.
    @XmlElement(name = "Depth", required = true)
    protected String depth;

    // Having no name of its own, the attribute takes the field's name, version. It is null when
    // missing and left out on writing when null.
    @XmlAttribute
    protected String version;

    /**
     * Gets the value of the dataFileName property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getDataFileName() {
        return dataFileName;
    }

    /**
     * Sets the value of the dataFileName property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setDataFileName(String value) {
        this.dataFileName = value;
    }

    /**
     * Gets the value of the columnIndexTime property.
     */
    public int getColumnIndexTime() {
        return columnIndexTime;
    }

    /**
     * Sets the value of the columnIndexTime property.
     */
    public void setColumnIndexTime(int value) {
        this.columnIndexTime = value;
    }

    /**
     * Gets the value of the columnIndexTemp property.
     */
    public int getColumnIndexTemp() {
        return columnIndexTemp;
    }

    /**
     * Sets the value of the columnIndexTemp property.
     */
    public void setColumnIndexTemp(int value) {
        this.columnIndexTemp = value;
    }

    /**
     * Gets the value of the columnIndexRH property.
     */
    public int getColumnIndexRH() {
        return columnIndexRH;
    }

    /**
     * Sets the value of the columnIndexRH property.
     */
    public void setColumnIndexRH(int value) {
        this.columnIndexRH = value;
    }

    /**
     * Gets the value of the startOfCalculation property.
     *
     * @return possible object is
     * {@link Calendar }
     */
    public Calendar getStartOfCalculation() {
        // Returns the Calendar held, not a copy, so changing it changes this object.
        return startOfCalculation;
    }

    /**
     * Sets the value of the startOfCalculation property.
     *
     * @param value allowed object is
     *              {@link Calendar }
     */
    public void setStartOfCalculation(Calendar value) {
        // Keeps the given Calendar itself, so later changes to it show here.
        this.startOfCalculation = value;
    }

    /**
     * Gets the value of the caseID property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCaseID() {
        return caseID;
    }

    /**
     * Sets the value of the caseID property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCaseID(String value) {
        this.caseID = value;
    }

    /**
     * Gets the value of the caseName property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCaseName() {
        return caseName;
    }

    /**
     * Sets the value of the caseName property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCaseName(String value) {
        this.caseName = value;
    }

    /**
     * Gets the value of the saveFolderName property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getSaveFolderName() {
        return saveFolderName;
    }

    /**
     * Sets the value of the saveFolderName property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setSaveFolderName(String value) {
        this.saveFolderName = value;
    }

    /**
     * Gets the value of the deleteAfterLoad property.
     */
    public boolean isDeleteAfterLoad() {
        return deleteAfterLoad;
    }

    /**
     * Sets the value of the deleteAfterLoad property.
     */
    public void setDeleteAfterLoad(boolean value) {
        this.deleteAfterLoad = value;
    }

    /**
     * Gets the value of the layerName property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getLayerName() {
        return layerName;
    }

    /**
     * Sets the value of the layerName property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setLayerName(String value) {
        this.layerName = value;
    }

    /**
     * Gets the value of the depth property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getDepth() {
        return depth;
    }

    /**
     * Sets the value of the depth property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setDepth(String value) {
        this.depth = value;
    }

    /**
     * Gets the value of the version property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getVersion() {
        return version;
    }

    /**
     * Sets the value of the version property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setVersion(String value) {
        this.version = value;
    }

}
