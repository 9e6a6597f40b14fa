/* Stand-in for the backend library it.saga.*: entity GpxDACCurecoliqtfr, a TFR instalment of the set of CU records, and the provision that settles it, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import java.util.Date;

@Entity
public class GpxDACCurecoliqtfr extends CdtDACLogBaseClass {

    /** Read with the instalment (not a lazy proxy): the part reads the set again by handing it to a read. */
    @ManyToOne
    private GpxDACCurecosetdip curecoSet;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCurecoprliqtfr curecoPr;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataRata;
    private Integer numRata;
    private Double impRataAzienda;
    private Double impRataInadel;
    private Boolean flgSospesa;
    private Boolean flgSelezionato;

    public GpxDACCurecosetdip getCurecoSet() {
        return curecoSet;
    }

    public void setCurecoSet(GpxDACCurecosetdip curecoSet) {
        this.curecoSet = curecoSet;
    }

    public GpxDACCurecoprliqtfr getCurecoPr() {
        return curecoPr;
    }

    public void setCurecoPr(GpxDACCurecoprliqtfr curecoPr) {
        this.curecoPr = curecoPr;
    }

    public Date getDataRata() {
        return dataRata;
    }

    public void setDataRata(Date dataRata) {
        this.dataRata = dataRata;
    }

    public Integer getNumRata() {
        return numRata;
    }

    public void setNumRata(Integer numRata) {
        this.numRata = numRata;
    }

    public Double getImpRataAzienda() {
        return impRataAzienda;
    }

    public void setImpRataAzienda(Double impRataAzienda) {
        this.impRataAzienda = impRataAzienda;
    }

    public Double getImpRataInadel() {
        return impRataInadel;
    }

    public void setImpRataInadel(Double impRataInadel) {
        this.impRataInadel = impRataInadel;
    }

    public Boolean getFlgSospesa() {
        return flgSospesa;
    }

    public void setFlgSospesa(Boolean flgSospesa) {
        this.flgSospesa = flgSospesa;
    }

    public Boolean getFlgSelezionato() {
        return flgSelezionato;
    }

    public void setFlgSelezionato(Boolean flgSelezionato) {
        this.flgSelezionato = flgSelezionato;
    }

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return String.valueOf(numRata);
    }
}
