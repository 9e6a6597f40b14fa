/* Stand-in for the backend library it.saga.*: a justification requested for authorisation (a period or hours of a day). */
package it.saga.pubblici.presenzeassenze.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.gestioneDocumentale.flows.DocDACDocumenti;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.personale.dac.GpxDACFamiliare;
import it.saga.pubblici.personale.dac.GpxDACGiustif;
import it.saga.pubblici.personale.dac.GpxDACRaplav;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class KrnDACAutorgiu extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACRaplav raplav;
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica auresponsabile;
    @ManyToOne(fetch = FetchType.LAZY)
    private KrnDACAutorstati stato;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACGiustif giustif;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACFamiliare familiare;
    @ManyToOne(fetch = FetchType.LAZY)
    private DocDACDocumenti docdocumenti;
    private Date dtaInizio;
    private Date dtaFine;
    private Date dtaOrainizio;
    private Date dtaOrafine;
    private Double qtaGiustif;
    private String codEu;

    /** Ask a read to load the related records too; they are read when first used. */
    public void selRaplav() {
    }

    public void selAuresponsabile() {
    }

    public void selStato() {
    }

    public void selGiustif() {
    }

    public void selFamiliare() {
    }

    public void selDocdocumenti() {
    }

    public GpxDACRaplav getRaplav() {
        return raplav;
    }

    public void setRaplav(GpxDACRaplav raplav) {
        this.raplav = raplav;
    }

    public An1DACAnagrafeUnica getAuresponsabile() {
        return auresponsabile;
    }

    public void setAuresponsabile(An1DACAnagrafeUnica auresponsabile) {
        this.auresponsabile = auresponsabile;
    }

    public KrnDACAutorstati getStato() {
        return stato;
    }

    public void setStato(KrnDACAutorstati stato) {
        this.stato = stato;
    }

    public GpxDACGiustif getGiustif() {
        return giustif;
    }

    public void setGiustif(GpxDACGiustif giustif) {
        this.giustif = giustif;
    }

    public GpxDACFamiliare getFamiliare() {
        return familiare;
    }

    public void setFamiliare(GpxDACFamiliare familiare) {
        this.familiare = familiare;
    }

    public DocDACDocumenti getDocdocumenti() {
        return docdocumenti;
    }

    public void setDocdocumenti(DocDACDocumenti docdocumenti) {
        this.docdocumenti = docdocumenti;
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

    public Date getDtaOrainizio() {
        return dtaOrainizio;
    }

    public void setDtaOrainizio(Date dtaOrainizio) {
        this.dtaOrainizio = dtaOrainizio;
    }

    public Date getDtaOrafine() {
        return dtaOrafine;
    }

    public void setDtaOrafine(Date dtaOrafine) {
        this.dtaOrafine = dtaOrafine;
    }

    public Double getQtaGiustif() {
        return qtaGiustif;
    }

    public void setQtaGiustif(Double qtaGiustif) {
        this.qtaGiustif = qtaGiustif;
    }

    public String getCodEu() {
        return codEu;
    }

    public void setCodEu(String codEu) {
        this.codEu = codEu;
    }

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return codEu;
    }
}
