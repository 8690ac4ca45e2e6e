package de.syvalio.types.wufi1d;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java element interface in this package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content. The Java representation of
 * XML content can consist of schema derived interfaces and classes representing the binding of schema type definitions, element declarations and model
 * groups. Factory methods for each of these are provided in this class.
 *
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Every QName uses the empty namespace URI, so these elements are read and written
     * unqualified.
     */
    private final static QName _ItemsTypeItem_QNAME = new QName("", "Item");
    private final static QName _WUFI1D_QNAME = new QName("", "WUFI1D");
    private final static QName _ProfilesCurvesTypeCurve_QNAME = new QName("", "Curve");
    private final static QName _MonitorPositionsTypeMonitorPosition_QNAME = new QName("", "MonitorPosition");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived
     * classes for package: de.syvalio.types.wufi1d
     *
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link ComponentType }
     *
     */
    public ComponentType createComponentType() {
        // Only a default-constructed instance is returned, with all fields at their defaults and
        // no listeners attached.
        return new ComponentType();
    }

    /**
     * Create an instance of {@link CaseType }
     *
     */
    public CaseType createCaseType() {
        return new CaseType();
    }

    /**
     * Create an instance of {@link ControlParamsType }
     *
     */
    public ControlParamsType createControlParamsType() {
        return new ControlParamsType();
    }

    /**
     * Create an instance of {@link DataType }
     *
     */
    public DataType createDataType() {
        return new DataType();
    }

    /**
     * Create an instance of {@link ItemType }
     *
     */
    public ItemType createItemType() {
        return new ItemType();
    }

    /**
     * Create an instance of {@link ClimateDataType }
     *
     */
    public ClimateDataType createClimateDataType() {
        return new ClimateDataType();
    }

    /**
     * Create an instance of {@link CasesType }
     *
     */
    public CasesType<CaseType> createCasesType() {
        // The type argument is fixed to CaseType, so JAXB binds the case entries to that class.
        return new CasesType<CaseType>();
    }

    /**
     * Create an instance of {@link CharacteristicsType }
     *
     */
    public CharacteristicsType createCharacteristicsType() {
        return new CharacteristicsType();
    }

    /**
     * Create an instance of {@link TimeProfileType }
     *
     */
    public TimeProfileType createTimeProfileType() {
        return new TimeProfileType();
    }

    /**
     * Create an instance of {@link TimeProfilesType }
     *
     */
    public TimeProfilesType createTimeProfilesType() {
        return new TimeProfilesType();
    }

    /**
     * Create an instance of {@link PostProjectType }
     *
     */
    public PostProjectType createProjectType() {
        return new PostProjectType();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ItemType }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "", name = "Item", scope = ItemsType.class)
    public JAXBElement<ItemType> createItemsTypeItem(ItemType value) {
        // The scope limits this declaration to Item elements that appear inside ItemsType.
        return new JAXBElement<ItemType>(_ItemsTypeItem_QNAME, ItemType.class, ItemsType.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link WUFI1DType }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "", name = "WUFI1D")
    public JAXBElement<WUFI1DType> createWUFI1D(WUFI1DType value) {
        // A null scope makes WUFI1D a global element, usable as a document root.
        return new JAXBElement<WUFI1DType>(_WUFI1D_QNAME, WUFI1DType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CurveType }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "", name = "Curve", scope = ProfilesCurvesType.class)
    public JAXBElement<CurveType> createProfilesCurvesTypeCurve(CurveType value) {
        return new JAXBElement<CurveType>(_ProfilesCurvesTypeCurve_QNAME, CurveType.class, ProfilesCurvesType.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MonitorPositionType }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "", name = "MonitorPosition", scope = MonitorPositionsType.class)
    public JAXBElement<MonitorPositionType> createMonitorPositionsTypeMonitorPosition(MonitorPositionType value) {
        return new JAXBElement<MonitorPositionType>(_MonitorPositionsTypeMonitorPosition_QNAME, MonitorPositionType.class, MonitorPositionsType.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CurveType }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "", name = "Curve", scope = CoursesCurvesType.class)
    public JAXBElement<CurveType> createCoursesCurvesTypeCurve(CurveType value) {
        // This reuses the shared "Curve" QName and binds it only inside CoursesCurvesType.
        return new JAXBElement<CurveType>(_ProfilesCurvesTypeCurve_QNAME, CurveType.class, CoursesCurvesType.class, value);
    }

}
