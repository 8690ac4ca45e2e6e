/*
 * Extends the post project type with two required XML parts, InitLab and InitDC, bound from its
 * fields in that order under a WUFI-Corr root. The copy constructor takes both parts only from
 * another CorrProjectType.
 */
package de.syvalio.corr.types;

import de.syvalio.types.wufi1d.PostProjectType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WUFICorrProjectType", propOrder = {"initLab", "initDC"})
@XmlRootElement(name = "WUFI-Corr")
public class CorrProjectType extends PostProjectType {

    @XmlElement(name = "InitLab", required = true)
    protected InitLabType initLab;

    @XmlElement(name = "InitDC", required = true)
    protected InitDCType initDC;

    public CorrProjectType() {
        super();
    }

    // For any other source type both parts stay null.
    public CorrProjectType(final PostProjectType projectType) {
        super(projectType);
        if (projectType instanceof CorrProjectType) {
            CorrProjectType corrProjectType = (CorrProjectType) projectType;
            // Copies the references, so the new project and the source share the same part
            // objects, and a change to one shows in the other.
            this.initDC = corrProjectType.initDC;
            this.initLab = corrProjectType.initLab;
        }
    }

    public InitLabType getInitLab() {
        return this.initLab;
    }

    public void setInitLab(InitLabType value) {
        this.initLab = value;
    }

    public InitDCType getInitDC() {
        return this.initDC;
    }

    public void setInitDC(InitDCType value) {
        this.initDC = value;
    }
}
