/*
 * Reads a WUFI1D project XML document into a WUFI1DType object using JAXB. The File overload opens
 * a stream, delegates to the InputStream overload, then closes the stream. The InputStream
 * overload builds a JAXB context from the package of CorrProjectType, unmarshals through a StAX
 * reader and checks the type of the root value. File-not-found, JAXB and stream errors are logged
 * and yield null.
 */
package de.syvalio.corr.wufi1d;

import de.syvalio.corr.types.CorrProjectType;
import de.syvalio.types.wufi1d.WUFI1DType;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WUFI1DProject {
	
	private static final Logger logger = LoggerFactory.getLogger(WUFI1DProject.class);

	public WUFI1DType load(File wufi1dfile)
	{
		try
		{
			FileInputStream fis = new FileInputStream(wufi1dfile);
			
			WUFI1DType w1dt = load(fis);
			
			// A failure to close is only logged, and the parsed result is still returned.
			try
			{
				fis.close();
			}
			catch (IOException e)
			{
				logger.error(e.getMessage(), e);
			}
			
			return w1dt;
		}
		catch (FileNotFoundException e)
		{
			logger.error(e.getMessage(), e);
		}
		
		return null;
	}
	
	public WUFI1DType load(InputStream input)
	{
		try
		{
			String packageName = CorrProjectType.class.getCanonicalName();

			// the JAXB context is built from the package holding the generated types
			packageName = packageName.substring(0, packageName.lastIndexOf('.'));

			// A new context and unmarshaller are built on every call.
			JAXBContext jaxbContext = JAXBContext.newInstance(packageName);
			Unmarshaller unmarshaller = jaxbContext.createUnmarshaller();

			// external entities are not resolved while reading the project file
			XMLInputFactory xmlInputFactory = XMLInputFactory.newInstance();
			xmlInputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
			XMLStreamReader reader = xmlInputFactory.createXMLStreamReader(input);

			Object o = unmarshaller.unmarshal(reader);
			
			// Only a JAXBElement wrapper is accepted; any other unmarshal result gives null.
			if (!(o instanceof JAXBElement<?>)) return null;

			@SuppressWarnings({ "rawtypes", "unchecked" })
			JAXBElement<?> el = (JAXBElement) o;
		
			// A root of another type from the same package also yields null.
			if(!(el.getValue() instanceof WUFI1DType)) return null;

			return (WUFI1DType) el.getValue();
		}
		catch (JAXBException e)
		{
			logger.error(e.getMessage(), e);
		}
		catch (XMLStreamException e)
		{
			logger.error(e.getMessage(), e);
		}

		return null;
	}
}
