/*
 * Lets implementing types expose their ScalarsType through one shared getter.
 */
package de.syvalio.types;

import de.syvalio.types.wufi1d.ScalarsType;

public interface HasScalars {
	
	public ScalarsType getScalars(); 

}
