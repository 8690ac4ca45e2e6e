package de.syvalio.corr.types.v0;

import de.syvalio.post.types.WUFIPostType;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each
 * Java content interface and Java element interface
 * generated in the v0 package.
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
public class ObjectFactory {

    /**
     * A hyphen cannot appear in a Java identifier, so this element name exists only in this QName.
     * The empty namespace makes it unqualified.
     */
    private static final QName _WUFICorr_QNAME = new QName("", "WUFI-Corr");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: v0
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link WUFIPostType }
     */
    public WUFIPostType createWUFICorrType() {
        // This format's root content uses WUFIPostType, with no corr-specific type.
        return new WUFIPostType();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link WUFIPostType }{@code >}
     */
    @XmlElementDecl(namespace = "", name = "WUFI-Corr")
    public JAXBElement<WUFIPostType> createWUFICorr(WUFIPostType value) {
        // A null scope makes WUFI-Corr a global root element.
        return new JAXBElement<WUFIPostType>(_WUFICorr_QNAME, WUFIPostType.class, null, value);
    }
}
