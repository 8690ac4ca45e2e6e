/*
 * Holds one calculation case of a WUFI-1D project, bound to XML through JAXB and observable from
 * both JavaFX and Swing. Every value lives in a JavaFX property, and because the access type is
 * NONE, only the annotated getters, paired with their setters, form the XML mapping. Most setters
 * also fire a Swing property change event after updating the property, while setData,
 * setStartDate, setStartDateEditable and setDataFile update only the JavaFX property. Two
 * deprecated elements are accepted when reading but left out when writing. The copy constructor,
 * equals and hashCode all work on the same ten simple values, and the copy also duplicates the
 * data.
 */
package de.syvalio.types.wufi1d;

import de.syvalio.types.adapters.ColorAdapter;

import java.awt.Color;
import java.beans.PropertyChangeListener;
import java.io.Serializable;
import java.util.Objects;

import javafx.beans.property.BooleanProperty;
import javafx.beans.property.IntegerProperty;
import javafx.beans.property.Property;
import javafx.beans.property.SimpleBooleanProperty;
import javafx.beans.property.SimpleIntegerProperty;
import javafx.beans.property.SimpleObjectProperty;
import javafx.beans.property.SimpleStringProperty;
import javafx.beans.property.StringProperty;

import javax.swing.event.SwingPropertyChangeSupport;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>Java-Klasse für CaseType complex type.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>
 * &lt;complexType name="CaseType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="IsActive" type="{}yesOrNo"/>
 *         &lt;element name="Name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Comment" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Color" type="{}colorARGB"/>
 *         &lt;element name="Data" type="{}DataType"/>
 *         &lt;element name="StartDate" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="StartDateEditable" type="{}yesOrNo"/>
 *         &lt;element name="DataFile" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Component" type="{}ComponentType"/>
 *         &lt;element name="ControlParams" type="{}ControlParamsType"/>
 *         &lt;element name="Climate" type="{}ClimateType"/>
 *         &lt;element name="ResultStatistic" type="{}ResultStatisticType"/>
 *         &lt;element name="Grafika" type="{}GrafikaType"/>
 *         &lt;element name="MeasuringData" type="{}MeasuringDataType"/>
 *       &lt;/sequence>
 *       &lt;attribute name="Index" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.NONE)
@XmlType(name = "CaseType", propOrder = {
		"isActive",
		"name",
		"comment",
		"color",
		"startDate",
		"startDateEditable",
		"dataFile",
		"initialPhi",
		"substrateClass",
		"data",
		"component",
		"controlParams",
		"climate",
		"resultStatistic",
		"grafika",
		"measuringData"
		})
