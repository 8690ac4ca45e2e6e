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
 * Java class for LayerResultType complex type.
 * </p>
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * &lt;complexType name="LayerResultType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="LayerName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Scalars" type="ScalarsType"/>
 *       &lt;/sequence>
 *       &lt;attribute name="Index" type="{http://www.w3.org/2001/XMLSchema}int" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LayerResultType", propOrder = { "layerName", "scalars" })
public class LayerResultType implements Serializable, HasScalars {

	private static final long serialVersionUID = 1L;

	// Excluded from XML and not transient, so Java serialization writes it with the bean. Only
	// listeners that are themselves Serializable are written along with it.
	@XmlTransient
	private final SwingPropertyChangeSupport support = new SwingPropertyChangeSupport(this, true);

	// required = true marks the element as mandatory only in the schema. The field can still be
	// null, and setLayerName accepts null.
	@XmlElement(name = "LayerName", required = true)
	protected String layerName;
	@XmlElement(name = "Scalars", required = true)
	protected ScalarsType scalars;
	// Boxed, so an absent Index attribute stays null and is omitted on marshal.
	@XmlAttribute(name = "Index")
	protected Integer index;

	/**
	 * Gets the value of the layerName property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getLayerName() {
		return layerName;
	}

	/**
	 * Sets the value of the layerName property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setLayerName(final String value) {
		final String oldValue = layerName;
		layerName = value;
		support.firePropertyChange("layerName", oldValue, value);
	}

	/**
	 * Gets the value of the scalars property.
	 *
	 * @return possible object is {@link ScalarsType }
	 *
	 */
	@Override
	public ScalarsType getScalars() {
		// Returns the stored instance, not a copy, and may be null. Edits made to it change this
		// result without firing a "scalars" event here.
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
		// Captured first. An event fires only when the new object is not equal to the old one by
		// ScalarsType's equals, or when either is null.
		final ScalarsType oldValue = scalars;
		scalars = value;
		support.firePropertyChange("scalars", oldValue, value);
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
		final Integer oldValue = index;
		index = value;
		support.firePropertyChange("index", oldValue, value);
	}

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
