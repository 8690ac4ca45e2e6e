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
 * A Java class for Pages_UserType complex type: a text value with an optional
 * Count attribute.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Pages_UserType", propOrder = {"value"})
public class PagesUserType
  implements Serializable
{

  private final static long serialVersionUID = 1L;
  // Excluded from XML. Listeners are notified on the Swing event thread.
  @XmlTransient
  private final SwingPropertyChangeSupport support = new SwingPropertyChangeSupport(this, true);
  // This holds the element's text content, so the type has no child elements.
  @XmlValue
  protected String value;
  // Null omits the Count attribute. The number is not checked against the text.
  @XmlAttribute(name = "Count")
  protected Integer count;

  /**
   * Gets the value of the value property.
   *
   * @return possible object is {@link String }
   *
   */
  public String getValue() {
    return value;
  }

  /**
   * Sets the value of the value property.
   *
   * @param value allowed object is {@link String }
   *
   */
  public void setValue(String value) {
    // The parameter shadows the field, so this. is needed. Without it, the old value would be
    // taken from the parameter and no event would fire.
    String oldValue = this.value;
    this.value = value;
    support.firePropertyChange("value", oldValue, this.value);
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
   * @param value allowed object is {@link Integer }
   *
   */
  public void setCount(Integer value) {
    Integer oldValue = count;
    count = value;
    support.firePropertyChange("count", oldValue, count);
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
