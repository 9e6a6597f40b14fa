/* Stand-in for the backend library it.saga.*: an accounting position (posizione contabile) of a subject. */
package it.saga.pubblici.pagamenti;

import it.saga.pubblici.anagrafeUnica.An1DACRecapiti;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

/** The accounting position of a subject, to which the objects of the taxes are charged. */
@Entity
public class PagDACPosizioniContabili extends CdtDACPkBaseClass<PagDACPosizioniContabili> {

    /** The number of the account position, as the documents show it. */
    private String codice;
    /** What the position is for (e.g. "Pubblicita' Permanente"), and the application it is of. */
    private String des;
    private String appPrefix;

    public String getAppPrefix() {
        return appPrefix;
    }

    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getCodice() {
        return codice;
    }

    public void setCodice(String codice) {
        this.codice = codice;
    }


    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica anagrafica;
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACFormePag formaPag;
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACRecapiti recapito;

    public An1DACAnagrafeUnica getAnagrafica() {
        return anagrafica;
    }

    public void setAnagrafica(An1DACAnagrafeUnica anagrafica) {
        this.anagrafica = anagrafica;
    }

    public PagDACFormePag getFormaPag() {
        return formaPag;
    }

    public void setFormaPag(PagDACFormePag formaPag) {
        this.formaPag = formaPag;
    }

    /** Asks a read to load the address too; the stand-in reads it when it is first used. */
    public void selRecapito() {
    }

    /** Asks a read to load the subject too; the stand-in reads it when it is first used. */
    public void selAnagrafica() {
    }

    public An1DACRecapiti getRecapito() {
        return recapito;
    }

    public void setRecapito(An1DACRecapiti recapito) {
        this.recapito = recapito;
    }

    /** Closed: ended on a date, or ceased (1). */
    @javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private java.util.Date dataFin;
    private Integer flgCessato = 0;

    public java.util.Date getDataFin() {
        return dataFin;
    }

    public void setDataFin(java.util.Date dataFin) {
        this.dataFin = dataFin;
    }

    public Integer getFlgCessato() {
        return flgCessato;
    }

    public void setFlgCessato(Integer flgCessato) {
        this.flgCessato = flgCessato;
    }

    /** The entity as its callers show it: its code and description. */
    @Override
    public String toString() {
        return codice + " - " + des;
    }
}
