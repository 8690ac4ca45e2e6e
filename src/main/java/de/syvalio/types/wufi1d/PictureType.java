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
 * A Java class for PictureType complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * &lt;complexType name="PictureType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="CurvesCount" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="XMin" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="XMax" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="StepX" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="YMin" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="YMax" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="StepY" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="TitleNameYAxis" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="TitleNameXAxis" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="UnitID" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="IsCourse" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="IsXStartNull" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="StartDateDisplay" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="EndDateDisplay" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="TitleUnitYAxis" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="TitleUnitXAxis" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="IsEstherPicture" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="EstherValue" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="CurvePictures" type="{}CurvePicturesType"/>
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
@XmlType(name = "PictureType", propOrder = {"name", "curvesCount", "xMin", "xMax", "stepX", "yMin", "yMax", "stepY", "titleNameYAxis", "titleNameXAxis", "unitID", "isCourse", "isXStartNull", "startDateDisplay", "endDateDisplay", "titleUnitYAxis", "titleUnitXAxis", "isEstherPicture", "estherValue", "curvePictures"})
public class PictureType
  implements Serializable
{

  private final static long serialVersionUID = 1L;
  // Not part of the XML. Listeners run on the Swing event thread.
  @XmlTransient
  private final SwingPropertyChangeSupport support = new SwingPropertyChangeSupport(this, true);
  @XmlElement(name = "Name", required = true)
  protected String name;
  // This reads as 0 when absent. It is not tied to the number of entries in CurvePictures.
  @XmlElement(name = "CurvesCount")
  protected int curvesCount;
  // XMin is an int, while XMax, StepX, YMin, YMax and StepY stay strings. None of them are parsed
  // or checked, so nothing ensures a minimum lies below its maximum or that a step is positive.
  @XmlElement(name = "XMin")
  protected int xMin;
  @XmlElement(name = "XMax", required = true)
  protected String xMax;
  @XmlElement(name = "StepX", required = true)
  protected String stepX;
  @XmlElement(name = "YMin", required = true)
  protected String yMin;
  @XmlElement(name = "YMax", required = true)
  protected String yMax;
  @XmlElement(name = "StepY", required = true)
  protected String stepY;
  @XmlElement(name = "TitleNameYAxis", required = true)
  protected String titleNameYAxis;
  @XmlElement(name = "TitleNameXAxis", required = true)
  protected String titleNameXAxis;
  // This reads as 0 when the element is absent.
  @XmlElement(name = "UnitID")
  protected int unitID;
  @XmlElement(name = "IsCourse", required = true)
  protected String isCourse;
  // The flags in this type are stored as text and passed through unchanged.
  @XmlElement(name = "IsXStartNull", required = true)
  protected String isXStartNull;
  // The date display values are kept as unparsed strings in whatever format the file uses.
  @XmlElement(name = "StartDateDisplay", required = true)
  protected String startDateDisplay;
  @XmlElement(name = "EndDateDisplay", required = true)
  protected String endDateDisplay;
  @XmlElement(name = "TitleUnitYAxis", required = true)
  protected String titleUnitYAxis;
  @XmlElement(name = "TitleUnitXAxis", required = true)
  protected String titleUnitXAxis;
  @XmlElement(name = "IsEstherPicture", required = true)
  protected String isEstherPicture;
  // This reads as 0 when the element is absent, whatever IsEstherPicture says.
  @XmlElement(name = "EstherValue")
  protected int estherValue;
  // Held by reference. Edits inside it are not reported to this picture's listeners.
  @XmlElement(name = "CurvePictures", required = true)
  protected CurvePicturesType curvePictures;
  // Null means the Index attribute is missing and not written.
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
    // The old value is read before the assignment, so the event carries both. Equal non-null names
    // fire nothing.
    support.firePropertyChange("name", oldValue, name);
  }

  /**
   * Gets the value of the curvesCount property.
   *
   */
  public int getCurvesCount() {
    return curvesCount;
  }

  /**
   * Sets the value of the curvesCount property.
   *
   */
  public void setCurvesCount(int value) {

    // Fires no event, so listeners never see CurvesCount change.
    curvesCount = value;
  }

  /**
   * Gets the value of the xMin property.
   *
   */
  public int getXMin() {
    return xMin;
  }

  /**
   * Sets the value of the xMin property.
   *
   */
  public void setXMin(int value) {

    // Fires no event, unlike the string-valued XMax setter below.
    xMin = value;
  }

  /**
   * Gets the value of the xMax property.
   *
   * @return possible object is {@link String }
   *
   */
  public String getXMax() {
    return xMax;
  }

  /**
   * Sets the value of the xMax property.
   *
   * @param value allowed object is {@link String }
   *
   */
  public void setXMax(String value) {
    String oldValue = xMax;
    xMax = value;
    // Values are compared as strings, so "10" and "10.0" count as a change and fire an event.
    support.firePropertyChange("xMax", oldValue, xMax);
  }

  /**
   * Gets the value of the stepX property.
   *
   * @return possible object is {@link String }
   *
   */
  public String getStepX() {
    return stepX;
  }

  /**
   * Sets the value of the stepX property.
   *
   * @param value allowed object is {@link String }
   *
   */
  public void setStepX(String value) {
    String oldValue = stepX;
    stepX = value;
    support.firePropertyChange("stepX", oldValue, stepX);
  }

  /**
   * Gets the value of the yMin property.
   *
   * @return possible object is {@link String }
   *
   */
  public String getYMin() {
    return yMin;
  }

  /**
   * Sets the value of the yMin property.
   *
   * @param value allowed object is {@link String }
   *
   */
  public void setYMin(String value) {
    String oldValue = yMin;
    yMin = value;
    support.firePropertyChange("yMin", oldValue, yMin);
  }

  /**
   * Gets the value of the yMax property.
   *
   * @return possible object is {@link String }
   *
   */
  public String getYMax() {
    return yMax;
  }

  /**
   * Sets the value of the yMax property.
   *
   * @param value allowed object is {@link String }
   *
   */
  public void setYMax(String value) {
    String oldValue = yMax;
    yMax = value;
    support.firePropertyChange("yMax", oldValue, yMax);
  }

  /**
   * Gets the value of the stepY property.
   *
   * @return possible object is {@link String }
   *
   */
  public String getStepY() {
    return stepY;
  }

  /**
   * Sets the value of the stepY property.
   *
   * @param value allowed object is {@link String }
   *
   */
  public void setStepY(String value) {
    String oldValue = stepY;
    stepY = value;
    support.firePropertyChange("stepY", oldValue, stepY);
  }

  /**
   * Gets the value of the titleNameYAxis property.
   *
   * @return possible object is {@link String }
   *
   */
  public String getTitleNameYAxis() {
    return titleNameYAxis;
  }

  /**
   * Sets the value of the titleNameYAxis property.
   *
   * @param value allowed object is {@link String }
   *
   */
  public void setTitleNameYAxis(String value) {
    String oldValue = titleNameYAxis;
    titleNameYAxis = value;
    support.firePropertyChange("titleNameYAxis", oldValue, titleNameYAxis);
  }

  /**
   * Gets the value of the titleNameXAxis property.
   *
   * @return possible object is {@link String }
   *
   */
  public String getTitleNameXAxis() {
    return titleNameXAxis;
  }

  /**
   * Sets the value of the titleNameXAxis property.
   *
   * @param value allowed object is {@link String }
   *
   */
  public void setTitleNameXAxis(String value) {
    String oldValue = titleNameXAxis;
    titleNameXAxis = value;
    support.firePropertyChange("titleNameXAxis", oldValue, titleNameXAxis);
  }

  /**
   * Gets the value of the unitID property.
   *
   */
  public int getUnitID() {
    return unitID;
  }

  /**
   * Sets the value of the unitID property.
   *
   */
  public void setUnitID(int value) {

    // Fires no event, so listeners are not told when UnitID changes.
    unitID = value;
  }

  /**
   * Gets the value of the isCourse property.
   *
   * @return possible object is {@link String }
   *
   */
  public String getIsCourse() {
    return isCourse;
  }

  /**
   * Sets the value of the isCourse property.
   *
   * @param value allowed object is {@link String }
   *
   */
  public void setIsCourse(String value) {
    String oldValue = isCourse;
    isCourse = value;
    support.firePropertyChange("isCourse", oldValue, isCourse);
  }

  /**
   * Gets the value of the isXStartNull property.
   *
   * @return possible object is {@link String }
   *
   */
  public String getIsXStartNull() {
    return isXStartNull;
  }

  /**
   * Sets the value of the isXStartNull property.
   *
   * @param value allowed object is {@link String }
   *
   */
  public void setIsXStartNull(String value) {
    String oldValue = isXStartNull;
    isXStartNull = value;
    support.firePropertyChange("isXStartNull", oldValue, isXStartNull);
  }

  /**
   * Gets the value of the startDateDisplay property.
   *
   * @return possible object is {@link String }
   *
   */
  public String getStartDateDisplay() {
    return startDateDisplay;
  }

  /**
   * Sets the value of the startDateDisplay property.
   *
   * @param value allowed object is {@link String }
   *
   */
  public void setStartDateDisplay(String value) {
    String oldValue = startDateDisplay;
    startDateDisplay = value;
    support.firePropertyChange("startDateDisplay", oldValue, startDateDisplay);
  }

  /**
   * Gets the value of the endDateDisplay property.
   *
   * @return possible object is {@link String }
   *
   */
  public String getEndDateDisplay() {
    return endDateDisplay;
  }

  /**
   * Sets the value of the endDateDisplay property.
   *
   * @param value allowed object is {@link String }
   *
   */
  public void setEndDateDisplay(String value) {
    String oldValue = endDateDisplay;
    endDateDisplay = value;
    support.firePropertyChange("endDateDisplay", oldValue, endDateDisplay);
  }

  /**
   * Gets the value of the titleUnitYAxis property.
   *
   * @return possible object is {@link String }
   *
   */
  public String getTitleUnitYAxis() {
    return titleUnitYAxis;
  }

  /**
   * Sets the value of the titleUnitYAxis property.
   *
   * @param value allowed object is {@link String }
   *
   */
  public void setTitleUnitYAxis(String value) {
    String oldValue = titleUnitYAxis;
    titleUnitYAxis = value;
    support.firePropertyChange("titleUnitYAxis", oldValue, titleUnitYAxis);
  }

  /**
   * Gets the value of the titleUnitXAxis property.
   *
   * @return possible object is {@link String }
   *
   */
  public String getTitleUnitXAxis() {
    return titleUnitXAxis;
  }

  /**
   * Sets the value of the titleUnitXAxis property.
   *
   * @param value allowed object is {@link String }
   *
   */
  public void setTitleUnitXAxis(String value) {
    String oldValue = titleUnitXAxis;
    titleUnitXAxis = value;
    support.firePropertyChange("titleUnitXAxis", oldValue, titleUnitXAxis);
  }

  /**
   * Gets the value of the isEstherPicture property.
   *
   * @return possible object is {@link String }
   *
   */
  public String getIsEstherPicture() {
    return isEstherPicture;
  }

  /**
   * Sets the value of the isEstherPicture property.
   *
   * @param value allowed object is {@link String }
   *
   */
  public void setIsEstherPicture(String value) {
    String oldValue = isEstherPicture;
    isEstherPicture = value;
    support.firePropertyChange("isEstherPicture", oldValue, isEstherPicture);
  }

  /**
   * Gets the value of the estherValue property.
   *
   */
  public int getEstherValue() {
    return estherValue;
  }

  /**
   * Sets the value of the estherValue property.
   *
   */
  public void setEstherValue(int value) {

    // Fires no event, so EstherValue changes reach no listeners.
    estherValue = value;
  }

  /**
   * Gets the value of the curvePictures property.
   *
   * @return possible object is {@link CurvePicturesType }
   *
   */
  public CurvePicturesType getCurvePictures() {
    return curvePictures;
  }

  /**
   * Sets the value of the curvePictures property.
   *
   * @param value allowed object is {@link CurvePicturesType }
   *
   */
  public void setCurvePictures(CurvePicturesType value) {
    CurvePicturesType oldValue = curvePictures;
    curvePictures = value;
    // No event fires when the old and new values are equal and non-null. Null to null still fires.
    support.firePropertyChange("curvePictures", oldValue, curvePictures);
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

  // The property name must match the setter literals, such as "xMax" or "curvePictures".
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
