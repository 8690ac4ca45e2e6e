package de.syvalio.types;

import de.syvalio.types.wufi1d.WUFI1DType;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;

/**
 * utility class responsible for loading WUFI-1D projects ({@link WUFI1DType}).
 *
 */
public class WUFI1DProject {
	private WUFI1DProject() {}
	
	/**
	 * Returns null when the file cannot be opened or read, or when parsing fails; the stream is
	 * always closed.
	 */
	public static WUFI1DType load( File file ) {
		WUFI1DType w1dt = null;
		try( FileInputStream fis = new FileInputStream( file ) ) {
			w1dt = load( fis );
		} catch ( IOException e) {
			e.printStackTrace();
		}
		return w1dt;
	}
	
	
	public static WUFI1DType load( InputStream input ) {
		return load(input, false);
	}
	/**
	 * 
	 * @param input
	 * @param printStackTrace not evaluated, stack traces are always printed
	 * @return the loaded project or null if it could not be loaded
	 */
	static WUFI1DType load( InputStream input, boolean printStackTrace ) {
		WUFI1DType w1dt = null;
		try {
			// Strips the simple class name to get the JAXB context path, e.g.
			// "de.syvalio.types.wufi1d.WUFI1DType" becomes "de.syvalio.types.wufi1d".
			String packageName = WUFI1DType.class.getCanonicalName();
			packageName = packageName.substring( 0, packageName.lastIndexOf('.') );
			JAXBContext jaxbContext = JAXBContext.newInstance( packageName );
			Unmarshaller unmarshaller = jaxbContext.createUnmarshaller();
			Object o = unmarshaller.unmarshal( input );
			// Only a JAXBElement that wraps a WUFI1DType is accepted; any other root leaves the
			// result null.
			if( o instanceof JAXBElement<?> ) {
				JAXBElement<?> element = (JAXBElement<?>) o;
				if( element.getValue() instanceof WUFI1DType ) {
					w1dt = (WUFI1DType) element.getValue();
				}
			}
		} catch (JAXBException je) {
			je.printStackTrace();
		}
		return w1dt;
	}
}
