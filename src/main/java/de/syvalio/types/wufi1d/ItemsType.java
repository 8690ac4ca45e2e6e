package de.syvalio.types.wufi1d;

import java.beans.PropertyChangeListener;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.swing.event.SwingPropertyChangeSupport;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ItemsType complex type.
 * </p>
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * &lt;complexType name="ItemsType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Item" type="ItemType" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="Count" type="{http://www.w3.org/2001/XMLSchema}int" />
 *       &lt;attribute name="version" type="{http://www.w3.org/2001/XMLSchema}int" />
 *       &lt;attribute name="xunit" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="yunit" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ItemsType", propOrder = { "item" })
public class ItemsType implements Serializable {

	private static final long serialVersionUID = 1L;

	// Excluded from XML. Events go to the Swing event thread. Unmarshalling sets fields directly,
	// so loading fires no events.
	@XmlTransient
	private final SwingPropertyChangeSupport support = new SwingPropertyChangeSupport(this, true);

	// Bound through the field, so the XML element stays "Item" even though the accessor is named
	// getContent().
	@XmlElement(name = "Item")
	protected List<ItemType> item;
	// An independent attribute. Adding items through getContent() leaves it unchanged, so it
	// matches the list size only if a caller sets it that way.
	@XmlAttribute(name = "Count")
	protected Integer count;
	// Boxed, so an absent attribute stays null and is left out when marshalling, whereas a
	// primitive would always write 0.
	@XmlAttribute
	protected Integer version;
	@XmlAttribute
	protected String xunit;
	@XmlAttribute
	protected String yunit;

	/**
	 * Gets the value of the item property.
	 *
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot.
	 * Therefore any modification you make to the returned list will be present
	 * inside the JAXB object. This is why there is not a <CODE>set</CODE> method
	 * for the item property.
	 *
	 * <p>
	 * For example, to add a new item, do as follows:
	 *
	 * <pre>
	 * getContent().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link ItemType }
	 *
	 *
	 */
	public List<ItemType> getContent() {
		// Callers never get null. The list is live, so changes to it go straight into the bound
		// object without any property event.
		if (item == null) {
			item = new ArrayList<ItemType>();
		}
		return item;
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
		// Old value read first so listeners see the previous version. Null to null still fires an
		// event; equal non-null values do not.
		final Integer oldValue = version;
		version = value;
		support.firePropertyChange("version", oldValue, value);
	}

	/**
	 * Gets the value of the xunit property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getXunit() {
		return xunit;
	}

	/**
	 * Sets the value of the xunit property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setXunit(final String value) {
		final String oldValue = xunit;
		xunit = value;
		support.firePropertyChange("xunit", oldValue, value);
	}

	/**
	 * Gets the value of the yunit property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getYunit() {
		return yunit;
	}

	/**
	 * Sets the value of the yunit property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setYunit(final String value) {
		final String oldValue = yunit;
		yunit = value;
		support.firePropertyChange("yunit", oldValue, value);
	}

	// Registering the same listener twice delivers each event twice. A null listener is ignored.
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
