package de.syvalio.types.wufi1d;

import java.beans.PropertyChangeListener;
import java.io.Serializable;

import javax.swing.event.SwingPropertyChangeSupport;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * A Java class for OptionsType complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * &lt;complexType name="OptionsType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="AskForClose" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="AskForDelete" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="AskForExit" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="IsCourseAndProfileSaved" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="IsFilmSaved" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="UnitsID" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="AskForProcessing" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="OutputOptions" type="{}OutputOptionsType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OptionsType", propOrder = {"askForClose", "askForDelete", "askForExit", "isCourseAndProfileSaved", "isFilmSaved", "unitsID", "askForProcessing", "outputOptions"})
public class OptionsType
  implements Serializable
{

  // Kept at 1. If fields are added without changing it, older serialized objects still load, and
  // the new fields take their Java defaults.
  private final static long serialVersionUID = 1L;
  // @XmlTransient keeps the listener list out of XML. The true flag delivers events on the Swing
  // event thread, so a setter called from another thread queues the notification instead of
  // running listeners before it returns.
  @XmlTransient
  private final SwingPropertyChangeSupport support = new SwingPropertyChangeSupport(this, true);
  // The yes/no options are kept as the raw element text and never parsed to boolean. Whatever
  // spelling the file uses is written back unchanged.
  @XmlElement(name = "AskForClose", required = true)
  protected String askForClose;
  @XmlElement(name = "AskForDelete", required = true)
  protected String askForDelete;
  @XmlElement(name = "AskForExit", required = true)
  protected String askForExit;
  @XmlElement(name = "IsCourseAndProfileSaved", required = true)
  protected String isCourseAndProfileSaved;
  @XmlElement(name = "IsFilmSaved", required = true)
  protected String isFilmSaved;
  // As a primitive, this reads as 0 when the element is absent and is always written. A missing
  // UnitsID therefore cannot be told apart from 0.
  @XmlElement(name = "UnitsID")
  protected int unitsID;
  @XmlElement(name = "AskForProcessing", required = true)
  protected String askForProcessing;
  // The nested options object has its own listeners. Edits made inside it do not reach listeners
  // registered here.
  @XmlElement(name = "OutputOptions", required = true)
  protected OutputOptionsType outputOptions;

  /**
   * Gets the value of the askForClose property.
   *
   * @return possible object is {@link String }
   *
   */
  public String getAskForClose() {
    return askForClose;
  }

  /**
   * Sets the value of the askForClose property.
   *
   * @param value allowed object is {@link String }
   *
   */
  public void setAskForClose(String value) {
    // The old value must be captured before the assignment. Otherwise both event values would be
    // the new one and no event would fire.
    String oldValue = askForClose;
    askForClose = value;
    // No event fires when old and new values are equal and non-null. Going from null to null still
    // fires.
    support.firePropertyChange("askForClose", oldValue, askForClose);
  }

  /**
   * Gets the value of the askForDelete property.
   *
   * @return possible object is {@link String }
   *
   */
  public String getAskForDelete() {
    return askForDelete;
  }

  /**
   * Sets the value of the askForDelete property.
   *
   * @param value allowed object is {@link String }
   *
   */
  public void setAskForDelete(String value) {
    String oldValue = askForDelete;
    askForDelete = value;
    support.firePropertyChange("askForDelete", oldValue, askForDelete);
  }

  /**
   * Gets the value of the askForExit property.
   *
   * @return possible object is {@link String }
   *
   */
  public String getAskForExit() {
    return askForExit;
  }

  /**
   * Sets the value of the askForExit property.
   *
   * @param value allowed object is {@link String }
   *
   */
  public void setAskForExit(String value) {
    String oldValue = askForExit;
    askForExit = value;
    support.firePropertyChange("askForExit", oldValue, askForExit);
  }

  /**
   * Gets the value of the isCourseAndProfileSaved property.
   *
   * @return possible object is {@link String }
   *
   */
  public String getIsCourseAndProfileSaved() {
    return isCourseAndProfileSaved;
  }

  /**
   * Sets the value of the isCourseAndProfileSaved property.
   *
   * @param value allowed object is {@link String }
   *
   */
  public void setIsCourseAndProfileSaved(String value) {
    String oldValue = isCourseAndProfileSaved;
    isCourseAndProfileSaved = value;
    support.firePropertyChange("isCourseAndProfileSaved", oldValue, isCourseAndProfileSaved);
  }

  /**
   * Gets the value of the isFilmSaved property.
   *
   * @return possible object is {@link String }
   *
   */
  public String getIsFilmSaved() {
    return isFilmSaved;
  }

  /**
   * Sets the value of the isFilmSaved property.
   *
   * @param value allowed object is {@link String }
   *
   */
  public void setIsFilmSaved(String value) {
    String oldValue = isFilmSaved;
    isFilmSaved = value;
    support.firePropertyChange("isFilmSaved", oldValue, isFilmSaved);
  }

  /**
   * Gets the value of the unitsID property.
   *
   */
  public int getUnitsID() {
    return unitsID;
  }

  /**
   * Sets the value of the unitsID property.
   *
   */
  public void setUnitsID(int value) {
    // This is the int overload: storing the same number again fires nothing.
    int oldValue = unitsID;
    unitsID = value;
    support.firePropertyChange("unitsID", oldValue, unitsID);
  }

  /**
   * Gets the value of the askForProcessing property.
   *
   * @return possible object is {@link String }
   *
   */
  public String getAskForProcessing() {
    return askForProcessing;
  }

  /**
   * Sets the value of the askForProcessing property.
   *
   * @param value allowed object is {@link String }
   *
   */
  public void setAskForProcessing(String value) {
    String oldValue = askForProcessing;
    askForProcessing = value;
    support.firePropertyChange("askForProcessing", oldValue, askForProcessing);
  }

  /**
   * Gets the value of the outputOptions property.
   *
   * @return possible object is {@link OutputOptionsType }
   *
   */
  public OutputOptionsType getOutputOptions() {
    return outputOptions;
  }

  /**
   * Sets the value of the outputOptions property.
   *
   * @param value allowed object is {@link OutputOptionsType }
   *
   */
  public void setOutputOptions(OutputOptionsType value) {
    OutputOptionsType oldValue = outputOptions;
    outputOptions = value;
    // OutputOptionsType does not override equals, so only the same instance counts as unchanged.
    // An equal but distinct object still fires.
    support.firePropertyChange("outputOptions", oldValue, outputOptions);
  }

  public void addPropertyChangeListener(PropertyChangeListener listener) {
    support.addPropertyChangeListener(listener);
  }

  // The name must match the literal used in the setters, for example "askForClose". Any other
  // string never receives events.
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
