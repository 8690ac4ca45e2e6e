package de.syvalio.types.wufi1d;

import java.beans.PropertyChangeListener;
import java.io.Serializable;
import java.util.Objects;

import javafx.beans.property.SimpleStringProperty;
import javafx.beans.property.StringProperty;

import javax.swing.event.SwingPropertyChangeSupport;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for CharacteristicsType complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 *
 * <pre>
 * &lt;complexType name="CharacteristicsType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ProjectName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ProjectNumber" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Customer" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ContactPerson" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="AreaCode" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Street" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Phone" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Fax" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="EMail" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Editor" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="DateOfProject" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Remarks" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.NONE)
@XmlType(name = "CharacteristicsType", propOrder = {
	"projectName",
	"projectNumber",
	"customer",
	"contactPerson",
	"areaCode",
	"street",
	"phone",
	"fax",
	"EMail",
	"editor",
	"dateOfProject",
	"remarks"
})
public class CharacteristicsType implements Serializable
{
	// Java serialization rejects a stream whose serialVersionUID differs from this value.
	private static final long serialVersionUID = 2L;
	// Created with notifyOnEDT set to true, so listeners always run on the Swing event dispatch
	// thread. A setter called from another thread queues the event with invokeLater and returns
	// before its listeners have run.
	private final SwingPropertyChangeSupport support = new SwingPropertyChangeSupport(this, true);

	// Each value is held in a JavaFX property, and JavaFX listeners and bindings on it see every
	// change. PropertyChangeListeners see only changes made through the setters below.
	private final StringProperty projectName = new SimpleStringProperty();
	private final StringProperty projectNumber = new SimpleStringProperty();
	private final StringProperty customer = new SimpleStringProperty();
	private final StringProperty contactPerson = new SimpleStringProperty();
	private final StringProperty areaCode = new SimpleStringProperty();
	private final StringProperty street = new SimpleStringProperty();
	private final StringProperty phone = new SimpleStringProperty();
	private final StringProperty fax = new SimpleStringProperty();
	// JAXB names the property of getEMail "EMail", not "eMail", because a bean name whose first
	// two letters are upper case keeps its case. That is why propOrder lists "EMail", while
	// setEMail fires its event as "eMail".
	private final StringProperty eMail = new SimpleStringProperty();
	private final StringProperty editor = new SimpleStringProperty();
	private final StringProperty dateOfProject = new SimpleStringProperty();
	private final StringProperty remarks = new SimpleStringProperty();

	public CharacteristicsType()
	{
	}

	// Copies the twelve values only, so the copy starts with no listeners of either kind. A null
	// original throws NullPointerException.
	public CharacteristicsType(final CharacteristicsType original)
	{
		// Values go into the properties directly, so no PropertyChangeEvent fires while copying.
		this.projectName.set(original.projectName.get());
		this.projectNumber.set(original.projectNumber.get());
		this.customer.set(original.customer.get());
		this.contactPerson.set(original.contactPerson.get());
		this.areaCode.set(original.areaCode.get());
		this.street.set(original.street.get());
		this.phone.set(original.phone.get());
		this.fax.set(original.fax.get());
		this.eMail.set(original.eMail.get());
		this.editor.set(original.editor.get());
		this.dateOfProject.set(original.dateOfProject.get());
		this.remarks.set(original.remarks.get());

	}

	// Each accessor returns the live property. Setting it directly or through a binding changes
	// the value without firing a PropertyChangeEvent, so listeners added with
	// addPropertyChangeListener miss such changes.
	public StringProperty projectNameProperty() { return projectName; }
	public StringProperty projectNumberProperty() { return projectNumber; }
	public StringProperty customerProperty() { return customer; }
	public StringProperty contactPersonProperty() { return contactPerson; }
	public StringProperty areaCodeProperty() { return areaCode; }
	public StringProperty streetProperty() { return street; }
	public StringProperty phoneProperty() { return phone; }
	public StringProperty faxProperty() { return fax; }
	public StringProperty eMailProperty() { return eMail; }
	public StringProperty editorProperty() { return editor; }
	public StringProperty dateOfProjectProperty() { return dateOfProject; }
	public StringProperty remarksProperty() { return remarks; }

	/**
	 * Gets the value of the projectName property.
	 *
	 * @return possible object is
	 *         {@link String }
	 *
	 */
	@XmlElement(name = "ProjectName", required = true)
	public String getProjectName()
	{
		// With XmlAccessType.NONE only the annotated getters bind to XML. On reading, JAXB writes
		// through the matching setters, so every value read also fires a change event to listeners
		// already registered.
		return projectName.get();
	}

