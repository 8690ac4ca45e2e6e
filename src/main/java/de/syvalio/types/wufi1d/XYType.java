package de.syvalio.types.wufi1d;

import java.beans.PropertyChangeListener;
import java.io.Serializable;

import javax.swing.event.SwingPropertyChangeSupport;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>
 * Java-Klasse für XYType complex type.
 * 
 * <p>
 * Das folgende Schemafragment gibt den erwarteten Content an, der in dieser
 * Klasse enthalten ist.
 * 
 * <pre>
 * &lt;complexType name="XYType">
 *   &lt;simpleContent>
 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>string">
 *       &lt;attribute name="Index">
 *         &lt;simpleType>
 *           &lt;restriction base="{http://www.w3.org/2001/XMLSchema}int">
 *           &lt;/restriction>
 *         &lt;/simpleType>
 *       &lt;/attribute>
 *       &lt;attribute name="X" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="Y" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/extension>
 *   &lt;/simpleContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "XYType", propOrder = { "value" })
public class XYType implements Serializable {

	private static final long serialVersionUID = 1L;
	// Transient for JAXB so listener support is not marshalled. Events are delivered on the Swing
	// event dispatch thread.
	@XmlTransient
	private final SwingPropertyChangeSupport support = new SwingPropertyChangeSupport(
			this, true);

	// Holds the element's text content, for example the text inside an XY element that also
	// carries the Index, X and Y attributes.
	@XmlValue
	protected String value;
	// Boxed so that a missing Index attribute is null rather than 0.
	@XmlAttribute(name = "Index")
	protected Integer index;
	// X and Y are kept as raw strings. Nothing here parses them as numbers, so malformed text is
	// stored and marshalled back unchanged.
	@XmlAttribute(name = "X")
	protected String x;
	@XmlAttribute(name = "Y")
	protected String y;

	/**
	 * Ruft den Wert der value-Eigenschaft ab.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getValue() {
		return value;
	}

	/**
	 * Legt den Wert der value-Eigenschaft fest.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setValue(String value) {
		String oldValue = this.value;
		// The parameter shadows the field, so this.value is required here. Assigning to value
		// alone would only change the parameter.
		this.value = value;
		// Equal non-null strings fire no event; null to null does.
		support.firePropertyChange("value", oldValue, value);
	}

	/**
	 * Ruft den Wert der index-Eigenschaft ab.
	 * 
	 * @return possible object is {@link Integer }
	 * 
	 */
	public Integer getIndex() {
		return index;
	}

	/**
	 * Legt den Wert der index-Eigenschaft fest.
	 * 
	 * @param value
	 *            allowed object is {@link Integer }
	 * 
	 */
	public void setIndex(Integer value) {
		Integer oldValue = this.index;
		this.index = value;
		support.firePropertyChange("index", oldValue, value);
	}

	/**
	 * Ruft den Wert der x-Eigenschaft ab.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getX() {
		return x;
	}

	/**
	 * Legt den Wert der x-Eigenschaft fest.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setX(String value) {
		String oldValue = this.x;
		this.x = value;
		support.firePropertyChange("x", oldValue, value);
	}

	/**
	 * Ruft den Wert der y-Eigenschaft ab.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getY() {
		return y;
	}

	/**
	 * Legt den Wert der y-Eigenschaft fest.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setY(String value) {
		String oldValue = this.y;
		this.y = value;
		support.firePropertyChange("y", oldValue, value);
	}

	// A null listener is ignored. Unmarshalling sets the fields directly, so it fires no events to
	// listeners added here.
	public void addPropertyChangeListener(PropertyChangeListener listener) {
		this.support.addPropertyChangeListener(listener);
	}

	public void addPropertyChangeListener(String propertyName,
			PropertyChangeListener listener) {
		this.support.addPropertyChangeListener(propertyName, listener);
	}

	public void removePropertyChangeListener(String propertyName,
			PropertyChangeListener listener) {
		this.support.removePropertyChangeListener(propertyName, listener);
	}

	// Does not remove listeners that were registered under a property name.
	public void removePropertyChangeListener(PropertyChangeListener listener) {
		this.support.removePropertyChangeListener(listener);
	}

}
