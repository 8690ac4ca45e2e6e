/*
 * Metals selectable for the corrosion calculation, each with a conversion factor and a translation
 * key. Only the key is marked XmlTransient; CorrConfig reads the chosen constant by name and
 * defaults to CARBON_STEEL.
 */
package de.syvalio.corr;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlTransient;

@XmlEnum
public enum MetalType {
    CARBON_STEEL(1.77, "metalSteel"),
    STAINLESS_STEEL(1.04, "metalStainless"),
    TITANIUM(1.75, "metalTitanium");

    private final double conversionFactor;

    @XmlTransient
    private final String translationKey;

    MetalType(double conversionFactor, String translationKey) {
        this.conversionFactor = conversionFactor;
        this.translationKey = translationKey;
    }

    public double conversionFactor() {
        return conversionFactor;
    }

    public String translationKey() {
        return translationKey;
    }
}
