/* Stand-in for the backend library it.saga.*: a justification event of an attendance card: a justification on a day, whole or between two times, of a quantity. */
package it.saga.pubblici.presenzeassenze.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.gestioneDocumentale.flows.DocDACDocumenti;
import it.saga.pubblici.personale.dac.GpxDACFamiliare;
import it.saga.pubblici.personale.dac.GpxDACGiustif;
import it.saga.pubblici.personale.dac.GpxDACMtMissione;
import it.saga.pubblici.personale.dac.GpxDACPerevpers;
import it.saga.pubblici.personale.dac.GpxDACRaplav;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class KrnDACEvegiustif extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private KrnDACCartellino cartellino;

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACRaplav raplav;

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACGiustif giustif;

    private Integer qtaAnno;
    private Integer qtaMese;

    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaGiustif;

    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaOrainizio;

    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaOrafine;

    private Boolean flgGiorno;
    private Double qtaGiustif;
    private Double qtaGiustifDec;
    private Boolean flgPeriodi;
    private Boolean flgInsautomatico;
    private Boolean flgBrunetta;
    private Boolean flgValidato;
    private String desNote;
    private String desInforiep;

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACPerevpers perevpers;

    @ManyToOne(fetch = FetchType.LAZY)
    private KrnDACAutorgiu autorgiu;

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACMtMissione mtmissione;

    @ManyToOne(fetch = FetchType.LAZY)
    private DocDACDocumenti docdocumenti;

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACFamiliare familiare;

    @ManyToOne(fetch = FetchType.LAZY)
    private KrnDACTurno turno;

    public KrnDACCartellino getCartellino() {
        return cartellino;
    }

    public void setCartellino(KrnDACCartellino cartellino) {
        this.cartellino = cartellino;
    }

    public GpxDACRaplav getRaplav() {
        return raplav;
    }

    public void setRaplav(GpxDACRaplav raplav) {
        this.raplav = raplav;
    }

    public GpxDACGiustif getGiustif() {
        return giustif;
    }

    public void setGiustif(GpxDACGiustif giustif) {
        this.giustif = giustif;
    }

    public Integer getQtaAnno() {
        return qtaAnno;
    }

    public void setQtaAnno(Integer qtaAnno) {
        this.qtaAnno = qtaAnno;
    }

    public Integer getQtaMese() {
        return qtaMese;
    }

    public void setQtaMese(Integer qtaMese) {
        this.qtaMese = qtaMese;
    }

    public Date getDtaGiustif() {
        return dtaGiustif;
    }

    public void setDtaGiustif(Date dtaGiustif) {
        this.dtaGiustif = dtaGiustif;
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

    public Boolean getFlgGiorno() {
        return flgGiorno;
    }

    public void setFlgGiorno(Boolean flgGiorno) {
        this.flgGiorno = flgGiorno;
    }

    public Double getQtaGiustif() {
        return qtaGiustif;
    }

    public void setQtaGiustif(Double qtaGiustif) {
        this.qtaGiustif = qtaGiustif;
    }

    public Double getQtaGiustifDec() {
        return qtaGiustifDec;
    }

    public void setQtaGiustifDec(Double qtaGiustifDec) {
        this.qtaGiustifDec = qtaGiustifDec;
    }

    public Boolean getFlgPeriodi() {
        return flgPeriodi;
    }

    public void setFlgPeriodi(Boolean flgPeriodi) {
        this.flgPeriodi = flgPeriodi;
    }

    public Boolean getFlgInsautomatico() {
        return flgInsautomatico;
    }

    public void setFlgInsautomatico(Boolean flgInsautomatico) {
        this.flgInsautomatico = flgInsautomatico;
    }

    public Boolean getFlgBrunetta() {
        return flgBrunetta;
    }

    public void setFlgBrunetta(Boolean flgBrunetta) {
        this.flgBrunetta = flgBrunetta;
    }

    public Boolean getFlgValidato() {
        return flgValidato;
    }

    public void setFlgValidato(Boolean flgValidato) {
        this.flgValidato = flgValidato;
    }

    public String getDesNote() {
        return desNote;
    }

    public void setDesNote(String desNote) {
        this.desNote = desNote;
    }

    public String getDesInforiep() {
        return desInforiep;
    }

    public void setDesInforiep(String desInforiep) {
        this.desInforiep = desInforiep;
    }

    public GpxDACPerevpers getPerevpers() {
        return perevpers;
    }

    public void setPerevpers(GpxDACPerevpers perevpers) {
        this.perevpers = perevpers;
    }

    public KrnDACAutorgiu getAutorgiu() {
        return autorgiu;
    }

    public void setAutorgiu(KrnDACAutorgiu autorgiu) {
        this.autorgiu = autorgiu;
    }

    public GpxDACMtMissione getMtmissione() {
        return mtmissione;
    }

    public void setMtmissione(GpxDACMtMissione mtmissione) {
        this.mtmissione = mtmissione;
    }

    public DocDACDocumenti getDocdocumenti() {
        return docdocumenti;
    }

    public void setDocdocumenti(DocDACDocumenti docdocumenti) {
        this.docdocumenti = docdocumenti;
    }

    public GpxDACFamiliare getFamiliare() {
        return familiare;
    }

    public void setFamiliare(GpxDACFamiliare familiare) {
        this.familiare = familiare;
    }

    public KrnDACTurno getTurno() {
        return turno;
    }

    public void setTurno(KrnDACTurno turno) {
        this.turno = turno;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return desInforiep;
    }
}
