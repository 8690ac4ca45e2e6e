package de.syvalio.types.wufi1d;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Represents a WUFI-Post project file. <br>
 * The root is a &lt;WUFI-Post&gt; element holding a version ID, the
 * characteristics and the cases.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WUFI´PostProjectType", propOrder = {"versionID", "characteristics", "cases"})
@XmlRootElement(name = "WUFI-Post")
public class PostProjectType
{

  // This reads as 0 when the VersionID element is missing.
  @XmlElement(name = "VersionID")
  protected int versionID;
  @XmlElement(name = "Characteristics", required = true)
  protected CharacteristicsType characteristics;
  // Unlike the option and page types, this class has no change listeners and is not Serializable.
  @XmlElement(name = "Cases", required = true)
  protected CasesType<CaseType> cases;

  // JAXB creates the root through this no-argument constructor when unmarshalling.
  public PostProjectType() {
  }

  /**
   * Shallow copy: characteristics and cases are shared with the source.
   */
  public PostProjectType(PostProjectType projectType) {
    // A null argument throws NullPointerException here. Only versionID is copied by value.
    this.versionID = projectType.versionID;
    this.characteristics = projectType.characteristics;
    this.cases = projectType.cases;
  }

  /**
   * Gets the value of the cases property.
   *
   */
  public CasesType<CaseType> getCases() {
    return cases;
  }

  /**
   * Sets the value of the cases property.
   *
   */
  public void setCases(CasesType<CaseType> value) {
    // This replaces the reference without notifying anyone. The previous cases object may still be
    // shared with a copy.
    this.cases = value;
  }

  /**
   * Gets the value of the versionID property.
   *
   */
  public int getVersionID() {
    return versionID;
  }

  /**
   * Sets the value of the versionID property.
   *
   */
  public void setVersionID(int value) {

    this.versionID = value;
  }

  /**
   * Gets the value of the characteristics property.
   *
   * @return possible object is {@link CharacteristicsType }
   *
   */
  public CharacteristicsType getCharacteristics() {
    return characteristics;
  }

  /**
   * Sets the value of the characteristics property.
   *
   * @param value allowed object is {@link CharacteristicsType }
   *
   */
  public void setCharacteristics(CharacteristicsType value) {
    this.characteristics = value;
  }

}
