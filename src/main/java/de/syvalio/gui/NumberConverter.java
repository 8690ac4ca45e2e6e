package de.syvalio.gui;

/**
 * Interface for converting a number from unknown type to a certain number type
 *
 * @param <E>
 *            The type to be converted to
 *
 */
interface NumberConverter<E extends Number> {

    /**
     * Converts the given {@link Number} to a certain number type.
     *
     * @param number
     *            The number to be converted
     * @return The correct representation of the value
     */
    E convert(Number number);

}
