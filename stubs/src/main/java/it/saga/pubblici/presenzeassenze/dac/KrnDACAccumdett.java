/* Stand-in for the backend library it.saga.*: a detail of a ceiling: its entitlement from a seniority on, for a meta value or group of persons. */
package it.saga.pubblici.presenzeassenze.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.personale.dac.GpxDACGrppers;
import it.saga.pubblici.personale.dac.GpxDACMetaval;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class KrnDACAccumdett extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private KrnDACAccumpa accumpa;

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACMetaval metaval;

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACGrppers grppers;

    private Integer qtaAnzda;
    private Double qtaSpettanza;

    public KrnDACAccumpa getAccumpa() {
        return accumpa;
    }

    public void setAccumpa(KrnDACAccumpa accumpa) {
        this.accumpa = accumpa;
    }

    public GpxDACMetaval getMetaval() {
        return metaval;
    }

    public void setMetaval(GpxDACMetaval metaval) {
        this.metaval = metaval;
    }

    public GpxDACGrppers getGrppers() {
        return grppers;
    }

    public void setGrppers(GpxDACGrppers grppers) {
        this.grppers = grppers;
    }

    public Integer getQtaAnzda() {
        return qtaAnzda;
    }

    public void setQtaAnzda(Integer qtaAnzda) {
        this.qtaAnzda = qtaAnzda;
    }

    public Double getQtaSpettanza() {
        return qtaSpettanza;
    }

    public void setQtaSpettanza(Double qtaSpettanza) {
        this.qtaSpettanza = qtaSpettanza;
    }

    /** The entity as its callers show it: its accumpa and metaval. */
    @Override
    public String toString() {
        return accumpa + " - " + metaval;
    }
}
