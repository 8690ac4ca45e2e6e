/*
 * Declares one conversion of a double value, its direction chosen by a flag.
 */
package de.syvalio.unit.helper;

@SuppressWarnings("java:S1214")
public interface IConverter {

	double convert(final double value, boolean isFrom);

}
