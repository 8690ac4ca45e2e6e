package de.syvalio.types.wufi1d;

import de.syvalio.types.HasScalars;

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
 * Java class for ClimateLeftType complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 *
 * <pre>
 * &lt;complexType name="ClimateLeftType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ClimateTypeID" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="UseClimateFileLink" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ClimateSelectTypeID" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="ClimateFileID" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="ClimateFileName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="KLIClimateSideID" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="WETUseWestRadiation" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="WETUseDrivingRain" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="MapX" type="{http://www.w3.org/2001/XMLSchema}short"/>
 *         &lt;element name="MapY" type="{http://www.w3.org/2001/XMLSchema}short"/>
 *         &lt;element name="MapZoom" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="WTAMoistureLoadID" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="WTAIsTempConstant" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="WTATempMaxDate" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="WTAIsRHConstant" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="WTARHMaxDate" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="EN13788MoistureLoadID" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="EN15026MoistureLoadID" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="WETTempID" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="WETIsRHAdjusted" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ASH160ACSystemID" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="ASH160BedroomCount" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="ASH160HasJettedTub" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ASH160IsUserDefMoisRate" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ASH160ConstructionID" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="Scalars" type="{}ScalarsType"/>
 *         &lt;element name="MoistureLoad" type="{}MoistureLoadType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClimateLeftType", propOrder = {
	"climateTypeID",
	"useClimateFileLink",
	"climateSelectTypeID",
	"climateFileID",
	"climateFileName",
	"kliClimateSideID",
	"wetUseWestRadiation",
	"wetUseDrivingRain",
	"mapX",
	"mapY",
	"mapZoom",
	"wtaMoistureLoadID",
	"wtaIsTempConstant",
	"wtaTempMaxDate",
	"wtaIsRHConstant",
	"wtarhMaxDate",
	"en13788MoistureLoadID",
	"en15026MoistureLoadID",
	"wetTempID",
	"wetIsRHAdjusted",
	"ash160ACSystemID",
	"ash160BedroomCount",
	"ash160HasJettedTub",
	"ash160IsUserDefMoisRate",
	"ash160ConstructionID",
	"scalars",
	"moistureLoad"
})
public class ClimateLeftType implements Serializable, HasScalars
{
	// Java serialization rejects a stream whose serialVersionUID differs from this value. Since
	// equals is not overridden, two instances are equal only when they are the same object.
	private static final long serialVersionUID = 1L;
	// With field access every non-transient field is bound, so this support must stay
	// XmlTransient. It is created with notifyOnEDT set to true, so listeners run on the Swing
	// event dispatch thread.
	@XmlTransient
	private final SwingPropertyChangeSupport support = new SwingPropertyChangeSupport(this, true);

	// The propOrder entries above must match these field names exactly, for example "wtarhMaxDate"
	// and "kliClimateSideID", so renaming a field needs the same change there. Primitive fields
	// are always written, and they stay 0 when their element is absent from the input.
	@XmlElement(name = "ClimateTypeID")
	protected int climateTypeID;
	// A null String is left out when marshalling, even though the element is marked required.
	@XmlElement(name = "UseClimateFileLink", required = true)
	protected String useClimateFileLink;
	@XmlElement(name = "ClimateSelectTypeID")
	protected int climateSelectTypeID;
	@XmlElement(name = "ClimateFileID")
	protected int climateFileID;
	@XmlElement(name = "ClimateFileName", required = true)
	protected String climateFileName;
	@XmlElement(name = "KLIClimateSideID")
	protected int kliClimateSideID;
	@XmlElement(name = "WETUseWestRadiation", required = true)
	protected String wetUseWestRadiation;
	@XmlElement(name = "WETUseDrivingRain", required = true)
	protected String wetUseDrivingRain;
	@XmlElement(name = "MapX")
	protected short mapX;
	@XmlElement(name = "MapY")
	protected short mapY;
	@XmlElement(name = "MapZoom", required = true)
	protected String mapZoom;
	@XmlElement(name = "WTAMoistureLoadID")
	protected int wtaMoistureLoadID;
	@XmlElement(name = "WTAIsTempConstant", required = true)
	protected String wtaIsTempConstant;
	@XmlElement(name = "WTATempMaxDate", required = true)
	protected String wtaTempMaxDate;
	@XmlElement(name = "WTAIsRHConstant", required = true)
	protected String wtaIsRHConstant;
	@XmlElement(name = "WTARHMaxDate", required = true)
	protected String wtarhMaxDate;
	@XmlElement(name = "EN13788MoistureLoadID")
	protected int en13788MoistureLoadID;
	@XmlElement(name = "EN15026MoistureLoadID")
	protected int en15026MoistureLoadID;
	@XmlElement(name = "WETTempID")
	protected int wetTempID;
	@XmlElement(name = "WETIsRHAdjusted", required = true)
	protected String wetIsRHAdjusted;
	@XmlElement(name = "ASH160ACSystemID")
	protected int ash160ACSystemID;
	@XmlElement(name = "ASH160BedroomCount")
	protected int ash160BedroomCount;
	@XmlElement(name = "ASH160HasJettedTub", required = true)
	protected String ash160HasJettedTub;
	@XmlElement(name = "ASH160IsUserDefMoisRate", required = true)
	protected String ash160IsUserDefMoisRate;
	@XmlElement(name = "ASH160ConstructionID")
	protected int ash160ConstructionID;
	@XmlElement(name = "Scalars", required = true)
	protected ScalarsType scalars;
	@XmlElement(name = "MoistureLoad", required = true)
	protected MoistureLoadType moistureLoad;

