/* Stand-in for the backend library it.saga.*: entity GpxDACVercatasf, a version of a category of the family allowance, with its period and amounts, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import java.util.Date;

@Entity
public class GpxDACVercatasf extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCatasf catasf;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaInizio;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaFine;
    private Double impDecurta1;
    private Double impDecurta2;
    private Double impMaggioraz;
    private Double prcMaggioraz;

    public GpxDACCatasf getCatasf() {
        return catasf;
    }

    public void setCatasf(GpxDACCatasf catasf) {
        this.catasf = catasf;
    }

    public Date getDtaInizio() {
        return dtaInizio;
    }

    public void setDtaInizio(Date dtaInizio) {
        this.dtaInizio = dtaInizio;
    }

    public Date getDtaFine() {
        return dtaFine;
    }

    public void setDtaFine(Date dtaFine) {
        this.dtaFine = dtaFine;
    }

    public Double getImpDecurta1() {
        return impDecurta1;
    }

    public void setImpDecurta1(Double impDecurta1) {
        this.impDecurta1 = impDecurta1;
    }

    public Double getImpDecurta2() {
        return impDecurta2;
    }

    public void setImpDecurta2(Double impDecurta2) {
        this.impDecurta2 = impDecurta2;
    }

    public Double getImpMaggioraz() {
        return impMaggioraz;
    }

    public void setImpMaggioraz(Double impMaggioraz) {
        this.impMaggioraz = impMaggioraz;
    }

    public Double getPrcMaggioraz() {
        return prcMaggioraz;
    }

    public void setPrcMaggioraz(Double prcMaggioraz) {
        this.prcMaggioraz = prcMaggioraz;
    }

    /** The entity as its callers show it: its catasf and start date. */
    @Override
    public String toString() {
        return catasf + " " + it.saga.library.common.CmnDateUtil.dateToString(dtaInizio);
    }
}
