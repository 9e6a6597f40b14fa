/* Stand-in for the backend library it.saga.*: a meal consumed, as the canteen's file gives it (badge, time, caterer, transaction, invoice), matched to a relationship, with its state (0: matched) and error. */
package it.saga.pubblici.presenzeassenze.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.personale.dac.GpxDACRaplav;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class KrnDACPasticonsumati extends CdtDACLogBaseClass {

    private String codBadge;

    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaOrapasto;

    private String codRistoratore;
    private String codTipotransaz;
    private String desTransazione;
    private String desPrestazione;

    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaFattura;

    private String desTipopasto;
    private String codStato;
    private String desErrore;
    private String codMatch;
    private String codAzione;

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACRaplav raplav;

    public String getCodBadge() {
        return codBadge;
    }

    public void setCodBadge(String codBadge) {
        this.codBadge = codBadge;
    }

    public Date getDtaOrapasto() {
        return dtaOrapasto;
    }

    public void setDtaOrapasto(Date dtaOrapasto) {
        this.dtaOrapasto = dtaOrapasto;
    }

    public String getCodRistoratore() {
        return codRistoratore;
    }

    public void setCodRistoratore(String codRistoratore) {
        this.codRistoratore = codRistoratore;
    }

    public String getCodTipotransaz() {
        return codTipotransaz;
    }

    public void setCodTipotransaz(String codTipotransaz) {
        this.codTipotransaz = codTipotransaz;
    }

    public String getDesTransazione() {
        return desTransazione;
    }

    public void setDesTransazione(String desTransazione) {
        this.desTransazione = desTransazione;
    }

    public String getDesPrestazione() {
        return desPrestazione;
    }

    public void setDesPrestazione(String desPrestazione) {
        this.desPrestazione = desPrestazione;
    }

    public Date getDtaFattura() {
        return dtaFattura;
    }

    public void setDtaFattura(Date dtaFattura) {
        this.dtaFattura = dtaFattura;
    }

    public String getDesTipopasto() {
        return desTipopasto;
    }

    public void setDesTipopasto(String desTipopasto) {
        this.desTipopasto = desTipopasto;
    }

    public String getCodStato() {
        return codStato;
    }

    public void setCodStato(String codStato) {
        this.codStato = codStato;
    }

    public String getDesErrore() {
        return desErrore;
    }

    public void setDesErrore(String desErrore) {
        this.desErrore = desErrore;
    }

    public String getCodMatch() {
        return codMatch;
    }

    public void setCodMatch(String codMatch) {
        this.codMatch = codMatch;
    }

    public String getCodAzione() {
        return codAzione;
    }

    public void setCodAzione(String codAzione) {
        this.codAzione = codAzione;
    }

    public GpxDACRaplav getRaplav() {
        return raplav;
    }

    public void setRaplav(GpxDACRaplav raplav) {
        this.raplav = raplav;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return desTransazione;
    }
}
