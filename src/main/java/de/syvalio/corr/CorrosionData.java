/*
 * Stateless calculation of a corrosion rate from temperature, phi and binder type. Up to phi 95 it
 * uses an exponential fit per binder. Above 95 it uses a power law in temperature per binder,
 * scaled between 95 and 100 by a temperature-dependent curve and taken unscaled at 100 and above.
 * Results at or below 1e-6, including every case no branch handles, come back as NaN.
 */
package de.syvalio.corr;

public class CorrosionData {
    private static final double MINIMUM_THRESHOLD = 1e-6;
    private static final int PHI_THRESHOLD = 95;
    private static final int PHI_SATURATION = 100;

    private CorrosionData() {
        /* Hide constructor. */
    }

    /**
     * A temperature at or below 0, or a negative phi, leaves calc at the threshold, so the result
     * is NaN. CONCRETE reaches the default branch and throws IllegalStateException whenever the
     * temperature is positive and phi is not negative.
     */
    public static double corrCalculate(double temperature, double phi, BinderType binderType) {
        double calc = MINIMUM_THRESHOLD;
        if (temperature > 0) {
            if (phi >= 0 && phi <= PHI_THRESHOLD) {
                double a1;
                double b1;
                double c1;
                double d1;
                switch (binderType) {

                case GYPSUM:
                    a1 = 0.06880;
                    b1 = 0.2122;
                    c1 = -21.68;
                    d1 = 0.2159;
                    break;
                case LIME_GYPSUM:
                    a1 = 0.06669;
                    b1 = 0.2431;
                    c1 = -27.02;
                    d1 = 0.9894;
                    break;
                case LIME_POZZOLANA:
                    a1 = 2.4e-5;
                    b1 = 0.1021;
                    c1 = -11.88;
                    d1 = 0.9897;
                    break;
                case LIME_COCCIOPESTO:
                    a1 = 0.02873;
                    b1 = 0.1975;
                    c1 = -21.12;
                    d1 = 0.9924;
                    break;
                default:
                    throw new IllegalStateException("not valid Values");
                }
                // Example for GYPSUM at 20 and phi 80: the exponent is 20·0.0688 + 80·0.2122 −
                // 21.68 = −3.328, exp gives about 0.0359, and multiplying by 0.2159·20 = 4.318
                // gives about 0.155.
                calc = d1 * temperature * Math.exp(temperature * a1 + phi * b1 + c1);

            } else if (phi > PHI_THRESHOLD) {
                double aSat;
                double bSat;

                switch (binderType) {

                case GYPSUM:
                    aSat = 45.7;
                    bSat = 0.239;
                    break;
                case LIME_GYPSUM:
                    aSat = 41.14;
                    bSat = 0.392;
                    break;
                case LIME_POZZOLANA:
                    aSat = 7.18;
                    bSat = 0.4602;
                    break;
                case LIME_COCCIOPESTO:
                    aSat = 10.23;
                    bSat = 0.4617;
                    break;
                default:
                    throw new IllegalStateException("not valid Values");
                }
                // Example for GYPSUM at 20: 45.7 · 20^0.239 ≈ 45.7 · 2.05 ≈ 93.5, the value
                // returned for phi of 100 or more.
                double iSat = aSat * Math.pow(temperature, bSat);

                // Only the upper bound matters here, since phi above 95 is already known in this
                // branch.
                if (phi > PHI_THRESHOLD && phi < PHI_SATURATION) {
                    // Formula valid between 95 and 100
                    double aTeta;
                    double bTeta;
                    double cTeta;

                    switch (binderType) {

                    case GYPSUM:
                        aTeta = 1.224e-13;
                        bTeta = 8.199;
                        cTeta = 100.2;
                        break;

                    case LIME_GYPSUM:
                        aTeta = 9.216e-8;
                        bTeta = 4.047;
                        cTeta = 100.1;
                        break;

                    case LIME_POZZOLANA:

                        aTeta = 4.813e-6;
                        bTeta = 3.023;
                        cTeta = 100.4;
                        break;

                    case LIME_COCCIOPESTO:
                        aTeta = 2.448e-5;
                        bTeta = 2.944;
                        cTeta = 100.2;
                        break;

                    default:
                        throw new IllegalStateException("not valid Index Corrosion values");
                    }
                    // For GYPSUM at 20 this is 1.224e-13·20^8.199 + 100.2, about 0.0056 + 100.2 ≈
                    // 100.2, just above saturation.
                    double bCorr = aTeta * Math.pow(temperature, bTeta) + cTeta;
                    // At phi = 100 this reduces to iSat·(bCorr−100)·100/(bCorr−100)/100 = iSat, so
                    // the curve meets the saturated value; below 100 it gives a fraction of iSat.
                    calc = (iSat * ((bCorr - PHI_SATURATION) * phi) / (bCorr - phi)) / PHI_SATURATION;
                } else {
                    calc = iSat;
                }
            }
        }
        // Anything not above 1e-6, including negative results and NaN, is reported as NaN.
        if (calc > MINIMUM_THRESHOLD) {
            return calc;
        }
        return Double.NaN;
    }
}