	/**
	 * Sets the value of the projectName property.
	 *
	 * @param value allowed object is
	 *              {@link String }
	 *
	 */
	public void setProjectName(final String value)
	{
		// The old value is read before the set so the event can carry both values. The event fires
		// after the set, so a listener calling the getter sees the new value. No event fires when
		// old and new are equal and non-null, but one does fire when both are null.
		final String oldValue = this.projectName.get();
		this.projectName.set(value);
		// This name must match the string given to addPropertyChangeListener(String, ...). It is
		// the field name, not the XML element name "ProjectName".
		this.support.firePropertyChange("projectName", oldValue, value);
	}

	/**
	 * Gets the value of the projectNumber property.
	 *
	 * @return possible object is
	 *         {@link String }
	 *
	 */
	@XmlElement(name = "ProjectNumber", required = true)
	public String getProjectNumber()
	{
		return projectNumber.get();
	}

	/**
	 * Sets the value of the projectNumber property.
	 *
	 * @param value allowed object is
	 *              {@link String }
	 *
	 */
	public void setProjectNumber(final String value)
	{
		final String oldValue = this.projectNumber.get();
		this.projectNumber.set(value);
		this.support.firePropertyChange("projectNumber", oldValue, value);
	}

	/**
	 * Gets the value of the customer property.
	 *
	 * @return possible object is
	 *         {@link String }
	 *
	 */
	@XmlElement(name = "Customer", required = true)
	public String getCustomer()
	{
		return customer.get();
	}

	/**
	 * Sets the value of the customer property.
	 *
	 * @param value allowed object is
	 *              {@link String }
	 *
	 */
	public void setCustomer(final String value)
	{
		final String oldValue = this.customer.get();
		this.customer.set(value);
		this.support.firePropertyChange("customer", oldValue, value);
	}

	/**
	 * Gets the value of the contactPerson property.
	 *
	 * @return possible object is
	 *         {@link String }
	 *
	 */
	@XmlElement(name = "ContactPerson", required = true)
	public String getContactPerson()
	{
		return contactPerson.get();
	}

	/**
	 * Sets the value of the contactPerson property.
	 *
	 * @param value allowed object is
	 *              {@link String }
	 *
	 */
	public void setContactPerson(final String value)
	{
		final String oldValue = this.contactPerson.get();
		this.contactPerson.set(value);
		this.support.firePropertyChange("contactPerson", oldValue, value);
	}

	/**
	 * Gets the value of the areaCode property.
	 *
	 * @return possible object is
	 *         {@link String }
	 *
	 */
	@XmlElement(name = "AreaCode", required = true)
	public String getAreaCode()
	{
		return areaCode.get();
	}

	/**
	 * Sets the value of the areaCode property.
	 *
	 * @param value allowed object is
	 *              {@link String }
	 *
	 */
	public void setAreaCode(final String value)
	{
		final String oldValue = this.areaCode.get();
		this.areaCode.set(value);
		this.support.firePropertyChange("areaCode", oldValue, value);
	}

	/**
	 * Gets the value of the street property.
	 *
	 * @return possible object is
	 *         {@link String }
	 *
	 */
	@XmlElement(name = "Street", required = true)
	public String getStreet()
	{
		return street.get();
	}

	/**
	 * Sets the value of the street property.
	 *
	 * @param value allowed object is
	 *              {@link String }
	 *
	 */
	public void setStreet(final String value)
	{
		final String oldValue = this.street.get();
		this.street.set(value);
		this.support.firePropertyChange("street", oldValue, value);
	}

	/**
	 * Gets the value of the phone property.
	 *
	 * @return possible object is
	 *         {@link String }
	 *
	 */
	@XmlElement(name = "Phone", required = true)
	public String getPhone()
	{
		return phone.get();
	}

	/**
	 * Sets the value of the phone property.
	 *
	 * @param value allowed object is
	 *              {@link String }
	 *
	 */
	public void setPhone(final String value)
	{
		final String oldValue = this.phone.get();
		this.phone.set(value);
		this.support.firePropertyChange("phone", oldValue, value);
	}

	/**
	 * Gets the value of the fax property.
	 *
	 * @return possible object is
	 *         {@link String }
	 *
	 */
	@XmlElement(name = "Fax", required = true)
	public String getFax()
	{
		return fax.get();
	}

	/**
	 * Sets the value of the fax property.
	 *
	 * @param value allowed object is
	 *              {@link String }
	 *
	 */
	public void setFax(final String value)
	{
		final String oldValue = this.fax.get();
		this.fax.set(value);
		this.support.firePropertyChange("fax", oldValue, value);
	}

