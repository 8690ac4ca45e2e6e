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
 * A Java class for PageType complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * &lt;complexType name="PageType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="GraphCount" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="IsPortrait" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Graphs" type="{}GraphsType"/>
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
@XmlType(name = "PageType", propOrder = {"name", "graphCount", "isPortrait", "graphs"})
public class PageType
  implements Serializable
{

  private final static long serialVersionUID = 1L;
  // Not written to XML. Listeners run on the Swing event thread.
  @XmlTransient
  private final SwingPropertyChangeSupport support = new SwingPropertyChangeSupport(this, true);
  @XmlElement(name = "Name", required = true)
  protected String name;
  // This reads as 0 when the element is absent. It is not derived from the graphs held in Graphs,
  // so it can differ from their number.
  @XmlElement(name = "GraphCount")
  protected int graphCount;
  @XmlElement(name = "IsPortrait", required = true)
  protected String isPortrait;
  // The Graphs object is held by reference. Changes made inside it are not reported to this page's
  // listeners.
  @XmlElement(name = "Graphs", required = true)
  protected GraphsType graphs;
  // Null means no Index attribute, and the attribute is omitted on output.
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

    // No event fires if the old and new names are equal and non-null.
    support.firePropertyChange("name", oldValue, name);
  }

  /**
   * Gets the value of the graphCount property.
   *
   */
  public int getGraphCount() {
    return graphCount;
  }

  /**
   * Sets the value of the graphCount property.
   *
   */
  public void setGraphCount(int value) {

    // This setter fires no event, so listeners never learn of GraphCount changes.
    graphCount = value;
  }

  /**
   * Gets the value of the isPortrait property.
   *
   * @return possible object is {@link String }
   *
   */
  public String getIsPortrait() {
    return isPortrait;
  }

  /**
   * Sets the value of the isPortrait property.
   *
   * @param value allowed object is {@link String }
   *
   */
  public void setIsPortrait(String value) {
    String oldValue = isPortrait;
    isPortrait = value;

    // The orientation flag stays a string. Any change in its text, including its case, fires an
    // event.
    support.firePropertyChange("isPortrait", oldValue, isPortrait);
  }

  /**
   * Gets the value of the graphs property.
   *
   * @return possible object is {@link GraphsType }
   *
   */
  public GraphsType getGraphs() {
    return graphs;
  }

  /**
   * Sets the value of the graphs property.
   *
   * @param value allowed object is {@link GraphsType }
   *
   */
  public void setGraphs(GraphsType value) {
    GraphsType oldValue = graphs;
    graphs = value;

    support.firePropertyChange("graphs", oldValue, graphs);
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