	/**
	 * Gets the value of the climateTypeID property.
	 */
	public int getClimateTypeID()
	{
		return this.climateTypeID;
	}

	/**
	 * Sets the value of the climateTypeID property.
	 */
	public void setClimateTypeID(final int value)
	{
		// The int setters only assign and fire no change event. Listeners are never told about
		// changes to climateTypeID or to the other int and short fields.
		this.climateTypeID = value;
	}

	/**
	 * Gets the value of the useClimateFileLink property.
	 */
	public String getUseClimateFileLink()
	{
		return this.useClimateFileLink;
	}

	/**
	 * Sets the value of the useClimateFileLink property.
	 */
	public void setUseClimateFileLink(final String value)
	{
		// The old value is read before the assignment, and the event fires after it, so a listener
		// calling the getter sees the new value. No event fires when old and new are equal and
		// non-null, but one does fire when both are null.
		final String oldValue = this.useClimateFileLink;
		this.useClimateFileLink = value;
		// The event name is the field name. Filtered listeners must use "useClimateFileLink", not
		// the element name "UseClimateFileLink".
		this.support.firePropertyChange("useClimateFileLink", oldValue, value);
	}

	/**
	 * Gets the value of the climateSelectTypeID property.
	 */
	public int getClimateSelectTypeID()
	{
		return this.climateSelectTypeID;
	}

	/**
	 * Sets the value of the climateSelectTypeID property.
	 */
	public void setClimateSelectTypeID(final int value)
	{
		this.climateSelectTypeID = value;
	}

	/**
	 * Gets the value of the climateFileID property.
	 */
	public int getClimateFileID()
	{
		return this.climateFileID;
	}

	/**
	 * Sets the value of the climateFileID property.
	 */
	public void setClimateFileID(final int value)
	{
		this.climateFileID = value;
	}

	/**
	 * Gets the value of the climateFileName property.
	 */
	public String getClimateFileName()
	{
		return this.climateFileName;
	}

	/**
	 * Sets the value of the climateFileName property.
	 */
	public void setClimateFileName(final String value)
	{
		final String oldValue = this.climateFileName;
		this.climateFileName = value;
		this.support.firePropertyChange("climateFileName", oldValue, value);
	}

	/**
	 * Gets the value of the kliClimateSideID property.
	 */
	public int getKLIClimateSideID()
	{
		return this.kliClimateSideID;
	}

	/**
	 * Sets the value of the kliClimateSideID property.
	 */
	public void setKLIClimateSideID(final int value)
	{
		this.kliClimateSideID = value;
	}

	/**
	 * Gets the value of the wetUseWestRadiation property.
	 */
	public String getWETUseWestRadiation()
	{
		return this.wetUseWestRadiation;
	}

	/**
	 * Sets the value of the wetUseWestRadiation property.
	 */
	public void setWETUseWestRadiation(final String value)
	{
		final String oldValue = this.wetUseWestRadiation;
		this.wetUseWestRadiation = value;
		this.support.firePropertyChange("wetUseWestRadiation", oldValue, value);
	}

	/**
	 * Gets the value of the wetUseDrivingRain property.
	 */
	public String getWETUseDrivingRain()
	{
		return this.wetUseDrivingRain;
	}

	/**
	 * Sets the value of the wetUseDrivingRain property.
	 */
	public void setWETUseDrivingRain(final String value)
	{
		final String oldValue = this.wetUseDrivingRain;
		this.wetUseDrivingRain = value;
		this.support.firePropertyChange("wetUseDrivingRain", oldValue, value);
	}

