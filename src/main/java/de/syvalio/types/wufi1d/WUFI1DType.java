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
 * <p>
 * Java-Klasse für WUFI1DType complex type.
 * 
 * <p>
 * Das folgende Schemafragment gibt den erwarteten Content an, der in dieser
 * Klasse enthalten ist.
 * 
 * <pre>
 * &lt;complexType name="WUFI1DType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="SystemUnitID" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="VersionID" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="FileVersionID" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="ProgVersion" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Characteristics" type="{}CharacteristicsType"/>
 *         &lt;element name="Options" type="{}OptionsType"/>
 *         &lt;element name="Cases" type="{}CasesType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WUFI1DType", propOrder = { "systemUnitID", "versionID",
		"fileVersionID", "progVersion", "characteristics", "options", "cases" })
public class WUFI1DType implements Serializable {

	private static final long serialVersionUID = 1L;
	// Transient for JAXB so listener support is not written to the XML. Events are delivered on
	// the Swing event dispatch thread.
	@XmlTransient
	private final SwingPropertyChangeSupport support = new SwingPropertyChangeSupport(
			this, true);

	// These int fields read 0 when their element is missing, so an absent ID cannot be told apart
	// from an explicit 0.
	@XmlElement(name = "SystemUnitID")
	protected int systemUnitID;
	@XmlElement(name = "VersionID")
	protected int versionID;
	@XmlElement(name = "FileVersionID")
	protected int fileVersionID;
	// Without schema validation, an absent ProgVersion element leaves this null despite required.
	@XmlElement(name = "ProgVersion", required = true)
	protected String progVersion;
	@XmlElement(name = "Characteristics", required = true)
	protected CharacteristicsType characteristics;
	@XmlElement(name = "Options", required = true)
	protected OptionsType options;
	// Declared with the CaseType argument. JAXB fills this field directly during unmarshalling,
	// without calling setCases.
	@XmlElement(name = "Cases", required = true)
	protected CasesType<CaseType> cases;

	/**
	 * Ruft den Wert der systemUnitID-Eigenschaft ab.
	 * 
	 */
	public int getSystemUnitID() {
		return systemUnitID;
	}

	/**
	 * Legt den Wert der systemUnitID-Eigenschaft fest.
	 * 
	 */
	public void setSystemUnitID(int value) {
		// Unlike the ID setters of SurfaceTransferType, these int setters fire events. The int
		// overload of firePropertyChange fires only when the two values differ, so setting 5 over
		// 5 is silent.
		int oldValue = this.systemUnitID;
		this.systemUnitID = value;
		support.firePropertyChange("systemUnitID", oldValue, value);
	}

	/**
	 * Ruft den Wert der versionID-Eigenschaft ab.
	 * 
	 */
	public int getVersionID() {
		return versionID;
	}

	/**
	 * Legt den Wert der versionID-Eigenschaft fest.
	 * 
	 */
	public void setVersionID(int value) {
		int oldValue = this.versionID;
		this.versionID = value;
		support.firePropertyChange("versionID", oldValue, value);
	}

	/**
	 * Ruft den Wert der fileVersionID-Eigenschaft ab.
	 * 
	 */
	public int getFileVersionID() {
		return fileVersionID;
	}

	/**
	 * Legt den Wert der fileVersionID-Eigenschaft fest.
	 * 
	 */
	public void setFileVersionID(int value) {
		int oldValue = this.fileVersionID;
		this.fileVersionID = value;
		support.firePropertyChange("fileVersionID", oldValue, value);
	}

	/**
	 * Ruft den Wert der progVersion-Eigenschaft ab.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getProgVersion() {
		return progVersion;
	}

	/**
	 * Legt den Wert der progVersion-Eigenschaft fest.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setProgVersion(String value) {
		String oldValue = this.progVersion;
		this.progVersion = value;
		support.firePropertyChange("progVersion", oldValue, value);
	}

	/**
	 * Ruft den Wert der characteristics-Eigenschaft ab.
	 * 
	 * @return possible object is {@link CharacteristicsType }
	 * 
	 */
	public CharacteristicsType getCharacteristics() {
		return characteristics;
	}

	/**
	 * Legt den Wert der characteristics-Eigenschaft fest.
	 * 
	 * @param value
	 *            allowed object is {@link CharacteristicsType }
	 * 
	 */
	public void setCharacteristics(CharacteristicsType value) {
		CharacteristicsType oldValue = this.characteristics;
		this.characteristics = value;
		// Replacing the child object fires this event. Edits made inside the existing
		// CharacteristicsType are not reported here.
		support.firePropertyChange("characteristics", oldValue, value);
	}

	/**
	 * Ruft den Wert der options-Eigenschaft ab.
	 * 
	 * @return possible object is {@link OptionsType }
	 * 
	 */
	public OptionsType getOptions() {
		return options;
	}

	/**
	 * Legt den Wert der options-Eigenschaft fest.
	 * 
	 * @param value
	 *            allowed object is {@link OptionsType }
	 * 
	 */
	public void setOptions(OptionsType value) {
		OptionsType oldValue = this.options;
		this.options = value;
		support.firePropertyChange("options", oldValue, value);
	}

	/**
	 * Ruft den Wert der cases-Eigenschaft ab.
	 * 
	 * @return possible object is {@link CasesType }
	 * 
	 */
	public CasesType<CaseType> getCases() {
		return cases;
	}

	/**
	 * Legt den Wert der cases-Eigenschaft fest.
	 * 
	 * @param value
	 *            allowed object is {@link CasesType }
	 * 
	 */
	public void setCases(CasesType<CaseType> value) {
		// Setting the same instance again fires nothing. Changes inside the current CasesType
		// object are not reported by this class.
		CasesType oldValue = this.cases;
		this.cases = value;
		support.firePropertyChange("cases", oldValue, value);
	}

	// Receives events for all seven properties. A null listener is ignored, and a listener added
	// twice is notified twice.
	public void addPropertyChangeListener(PropertyChangeListener listener) {
		this.support.addPropertyChangeListener(listener);
	}

	public void addPropertyChangeListener(String propertyName,
			PropertyChangeListener listener) {
		this.support.addPropertyChangeListener(propertyName, listener);
	}

	// The property name must match the one used when adding. Each call removes one registration.
	public void removePropertyChangeListener(String propertyName,
			PropertyChangeListener listener) {
		this.support.removePropertyChangeListener(propertyName, listener);
	}

	public void removePropertyChangeListener(PropertyChangeListener listener) {
		this.support.removePropertyChangeListener(listener);
	}

}
