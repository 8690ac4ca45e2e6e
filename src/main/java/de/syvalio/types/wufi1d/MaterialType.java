package de.syvalio.types.wufi1d;

import de.syvalio.types.HasScalars;

import java.beans.PropertyChangeListener;
import java.io.Serializable;

import javax.swing.event.SwingPropertyChangeSupport;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for MaterialType complex type.
 * </p>
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * &lt;complexType name="MaterialType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Info" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Color" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Func6ReadOnlyIndex" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="IsProduct" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ManufacturerID" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="ProductWebLink" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="DateDB" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="UpdateDB" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="IsLocked" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Scalars" type="ScalarsType"/>
 *         &lt;element name="Functions" type="FunctionsType"/>
 *       &lt;/sequence>
 *       &lt;attribute name="version" type="{http://www.w3.org/2001/XMLSchema}int" />
 *       &lt;attribute name="dbID" type="{http://www.w3.org/2001/XMLSchema}int" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MaterialType", propOrder = { "name", "info", "color", "func6ReadOnlyIndex", "isProduct",
		"manufacturerID", "productWebLink", "dateDB", "updateDB", "isLocked", "scalars", "functions" })
public class MaterialType implements Serializable, HasScalars {

	private static final long serialVersionUID = 1L;

	// Excluded from XML. Unmarshalling sets fields directly and fires nothing. Setter events are
	// posted to the Swing event thread.
	@XmlTransient
	private final SwingPropertyChangeSupport support = new SwingPropertyChangeSupport(this, true);

	// propOrder fixes the output order of all twelve elements, from Name through Functions,
	// whatever the field order.
	@XmlElement(name = "Name", required = true)
	protected String name;
	@XmlElement(name = "Info", required = true)
	protected String info;
	@XmlElement(name = "Color", required = true)
	protected String color;
	// A primitive int, so an absent element unmarshals as 0 and the element is always written on
	// marshal. A stored 0 cannot be told apart from a missing one.
	@XmlElement(name = "Func6ReadOnlyIndex")
	protected int func6ReadOnlyIndex;
	// Held as text, not boolean, like IsLocked. Nothing here interprets the content.
	@XmlElement(name = "IsProduct", required = true)
	protected String isProduct;
	// Same as Func6ReadOnlyIndex: an absent element reads as 0, and the element is always written.
	@XmlElement(name = "ManufacturerID")
	protected int manufacturerID;
	@XmlElement(name = "ProductWebLink", required = true)
	protected String productWebLink;
	// DateDB and UpdateDB stay unparsed strings. No date format is checked here.
	@XmlElement(name = "DateDB", required = true)
	protected String dateDB;
	@XmlElement(name = "UpdateDB", required = true)
	protected String updateDB;
	@XmlElement(name = "IsLocked", required = true)
	protected String isLocked;
	@XmlElement(name = "Scalars", required = true)
	protected ScalarsType scalars;
	@XmlElement(name = "Functions", required = true)
	protected FunctionsType functions;
	// Boxed, so absent version and dbID attributes stay null and are omitted on marshal, unlike
	// the two int elements.
	@XmlAttribute
	protected Integer version;
	@XmlAttribute
	protected Integer dbID;

	/**
	 * Gets the value of the name property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getName() {
		return name;
	}

	/**
	 * Sets the value of the name property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setName(final String value) {
		// Read before the assignment so the event carries the old name. Equal non-null names fire
		// nothing.
		final String oldValue = name;
		name = value;
		support.firePropertyChange("name", oldValue, value);
	}

	/**
	 * Gets the value of the info property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getInfo() {
		return info;
	}

	/**
	 * Sets the value of the info property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setInfo(final String value) {
		final String oldValue = info;
		info = value;
		support.firePropertyChange("info", oldValue, value);
	}

	/**
	 * Gets the value of the color property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getColor() {
		return color;
	}

	/**
	 * Sets the value of the color property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setColor(final String value) {
		final String oldValue = color;
		color = value;
		support.firePropertyChange("color", oldValue, value);
	}

	/**
	 * Gets the value of the func6ReadOnlyIndex property.
	 *
	 *
	 */
	public int getFunc6ReadOnlyIndex() {
		return func6ReadOnlyIndex;
	}

	/**
	 * Sets the value of the func6ReadOnlyIndex property.
	 *
	 *
	 */
	public void setFunc6ReadOnlyIndex(final int value) {
		// Unlike the other setters, this one fires no property change, so listeners are not told
		// when this value changes.
		func6ReadOnlyIndex = value;
	}

