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
 * <p>
 * Java-Klasse für SurfaceTransferType complex type.
 * 
 * <p>
 * Das folgende Schemafragment gibt den erwarteten Content an, der in dieser
 * Klasse enthalten ist.
 * 
 * <pre>
 * &lt;complexType name="SurfaceTransferType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="SelectionIDComponentExt" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="SelectionIDSdExt" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="SelectionIDRadiationShortWave" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="SelectionIDRadiationLongWave" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="SelectionIDRain" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="SelectionIDComponentInt" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="SelectionIDSdInt" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="NameComponentExt" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="NameSdExt" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="NameRadiationShortWave" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="NameRadiationLongWave" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="NameRain" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="NameComponentInt" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="NameSdInt" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="IsWindDependent" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="IsUserDefinedComponentExt" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="IsUserDefinedSdExt" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="IsUserDefinedRadiationShortWave" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="IsUserDefinedRadiationLongWave" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="IsUserDefinedRain" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="IsUserDefinedComponentInt" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="IsUserDefinedSdInt" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="IsNoRainAbsorbtion" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="IsExplicitRadiationBalance" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="HasLongWaveParts" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Scalars" type="{}ScalarsType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SurfaceTransferType", propOrder = {
		"selectionIDComponentExt",
		"selectionIDSdExt",
		"selectionIDRadiationShortWave",
		"selectionIDRadiationLongWave",
		"selectionIDRain",
		"selectionIDComponentInt",
		"selectionIDSdInt",
		"nameComponentExt",
		"nameSdExt",
		"nameRadiationShortWave",
		"nameRadiationLongWave",
		"nameRain",
		"nameComponentInt",
		"nameSdInt",
		"isWindDependent",
		"isUserDefinedComponentExt",
		"isUserDefinedSdExt",
		"isUserDefinedRadiationShortWave",
		"isUserDefinedRadiationLongWave",
		"isUserDefinedRain",
		"isUserDefinedComponentInt",
		"isUserDefinedSdInt",
		"isNoRainAbsorbtion",
		"isExplicitRadiationBalance",
		"hasLongWaveParts",
		"scalars" })
public class SurfaceTransferType implements Serializable, HasScalars {

	// Fixed at 1 so that serialized instances stay readable. Changing it makes previously
	// serialized objects fail to deserialize.
	private static final long serialVersionUID = 1L;
	// Marked transient for JAXB so the listener support is never marshalled into the XML. The flag
	// true makes the support deliver events on the Swing event dispatch thread; when a setter runs
	// on another thread, listeners are called later and may see a newer value.
	@XmlTransient
	private final SwingPropertyChangeSupport support = new SwingPropertyChangeSupport(
			this, true);