	/**
	 * Gets the value of the mapX property.
	 */
	public short getMapX()
	{
		return this.mapX;
	}

	/**
	 * Sets the value of the mapX property.
	 */
	public void setMapX(final short value)
	{
		// Like the other primitive setters this fires nothing. The value is limited to the short
		// range of -32768 to 32767.
		this.mapX = value;
	}

	/**
	 * Gets the value of the mapY property.
	 */
	public short getMapY()
	{
		return this.mapY;
	}

	/**
	 * Sets the value of the mapY property.
	 */
	public void setMapY(final short value)
	{
		this.mapY = value;
	}

	/**
	 * Gets the value of the mapZoom property.
	 */
	public String getMapZoom()
	{
		return this.mapZoom;
	}

	/**
	 * Sets the value of the mapZoom property.
	 */
	public void setMapZoom(final String value)
	{
		final String oldValue = this.mapZoom;
		this.mapZoom = value;
		this.support.firePropertyChange("mapZoom", oldValue, value);
	}

	/**
	 * Gets the value of the wtaMoistureLoadID property.
	 */
	public int getWTAMoistureLoadID()
	{
		return this.wtaMoistureLoadID;
	}

	/**
	 * Sets the value of the wtaMoistureLoadID property.
	 */
	public void setWTAMoistureLoadID(final int value)
	{
		this.wtaMoistureLoadID = value;
	}

	/**
	 * Gets the value of the wtaIsTempConstant property.
	 */
	public String getWTAIsTempConstant()
	{
		return this.wtaIsTempConstant;
	}

	/**
	 * Sets the value of the wtaIsTempConstant property.
	 */
	public void setWTAIsTempConstant(final String value)
	{
		final String oldValue = this.wtaIsTempConstant;
		this.wtaIsTempConstant = value;
		this.support.firePropertyChange("wtaIsTempConstant", oldValue, value);
	}

	/**
	 * Gets the value of the wtaTempMaxDate property.
	 */
	public String getWTATempMaxDate()
	{
		return this.wtaTempMaxDate;
	}

	/**
	 * Sets the value of the wtaTempMaxDate property.
	 */
	public void setWTATempMaxDate(final String value)
	{
		final String oldValue = this.wtaTempMaxDate;
		this.wtaTempMaxDate = value;
		this.support.firePropertyChange("wtaTempMaxDate", oldValue, value);
	}

	/**
	 * Gets the value of the wtaIsRHConstant property.
	 */
	public String getWTAIsRHConstant()
	{
		return this.wtaIsRHConstant;
	}

	/**
	 * Sets the value of the wtaIsRHConstant property.
	 */
	public void setWTAIsRHConstant(final String value)
	{
		final String oldValue = this.wtaIsRHConstant;
		this.wtaIsRHConstant = value;
		this.support.firePropertyChange("wtaIsRHConstant", oldValue, value);
	}

	/**
	 * Gets the value of the wtarhMaxDate property.
	 */
	public String getWTARHMaxDate()
	{
		return this.wtarhMaxDate;
	}

	/**
	 * Sets the value of the wtarhMaxDate property.
	 */
	public void setWTARHMaxDate(final String value)
	{
		final String oldValue = this.wtarhMaxDate;
		this.wtarhMaxDate = value;
		// The event name "wtarhMaxDate" follows the field, not the getter name WTARHMaxDate.
		this.support.firePropertyChange("wtarhMaxDate", oldValue, value);
	}

	/**
	 * Gets the value of the en13788MoistureLoadID property.
	 */
	public int getEN13788MoistureLoadID()
	{
		return this.en13788MoistureLoadID;
	}

	/**
	 * Sets the value of the en13788MoistureLoadID property.
	 */
	public void setEN13788MoistureLoadID(final int value)
	{
		this.en13788MoistureLoadID = value;
	}

	/**
	 * Gets the value of the en15026MoistureLoadID property.
	 */
	public int getEN15026MoistureLoadID()
	{
		return this.en15026MoistureLoadID;
	}

	/**
	 * Sets the value of the en15026MoistureLoadID property.
	 */
	public void setEN15026MoistureLoadID(final int value)
	{
		this.en15026MoistureLoadID = value;
	}

	/**
	 * Gets the value of the wetTempID property.
	 */
	public int getWETTempID()
	{
		return this.wetTempID;
	}

	/**
	 * Sets the value of the wetTempID property.
	 */
	public void setWETTempID(final int value)
	{
		this.wetTempID = value;
	}