	/**
	 * Gets the value of the eMail property.
	 *
	 * @return possible object is
	 *         {@link String }
	 *
	 */
	@XmlElement(name = "EMail", required = true)
	public String getEMail()
	{
		return eMail.get();
	}

	/**
	 * Sets the value of the eMail property.
	 *
	 * @param value allowed object is
	 *              {@link String }
	 *
	 */
	public void setEMail(final String value)
	{
		final String oldValue = this.eMail.get();
		this.eMail.set(value);
		// Listeners filtering by name must use "eMail" here, not the JAXB property name "EMail".
		this.support.firePropertyChange("eMail", oldValue, value);
	}

	/**
	 * Gets the value of the editor property.
	 *
	 * @return possible object is
	 *         {@link String }
	 *
	 */
	@XmlElement(name = "Editor", required = true)
	public String getEditor()
	{
		return editor.get();
	}

	/**
	 * Sets the value of the editor property.
	 *
	 * @param value allowed object is
	 *              {@link String }
	 *
	 */
	public void setEditor(final String value)
	{
		final String oldValue = this.editor.get();
		this.editor.set(value);
		this.support.firePropertyChange("editor", oldValue, value);
	}

	/**
	 * Gets the value of the dateOfProject property.
	 *
	 * @return possible object is
	 *         {@link String }
	 *
	 */
	@XmlElement(name = "DateOfProject", required = true)
	public String getDateOfProject()
	{
		return dateOfProject.get();
	}

	/**
	 * Sets the value of the dateOfProject property.
	 *
	 * @param value allowed object is
	 *              {@link String }
	 *
	 */
	public void setDateOfProject(String value)
	{
		final String oldValue = this.dateOfProject.get();
		this.dateOfProject.set(value);
		this.support.firePropertyChange("dateOfProject", oldValue, value);
	}

	/**
	 * Gets the value of the remarks property.
	 *
	 * @return possible object is
	 *         {@link String }
	 *
	 */
	@XmlElement(name = "Remarks", required = true)
	public String getRemarks()
	{
		return remarks.get();
	}

	/**
	 * Sets the value of the remarks property.
	 *
	 * @param value allowed object is
	 *              {@link String }
	 *
	 */
	public void setRemarks(String value)
	{
		final String oldValue = this.remarks.getValue();
		this.remarks.set(value);
		this.support.firePropertyChange("remarks", oldValue, value);
	}

	@Override
	public boolean equals(final Object o)
	{
		if(this == o)
			return true;
		if(!(o instanceof CharacteristicsType))
			return false;
		final CharacteristicsType that = (CharacteristicsType) o;
		// Compares the current values with null-safe checks and leaves the change support out.
		// Subclass instances pass the instanceof test.
		return Objects.equals(this.projectName.getValue(), that.projectName.getValue())
			&& Objects.equals(this.projectNumber.getValue(), that.projectNumber.getValue())
			&& Objects.equals(this.customer.getValue(), that.customer.getValue())
			&& Objects.equals(this.contactPerson.getValue(), that.contactPerson.getValue())
			&& Objects.equals(this.areaCode.getValue(), that.areaCode.getValue())
			&& Objects.equals(this.street.getValue(), that.street.getValue())
			&& Objects.equals(this.phone.getValue(), that.phone.getValue())
			&& Objects.equals(this.fax.getValue(), that.fax.getValue())
			&& Objects.equals(this.eMail.getValue(), that.eMail.getValue())
			&& Objects.equals(this.editor.getValue(), that.editor.getValue())
			&& Objects.equals(this.dateOfProject.getValue(), that.dateOfProject.getValue())
			&& Objects.equals(this.remarks.getValue(), that.remarks.getValue());
	}

	@Override
	public int hashCode()
	{
		// Built from the same twelve values as equals, so the hash changes whenever a field
		// changes. An instance must not be modified while it is a HashMap key or a HashSet
		// element.
		return Objects.hash(this.projectName.getValue(), this.projectNumber.getValue(), this.customer.getValue(), this.contactPerson.getValue(), this.areaCode.getValue(), this.street.getValue(), this.phone.getValue(), this.fax.getValue(), this.eMail.getValue(), this.editor.getValue(), this.dateOfProject.getValue(), this.remarks.getValue());
	}

	// Listeners added here receive events from the setters only, and always on the event dispatch
	// thread.
	public void addPropertyChangeListener(final PropertyChangeListener listener)
	{
		this.support.addPropertyChangeListener(listener);
	}

	// Receives only events whose property name equals propertyName, for example "dateOfProject".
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
