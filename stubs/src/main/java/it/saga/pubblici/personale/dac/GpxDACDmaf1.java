/* Stand-in for the backend library it.saga.*: an F1 row (an instalment of a payment plan of an employee) of the DMA2 part of a monthly UNIEMENS return. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class GpxDACDmaf1 extends CdtDACLogBaseClass {

    private Integer qtaTotrate;
    private Integer qtaPrgrata;
    private Double impImporto;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaScadenza;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaRipristino;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaInizio;
    private String codPrgazienda;
    private String codPiano;
    private String codOperazione;
    private String codMeserif;
    private String codMeserata;
    private String codGestione;
    private String codAntesub;
    private String codAnnorif;
    private String codAnnorata;
    private String cfsAzienda;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACDmad0 dmad0;

    public Integer getQtaTotrate() {
        return qtaTotrate;
    }

    public void setQtaTotrate(Integer qtaTotrate) {
        this.qtaTotrate = qtaTotrate;
    }

    public Integer getQtaPrgrata() {
        return qtaPrgrata;
    }

    public void setQtaPrgrata(Integer qtaPrgrata) {
        this.qtaPrgrata = qtaPrgrata;
    }

    public Double getImpImporto() {
        return impImporto;
    }

    public void setImpImporto(Double impImporto) {
        this.impImporto = impImporto;
    }

    public Date getDtaScadenza() {
        return dtaScadenza;
    }

    public void setDtaScadenza(Date dtaScadenza) {
        this.dtaScadenza = dtaScadenza;
    }

    public Date getDtaRipristino() {
        return dtaRipristino;
    }

    public void setDtaRipristino(Date dtaRipristino) {
        this.dtaRipristino = dtaRipristino;
    }

    public Date getDtaInizio() {
        return dtaInizio;
    }

    public void setDtaInizio(Date dtaInizio) {
        this.dtaInizio = dtaInizio;
    }

    public String getCodPrgazienda() {
        return codPrgazienda;
    }

    public void setCodPrgazienda(String codPrgazienda) {
        this.codPrgazienda = codPrgazienda;
    }

    public String getCodPiano() {
        return codPiano;
    }

    public void setCodPiano(String codPiano) {
        this.codPiano = codPiano;
    }

    public String getCodOperazione() {
        return codOperazione;
    }

    public void setCodOperazione(String codOperazione) {
        this.codOperazione = codOperazione;
    }

    public String getCodMeserif() {
        return codMeserif;
    }

    public void setCodMeserif(String codMeserif) {
        this.codMeserif = codMeserif;
    }

    public String getCodMeserata() {
        return codMeserata;
    }

    public void setCodMeserata(String codMeserata) {
        this.codMeserata = codMeserata;
    }

    public String getCodGestione() {
        return codGestione;
    }

    public void setCodGestione(String codGestione) {
        this.codGestione = codGestione;
    }

    public String getCodAntesub() {
        return codAntesub;
    }

    public void setCodAntesub(String codAntesub) {
        this.codAntesub = codAntesub;
    }

    public String getCodAnnorif() {
        return codAnnorif;
    }

    public void setCodAnnorif(String codAnnorif) {
        this.codAnnorif = codAnnorif;
    }

    public String getCodAnnorata() {
        return codAnnorata;
    }

    public void setCodAnnorata(String codAnnorata) {
        this.codAnnorata = codAnnorata;
    }

    public String getCfsAzienda() {
        return cfsAzienda;
    }

    public void setCfsAzienda(String cfsAzienda) {
        this.cfsAzienda = cfsAzienda;
    }

    public GpxDACDmad0 getDmad0() {
        return dmad0;
    }

    public void setDmad0(GpxDACDmad0 dmad0) {
        this.dmad0 = dmad0;
    }

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return codPrgazienda;
    }
}
