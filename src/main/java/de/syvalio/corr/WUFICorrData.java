/*
 * Contract for per-case corrosion data: it narrows getCaseType to CorrCaseType and adds getter and
 * setter pairs for five chart datasets, which CorrData keeps as plain fields without validation.
 */
package de.syvalio.corr;

import de.syvalio.corr.types.CorrCaseType;
import de.syvalio.post.PostData;

import org.jfree.data.category.DefaultCategoryDataset;
import org.jfree.data.xy.XYIntervalSeriesCollection;
import org.jfree.data.xy.XYSeriesCollection;

public interface WUFICorrData extends PostData {
    @Override
    CorrCaseType getCaseType();

    XYSeriesCollection getDsCorr();

    void setDsCorr(XYSeriesCollection series);

    XYSeriesCollection getDsCorrV();

    void setDsCorrV(XYSeriesCollection series);

    XYSeriesCollection getDsCorrVSum();

    void setDsCorrVSum(XYSeriesCollection series);

    DefaultCategoryDataset getDsCorrFreq();

    void setDsCorrFreq(DefaultCategoryDataset dataSet);

    XYIntervalSeriesCollection getDsCorrAvg();

    void setDsCorrAvg(XYIntervalSeriesCollection series);
}
