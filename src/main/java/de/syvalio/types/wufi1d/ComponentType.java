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
 * <p>Java class for ComponentType complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="ComponentType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Description" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="InitialRHID" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="InitialTempID" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="GridID" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="FileInitialRH" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="FileInitialTemp" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="OrientationID" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="HeightID" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="IsAutoGrid" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="InitialRHUnitsID" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="InitialTempUnitsID" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="IsASHRAE160" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Scalars" type="{}ScalarsType"/>
 *         &lt;element name="Layers" type="{}LayersType"/>
 *         &lt;element name="SurfaceTransfer" type="{}SurfaceTransferType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ComponentType", propOrder = {
        "name",
        "description",
        "initialRHID",
        "initialTempID",
        "gridID",
        "fileInitialRH",
        "fileInitialTemp",
        "orientationID",
        "heightID",
        "isAutoGrid",
        "initialRHUnitsID",
        "initialTempUnitsID",
        "isASHRAE160",
        "scalars",
        "layers",
        "surfaceTransfer"
})
public class ComponentType implements Serializable, HasScalars {

    // Only the String and object setters notify listeners. initialRHID, initialTempID, gridID,
    // orientationID, heightID and the two units IDs change silently.
    private static final long serialVersionUID = 1L;

    // Field access would otherwise bind the change support as XML content. With notifyOnEDT set to
    // true, events fired off the Swing event dispatch thread are queued there, and the setter
    // returns first.
    @XmlTransient
    private final SwingPropertyChangeSupport support = new SwingPropertyChangeSupport(this, true);

    // Unmarshalling fills these fields directly and fires no events. propOrder must list every
    // field name exactly, and its order is the element order on output.
    @XmlElement(name = "Name", required = true)
    protected String name;
    @XmlElement(name = "Description", required = true)
    protected String description;
    // A missing int element leaves the field at 0, which cannot be told apart from an explicit 0.
    @XmlElement(name = "InitialRHID")
    protected int initialRHID;
    @XmlElement(name = "InitialTempID")
    protected int initialTempID;
    @XmlElement(name = "GridID")
    protected int gridID;
    // required is not checked at unmarshal time unless a schema is set, so this can be null after
    // reading.
    @XmlElement(name = "FileInitialRH", required = true)
    protected String fileInitialRH;
    @XmlElement(name = "FileInitialTemp", required = true)
    protected String fileInitialTemp;
    @XmlElement(name = "OrientationID")
    protected int orientationID;
    @XmlElement(name = "HeightID")
    protected int heightID;
    @XmlElement(name = "IsAutoGrid", required = true)
    protected String isAutoGrid;
    @XmlElement(name = "InitialRHUnitsID")
    protected int initialRHUnitsID;
    @XmlElement(name = "InitialTempUnitsID")
    protected int initialTempUnitsID;
    @XmlElement(name = "IsASHRAE160", required = true)
    protected String isASHRAE160;
    @XmlElement(name = "Scalars", required = true)
    protected ScalarsType scalars;
    @XmlElement(name = "Layers", required = true)
    protected LayersType layers;
    @XmlElement(name = "SurfaceTransfer", required = true)
    protected SurfaceTransferType surfaceTransfer;

    /**
     * Gets the value of the name property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setName(String value) {
        String oldValue = this.name;
        this.name = value;
        // Event names are the field names. firePropertyChange skips equal non-null values, so
        // renaming to the same text notifies nobody, while null over null still fires.
        support.firePropertyChange("name", oldValue, value);
    }

    /**
     * Gets the value of the description property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setDescription(String value) {
        String oldValue = this.description;
        this.description = value;
        support.firePropertyChange("description", oldValue, value);
    }

    /**
     * Gets the value of the initialRHID property.
     */
    public int getInitialRHID() {
        return initialRHID;
    }

    /**
     * Sets the value of the initialRHID property.
     */
    public void setInitialRHID(int value) {
        this.initialRHID = value;
    }

    /**
     * Gets the value of the initialTempID property.
     */
    public int getInitialTempID() {
        return initialTempID;
    }

    /**
     * Sets the value of the initialTempID property.
     */
    public void setInitialTempID(int value) {
        this.initialTempID = value;
    }

    /**
     * Gets the value of the gridID property.
     */
    public int getGridID() {
        return gridID;
    }

    /**
     * Sets the value of the gridID property.
     */
    public void setGridID(int value) {
        this.gridID = value;
    }