	// With field access, JAXB reads and writes these fields directly, so unmarshalling bypasses
	// the setters and fires no change events. An int element missing from the input leaves the
	// field at 0.
	@XmlElement(name = "SelectionIDComponentExt")
	protected int selectionIDComponentExt;
	@XmlElement(name = "SelectionIDSdExt")
	protected int selectionIDSdExt;
	@XmlElement(name = "SelectionIDRadiationShortWave")
	protected int selectionIDRadiationShortWave;
	@XmlElement(name = "SelectionIDRadiationLongWave")
	protected int selectionIDRadiationLongWave;
	@XmlElement(name = "SelectionIDRain")
	protected int selectionIDRain;
	@XmlElement(name = "SelectionIDComponentInt")
	protected int selectionIDComponentInt;
	@XmlElement(name = "SelectionIDSdInt")
	protected int selectionIDSdInt;
	// The element name differs from the field name only in its first letter. The field name is
	// what propOrder lists, so renaming a field means changing propOrder too. Without schema
	// validation, an absent element leaves the field null despite required.
	@XmlElement(name = "NameComponentExt", required = true)
	protected String nameComponentExt;
	@XmlElement(name = "NameSdExt", required = true)
	protected String nameSdExt;
	@XmlElement(name = "NameRadiationShortWave", required = true)
	protected String nameRadiationShortWave;
	@XmlElement(name = "NameRadiationLongWave", required = true)
	protected String nameRadiationLongWave;
	@XmlElement(name = "NameRain", required = true)
	protected String nameRain;
	@XmlElement(name = "NameComponentInt", required = true)
	protected String nameComponentInt;
	@XmlElement(name = "NameSdInt", required = true)
	protected String nameSdInt;
	@XmlElement(name = "IsWindDependent", required = true)
	protected String isWindDependent;
	@XmlElement(name = "IsUserDefinedComponentExt", required = true)
	protected String isUserDefinedComponentExt;
	@XmlElement(name = "IsUserDefinedSdExt", required = true)
	protected String isUserDefinedSdExt;
	@XmlElement(name = "IsUserDefinedRadiationShortWave", required = true)
	protected String isUserDefinedRadiationShortWave;
	@XmlElement(name = "IsUserDefinedRadiationLongWave", required = true)
	protected String isUserDefinedRadiationLongWave;
	@XmlElement(name = "IsUserDefinedRain", required = true)
	protected String isUserDefinedRain;
	@XmlElement(name = "IsUserDefinedComponentInt", required = true)
	protected String isUserDefinedComponentInt;
	@XmlElement(name = "IsUserDefinedSdInt", required = true)
	protected String isUserDefinedSdInt;
	@XmlElement(name = "IsNoRainAbsorbtion", required = true)
	protected String isNoRainAbsorbtion;
	@XmlElement(name = "IsExplicitRadiationBalance", required = true)
	protected String isExplicitRadiationBalance;
	@XmlElement(name = "HasLongWaveParts", required = true)
	protected String hasLongWaveParts;
	// Exposed through HasScalars, so code that only knows that interface reads it via getScalars.
	@XmlElement(name = "Scalars", required = true)
	protected ScalarsType scalars;

	/**
	 * Ruft den Wert der selectionIDComponentExt-Eigenschaft ab.
	 * 
	 */
	public int getSelectionIDComponentExt() {
		return selectionIDComponentExt;
	}

	/**
	 * Legt den Wert der selectionIDComponentExt-Eigenschaft fest.
	 * 
	 */
	public void setSelectionIDComponentExt(int value) {
		// The int selection setters fire no property change event, so listeners are not told when
		// a selection ID changes.
		this.selectionIDComponentExt = value;
	}

	/**
	 * Ruft den Wert der selectionIDSdExt-Eigenschaft ab.
	 * 
	 */
	public int getSelectionIDSdExt() {
		return selectionIDSdExt;
	}

	/**
	 * Legt den Wert der selectionIDSdExt-Eigenschaft fest.
	 * 
	 */
	public void setSelectionIDSdExt(int value) {
		this.selectionIDSdExt = value;
	}

	/**
	 * Ruft den Wert der selectionIDRadiationShortWave-Eigenschaft ab.
	 * 
	 */
	public int getSelectionIDRadiationShortWave() {
		return selectionIDRadiationShortWave;
	}

	/**
	 * Legt den Wert der selectionIDRadiationShortWave-Eigenschaft fest.
	 * 
	 */
	public void setSelectionIDRadiationShortWave(int value) {
		this.selectionIDRadiationShortWave = value;
	}

	/**
	 * Ruft den Wert der selectionIDRadiationLongWave-Eigenschaft ab.
	 * 
	 */
	public int getSelectionIDRadiationLongWave() {
		return selectionIDRadiationLongWave;
	}

	/**
	 * Legt den Wert der selectionIDRadiationLongWave-Eigenschaft fest.
	 * 
	 */
	public void setSelectionIDRadiationLongWave(int value) {
		this.selectionIDRadiationLongWave = value;
	}

	/**
	 * Ruft den Wert der selectionIDRain-Eigenschaft ab.
	 * 
	 */
	public int getSelectionIDRain() {
		return selectionIDRain;
	}

