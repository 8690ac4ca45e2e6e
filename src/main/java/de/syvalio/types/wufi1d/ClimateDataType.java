/*
 * Holds one climate sample, made of a time, a relative humidity and a temperature, each a float
 * bound to a required XML attribute. Setters store the value and then announce the change to
 * registered listeners. Samples sort by time, while equality and hashing use all three values.
 */
package de.syvalio.types.wufi1d;

import java.beans.PropertyChangeListener;
import java.util.Objects;

import javax.swing.event.SwingPropertyChangeSupport;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

import org.jetbrains.annotations.NotNull;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Data", propOrder = {})
public class ClimateDataType implements Comparable<ClimateDataType>
{
	// Kept out of XML by @XmlTransient. The true flag makes the support deliver events on the
	// Swing event dispatch thread.
	@XmlTransient
	private final SwingPropertyChangeSupport support = new SwingPropertyChangeSupport(this, true);

	@XmlAttribute(required = true)
	private float time;
	@XmlAttribute(required = true)
	private float rh;
	@XmlAttribute(required = true)
	private float te;

	public ClimateDataType()
	{
	}

	// Copies only the three values. The new object gets its own empty listener support, so
	// listeners stay registered on the original.
	public ClimateDataType(final ClimateDataType original)
	{
		this.time = original.time;
		this.rh = original.rh;
		this.te = original.te;
	}

	public void addPropertyChangeListener(final PropertyChangeListener listener)
	{
		this.support.addPropertyChangeListener(listener);
	}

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

	public float getTime()
	{
		return this.time;
	}

	public void setTime(final float value)
	{
		final float oldValue = this.time;
		this.time = value;
		// Both floats are boxed, and no event fires when the old and new values are equal.
		this.support.firePropertyChange("time", oldValue, value);
	}

	public float getRh()
	{
		return this.rh;
	}

	public void setRh(final float value)
	{
		final float oldValue = this.rh;
		this.rh = value;
		this.support.firePropertyChange("rh", oldValue, value);
	}

	public float getTe()
	{
		return this.te;
	}

	public void setTe(final float value)
	{
		final float oldValue = this.te;
		this.te = value;
		this.support.firePropertyChange("te", oldValue, value);
	}

	@Override
	public int compareTo(@NotNull final ClimateDataType climateDataType)
	{
		// Orders by time alone, so two samples at equal time compare as 0 even when rh or te
		// differ.
		return Float.compare(this.time, climateDataType.time);
	}

	@Override
	public boolean equals(final Object o)
	{
		if(this == o)
			return true;
		if(!(o instanceof ClimateDataType))
			return false;
		final ClimateDataType climateDataType = (ClimateDataType) o;
		// Float.compare treats NaN as equal to NaN and 0.0f as unequal to -0.0f, which agrees with
		// the boxed Float hashing in hashCode.
		return Float.compare(climateDataType.time, this.time) == 0
			&& Float.compare(climateDataType.rh, this.rh) == 0
			&& Float.compare(climateDataType.te, this.te) == 0;
	}

	@Override
	public int hashCode()
	{
		return Objects.hash(this.time, this.rh, this.te);
	}
}
