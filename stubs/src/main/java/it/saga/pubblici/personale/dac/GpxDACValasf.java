/* Stand-in for the backend library it.saga.*: entity GpxDACValasf, a value of the family allowance, within the version of its category that it belongs to. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACValasf extends CdtDACLogBaseClass {
    private Integer qtaNumFam;
    private Double impFinoa;
    private Double impValAssegno;


    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACVercatasf vercatasf;

    public GpxDACVercatasf getVercatasf() {
        return vercatasf;
    }

    public void setVercatasf(GpxDACVercatasf vercatasf) {
        this.vercatasf = vercatasf;
    }
    public Integer getQtaNumFam() {
        return qtaNumFam;
    }

    public void setQtaNumFam(Integer qtaNumFam) {
        this.qtaNumFam = qtaNumFam;
    }

    public Double getImpFinoa() {
        return impFinoa;
    }

    public void setImpFinoa(Double impFinoa) {
        this.impFinoa = impFinoa;
    }

    public Double getImpValAssegno() {
        return impValAssegno;
    }

    public void setImpValAssegno(Double impValAssegno) {
        this.impValAssegno = impValAssegno;
    }

    /** The entity as its callers show it: its members of the household and income up to. */
    @Override
    public String toString() {
        return qtaNumFam + " - " + impFinoa;
    }
}
