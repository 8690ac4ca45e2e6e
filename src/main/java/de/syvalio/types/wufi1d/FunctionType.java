/*
 * Represents one function entry with Generated text, an integer GenerationMode and a nested
 * ItemsType as elements, and id, name and version as attributes. Every setter here fires a
 * property-change event, including the one for the primitive generationMode, so listeners can
 * track all edits made through setters. Values written by JAXB during unmarshalling bypass the
 * setters and fire nothing.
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
@XmlType(name = "FunctionType", propOrder = {
        "generated",
        "generationMode",
        "items"
})
public class FunctionType implements Serializable {

    private static final long serialVersionUID = 1L;

    // @XmlTransient keeps this out of the XML. Events fired off the Swing event thread are
    // delivered later on it.
    @XmlTransient
    private final SwingPropertyChangeSupport support = new SwingPropertyChangeSupport(this, true);


    @XmlElement(name = "Generated", required = true)
    protected String generated;
    // Primitive int, so a missing GenerationMode element leaves 0, and the element is always
    // written when marshalling.
    @XmlElement(name = "GenerationMode")
    protected int generationMode;
    @XmlElement(name = "Items", required = true)
    protected ItemsType items;
    // @XmlAttribute with no name takes the field name, so these three fields map to the attributes
    // id, name and version.
    @XmlAttribute
    protected Integer id;
    @XmlAttribute
    protected String name;
    @XmlAttribute
    protected Integer version;

    public String getGenerated() {
        return generated;
    }

    public void setGenerated(final String value) {
        final String oldValue = this.generated;
        this.generated = value;
        support.firePropertyChange("generated", oldValue, value);
    }

    public int getGenerationMode() {
        return generationMode;
    }

    // Uses the int overload of firePropertyChange, which fires only when the two values differ.
    // For example, 2 to 2 sends nothing, while 2 to 3 sends boxed Integers.
    public void setGenerationMode(int value) {
        final int oldValue = this.generationMode;
        this.generationMode = value;
        support.firePropertyChange("generationMode", oldValue, value);
    }

    public ItemsType getItems() {
        return items;
    }

    // Only the ItemsType reference is swapped and reported. Changes made inside the existing
    // ItemsType object are not seen through this bean.
    public void setItems(final ItemsType value) {
        final ItemsType oldValue = this.items;
        this.items = value;
        support.firePropertyChange("items", oldValue, value);
    }

    public Integer getId() {
        return id;
    }

    // A null id removes the attribute from marshalled output. Equal non-null values fire no event.
    public void setId(final Integer value) {
        final Integer oldValue = this.id;
        this.id = value;
        support.firePropertyChange("id", oldValue, value);
    }

    public String getName() {
        return name;
    }

    public void setName(final String value) {
        final String oldValue = this.name;
        this.name = value;
        support.firePropertyChange("name", oldValue, value);
    }

    public Integer getVersion() {
        return version;
    }

    public void setVersion(final Integer value) {
        final Integer oldValue = this.version;
        this.version = value;
        support.firePropertyChange("version", oldValue, value);
    }

    // An unnamed listener hears all six properties; the named overload filters to one, such as
    // "version".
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
