package de.syvalio.corr.types;

import de.syvalio.types.wufi1d.PostProjectType;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each
 * Java content interface and Java element interface
 * generated in the de.syvalio.corr.types package.
 * <p>An ObjectFactory allows you to programatically
 * construct new instances of the Java representation
 * for XML content. The Java representation of XML
 * content can consist of schema derived interfaces
 * and classes representing the binding of schema
 * type definitions, element declarations and model
 * groups.  Factory methods for each of these are
 * provided in this class.
 */
@XmlRegistry
public class ObjectFactory
    extends de.syvalio.types.wufi1d.ObjectFactory {

    /**
     * The empty namespace URI makes the root element unqualified.
     */
    private static final QName _WUFICorrProject_QNAME = new QName("", "WUFICorrProject");


    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: de.syvalio.corr.types
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link CorrProjectType }
     */
    public CorrProjectType createWUFICorrProjectType() {
        return new CorrProjectType();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CorrProjectType }{@code >}
     */
    @XmlElementDecl(namespace = "", name = "WUFICorrProject")
    public JAXBElement<CorrProjectType> createWUFICorrProject(CorrProjectType value) {
        // A null scope declares WUFICorrProject as a global element.
        return new JAXBElement<CorrProjectType>(_WUFICorrProject_QNAME, CorrProjectType.class, null, value);
    }

    /**
     * Create an instance of {@link InitDCType }
     */
    public static InitDCType createInitDCType() {
        // This method is static, unlike the other factory methods, so it can be called without a
        // factory instance.
        return new InitDCType();
    }

    /**
     * Create an instance of {@link InitLabType }
     */
    public static InitLabType createInitLabType() {
        return new InitLabType();
    }

    /**
     * Create an instance of {@link CorrCaseType}
     */
    @Override
    public CorrCaseType createCaseType() {
        // Overrides the base wufi1d factory so that the cases it creates are CorrCaseType.
        return new CorrCaseType();
    }

    @Override
    public PostProjectType createProjectType() {
        // Returns CorrProjectType so code going through the base factory gets the corr project
        // subtype.
        return new CorrProjectType();
    }
}