    /**
     * Gets the value of the fileInitialRH property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getFileInitialRH() {
        return fileInitialRH;
    }

    /**
     * Sets the value of the fileInitialRH property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setFileInitialRH(String value) {
        String oldValue = this.fileInitialRH;
        this.fileInitialRH = value;
        support.firePropertyChange("fileInitialRH", oldValue, value);
    }

    /**
     * Gets the value of the fileInitialTemp property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getFileInitialTemp() {
        return fileInitialTemp;
    }

    /**
     * Sets the value of the fileInitialTemp property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setFileInitialTemp(String value) {
        String oldValue = this.fileInitialTemp;
        this.fileInitialTemp = value;
        support.firePropertyChange("fileInitialTemp", oldValue, value);
    }

    /**
     * Gets the value of the orientationID property.
     */
    public int getOrientationID() {
        return orientationID;
    }

    /**
     * Sets the value of the orientationID property.
     */
    public void setOrientationID(int value) {
        this.orientationID = value;
    }

    /**
     * Gets the value of the heightID property.
     */
    public int getHeightID() {
        return heightID;
    }

    /**
     * Sets the value of the heightID property.
     */
    public void setHeightID(int value) {
        this.heightID = value;
    }

    /**
     * Gets the value of the isAutoGrid property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getIsAutoGrid() {
        return isAutoGrid;
    }

    /**
     * Sets the value of the isAutoGrid property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setIsAutoGrid(String value) {
        String oldValue = this.isAutoGrid;
        this.isAutoGrid = value;
        // The flag is stored as text with no conversion to boolean, so whatever spelling the input
        // used is written back unchanged.
        support.firePropertyChange("isAutoGrid", oldValue, value);
    }

    /**
     * Gets the value of the initialRHUnitsID property.
     */
    public int getInitialRHUnitsID() {
        return initialRHUnitsID;
    }

    /**
     * Sets the value of the initialRHUnitsID property.
     */
    public void setInitialRHUnitsID(int value) {
        this.initialRHUnitsID = value;
    }

    /**
     * Gets the value of the initialTempUnitsID property.
     */
    public int getInitialTempUnitsID() {
        return initialTempUnitsID;
    }

    /**
     * Sets the value of the initialTempUnitsID property.
     */
    public void setInitialTempUnitsID(int value) {
        this.initialTempUnitsID = value;
    }

    /**
     * Gets the value of the isASHRAE160 property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getIsASHRAE160() {
        return isASHRAE160;
    }

    /**
     * Sets the value of the isASHRAE160 property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setIsASHRAE160(String value) {
        String oldValue = this.isASHRAE160;
        this.isASHRAE160 = value;
        support.firePropertyChange("isASHRAE160", oldValue, value);
    }

    /**
     * Gets the value of the scalars property.
     *
     * @return possible object is
     * {@link ScalarsType }
     */
    @Override
    public ScalarsType getScalars() {
        // Satisfies HasScalars. This is null until set, or when an unvalidated input lacked the
        // element.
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
        // Only the reference swap is reported. Edits inside the ScalarsType are invisible to
        // listeners on this component.
        support.firePropertyChange("scalars", oldValue, value);
    }

    /**
     * Gets the value of the layers property.
     *
     * @return possible object is
     * {@link LayersType }
     */
    public LayersType getLayers() {
        return layers;
    }

    /**
     * Sets the value of the layers property.
     *
     * @param value allowed object is
     *              {@link LayersType }
     */
    public void setLayers(LayersType value) {
        LayersType oldValue = this.layers;
        this.layers = value;
        // Replacing the LayersType fires "layers" once. Listeners on the old LayersType are not
        // moved, and changes inside the new one are not forwarded here.
        support.firePropertyChange("layers", oldValue, value);
    }

    /**
     * Gets the value of the surfaceTransfer property.
     *
     * @return possible object is
     * {@link SurfaceTransferType }
     */
    public SurfaceTransferType getSurfaceTransfer() {
        return surfaceTransfer;
    }

    /**
     * Sets the value of the surfaceTransfer property.
     *
     * @param value allowed object is
     *              {@link SurfaceTransferType }
     */
    public void setSurfaceTransfer(SurfaceTransferType value) {
        SurfaceTransferType oldValue = this.surfaceTransfer;
        this.surfaceTransfer = value;
        // The same applies to "surfaceTransfer". Only a changed reference, or a non-equal value,
        // produces an event.
        support.firePropertyChange("surfaceTransfer", oldValue, value);
    }

    public void addPropertyChangeListener(PropertyChangeListener listener) {
        support.addPropertyChangeListener(listener);
    }

    // The name must match the field spelling, for example "isASHRAE160" or "fileInitialTemp".
    public void addPropertyChangeListener(String propertyName, PropertyChangeListener listener) {
        support.addPropertyChangeListener(propertyName, listener);
    }

    // This removes only the registration made under this name, not one added without a name.
    public void removePropertyChangeListener(String propertyName, PropertyChangeListener listener) {
        support.removePropertyChangeListener(propertyName, listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener) {
        support.removePropertyChangeListener(listener);
    }
}
