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
 * Java class for GridSubdivisionsManualType complex type.
 * </p>
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * &lt;complexType name="GridSubdivisionsManualType">
 *   &lt;simpleContent>
 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>string">
 *       &lt;attribute name="Count" type="{http://www.w3.org/2001/XMLSchema}int" />
 *     &lt;/extension>
 *   &lt;/simpleContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GridSubdivisionsManualType", propOrder = { "value" })
public class GridSubdivisionsManualType implements Serializable {

	private static final long serialVersionUID = 1L;

	// Excluded from XML. With FIELD access, unmarshalling writes fields directly, so loading a
	// document fires no property events.
	@XmlTransient
	private final SwingPropertyChangeSupport support = new SwingPropertyChangeSupport(this, true);

	// Element text is kept exactly as written. The Count attribute is stored separately, and
	// nothing here checks it against the text.
	@XmlValue
	protected String value;
	@XmlAttribute(name = "Count")
	protected Integer count;

	/**
	 * <p>
	 * The value property.
	 * </p>
	 *
	 *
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
		// Captured first on purpose. If the assignment came first, old and new would both be the
		// new value, and the equal-values check would suppress the event.
		final String oldValue = this.value;
		this.value = value;
		support.firePropertyChange("value", oldValue, value);
	}

	/**
	 * Gets the value of the count property.
	 *
	 * @return possible object is {@link Integer }
	 *
	 */
	public Integer getCount() {
		return count;
	}

	/**
	 * Sets the value of the count property.
	 *
	 * @param value
	 *            allowed object is {@link Integer }
	 *
	 */
	public void setCount(final Integer value) {
		final Integer oldValue = count;
		count = value;
		support.firePropertyChange("count", oldValue, value);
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
