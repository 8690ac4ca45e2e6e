/*
 * Counterpart of the curve container for PictureType entries: a JAXB-mapped list under the element
 * Picture and an optional Count attribute. Values read from XML go straight into the fields. After
 * that, setCount is the only method here that raises a "count" event to registered listeners.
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
@XmlType(name = "CoursesPicturesType", propOrder = {
        "picture"
})
public class CoursesPicturesType implements Serializable {

    private static final long serialVersionUID = 1L;

    // Kept out of marshalling by @XmlTransient. The true flag makes event delivery happen on the
    // Swing event thread.
    @XmlTransient
    private final SwingPropertyChangeSupport support = new SwingPropertyChangeSupport(this, true);

    
    @XmlElement(name = "Picture")
    protected List<PictureType> picture;
    @XmlAttribute(name = "Count")
    protected Integer count;

    // Lazy creation means this never returns null, even when the Picture list is empty or absent.
    // The same list instance is returned every time, and changes made to it are not reported.
    public List<PictureType> getPicture() {
        if (picture == null) {
            picture = new ArrayList<PictureType>();
        }
        return this.picture;
    }

    public Integer getCount() {
        return count;
    }

    // Nothing here derives count from the list size. For example, a list of three pictures keeps a
    // null count until this setter is called.
    public void setCount(Integer value) {
        final Integer oldCount = this.count;
        this.count = value;
        support.firePropertyChange("count", oldCount, value);
    }

    // An unnamed registration receives every fired property; the named overload below receives
    // only events whose name matches, such as "count".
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
