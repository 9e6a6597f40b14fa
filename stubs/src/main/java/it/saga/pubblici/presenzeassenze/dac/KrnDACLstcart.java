/* Stand-in for the backend library it.saga.*: a request of the attendance calculation: a relationship over a span of days, for a process and task, with its state (0: to run). */
package it.saga.pubblici.presenzeassenze.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.personale.dac.GpxDACRaplav;
import it.saga.pubblici.personale.dac.GpxDACTpmeta;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class KrnDACLstcart extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACRaplav raplav;

    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaInizio;

    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaFine;

    private String codOperazione;
    private String codProcesso;
    private String codTask;
    private String codStato;
    private Boolean flgPubblico;
    private Boolean flgForza;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaInizioelab;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaFineelab;
    private String desLog;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACTpmeta tpmeta;

    public GpxDACRaplav getRaplav() {
        return raplav;
    }

    public void setRaplav(GpxDACRaplav raplav) {
        this.raplav = raplav;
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

    public String getCodOperazione() {
        return codOperazione;
    }

    public void setCodOperazione(String codOperazione) {
        this.codOperazione = codOperazione;
    }

    public String getCodProcesso() {
        return codProcesso;
    }

    public void setCodProcesso(String codProcesso) {
        this.codProcesso = codProcesso;
    }

    public String getCodTask() {
        return codTask;
    }

    public void setCodTask(String codTask) {
        this.codTask = codTask;
    }

    public String getCodStato() {
        return codStato;
    }

    public void setCodStato(String codStato) {
        this.codStato = codStato;
    }

    public Boolean getFlgPubblico() {
        return flgPubblico;
    }

    public void setFlgPubblico(Boolean flgPubblico) {
        this.flgPubblico = flgPubblico;
    }

    public Boolean getFlgForza() {
        return flgForza;
    }

    public void setFlgForza(Boolean flgForza) {
        this.flgForza = flgForza;
    }

    public Date getDtaInizioelab() {
        return dtaInizioelab;
    }

    public void setDtaInizioelab(Date dtaInizioelab) {
        this.dtaInizioelab = dtaInizioelab;
    }

    public Date getDtaFineelab() {
        return dtaFineelab;
    }

    public void setDtaFineelab(Date dtaFineelab) {
        this.dtaFineelab = dtaFineelab;
    }

    public String getDesLog() {
        return desLog;
    }

    public void setDesLog(String desLog) {
        this.desLog = desLog;
    }

    public GpxDACTpmeta getTpmeta() {
        return tpmeta;
    }

    public void setTpmeta(GpxDACTpmeta tpmeta) {
        this.tpmeta = tpmeta;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return desLog;
    }
}
