package de.syvalio.types.wufi1d;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for GraphType complex type. The program does not read its content.
 * </p>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GraphType")
public class GraphType implements Serializable {

	/**
	 * With no fields, JAXB skips the element's content on reading and writes the element empty.
	 */
	private static final long serialVersionUID = 1L;

}