	/**
	 * Legt den Wert der selectionIDRain-Eigenschaft fest.
	 * 
	 */
	public void setSelectionIDRain(int value) {
		this.selectionIDRain = value;
	}

	/**
	 * Ruft den Wert der selectionIDComponentInt-Eigenschaft ab.
	 * 
	 */
	public int getSelectionIDComponentInt() {
		return selectionIDComponentInt;
	}

	/**
	 * Legt den Wert der selectionIDComponentInt-Eigenschaft fest.
	 * 
	 */
	public void setSelectionIDComponentInt(int value) {
		this.selectionIDComponentInt = value;
	}

	/**
	 * Ruft den Wert der selectionIDSdInt-Eigenschaft ab.
	 * 
	 */
	public int getSelectionIDSdInt() {
		return selectionIDSdInt;
	}

	/**
	 * Legt den Wert der selectionIDSdInt-Eigenschaft fest.
	 * 
	 */
	public void setSelectionIDSdInt(int value) {
		this.selectionIDSdInt = value;
	}

	/**
	 * Ruft den Wert der nameComponentExt-Eigenschaft ab.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getNameComponentExt() {
		return nameComponentExt;
	}

	/**
	 * Legt den Wert der nameComponentExt-Eigenschaft fest.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setNameComponentExt(String value) {
		// The old value is captured before assignment so the event carries both values. The field
		// is set before firing, so a listener that calls the getter sees the new value.
		String oldValue = this.nameComponentExt;
		this.nameComponentExt = value;
		// The property name must equal the field name, because listeners registered by name match
		// on this string. An event is skipped only when old and new are equal and non-null; null
		// to null still fires.
		support.firePropertyChange("nameComponentExt", oldValue, value);
	}

	/**
	 * Ruft den Wert der nameSdExt-Eigenschaft ab.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getNameSdExt() {
		return nameSdExt;
	}

	/**
	 * Legt den Wert der nameSdExt-Eigenschaft fest.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setNameSdExt(String value) {
		String oldValue = this.nameSdExt;
		this.nameSdExt = value;
		// Same capture, assign, fire order as the other String setters. Passing an equal string
		// fires nothing.
		support.firePropertyChange("nameSdExt", oldValue, value);
	}

	/**
	 * Ruft den Wert der nameRadiationShortWave-Eigenschaft ab.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getNameRadiationShortWave() {
		return nameRadiationShortWave;
	}

	/**
	 * Legt den Wert der nameRadiationShortWave-Eigenschaft fest.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setNameRadiationShortWave(String value) {
		String oldValue = this.nameRadiationShortWave;
		this.nameRadiationShortWave = value;
		support.firePropertyChange("nameRadiationShortWave", oldValue, value);
	}

	/**
	 * Ruft den Wert der nameRadiationLongWave-Eigenschaft ab.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getNameRadiationLongWave() {
		return nameRadiationLongWave;
	}

	/**
	 * Legt den Wert der nameRadiationLongWave-Eigenschaft fest.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setNameRadiationLongWave(String value) {
		String oldValue = this.nameRadiationLongWave;
		this.nameRadiationLongWave = value;
		support.firePropertyChange("nameRadiationLongWave", oldValue, value);
	}

	/**
	 * Ruft den Wert der nameRain-Eigenschaft ab.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getNameRain() {
		return nameRain;
	}

	/**
	 * Legt den Wert der nameRain-Eigenschaft fest.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setNameRain(String value) {
		String oldValue = this.nameRain;
		this.nameRain = value;
		support.firePropertyChange("nameRain", oldValue, value);
	}

	/**
	 * Ruft den Wert der nameComponentInt-Eigenschaft ab.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getNameComponentInt() {
		return nameComponentInt;
	}

	/**
	 * Legt den Wert der nameComponentInt-Eigenschaft fest.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setNameComponentInt(String value) {
		String oldValue = this.nameComponentInt;
		this.nameComponentInt = value;
		support.firePropertyChange("nameComponentInt", oldValue, value);
	}

	/**
	 * Ruft den Wert der nameSdInt-Eigenschaft ab.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getNameSdInt() {
		return nameSdInt;
	}

	/**
	 * Legt den Wert der nameSdInt-Eigenschaft fest.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setNameSdInt(String value) {
		String oldValue = this.nameSdInt;
		this.nameSdInt = value;
		support.firePropertyChange("nameSdInt", oldValue, value);
	}

	/**
	 * Ruft den Wert der isWindDependent-Eigenschaft ab.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getIsWindDependent() {
		return isWindDependent;
	}

	/**
	 * Legt den Wert der isWindDependent-Eigenschaft fest.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setIsWindDependent(String value) {
		String oldValue = this.isWindDependent;
		this.isWindDependent = value;
		// The flag is held as a String, not a boolean; any text is stored and reported unchanged.
		support.firePropertyChange("isWindDependent", oldValue, value);
	}

	/**
	 * Ruft den Wert der isUserDefinedComponentExt-Eigenschaft ab.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getIsUserDefinedComponentExt() {
		return isUserDefinedComponentExt;
	}

	/**
	 * Legt den Wert der isUserDefinedComponentExt-Eigenschaft fest.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setIsUserDefinedComponentExt(String value) {
		String oldValue = this.isUserDefinedComponentExt;
		this.isUserDefinedComponentExt = value;
		support.firePropertyChange("isUserDefinedComponentExt", oldValue, value);
	}

	/**
	 * Ruft den Wert der isUserDefinedSdExt-Eigenschaft ab.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getIsUserDefinedSdExt() {
		return isUserDefinedSdExt;
	}

	/**
	 * Legt den Wert der isUserDefinedSdExt-Eigenschaft fest.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setIsUserDefinedSdExt(String value) {
		String oldValue = this.isUserDefinedSdExt;
		this.isUserDefinedSdExt = value;
		support.firePropertyChange("isUserDefinedSdExt", oldValue, value);
	}

	/**
	 * Ruft den Wert der isUserDefinedRadiationShortWave-Eigenschaft ab.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getIsUserDefinedRadiationShortWave() {
		return isUserDefinedRadiationShortWave;
	}

	/**
	 * Legt den Wert der isUserDefinedRadiationShortWave-Eigenschaft fest.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setIsUserDefinedRadiationShortWave(String value) {
		String oldValue = this.isUserDefinedRadiationShortWave;
		this.isUserDefinedRadiationShortWave = value;
		support.firePropertyChange("isUserDefinedRadiationShortWave", oldValue,
				value);
	}

	/**
	 * Ruft den Wert der isUserDefinedRadiationLongWave-Eigenschaft ab.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getIsUserDefinedRadiationLongWave() {
		return isUserDefinedRadiationLongWave;
	}

	/**
	 * Legt den Wert der isUserDefinedRadiationLongWave-Eigenschaft fest.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setIsUserDefinedRadiationLongWave(String value) {
		String oldValue = this.isUserDefinedRadiationLongWave;
		this.isUserDefinedRadiationLongWave = value;
		support.firePropertyChange("isUserDefinedRadiationLongWave", oldValue,
				value);
	}

	/**
	 * Ruft den Wert der isUserDefinedRain-Eigenschaft ab.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getIsUserDefinedRain() {
		return isUserDefinedRain;
	}

	/**
	 * Legt den Wert der isUserDefinedRain-Eigenschaft fest.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setIsUserDefinedRain(String value) {
		String oldValue = this.isUserDefinedRain;
		this.isUserDefinedRain = value;
		support.firePropertyChange("isUserDefinedRain", oldValue, value);
	}

	/**
	 * Ruft den Wert der isUserDefinedComponentInt-Eigenschaft ab.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getIsUserDefinedComponentInt() {
		return isUserDefinedComponentInt;
	}

	/**
	 * Legt den Wert der isUserDefinedComponentInt-Eigenschaft fest.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setIsUserDefinedComponentInt(String value) {
		String oldValue = this.isUserDefinedComponentInt;
		this.isUserDefinedComponentInt = value;
		support.firePropertyChange("isUserDefinedComponentInt", oldValue, value);
	}

	/**
	 * Ruft den Wert der isUserDefinedSdInt-Eigenschaft ab.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getIsUserDefinedSdInt() {
		return isUserDefinedSdInt;
	}

	/**
	 * Legt den Wert der isUserDefinedSdInt-Eigenschaft fest.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setIsUserDefinedSdInt(String value) {
		String oldValue = this.isUserDefinedSdInt;
		this.isUserDefinedSdInt = value;
		support.firePropertyChange("isUserDefinedSdInt", oldValue, value);
	}

	/**
	 * Ruft den Wert der isNoRainAbsorbtion-Eigenschaft ab.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getIsNoRainAbsorbtion() {
		return isNoRainAbsorbtion;
	}

	/**
	 * Legt den Wert der isNoRainAbsorbtion-Eigenschaft fest.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setIsNoRainAbsorbtion(String value) {
		String oldValue = this.isNoRainAbsorbtion;
		this.isNoRainAbsorbtion = value;
		// The property name keeps the field's spelling; a listener registered under a differently
		// spelled name receives nothing.
		support.firePropertyChange("isNoRainAbsorbtion", oldValue, value);
	}

	/**
	 * Ruft den Wert der isExplicitRadiationBalance-Eigenschaft ab.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getIsExplicitRadiationBalance() {
		return isExplicitRadiationBalance;
	}

	/**
	 * Legt den Wert der isExplicitRadiationBalance-Eigenschaft fest.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setIsExplicitRadiationBalance(String value) {
		String oldValue = this.isExplicitRadiationBalance;
		this.isExplicitRadiationBalance = value;
		support.firePropertyChange("isExplicitRadiationBalance", oldValue,
				value);
	}

	/**
	 * Ruft den Wert der hasLongWaveParts-Eigenschaft ab.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getHasLongWaveParts() {
		return hasLongWaveParts;
	}

	/**
	 * Legt den Wert der hasLongWaveParts-Eigenschaft fest.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setHasLongWaveParts(String value) {
		String oldValue = this.hasLongWaveParts;
		this.hasLongWaveParts = value;
		support.firePropertyChange("hasLongWaveParts", oldValue, value);
	}

	/**
	 * Ruft den Wert der scalars-Eigenschaft ab.
	 * 
	 * @return possible object is {@link ScalarsType }
	 * 
	 */
	@Override
	public ScalarsType getScalars() {
		return scalars;
	}

