/* Stand-in for the backend library it.saga.*: a year (annoImposta) of a provvedimento. */
package it.saga.pubblici.tributi;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;

import java.util.List;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Transient;

/** A tax year that a provvedimento covers; its detail lines come with it when they are read for it. */
@Entity
public class TriDACProvvAnni extends CdtDACPkBaseClass<TriDACProvvAnni> {

    @ManyToOne(fetch = FetchType.LAZY)
    private TriDACProvvTest provvTest;
    private Integer annoImposta;
    @Transient
    private List<TriDACProvvDiffImp> lstOfProvvDiffImp;
    @Transient
    private List<TriDACProvvSanz> lstOfProvvSanz;
    @Transient
    private List<TriDACProvvInt> lstOfProvvInt;

    public TriDACProvvTest getProvvTest() {
        return provvTest;
    }

    public void setProvvTest(TriDACProvvTest provvTest) {
        this.provvTest = provvTest;
    }

    public Integer getAnnoImposta() {
        return annoImposta;
    }

    public void setAnnoImposta(Integer annoImposta) {
        this.annoImposta = annoImposta;
    }

    public List<TriDACProvvDiffImp> getLstOfProvvDiffImp() {
        return lstOfProvvDiffImp;
    }

    public void setLstOfProvvDiffImp(List<TriDACProvvDiffImp> lstOfProvvDiffImp) {
        this.lstOfProvvDiffImp = lstOfProvvDiffImp;
    }

    public List<TriDACProvvSanz> getLstOfProvvSanz() {
        return lstOfProvvSanz;
    }

    public void setLstOfProvvSanz(List<TriDACProvvSanz> lstOfProvvSanz) {
        this.lstOfProvvSanz = lstOfProvvSanz;
    }

    public List<TriDACProvvInt> getLstOfProvvInt() {
        return lstOfProvvInt;
    }

    public void setLstOfProvvInt(List<TriDACProvvInt> lstOfProvvInt) {
        this.lstOfProvvInt = lstOfProvvInt;
    }

    /** The entity as its callers show it: its provvTest. */
    @Override
    public String toString() {
        return String.valueOf(provvTest);
    }
}