	/**
	 * Gets the value of the wetIsRHAdjusted property.
	 */
	public String getWETIsRHAdjusted()
	{
		return this.wetIsRHAdjusted;
	}

	/**
	 * Sets the value of the wetIsRHAdjusted property.
	 */
	public void setWETIsRHAdjusted(final String value)
	{
		final String oldValue = this.wetIsRHAdjusted;
		this.wetIsRHAdjusted = value;
		this.support.firePropertyChange("wetIsRHAdjusted", oldValue, value);
	}

	/**
	 * Gets the value of the ash160ACSystemID property.
	 */
	public int getASH160ACSystemID()
	{
		return this.ash160ACSystemID;
	}

	/**
	 * Sets the value of the ash160ACSystemID property.
	 */
	public void setASH160ACSystemID(final int value)
	{
		this.ash160ACSystemID = value;
	}

	/**
	 * Gets the value of the ash160BedroomCount property.
	 */
	public int getASH160BedroomCount()
	{
		return this.ash160BedroomCount;
	}

	/**
	 * Sets the value of the ash160BedroomCount property.
	 */
	public void setASH160BedroomCount(final int value)
	{
		this.ash160BedroomCount = value;
	}

	/**
	 * Gets the value of the ash160HasJettedTub property.
	 */
	public String getASH160HasJettedTub()
	{
		return this.ash160HasJettedTub;
	}

	/**
	 * Sets the value of the ash160HasJettedTub property.
	 */
	public void setASH160HasJettedTub(final String value)
	{
		final String oldValue = this.ash160HasJettedTub;
		this.ash160HasJettedTub = value;
		this.support.firePropertyChange("ash160HasJettedTub", oldValue, value);
	}

	/**
	 * Gets the value of the ash160IsUserDefMoisRate property.
	 */
	public String getASH160IsUserDefMoisRate()
	{
		return this.ash160IsUserDefMoisRate;
	}

	/**
	 * Sets the value of the ash160IsUserDefMoisRate property.
	 */
	public void setASH160IsUserDefMoisRate(final String value)
	{
		final String oldValue = this.ash160IsUserDefMoisRate;
		this.ash160IsUserDefMoisRate = value;
		this.support.firePropertyChange("ash160IsUserDefMoisRate", oldValue, value);
	}

	/**
	 * Gets the value of the ash160ConstructionID property.
	 */
	public int getASH160ConstructionID()
	{
		return this.ash160ConstructionID;
	}

	/**
	 * Sets the value of the ash160ConstructionID property.
	 */
	public void setASH160ConstructionID(final int value)
	{
		this.ash160ConstructionID = value;
	}

	/**
	 * Gets the value of the scalars property.
	 */
	@Override
	public ScalarsType getScalars()
	{
		// Returns the held reference itself, as HasScalars requires a getter. Changes made inside
		// the returned ScalarsType fire no event on this object.
		return this.scalars;
	}

	/**
	 * Sets the value of the scalars property.
	 */
	public void setScalars(final ScalarsType value)
	{
		// For non-null old and new values, whether an event fires depends on ScalarsType.equals.
		// Replacing the value with an equal instance stays silent.
		final ScalarsType oldValue = this.scalars;
		this.scalars = value;
		this.support.firePropertyChange("scalars", oldValue, value);
	}

	/**
	 * Gets the value of the moistureLoad property.
	 */
	public MoistureLoadType getMoistureLoad()
	{
		return this.moistureLoad;
	}

	/**
	 * Sets the value of the moistureLoad property.
	 */
	public void setMoistureLoad(final MoistureLoadType value)
	{
		final MoistureLoadType oldValue = this.moistureLoad;
		// As with scalars, MoistureLoadType.equals decides whether replacing a non-null value
		// fires an event.
		this.moistureLoad = value;
		this.support.firePropertyChange("moistureLoad", oldValue, value);
	}

	// Listeners receive events only from the String, ScalarsType and MoistureLoadType setters.
	public void addPropertyChangeListener(final PropertyChangeListener listener)
	{
		this.support.addPropertyChangeListener(listener);
	}

	// propertyName must be the field name, for example "climateFileName", not the XML element name
	// "ClimateFileName".
	public void addPropertyChangeListener(final String propertyName, final PropertyChangeListener listener)
	{
		this.support.addPropertyChangeListener(propertyName, listener);
	}

	public void removePropertyChangeListener(final String propertyName, final PropertyChangeListener listener)
	{
		this.support.removePropertyChangeListener(propertyName, listener);
	}

	public void removePropertyChangeListener(final PropertyChangeListener listener)
	{
		this.support.removePropertyChangeListener(listener);
	}
}
