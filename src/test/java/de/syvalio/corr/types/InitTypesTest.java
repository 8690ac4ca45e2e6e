/*
 * Checks the initiation-time results of the two init data types against their formulas. The lab
 * type takes its diffusion coefficient from a table chosen by exposure, characteristic and curing
 * indices unless a user-defined value is switched on; the DuraCrete type is checked against a
 * formula rebuilt in the test.
 */
package de.syvalio.corr.types;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class InitTypesTest {

    @Test
    void labOutputFollowsTheCoefficientTable() {
        final InitLabType lab = new InitLabType();
        // defaults: exposure 1, characteristic 0, curing 2
        assertEquals(4.33, lab.getDiffusion());
        // The default thickness is 20, so the result is (20 / 4.33)², about 21.34.
        assertEquals(Math.pow(20 / 4.33, 2), lab.getOutput(), 1e-12);

        lab.setCarbExposure(2);
        lab.setCarbCharacteristic(3);
        lab.setCarbCuring(0);
        lab.setThickness(30);
        // Exposure 2, characteristic 3 and curing 0 select 3.71, so thickness 30 gives (30 /
        // 3.71)².
        assertEquals(3.71, lab.getDiffusion());
        assertEquals(Math.pow(30 / 3.71, 2), lab.getOutput(), 1e-12);

        // exposure 1: the coefficients fall with the strength class, as in the other exposures
        lab.setCarbExposure(1);
        lab.setCarbCharacteristic(2);
        // In exposure 1, characteristic 2 gives 7.36 and characteristic 3 a smaller 5.89.
        assertEquals(7.36, lab.getDiffusion());
        lab.setCarbCharacteristic(3);
        assertEquals(5.89, lab.getDiffusion());
    }

    @Test
    void labOutputUsesAUserDefinedCoefficient() {
        final InitLabType lab = new InitLabType();
        // With the user-defined flag set, the typed 5 overrides the table in every exposure, so
        // the default thickness gives (20 / 5)² = 16.
        lab.setChkDiffusion(true);
        lab.setDiffusion(5);
        lab.setCarbExposure(0);
        assertEquals(5, lab.getDiffusion());
        assertEquals(16, lab.getOutput(), 1e-12);

        // back to the table: exposure 0, characteristic 0, curing 2
        lab.setChkDiffusion(false);
        // Turning the flag off goes back to the table value for exposure 0, which is 5.78.
        assertEquals(5.78, lab.getDiffusion());
    }

    @Test
    void dcOutputFollowsItsFormula() {
        final InitDCType dc = new InitDCType();
        // The expected values are the type's defaults, passed into the formula rebuilt below.
        assertEquals(dcOutput(30, 0.0002114, 0.0767, 0.76, 0.86, 0.098, 0.0005, 20, 3), dc.getOutputDC(), 1e-9);

        dc.setConcreteThickness(45);
        dc.setAgeFactor(0.2);
        dc.setPartialFactor2(2);
        assertEquals(dcOutput(45, 0.0002114, 0.0767, 0.76, 0.86, 0.2, 0.0005, 20, 2), dc.getOutputDC(), 1e-9);

        // a zero denominator gives 0 rather than infinity
        dc.setSurfaceConcentration(0);
        // A surface concentration of 0 makes the denominator 0, and the type gives 0 instead.
        assertEquals(0, dc.getOutputDC());
    }

    // ((cover - f1)² · R / (2 · Cs · ke · kc · f2 · t0^(2w)))^(1 / (1 - 2w))
    private static double dcOutput(double cover, double resistance, double time, double curing, double environment,
                                   double age, double surface, double f1, double f2) {
        // The factor f1 is subtracted from the cover before squaring; with cover 45 and f1 20 the
        // numerator is 625·R.
        final double numerator = Math.pow(cover - f1, 2) * resistance;
        final double denominator = 2 * surface * environment * curing * f2 * Math.pow(time, 2 * age);
        // The exponent is 1 / (1 − 2w): age factor 0.098 gives 1 / 0.804.
        return Math.pow(numerator / denominator, 1 / (1 - 2 * age));
    }
}
