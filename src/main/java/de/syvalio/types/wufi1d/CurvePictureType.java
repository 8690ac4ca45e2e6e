/*
 * XML-bound description of how one curve is drawn: line width, dash and gap lengths kept as
 * strings, an integer color and line-properties ID, the nested CurveType, and an Index attribute.
 * propOrder fixes the sequence of elements when marshalling. Setters for the strings, the curve
 * and the index report old and new values through the shared support object, while color and
 * linePropertiesID change without an event.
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
@XmlType(name = "CurvePictureType", propOrder = {
        "lineWidth",
        "color",
        "linePropertiesID",
        "lengthOfDash",
        "lengthOfGap",
        "curve"
})
public class CurvePictureType implements Serializable {

    private static final long serialVersionUID = 1L;

    // @XmlTransient excludes this from XML. Each instance owns its listener set, and events are
    // delivered on the Swing event thread.
    @XmlTransient
    private final SwingPropertyChangeSupport support = new SwingPropertyChangeSupport(this, true);



    // required only marks the element in a generated schema. Without schema validation, a missing
    // LineWidth leaves the field null.
    @XmlElement(name = "LineWidth", required = true)
    protected String lineWidth;
    // Primitive int, so an absent Color element leaves the value 0, and the value is always
    // written when marshalling.
    @XmlElement(name = "Color")
    protected int color;
    @XmlElement(name = "LinePropertiesID")
    protected int linePropertiesID;
    @XmlElement(name = "LengthOfDash", required = true)
    protected String lengthOfDash;
    @XmlElement(name = "LengthOfGap", required = true)
    protected String lengthOfGap;
    @XmlElement(name = "Curve", required = true)
    protected CurveType curve;
    // Integer, so a missing Index attribute unmarshals to null, and a null index is left out when
    // marshalling.
    @XmlAttribute(name = "Index")
    protected Integer index;

    public String getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(String value) {
        final String oldValue = this.lineWidth;
        this.lineWidth = value;
        // The event is fired after the assignment, so a listener that reads getLineWidth during
        // the event sees the new value.
        support.firePropertyChange("lineWidth", oldValue, value);
    }

    public int getColor() {
        return color;
    }

    // No event is fired here, so property listeners are not told about color changes; the same
    // holds for setLinePropertiesID.
    public void setColor(int value) {
        this.color = value;
    }

    public int getLinePropertiesID() {
        return linePropertiesID;
    }

    public void setLinePropertiesID(int value) {
        this.linePropertiesID = value;
    }

    public String getLengthOfDash() {
        return lengthOfDash;
    }

    public void setLengthOfDash(String value) {
        final String oldValue = this.lengthOfDash;
        this.lengthOfDash = value;
        support.firePropertyChange("lengthOfDash", oldValue, value);
    }

    public String getLengthOfGap() {
        return lengthOfGap;
    }

    public void setLengthOfGap(String value) {
        final String oldValue = this.lengthOfGap;
        this.lengthOfGap = value;
        support.firePropertyChange("lengthOfGap", oldValue, value);
    }

    public CurveType getCurve() {
        return curve;
    }

    // CurveType does not override equals, so replacing the curve with a different instance always
    // notifies, while passing the same instance again fires nothing.
    public void setCurve(final CurveType value) {
        final CurveType oldValue = this.curve;
        this.curve = value;
        support.firePropertyChange("curve", oldValue, value);
    }

    public Integer getIndex() {
        return index;
    }

    public void setIndex(Integer value) {
        final Integer oldValue = this.index;
        this.index = value;
        support.firePropertyChange("index", oldValue, value);
    }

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
