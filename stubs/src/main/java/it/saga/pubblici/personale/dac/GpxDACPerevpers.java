/* Stand-in for the backend library it.saga.*: a period of an event of a person (an absence of the personnel file): its justification, days and times, its state (R rectified, A cancelled), the medical certificate it rests on and, as a grid shows it, the state of its report of injury. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
public class GpxDACPerevpers extends CdtDACLogBaseClass {

    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaInizioper;

    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaFineper;

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACGiustif giustif;

    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaOrainiper;

    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaOrafinper;

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACEventopers eventopers;

    private String codStatoperev;
    private String codCertificato;
    @Temporal(TemporalType.DATE)
    private Date dtaRilcertif;
    @Temporal(TemporalType.DATE)
    private Date dtaArrivocertif;
    @Transient
    private String stato;

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACElab elabinicompute;

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACPerevpers perevrettif;

    public Date getDtaInizio() {
        return dtaInizioper;
    }

    public void setDtaInizio(Date dtaInizio) {
        this.dtaInizioper = dtaInizio;
    }

    public Date getDtaFine() {
        return dtaFineper;
    }

    public void setDtaFine(Date dtaFine) {
        this.dtaFineper = dtaFine;
    }

    public GpxDACGiustif getGiustif() {
        return giustif;
    }

    public void setGiustif(GpxDACGiustif giustif) {
        this.giustif = giustif;
    }

    public Date getDtaOrainizio() {
        return dtaOrainiper;
    }

    public void setDtaOrainizio(Date dtaOrainizio) {
        this.dtaOrainiper = dtaOrainizio;
    }

    public Date getDtaOrafine() {
        return dtaOrafinper;
    }

    public void setDtaOrafine(Date dtaOrafine) {
        this.dtaOrafinper = dtaOrafine;
    }

    public Date getDtaInizioper() {
        return dtaInizioper;
    }

    public void setDtaInizioper(Date dtaInizioper) {
        this.dtaInizioper = dtaInizioper;
    }

    public Date getDtaFineper() {
        return dtaFineper;
    }

    public void setDtaFineper(Date dtaFineper) {
        this.dtaFineper = dtaFineper;
    }

    public Date getDtaOrainiper() {
        return dtaOrainiper;
    }

    public void setDtaOrainiper(Date dtaOrainiper) {
        this.dtaOrainiper = dtaOrainiper;
    }

    public Date getDtaOrafinper() {
        return dtaOrafinper;
    }

    public void setDtaOrafinper(Date dtaOrafinper) {
        this.dtaOrafinper = dtaOrafinper;
    }

    public GpxDACEventopers getEventopers() {
        return eventopers;
    }

    public void setEventopers(GpxDACEventopers eventopers) {
        this.eventopers = eventopers;
    }

    public String getCodStatoperev() {
        return codStatoperev;
    }

    public void setCodStatoperev(String codStatoperev) {
        this.codStatoperev = codStatoperev;
    }

    public GpxDACElab getElabinicompute() {
        return elabinicompute;
    }

    public void setElabinicompute(GpxDACElab elabinicompute) {
        this.elabinicompute = elabinicompute;
    }

    public GpxDACPerevpers getPerevrettif() {
        return perevrettif;
    }

    public void setPerevrettif(GpxDACPerevpers perevrettif) {
        this.perevrettif = perevrettif;
    }

    public String getCodCertificato() {
        return codCertificato;
    }

    public void setCodCertificato(String codCertificato) {
        this.codCertificato = codCertificato;
    }

    public Date getDtaRilcertif() {
        return dtaRilcertif;
    }

    public void setDtaRilcertif(Date dtaRilcertif) {
        this.dtaRilcertif = dtaRilcertif;
    }

    public Date getDtaArrivocertif() {
        return dtaArrivocertif;
    }

    public void setDtaArrivocertif(Date dtaArrivocertif) {
        this.dtaArrivocertif = dtaArrivocertif;
    }

    public String getStato() {
        return stato;
    }

    public void setStato(String stato) {
        this.stato = stato;
    }

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return codStatoperev;
    }
}
