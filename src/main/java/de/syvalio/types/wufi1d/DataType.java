package de.syvalio.types.wufi1d;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javafx.beans.property.ListProperty;
import javafx.beans.property.SimpleListProperty;
import javafx.collections.FXCollections;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * With NONE only annotated members are mapped, so the XML comes solely from getItem's Item
 * elements. itemProperty itself is not bound.
 */
@XmlAccessorType(XmlAccessType.NONE)
@XmlType(name = "DataType", propOrder = {
        "item"
})
public class DataType {

    private final ListProperty<ClimateDataType> itemProperty;

    public DataType()
    {
        itemProperty = new SimpleListProperty<ClimateDataType>(FXCollections.observableArrayList());
    }

    // A null argument throws NullPointerException with the given message. Each item goes through
    // ClimateDataType's one-argument constructor, so the copy shares neither the list nor the item
    // objects.
    public DataType(final DataType dataType)
    {
        this();
        final List<ClimateDataType> item = Objects.requireNonNull(dataType, "data type must be non null")
                .itemProperty.getValue().stream().map(ClimateDataType::new).collect( Collectors.toList() );
        itemProperty.setAll(item);
    }


    /**
     * Gets the observable list of ClimateDataType items.
     *
     * @return
     *     the observable list property of {@link ClimateDataType } items
     *
     */
    public ListProperty<ClimateDataType> observableItems() {
        return itemProperty;
    }


    /**
     * Gets the value of the item property.
     *
     * @return
     *     list of {@link ClimateDataType } items
     *
     */
    @XmlElement(name = "Item", required = true)
    public List<ClimateDataType>  getItem() {
        // Returns the live observable list. Edits fire list-change events to listeners of
        // observableItems().
        return itemProperty.getValue();
    }


    /**
     * Sets the value of the item property.
     *
     * @param list
     *     allowed object is
     *     {@link ClimateDataType }
     *
     */
    private void setItem(final List<ClimateDataType> list) {
        // Replaces the contents of the same list, so listeners on the property stay attached.
        itemProperty.setAll(list);
    }
}
