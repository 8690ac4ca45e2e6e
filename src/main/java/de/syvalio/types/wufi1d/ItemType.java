package de.syvalio.types.wufi1d;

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
 * Java class for ItemType complex type.
 * </p>
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * &lt;complexType name="ItemType">
 *   &lt;simpleContent>
 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>double">
 *       &lt;attribute name="Index" type="{http://www.w3.org/2001/XMLSchema}int" />
 *       &lt;attribute name="x" type="{http://www.w3.org/2001/XMLSchema}double" />
 *       &lt;attribute name="y" type="{http://www.w3.org/2001/XMLSchema}double" />
 *     &lt;/extension>
 *   &lt;/simpleContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ItemType", propOrder = {})
public class ItemType implements Serializable {

	// A fixed id lets Java serialization read streams written before fields were added or removed.
	// Changing a field's type still breaks it.
	private static final long serialVersionUID = 1L;

	@XmlValue
	protected String value;
	@XmlAttribute(name = "Index")
	protected Integer index;
	// Held as text even though the schema types x and y as double, so nothing here parses or
	// range-checks them.
	@XmlAttribute
	protected String x;
	@XmlAttribute
	protected String y;
	// Not final, unlike the same field in the neighbouring types. The setters below publish
	// through it on the Swing event thread.
	@XmlTransient
	private SwingPropertyChangeSupport support = new SwingPropertyChangeSupport(this, true);

	/**
	 * <p>
	 * The value property.
	 * </p>
	 *
	 */
	public String getValue() {
		return value;
	}

	/**
	 * Sets the value of the value property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setValue(final String value) {
		// Captured before the assignment so the event carries the old value. Equal non-null values
		// fire nothing, while null to null still fires.
		final String oldValue = this.value;
		this.value = value;
		support.firePropertyChange("value", oldValue, value);
	}

	/**
	 * Gets the value of the index property.
	 *
	 * @return possible object is {@link Integer }
	 *
	 */
	public Integer getIndex() {
		return index;
	}

	/**
	 * Sets the value of the index property.
	 *
	 * @param value
	 *            allowed object is {@link Integer }
	 *
	 */
	public void setIndex(final Integer value) {
		// Integer values are compared with equals, so storing 5 over 5 fires nothing even when a
		// different Integer instance is passed.
		final Integer oldValue = this.index;
		this.index = value;
		support.firePropertyChange("index", oldValue, value);
	}

	/**
	 * Gets the value of the x property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getX() {
		return x;
	}

	/**
	 * Sets the value of the x property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setX(final String value) {
		final String oldValue = this.x;
		this.x = value;
		support.firePropertyChange("x", oldValue, value);
	}

	/**
	 * Gets the value of the y property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getY() {
		return y;
	}

	/**
	 * Sets the value of the y property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setY(final String value) {
		final String oldValue = this.y;
		this.y = value;
		support.firePropertyChange("y", oldValue, value);
	}

}
