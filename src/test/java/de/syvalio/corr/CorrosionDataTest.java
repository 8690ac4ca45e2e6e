/*
 * Checks CorrosionData.corrCalculate against its piecewise rule, recomputed here per binder at 20
 * °C: an exponential law up to 95 % RH, a scaled saturation current up to 100 %, and the
 * saturation current at 100 %. It also covers NaN at or below 0 °C and below the threshold, and
 * the exception for concrete.
 */
package de.syvalio.corr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class CorrosionDataTest {

    private static final double T = 20;

    private static void assertClose(double expected, double actual) {
        // The tolerance is relative, so an expected zero would demand exact equality.
        assertEquals(expected, actual, Math.abs(expected) * 1e-12);
    }

    @ParameterizedTest
    @CsvSource({
            // binder,        a1,      b1,     c1,     d1,     aSat,  bSat,   aTeta,     bTeta, cTeta
            "GYPSUM,          0.06880, 0.2122, -21.68, 0.2159, 45.7,  0.239,  1.224e-13, 8.199, 100.2",
            "LIME_GYPSUM,     0.06669, 0.2431, -27.02, 0.9894, 41.14, 0.392,  9.216e-8,  4.047, 100.1",
            "LIME_POZZOLANA,  2.4e-5,  0.1021, -11.88, 0.9897, 7.18,  0.4602, 4.813e-6,  3.023, 100.4",
            "LIME_COCCIOPESTO, 0.02873, 0.1975, -21.12, 0.9924, 10.23, 0.4617, 2.448e-5, 2.944, 100.2"})
    void followsTheRuleOfEachBinder(BinderType binder, double a1, double b1, double c1, double d1,
                                    double aSat, double bSat, double aTeta, double bTeta, double cTeta) {
        // up to 95 % RH: d1 * T * exp(a1 * T + b1 * RH + c1)
        for (double phi : new double[] {80, 95}) {
            assertClose(d1 * T * Math.exp(a1 * T + b1 * phi + c1), CorrosionData.corrCalculate(T, phi, binder));
        }
        // between 95 and 100 % RH: the saturation current scaled by (b - 100) * RH / (b - RH) / 100
        final double iSat = aSat * Math.pow(T, bSat);
        final double b = aTeta * Math.pow(T, bTeta) + cTeta;
        // At RH = 100 this factor reduces to 1, which agrees with the saturation check below.
        assertClose(iSat * (b - 100) * 97.5 / (b - 97.5) / 100, CorrosionData.corrCalculate(T, 97.5, binder));
        // 100 % RH: the saturation current
        assertClose(iSat, CorrosionData.corrCalculate(T, 100, binder));
    }

    @Test
    void givesNaNAtOrBelowZeroDegrees() {
        assertTrue(Double.isNaN(CorrosionData.corrCalculate(0, 80, BinderType.GYPSUM)));
        assertTrue(Double.isNaN(CorrosionData.corrCalculate(-5, 100, BinderType.GYPSUM)));
    }

    @Test
    void givesNaNUpToTheThresholdOfOneMicroAmpere() {
        // gypsum at 20 °C reaches 1e-6 mA/m² at this RH
        final double phiAtThreshold = (Math.log(1e-6 / (0.2159 * T)) - 0.06880 * T + 21.68) / 0.2122;
        assertTrue(Double.isNaN(CorrosionData.corrCalculate(T, phiAtThreshold - 0.01, BinderType.GYPSUM)));
        // 0.01 % RH more raises the rate by exp(0.2122 * 0.01), about 0.2 %, which is well inside
        // the 1e-8 tolerance.
        assertEquals(1e-6, CorrosionData.corrCalculate(T, phiAtThreshold + 0.01, BinderType.GYPSUM), 1e-8);
        // A negative RH lies far below the threshold, so it also gives NaN.
        assertTrue(Double.isNaN(CorrosionData.corrCalculate(T, -1, BinderType.GYPSUM)));
    }

    @Test
    void hasNoRuleForConcrete() {
        // Both RH branches throw, so concrete is rejected at any humidity.
        assertThrows(IllegalStateException.class, () -> CorrosionData.corrCalculate(T, 80, BinderType.CONCRETE));
        assertThrows(IllegalStateException.class, () -> CorrosionData.corrCalculate(T, 100, BinderType.CONCRETE));
    }
}
