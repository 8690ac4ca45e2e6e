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
 * A Java class for PagesType complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * &lt;complexType name="PagesType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Page" type="{}PageType" minOccurs="0" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *       &lt;attribute name="Count" type="{http://www.w3.org/2001/XMLSchema}int" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PagesType", propOrder = {"page"})
public class PagesType
  implements Serializable
{

  private final static long serialVersionUID = 1L;
  @XmlTransient
  private final SwingPropertyChangeSupport support = new SwingPropertyChangeSupport(this, true);
  // This stays null until the getter runs, unless Page elements were read.
  @XmlElement(name = "Page")
  protected List<PageType> page;
  // This is independent of the list. Adding or removing pages leaves Count as it was.
  @XmlAttribute(name = "Count")
  protected Integer count;

  /**
   * Gets the value of the page property.
   *
   * <p>
   * This accessor method returns a reference to the live list, not a snapshot.
   * Therefore any modification you make to the returned list will be present
   * inside the JAXB object. This is why there is not a <CODE>set</CODE> method
   * for the page property.
   *
   * <p>
   * For example, to add a new item, do as follows:
   *
   * <pre>
   * getPage().add(newItem);
   * </pre>
   *
   *
   * <p>
   * Objects of the following type(s) are allowed in the list {@link PageType }
   *
   *
   */
  public List<PageType> getPage() {
    // The list is created lazily, so the getter never returns null. The returned list is live, and
    // changes to it fire no events.
    if (page == null) {
      page = new ArrayList<PageType>();
    }
    return this.page;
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

    // Only changes to Count are announced. Changes in the page list are not.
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
