/*
 * JAXB-bound holder for the list of CurveType entries stored as repeated Curve elements, plus an
 * optional Count attribute. With field access, unmarshalling writes curve and count directly and
 * fires no events. Only setCount notifies the listeners registered through the add and remove
 * methods.
 */
package de.syvalio.types.wufi1d;

import java.beans.PropertyChangeListener;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.swing.event.SwingPropertyChangeSupport;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CoursesCurvesType", propOrder = {
        "curve"
})
public class CoursesCurvesType implements Serializable {

    private static final long serialVersionUID = 1L;

    // @XmlTransient keeps this out of the XML. Passing true makes events fired from a thread other
    // than the Swing event thread be delivered later on that thread, so worker-thread callers
    // should not expect synchronous notification.
    @XmlTransient
    private final SwingPropertyChangeSupport support = new SwingPropertyChangeSupport(this, true);


    @XmlElement(name = "Curve")
    protected List<CurveType> curve;
    @XmlAttribute(name = "Count")
    protected Integer count;

    
    // Created on first call and returned live, so callers add or remove curves in place. Such
    // edits fire no event and do not change count.
    public List<CurveType> getCurve() {
        if (curve == null) {
            curve = new ArrayList<CurveType>();
        }
        return this.curve;
    }

    public Integer getCount() {
        return count;
    }

    // Setting an equal non-null value fires nothing. For example, 3 over 3 notifies no one, but
    // null to 3 does.
    public void setCount(Integer value) {
        final Integer oldCount = this.count;
        this.count = value;
        support.firePropertyChange("count", oldCount, value);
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