public class CaseType 
implements Serializable
{
	// A new case starts with this color until setColor or unmarshalling replaces it.
	public static final Color DEFAULT_COLOR = Color.WHITE;
	private final static long serialVersionUID = 2L;
	private final static Logger logger = LoggerFactory.getLogger( CaseType.class );
	// The second argument true makes the support deliver events on the Swing event dispatch
	// thread; each instance, including each copy, gets its own support and so its own listener
	// set.
	private final SwingPropertyChangeSupport support = new SwingPropertyChangeSupport( this, true );
	
	// String properties start with a null value, so their getters return null until a value is set
	// or read from XML.
	protected final StringProperty isActive = new SimpleStringProperty();
	protected final StringProperty name = new SimpleStringProperty();
	protected final StringProperty comment = new SimpleStringProperty();
	protected final StringProperty startDate = new SimpleStringProperty();
	// Hold values read from the deprecated InitialPhi and SubstrateClass elements; they stay null
	// unless the XML contains them, and only the private setters below and the copy constructor
	// write them.
	protected final Property<Double> deprecated_initialPhi = new SimpleObjectProperty<Double>(null);
	protected final Property<Integer> deprecated_substrateClass = new SimpleObjectProperty<Integer>(null);
	protected final StringProperty dataFile = new SimpleStringProperty();
	// Starts with a new DataType, so getData is non-null on a fresh case until setData replaces
	// it.
	protected final Property<DataType> data = new SimpleObjectProperty<DataType>( new DataType() );
	// These nested parts start as null, are not copied by the copy constructor and are not
	// compared in equals.
	protected final Property<ComponentType> component = new SimpleObjectProperty<>();
    protected final Property<ControlParamsType> controlParams = new SimpleObjectProperty<>();
    protected final Property<ClimateType> climate = new SimpleObjectProperty<>();
    protected final Property<ResultStatisticType> resultStatistic = new SimpleObjectProperty<>();
    protected final Property<GrafikaType> grafika = new SimpleObjectProperty<>();
    protected final Property<MeasuringDataType> measuringData = new SimpleObjectProperty<>();
    // Backed by a primitive int property, so the index is 0 until it is set or read from the Index
    // attribute.
    protected final IntegerProperty index = new SimpleIntegerProperty();
    
    // Defaults to true; both isStartDateEditable and isIsStartDateEditable read this property.
    private final BooleanProperty isStartDateEditable = new SimpleBooleanProperty( true );
    private final Property<Color> color = new SimpleObjectProperty<Color>( DEFAULT_COLOR );
    
    // Used by JAXB to create instances while unmarshalling; all values keep the defaults declared
    // above.
    public CaseType() {
		
	}
	
    /**
     * Copies the simple fields and the data of the given case.
     * 
     * @param caseType the case to copy
     * 
     * @throws NullPointerException if caseType is null
     */
	public CaseType( CaseType caseType ) {
		Objects.requireNonNull( caseType, "caseType must be non null" );
		// Values are written to the properties directly rather than through the setters, so no
		// Swing event fires; the new object has no listeners at this point anyway.
		isActive.set( caseType.isActive.get() );
		name.set( caseType.name.get() );
		comment.set( caseType.comment.get() );
		color.setValue( caseType.color.getValue() );
		startDate.setValue( caseType.startDate.getValue() );
		isStartDateEditable.set( caseType.isStartDateEditable.get() );
		dataFile.set( caseType.dataFile.get() );
		index.set( caseType.index.get() );
		// The deprecated values are carried over too, since equals compares them and a copy should
		// equal its source.
		deprecated_initialPhi.setValue( caseType.deprecated_initialPhi.getValue() );
		deprecated_substrateClass.setValue( caseType.deprecated_substrateClass.getValue() );
		
		// The data is duplicated through DataType's copy constructor instead of sharing the source
		// instance, so edits to the copy's data do not reach the original.
		data.setValue( new DataType( caseType.data.getValue() ) );
		
	}
	
	
	// Each ...Property accessor returns the live backing property; setting or binding it changes
	// what the matching getter returns but does not fire the Swing event that the setter fires.
	public StringProperty isActiveProperty() {
		return isActive;
	}
	
	public StringProperty nameProperty() {
		return name;
	}
	
	public StringProperty commentProperty() {
		return comment;
	}
	
	public StringProperty startDateProperty() {
		return startDate;
	}
	
	public StringProperty dataFileProperty() {
		return dataFile;
	}
	
	public Property<DataType> dataProperty() {
		return data;
	}
	
	public Property<ComponentType> componentProperty() {
		return component;
	}
	
	public Property<ControlParamsType> controlParamsProperty() {
		return controlParams;
	}
	
	public Property<ClimateType> climateProperty() {
		return climate;
	}
	
	public Property<ResultStatisticType> resultStatisticProperty() {
		return resultStatistic;
	}
	
	public Property<GrafikaType> grafikaProperty() {
		return grafika;
	}
	
	public Property<MeasuringDataType> measuringDataProperty() {
		return measuringData;
	}
	
	public IntegerProperty indexProperty() {
		return index;
	}
	
	
	// Returns the same value as isStartDateEditable; only that method carries the XML mapping.
	public boolean isIsStartDateEditable() {
		return isStartDateEditable.get();
	}
	public BooleanProperty isStartDateEditableProperty() {
		return isStartDateEditable;
	}
	
	
	public Property<Color> colorProperty() {
		return color;
	}
	
	// ColorAdapter converts between Color and its XML text form; JAXB binds this annotated getter
	// together with setColor.
	@XmlElement(name = "Color", required = true)
	@XmlJavaTypeAdapter( ColorAdapter.class )
	public Color getColor() {
		return color.getValue();
	}
	// The old value is read before the set so listeners get the previous color; the event fires
	// only when old and new differ, e.g. setting WHITE on a white case fires nothing.
	public void setColor( Color value ) {
		Color oldValue = color.getValue();
		color.setValue( value );
		support.firePropertyChange( "color", oldValue, value );
	}
	
	// Unlike most elements here, Data is not marked required.
	@XmlElement(name = "Data")
	public DataType getData() {
		return data.getValue();
	}
	// Replaces the data without a Swing event; only listeners on dataProperty are notified.
	public void setData( DataType value ) {
		data.setValue( value );
	}
	
	@XmlElement(name = "StartDate", required = true)
	public String getStartDate() {
		return startDate.getValue();
	}
	// No Swing event fires here; observe startDateProperty to see changes.
	public void setStartDate( String value ) {
		startDate.setValue( value );
	}

	// JAXB pairs this getter with setStartDateEditable to read and write the StartDateEditable
	// element.
	@XmlElement(name = "StartDateEditable")
	public boolean isStartDateEditable() {
		return isStartDateEditable.getValue();
	}
	public void setStartDateEditable( boolean value) {
				isStartDateEditable.setValue( value );
	}

    /**
     * Ruft den Wert der dataFile-Eigenschaft ab.
     * 
     */
    @XmlElement(name = "DataFile", required = true)
    public String getDataFile() {
        return dataFile.getValue();
    }

    /**
     * Legt den Wert der dataFile-Eigenschaft fest.
     * 
     */
    public void setDataFile(String value) {
        // No Swing event fires here; observe dataFileProperty to see changes.
        dataFile.setValue( value );
    }
	
	/**
	 * Ruft den Wert der isActive-Eigenschaft ab.
	 * 
	 */
	@XmlElement(name = "IsActive", required = true)
	public String getIsActive() {
	    return isActive.getValue();
	}
	
	   /**
	   * Legt den Wert der isActive-Eigenschaft fest.
	   * 
	   */
	public void setIsActive( String value ) {
		// Reading the old value first matters: read after the set it would equal the new one and
		// the event would be suppressed; e.g. "yes" to "no" fires with old "yes" and new "no".
		String oldValue = isActive.getValue();
	    isActive.setValue( value );
	    support.firePropertyChange( "isActive", oldValue, value );
	}
	
	   /**
	   * Ruft den Wert der name-Eigenschaft ab.
	   * 
	   */
	 @XmlElement(name = "Name", required = true)
 	 public String getName() {
     		return name.getValue();
 	 }
	
	   /**
	   * Legt den Wert der name-Eigenschaft fest.
	   * 
	   */
	 public void setName(String value) {
		 // Same order as above; setting the current name again fires no event because old and new
		 // are equal.
		 String oldValue = name.getValue();
	     name.setValue( value );
	     support.firePropertyChange( "name", oldValue, value );
	 }
	
	/**
	* Ruft den Wert der comment-Eigenschaft ab.
	* 
	*/
	@XmlElement(name = "Comment", required = true)
	public String getComment() {
	    return comment.getValue();
	}
	
	/**
	 * Legt den Wert der comment-Eigenschaft fest.
	 * 
	 */
	public void setComment(String value) {
		String oldValue = comment.getValue();
	    comment.setValue( value );
	    support.firePropertyChange( "comment", oldValue, value );
	}

	/**
	* Ruft den Wert der component-Eigenschaft ab.
	* 
	*/
	@XmlElement(name = "Component", required = true)
	public ComponentType getComponent() {
	    return component.getValue();
	}
	
	/**
	* Legt den Wert der component-Eigenschaft fest.
	* 
	*/
	public void setComponent( ComponentType value ) {
		 // The event compares old and new with equals, so passing the instance already held fires
		 // nothing.
		 ComponentType oldValue = component.getValue();
	     component.setValue( value );
	     support.firePropertyChange( "component", oldValue, value );
	}
	
	/**
	* Ruft den Wert der controlParams-Eigenschaft ab.
	* 
	*/
	@XmlElement(name = "ControlParams", required = true)
	public ControlParamsType getControlParams() {
	    return controlParams.getValue();
	}
	
	   /**
	   * Legt den Wert der controlParams-Eigenschaft fest.
	   * 
	   */
	public void setControlParams( ControlParamsType value ) {
		 ControlParamsType oldValue = controlParams.getValue();
	     controlParams.setValue( value );
	     support.firePropertyChange( "controlParams", oldValue, value );
	}
	
	/**
	* Ruft den Wert der climate-Eigenschaft ab.
	* 
	*/
	@XmlElement(name = "Climate", required = true)
	public ClimateType getClimate() {
	    return climate.getValue();
	}
	
	   /**
	   * Legt den Wert der climate-Eigenschaft fest.
	   * 
	   */
	public void setClimate( ClimateType value ) {
		 ClimateType oldValue = climate.getValue();
	     climate.setValue( value );
	     support.firePropertyChange( "climate", oldValue, value );
	}
	
	/**
	* Ruft den Wert der resultStatistic-Eigenschaft ab.
	* 
	*/
	@XmlElement(name = "ResultStatistic", required = true)
	public ResultStatisticType getResultStatistic() {
	    return resultStatistic.getValue();
	}
	
	/**
	* Legt den Wert der resultStatistic-Eigenschaft fest.
	* 
	*/
	public void setResultStatistic( ResultStatisticType value ) {
		ResultStatisticType oldValue = resultStatistic.getValue();
	    resultStatistic.setValue( value );
	    support.firePropertyChange( "resultStatistic", oldValue, value );
	}
	
	/**
	* Ruft den Wert der grafika-Eigenschaft ab.
	* 
	*/
	 @XmlElement(name = "Grafika", required = true)
 	 public GrafikaType getGrafika() {
     	return grafika.getValue();
	 }
	
     /**
      * Legt den Wert der grafika-Eigenschaft fest.
      * 
      */
     public void setGrafika(GrafikaType value) {
    	 GrafikaType oldValue = grafika.getValue();
    	 grafika.setValue( value );
    	 support.firePropertyChange( "grafika", oldValue, value );
     }
	
	 /**
	 * Ruft den Wert der measuringData-Eigenschaft ab.
	 * 
	 */
	 @XmlElement(name = "MeasuringData", required = true)
	 public MeasuringDataType getMeasuringData() {
     	return measuringData.getValue();
	 }
	
	 /**
	 * Legt den Wert der measuringData-Eigenschaft fest.
	 * 
	 */
	 public void setMeasuringData(MeasuringDataType value) {
		 MeasuringDataType oldValue = measuringData.getValue();
		 measuringData.setValue( value  );
		 support.firePropertyChange( "measuringData", oldValue, value );
	 }
	
     /**
     * Ruft den Wert der index-Eigenschaft ab.
     * 
     */
	 @XmlAttribute(name = "Index")
	 public Integer getIndex() {
     	// The value is boxed from the primitive property, so this never returns null.
     	return index.get();
	 }
	
     /**
      * Legt den Wert der index-Eigenschaft fest.
      * 
      */
     public void setIndex(Integer value) {
    	 // The old int is boxed before the set, so changing the index from 0 to 3 fires "index"
    	 // with 0 and 3.
    	 Integer oldValue = index.getValue();
    	 index.setValue( value );
    	 support.firePropertyChange( "index", oldValue, value );
     }
     
     
     // deprecated element: read from XML, but never written back
     @XmlElement(name = "InitialPhi")
     private Double getInitialPhi() {
    	 // Returning null makes JAXB leave InitialPhi out when marshalling, while the private
    	 // setter still receives it on unmarshalling because the annotation exposes the pair to
    	 // JAXB.
    	 return null;
     }
     // Writes the property directly; no event fires for deprecated values.
     private void setInitialPhi( Double value ) {
    	 deprecated_initialPhi.setValue( value );
     }
     
     
     // deprecated element: read from XML, but never written back
     @XmlElement(name = "SubstrateClass")
     private Integer getSubstrateClass() {
    	 // Same mechanism as InitialPhi: null keeps SubstrateClass out of written XML.
    	 return null;
     }
     private void setSubstrateClass( Integer value ) {
    	 deprecated_substrateClass.setValue( value );
     }
     
     
     // Compares only the ten simple values, so two cases that differ only in data, component,
     // climate or another nested part are equal.
     @Override
     public boolean equals( Object o ) {
    	 if( this == o ) {
    		 return true;
    	 }
    	 // instanceof also accepts subclasses of CaseType, so a subclass instance can equal a
    	 // plain CaseType.
    	 if( !(o instanceof CaseType) ) {
    		 return false;
    	 }
    	 CaseType caseType = (CaseType) o;
    	 return Objects.equals( isActive.getValue(), caseType.isActive.getValue() )
    			 && Objects.equals( name.getValue(), caseType.name.getValue() )
    			 && Objects.equals( comment.getValue(), caseType.comment.getValue() )
    			 && Objects.equals( startDate.getValue(), caseType.startDate.getValue() )
    			 && Objects.equals( deprecated_initialPhi.getValue(), caseType.deprecated_initialPhi.getValue() )
    			 && Objects.equals( deprecated_substrateClass.getValue(), caseType.deprecated_substrateClass.getValue() )
    			 && Objects.equals( dataFile.getValue(), caseType.dataFile.getValue() )
    			 && Objects.equals( index.getValue(), caseType.index.getValue() )
    			 && Objects.equals( isStartDateEditable.getValue(), caseType.isStartDateEditable.getValue() )
    			 && Objects.equals( color.getValue(), caseType.color.getValue() )
    	 ;
     }


     // Hashes exactly the values equals compares, so equal cases get equal hash codes; since these
     // values are mutable, the hash changes whenever one of them is set.
     @Override
     public int hashCode() {
    	return Objects.hash( 
    			 isActive.getValue(),
    			 name.getValue(),
    			 comment.getValue(),
    			 startDate.getValue(),
    			 deprecated_initialPhi.getValue(),
    			 deprecated_substrateClass.getValue(),
    			 dataFile.getValue(),
    			 index.getValue(),
    			 isStartDateEditable.getValue(),
    			 color.getValue() );
     }
     
     
     /**
      * provides PropertyChangeSupport for important fields of this object.
      * @param listener
      */
     public void addPropertyChangeListener( PropertyChangeListener listener ) {
    	 // Listeners added here receive every event the setters fire, delivered on the event
    	 // dispatch thread; changes made through the ...Property accessors do not reach them.
    	 support.addPropertyChangeListener( listener );
     }
     /**
      * 
      * @param propertyName
      * @param listener
      */
     public void addPropertyChangeListener( String propertyName, PropertyChangeListener listener ) {
    	 // Such a listener receives only events whose name matches, for example "name" or "color".
    	 support.addPropertyChangeListener( propertyName, listener );
     }
     /**
      * 
      * @param propertyName
      * @param listener
      */
     public void removePropertyChangeListener( String propertyName, PropertyChangeListener listener ) {
    	 // Removal needs the same property name that was used when the listener was added.
    	 support.removePropertyChangeListener( propertyName, listener );
     }
     /**
      * 
      * @param listener
      */
     public void removePropertyChangeListener( PropertyChangeListener listener ) {
    	 // Removes a listener that was registered without a property name.
    	 support.removePropertyChangeListener( listener );
     }

}