	/**
	 * Legt den Wert der scalars-Eigenschaft fest.
	 * 
	 * @param value
	 *            allowed object is {@link ScalarsType }
	 * 
	 */
	public void setScalars(ScalarsType value) {
		// Setting the same instance again fires nothing. Changes made inside the ScalarsType
		// object itself are not reported through this class.
		ScalarsType oldValue = this.scalars;
		this.scalars = value;
		support.firePropertyChange("scalars", oldValue, value);
	}

	// Receives events for every property. A null listener is ignored. A listener added twice is
	// notified twice.
	public void addPropertyChangeListener(PropertyChangeListener listener) {
		this.support.addPropertyChangeListener(listener);
	}

	// Receives only events whose name matches exactly, for example "nameRain".
	public void addPropertyChangeListener(String propertyName,
			PropertyChangeListener listener) {
		this.support.addPropertyChangeListener(propertyName, listener);
	}

	// The name must be the one used when adding. Each call removes one registration.
	public void removePropertyChangeListener(String propertyName,
			PropertyChangeListener listener) {
		this.support.removePropertyChangeListener(propertyName, listener);
	}

	// Does not remove listeners that were registered under a property name.
	public void removePropertyChangeListener(PropertyChangeListener listener) {
		this.support.removePropertyChangeListener(listener);
	}

}
