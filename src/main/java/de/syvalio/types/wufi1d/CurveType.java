/*
 * Axis and legend settings for one plotted curve, mapped to thirteen XML elements in a fixed
 * propOrder plus an Index attribute. Most values, including the Y bounds and the measured flag,
 * are kept as raw strings, so no parsing or range check happens in this class. The string setters
 * and setIndex report old and new values to listeners; the int and short setters assign without an
 * event. JAXB fills the fields directly on unmarshalling, bypassing every setter.
 */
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

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CurveType", propOrder = {
        "name",
        "yMin",
        "yMax",
        "yMinValue",
        "yMaxValue",
        "position",
        "num6",
        "num7",
        "curveUnitID",
        "legendName",
        "isMeasuredCurve",
        "curveTypeID",
        "curvePositionIndex"
})
public class CurveType implements Serializable {

    private static final long serialVersionUID = 1L;

    // @XmlTransient keeps the listener support out of XML. Notifications are delivered on the
    // Swing event thread.
    @XmlTransient
    private final SwingPropertyChangeSupport support = new SwingPropertyChangeSupport(this, true);


    @XmlElement(name = "Name", required = true)
    protected String name;
    // required only affects a generated schema. Without validation, a missing YMin element leaves
    // this field null instead of failing.
    @XmlElement(name = "YMin", required = true)
    protected String yMin;
    @XmlElement(name = "YMax", required = true)
    protected String yMax;
    @XmlElement(name = "YMinValue", required = true)
    protected String yMinValue;
    @XmlElement(name = "YMaxValue", required = true)
    protected String yMaxValue;
    // Primitive short, so an absent Position element unmarshals as 0 rather than null.
    @XmlElement(name = "Position")
    protected short position;
    @XmlElement(name = "Num6", required = true)
    protected String num6;
    @XmlElement(name = "Num7")
    protected int num7;
    @XmlElement(name = "CurveUnitID")
    protected int curveUnitID;
    @XmlElement(name = "LegendName", required = true)
    protected String legendName;
    // Held as text rather than boolean, so whatever string the XML carries is kept unchanged and
    // callers must interpret it.
    @XmlElement(name = "IsMeasuredCurve", required = true)
    protected String isMeasuredCurve;
    @XmlElement(name = "CurveTypeID")
    protected int curveTypeID;
    @XmlElement(name = "CurvePositionIndex")
    protected int curvePositionIndex;
    // Index is the XML attribute and is separate from the position and curvePositionIndex
    // elements.
    @XmlAttribute(name = "Index")
    protected Integer index;

    public String getName() {
        return name;
    }

    // Each string setter follows the same order: capture the old value, assign, then fire.
    // Listeners reading the bean during the event see the value already in place, and an equal
    // non-null value fires nothing.
    public void setName(final String value) {
        final String oldValue = this.name;
        this.name = value;
        support.firePropertyChange("name", oldValue, value);
    }

    public String getYMin() {
        return yMin;
    }

    public void setYMin(final String value) {
        final String oldValue = this.yMin;
        this.yMin = value;
        support.firePropertyChange("yMin", oldValue, value);
    }

    public String getYMax() {
        return yMax;
    }

    public void setYMax(final String value) {
        final String oldValue = this.yMax;
        this.yMax = value;
        support.firePropertyChange("yMax", oldValue, value);
    }

    public String getYMinValue() {
        return yMinValue;
    }

    public void setYMinValue(final String value) {
        final String oldValue = this.yMinValue;
        this.yMinValue = value;
        support.firePropertyChange("yMinValue", oldValue, value);
    }

    public String getYMaxValue() {
        return yMaxValue;
    }

    public void setYMaxValue(final String value) {
        final String oldValue = this.yMaxValue;
        this.yMaxValue = value;
        support.firePropertyChange("yMaxValue", oldValue, value);
    }

    public short getPosition() {
        return position;
    }

    // Assigns without firing, like the other primitive setters in this class, so listeners see no
    // change to position.
    public void setPosition(short value) {
        this.position = value;
    }

    public String getNum6() {
        return num6;
    }

    public void setNum6(final String value) {
        final String oldValue = this.num6;
        this.num6 = value;
        support.firePropertyChange("num6", oldValue, value);
    }

    public int getNum7() {
        return num7;
    }

    // No event is fired, so code that relies on listeners will not notice num7 changes.
    public void setNum7(int value) {
        this.num7 = value;
    }

    public int getCurveUnitID() {
        return curveUnitID;
    }

    public void setCurveUnitID(int value) {
        this.curveUnitID = value;
    }

    public String getLegendName() {
        return legendName;
    }

    public void setLegendName(final String value) {
        final String oldValue = this.legendName;
        this.legendName = value;
        support.firePropertyChange("legendName", oldValue, value);
    }

    public String getIsMeasuredCurve() {
        return isMeasuredCurve;
    }

    public void setIsMeasuredCurve(final String value) {
        final String oldValue = this.isMeasuredCurve;
        this.isMeasuredCurve = value;
        support.firePropertyChange("isMeasuredCurve", oldValue, value);
    }

    public int getCurveTypeID() {
        return curveTypeID;
    }

    public void setCurveTypeID(int value) {
        this.curveTypeID = value;
    }

    public int getCurvePositionIndex() {
        return curvePositionIndex;
    }

    public void setCurvePositionIndex(int value) {
        this.curvePositionIndex = value;
    }

    public Integer getIndex() {
        return index;
    }

    // A null value clears the attribute so it is left out of marshalled output. Going from 1 to
    // null fires an event with new value null.
    public void setIndex(final Integer value) {
        final Integer oldValue = this.index;
        this.index = value;
        support.firePropertyChange("index", oldValue, value);
    }

    // Without a property name, the listener receives every event this class fires, from name
    // through index.
    public void addPropertyChangeListener(final PropertyChangeListener listener) {
        support.addPropertyChangeListener(listener);
    }

    // The name must match the string passed to firePropertyChange, for example "yMinValue", not
    // the XML element name "YMinValue".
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
