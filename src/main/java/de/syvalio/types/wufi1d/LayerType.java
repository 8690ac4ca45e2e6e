package de.syvalio.types.wufi1d;

import de.syvalio.types.HasScalars;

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
 * Java class for LayerType complex type.
 * </p>
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * &lt;complexType name="LayerType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Scalars" type="ScalarsType"/>
 *         &lt;element name="Material" type="MaterialType"/>
 *         &lt;element name="GridSubdivisionsManual" type="GridSubdivisionsManualType"/>
 *         &lt;element name="MonitorPositions" type="MonitorPositionsType"/>
 *         &lt;element name="Sources" type="SourcesType"/>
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
@XmlType(name = "LayerType", propOrder = { "scalars", "material", "gridSubdivisionsManual", "monitorPositions",
		"sources" })
public class LayerType implements Serializable, HasScalars {

	private static final long serialVersionUID = 1L;

	// Excluded from XML and not transient, so it travels with the bean under Java serialization.
	// Events are posted to the Swing event thread.
	@XmlTransient
	private final SwingPropertyChangeSupport support = new SwingPropertyChangeSupport(this, true);

	// propOrder fixes the output order as Scalars, Material, GridSubdivisionsManual,
	// MonitorPositions, Sources, regardless of field order.
	@XmlElement(name = "Scalars", required = true)
	protected ScalarsType scalars;
	@XmlElement(name = "Material", required = true)
	protected MaterialType material;
	// Required only in the schema sense. A null child is accepted by its setter and left out when
	// marshalling.
	@XmlElement(name = "GridSubdivisionsManual", required = true)
	protected GridSubdivisionsManualType gridSubdivisionsManual;
	@XmlElement(name = "MonitorPositions", required = true)
	protected MonitorPositionsType monitorPositions;
	@XmlElement(name = "Sources", required = true)
	protected SourcesType sources;
	@XmlAttribute(name = "Index")
	protected Integer index;

	/**
	 * Gets the value of the scalars property.
	 *
	 * @return possible object is {@link ScalarsType }
	 *
	 */
	@Override
	public ScalarsType getScalars() {
		// Returns the stored instance, which may be null. Changes made inside it fire nothing on
		// this layer.
		return scalars;
	}

	/**
	 * Sets the value of the scalars property.
	 *
	 * @param value
	 *            allowed object is {@link ScalarsType }
	 *
	 */
	public void setScalars(final ScalarsType value) {
		// Captured before the assignment so the event reports the replaced object as the old
		// value.
		final ScalarsType oldValue = scalars;
		scalars = value;
		support.firePropertyChange("scalars", oldValue, value);
	}

	/**
	 * Gets the value of the material property.
	 *
	 * @return possible object is {@link MaterialType }
	 *
	 */
	public MaterialType getMaterial() {
		return material;
	}

	/**
	 * Sets the value of the material property.
	 *
	 * @param value
	 *            allowed object is {@link MaterialType }
	 *
	 */
	public void setMaterial(final MaterialType value) {
		final MaterialType oldValue = material;
		material = value;
		support.firePropertyChange("material", oldValue, value);
	}

	/**
	 * Gets the value of the gridSubdivisionsManual property.
	 *
	 * @return possible object is {@link GridSubdivisionsManualType }
	 *
	 */
	public GridSubdivisionsManualType getGridSubdivisionsManual() {
		return gridSubdivisionsManual;
	}

	/**
	 * Sets the value of the gridSubdivisionsManual property.
	 *
	 * @param value
	 *            allowed object is {@link GridSubdivisionsManualType }
	 *
	 */
	public void setGridSubdivisionsManual(final GridSubdivisionsManualType value) {
		// Listeners on "gridSubdivisionsManual" see only whole-object replacement. setValue or
		// setCount on the held object fire on that object's own support, not here.
		final GridSubdivisionsManualType oldValue = gridSubdivisionsManual;
		gridSubdivisionsManual = value;
		support.firePropertyChange("gridSubdivisionsManual", oldValue, value);
	}

	/**
	 * Gets the value of the monitorPositions property.
	 *
	 * @return possible object is {@link MonitorPositionsType }
	 *
	 */
	public MonitorPositionsType getMonitorPositions() {
		return monitorPositions;
	}

	/**
	 * Sets the value of the monitorPositions property.
	 *
	 * @param value
	 *            allowed object is {@link MonitorPositionsType }
	 *
	 */
	public void setMonitorPositions(final MonitorPositionsType value) {
		final MonitorPositionsType oldValue = monitorPositions;
		monitorPositions = value;
		support.firePropertyChange("monitorPositions", oldValue, value);
	}

	/**
	 * Gets the value of the sources property.
	 *
	 * @return possible object is {@link SourcesType }
	 *
	 */
	public SourcesType getSources() {
		return sources;
	}

	/**
	 * Sets the value of the sources property.
	 *
	 * @param value
	 *            allowed object is {@link SourcesType }
	 *
	 */
	public void setSources(final SourcesType value) {
		final SourcesType oldValue = sources;
		sources = value;
		support.firePropertyChange("sources", oldValue, value);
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
	 * @param value
	 *            allowed object is {@link Integer }
	 *
	 */
	public void setIndex(final Integer value) {
		// Boxed Integer compared with equals, so setting the same index number again fires
		// nothing.
		final Integer oldValue = index;
		index = value;
		support.firePropertyChange("index", oldValue, value);
	}

	// Listeners added here receive every property of this layer, but not changes inside child
	// objects, which carry their own support.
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