	/**
	 * Gets the value of the isProduct property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getIsProduct() {
		return isProduct;
	}

	/**
	 * Sets the value of the isProduct property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setIsProduct(final String value) {
		final String oldValue = isProduct;
		isProduct = value;
		support.firePropertyChange("isProduct", oldValue, value);
	}

	/**
	 * Gets the value of the manufacturerID property.
	 *
	 *
	 */
	public int getManufacturerID() {
		return manufacturerID;
	}

	/**
	 * Sets the value of the manufacturerID property.
	 *
	 *
	 */
	public void setManufacturerID(final int value) {
		// Fires no property change, so listeners are not told when manufacturerID changes.
		manufacturerID = value;
	}

	/**
	 * Gets the value of the productWebLink property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getProductWebLink() {
		return productWebLink;
	}

	/**
	 * Sets the value of the productWebLink property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setProductWebLink(final String value) {
		final String oldValue = productWebLink;
		productWebLink = value;
		support.firePropertyChange("productWebLink", oldValue, value);
	}

	/**
	 * Gets the value of the dateDB property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getDateDB() {
		return dateDB;
	}

	/**
	 * Sets the value of the dateDB property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setDateDB(final String value) {
		final String oldValue = dateDB;
		dateDB = value;
		support.firePropertyChange("dateDB", oldValue, value);
	}

	/**
	 * Gets the value of the updateDB property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getUpdateDB() {
		return updateDB;
	}

	/**
	 * Sets the value of the updateDB property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setUpdateDB(final String value) {
		final String oldValue = updateDB;
		updateDB = value;
		support.firePropertyChange("updateDB", oldValue, value);
	}

	/**
	 * Gets the value of the isLocked property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getIsLocked() {
		return isLocked;
	}

	/**
	 * Sets the value of the isLocked property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setIsLocked(final String value) {
		final String oldValue = isLocked;
		isLocked = value;
		support.firePropertyChange("isLocked", oldValue, value);
	}

	/**
	 * Gets the value of the scalars property.
	 *
	 * @return possible object is {@link ScalarsType }
	 *
	 */
	@Override
	public ScalarsType getScalars() {
		// Returns the stored instance, not a copy, and may be null. Changes inside it fire nothing
		// here.
		return scalars;
	}

	/**
	 * Sets the value of the scalars property.
	 *
	 * @param value
	 *            allowed object is {@link ScalarsType }
	 *
	 */
	public void setScalars(final ScalarsType value) {
		final ScalarsType oldValue = scalars;
		scalars = value;
		support.firePropertyChange("scalars", oldValue, value);
	}

	/**
	 * Gets the value of the functions property.
	 *
	 * @return possible object is {@link FunctionsType }
	 *
	 */
	public FunctionsType getFunctions() {
		return functions;
	}

	/**
	 * Sets the value of the functions property.
	 *
	 * @param value
	 *            allowed object is {@link FunctionsType }
	 *
	 */
	public void setFunctions(final FunctionsType value) {
		// Captured first. An event fires when either value is null or FunctionsType's equals
		// reports the two as different.
		final FunctionsType oldValue = functions;
		functions = value;
		support.firePropertyChange("functions", oldValue, value);
	}

	/**
	 * Gets the value of the version property.
	 *
	 * @return possible object is {@link Integer }
	 *
	 */
	public Integer getVersion() {
		return version;
	}

	/**
	 * Sets the value of the version property.
	 *
	 * @param value
	 *            allowed object is {@link Integer }
	 *
	 */
	public void setVersion(final Integer value) {
		final Integer oldValue = version;
		version = value;
		support.firePropertyChange("version", oldValue, value);
	}

	/**
	 * Gets the value of the dbID property.
	 *
	 * @return possible object is {@link Integer }
	 *
	 */
	public Integer getDbID() {
		return dbID;
	}

	/**
	 * Sets the value of the dbID property.
	 *
	 * @param value
	 *            allowed object is {@link Integer }
	 *
	 */
	public void setDbID(final Integer value) {
		final Integer oldValue = dbID;
		dbID = value;
		support.firePropertyChange("dbID", oldValue, value);
	}

	// Listeners receive events for every property except func6ReadOnlyIndex and manufacturerID,
	// whose setters fire none. A null listener is ignored.
	public void addPropertyChangeListener(final PropertyChangeListener listener) {
		support.addPropertyChangeListener(listener);
	}

	public void addPropertyChangeListener(final String propertyName, final PropertyChangeListener listener) {
		support.addPropertyChangeListener(propertyName, listener);
	}

	public void removePropertyChangeListener(final String propertyName, final PropertyChangeListener listener) {
		support.removePropertyChangeListener(propertyName, listener);
	}

	public void removePropertyChangeListener(final PropertyChangeListener listener) {
		support.removePropertyChangeListener(listener);
	}

}
