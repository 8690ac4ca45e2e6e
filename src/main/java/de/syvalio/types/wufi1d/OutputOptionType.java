package de.syvalio.types.wufi1d;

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
 * A Java class for OutputOptionType complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * &lt;complexType name="OutputOptionType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="IsShown" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
@XmlType(name = "OutputOptionType", propOrder = {"name", "isShown"})
public class OutputOptionType
  implements Serializable
{

  private final static long serialVersionUID = 1L;
  // Excluded from XML. Listeners are notified on the Swing event thread.
  @XmlTransient
  private final SwingPropertyChangeSupport support = new SwingPropertyChangeSupport(this, true);
  @XmlElement(name = "Name", required = true)
  protected String name;
  @XmlElement(name = "IsShown", required = true)
  protected String isShown;
  // Null means the Index attribute was absent when read, and it is left out when written.
  @XmlAttribute(name = "Index")
  protected Integer index;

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
   * @param value allowed object is {@link String }
   *
   */
  public void setName(String value) {
    String oldValue = name;
    name = value;
    // The event name is "name", which is what listeners registered by name must use.
    support.firePropertyChange("name", oldValue, name);
  }

  /**
   * Gets the value of the isShown property.
   *
   * @return possible object is {@link String }
   *
   */
  public String getIsShown() {
    return isShown;
  }

  /**
   * Sets the value of the isShown property.
   *
   * @param value allowed object is {@link String }
   *
   */
  public void setIsShown(String value) {
    String oldValue = isShown;
    isShown = value;
    // Equal non-null strings fire nothing. Strings that differ only in case, such as "True" and
    // "true", do fire.
    support.firePropertyChange("isShown", oldValue, isShown);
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
   * @param value allowed object is {@link Integer }
   *
   */
  public void setIndex(Integer value) {
    Integer oldValue = index;
    index = value;
    // Integer equality compares values, so setting the same index again through a new Integer
    // fires nothing.
    support.firePropertyChange("index", oldValue, index);
  }

  public void addPropertyChangeListener(PropertyChangeListener listener) {
    support.addPropertyChangeListener(listener);
  }

  public void addPropertyChangeListener(String propertyName, PropertyChangeListener listener) {
    support.addPropertyChangeListener(propertyName, listener);
  }

  public void removePropertyChangeListener(String propertyName, PropertyChangeListener listener) {
    support.removePropertyChangeListener(propertyName, listener);
  }

  public void removePropertyChangeListener(PropertyChangeListener listener) {
    support.removePropertyChangeListener(listener);
  }

}
