/*
 * Per-case data holder for the corrosion post-processor. It wraps the case as a CorrCaseType and
 * keeps cliData bound to the case's climate items, so climate edits land in the case itself. A
 * second CorrCaseType built from it serves as a snapshot for change detection. The chart datasets
 * are plain slots filled and read by other code, and the listener and data-list methods of the
 * interface do nothing here.
 */
package de.syvalio.corr;

import de.syvalio.corr.types.CorrCaseType;
import de.syvalio.post.PostData;
import de.syvalio.post.wufi1d.UpdateListener;
import de.syvalio.types.wufi1d.CaseType;
import de.syvalio.types.wufi1d.ClimateDataType;

import java.util.List;

import javafx.beans.binding.Bindings;
import javafx.beans.property.ListProperty;
import javafx.beans.property.SimpleListProperty;

import javax.swing.tree.MutableTreeNode;

import org.jfree.data.category.DefaultCategoryDataset;
import org.jfree.data.xy.XYIntervalSeriesCollection;
import org.jfree.data.xy.XYSeriesCollection;

public class CorrData implements WUFICorrData {
    /**
     * Starts without a list; the binding in the constructor gives it the case type's items, so
     * reads and writes go to the case data.
     */
    private final ListProperty<ClimateDataType> cliData = new SimpleListProperty<>();
    private MutableTreeNode treeNode;

    private final CorrCaseType caseType;
    private CorrCaseType caseTypeBackup;

    private XYSeriesCollection dsCorr;
    private XYSeriesCollection dsCorrV;
    private XYSeriesCollection dsCorrVSum;
    private DefaultCategoryDataset dsCorrFreq;
    private XYIntervalSeriesCollection dsCorrAvg;

    public CorrData(CaseType caseType) {
        // A plain CaseType is passed to the CorrCaseType constructor, so the field holds a
        // CorrCaseType either way.
        if (caseType instanceof CorrCaseType) {
            this.caseType = ((CorrCaseType) caseType);
        } else {
            this.caseType = new CorrCaseType(caseType);
        }
        // Snapshot taken once caseType is set; hasProjectChanged compares against it until
        // resetHasProjectChanged builds a new one from the current state.
        caseTypeBackup = new CorrCaseType(this.caseType);
        Bindings.bindBidirectional(cliData, this.caseType.getData().observableItems());
    }

    public boolean isClimateAssigned() {
        // True once the bound list holds at least one climate entry.
        return !cliData.isEmpty();
    }

    public MutableTreeNode getTreeNode() {
        return treeNode;
    }

    public void setTreeNode(MutableTreeNode treeNode) {
        this.treeNode = treeNode;
    }

    private void updateClimate(List<ClimateDataType> data) {
        // setAll replaces the whole content, so passing an empty list unassigns the climate.
        cliData.setAll(data);
    }

    public void setClimateData(List<ClimateDataType> data) {
        updateClimate(data);
    }

    public List<ClimateDataType> getClimateData() {
        // Returns the property itself, so changes made by the caller also reach the case data.
        return cliData;
    }

    @Override
    public void removeAllData() {
        /* Nothing to do. */
    }

    @Override
    public void addData(PostData d) {
        /* Nothing to do. */
    }

    @Override
    public void removeData(PostData d) {
        /* Nothing to do. */
    }

    @Override
    public CorrCaseType getCaseType() {
        return caseType;
    }

    public void abortCalculation() {
        /* Nothing to do. */
    }

    public void removeListeners() {
        /* Nothing to do. */
    }

    @Override
    public XYSeriesCollection getDsCorr() {
        return dsCorr;
    }

    @Override
    public void setDsCorr(XYSeriesCollection series) {
        this.dsCorr = series;
    }

    @Override
    public XYSeriesCollection getDsCorrV() {
        return dsCorrV;
    }

    @Override
    public void setDsCorrV(XYSeriesCollection series) {
        this.dsCorrV = series;
    }

    @Override
    public XYSeriesCollection getDsCorrVSum() {
        return dsCorrVSum;
    }

    @Override
    public void setDsCorrVSum(XYSeriesCollection series) {
        this.dsCorrVSum = series;
    }

    @Override
    public DefaultCategoryDataset getDsCorrFreq() {
        return dsCorrFreq;
    }

    @Override
    public void setDsCorrFreq(DefaultCategoryDataset dataSet) {
        dsCorrFreq = dataSet;
    }

    @Override
    public XYIntervalSeriesCollection getDsCorrAvg() {
        return dsCorrAvg;
    }

    @Override
    public void setDsCorrAvg(XYIntervalSeriesCollection series) {
        dsCorrAvg = series;
    }

    @Override
    public void addUpdateListener(UpdateListener listener) {
        /* Nothing to do. */
    }

    @Override
    public void removeUpdateListener(UpdateListener listener) {
        /* Nothing to do. */
    }

    @Override
    public void removeUpdateListeners() {
        /* Nothing to do. */
    }

    public boolean hasProjectChanged() {
        // Relies on CorrCaseType.equals against the last snapshot.
        return !caseType.equals(caseTypeBackup);
    }

    @Override
    public void resetHasProjectChanged() {
        caseTypeBackup = new CorrCaseType(caseType);
    }
}
