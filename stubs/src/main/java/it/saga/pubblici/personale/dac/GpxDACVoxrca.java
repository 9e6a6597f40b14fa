/* Stand-in for the backend library it.saga.*: an amount and quantity of a recalculation of arrears: a pay item of a relationship in a month, as the recalculation found it, and the pay item it is communicated under. */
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
public class GpxDACVoxrca extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACRca rca;
    private Double impVox;
    private Double qtaVox;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACRaplav raplav;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACVoce voce;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACVoce voceCom;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACEventopers eventopers;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACDebito debito;
    private Integer qtaAnno;
    private Integer qtaMese;
    @Temporal(TemporalType.DATE)
    private Date dtaInizio;
    @Temporal(TemporalType.DATE)
    private Date dtaFine;
    private Double impDbvox;
    private Boolean flgVoceQta;
    /** Computed by the business object from the communications: what they paid of the item, what is left and what is to be paid now. */
    @Transient
    private Double qtaVoxLiq;
    @Transient
    private Double impVoxLiq;
    @Transient
    private Double impVoxRes;
    @Transient
    private Double impVoxDaLiq;
    @Transient
    private Boolean selezione = Boolean.FALSE;
    @Transient
    private Integer dimensione;

    public GpxDACRca getRca() {
        return rca;
    }

    public void setRca(GpxDACRca rca) {
        this.rca = rca;
    }

    public Double getImpVox() {
        return impVox;
    }

    public void setImpVox(Double impVox) {
        this.impVox = impVox;
    }

    public Double getQtaVox() {
        return qtaVox;
    }

    public void setQtaVox(Double qtaVox) {
        this.qtaVox = qtaVox;
    }

    public GpxDACRaplav getRaplav() {
        return raplav;
    }

    public void setRaplav(GpxDACRaplav raplav) {
        this.raplav = raplav;
    }

    public GpxDACVoce getVoce() {
        return voce;
    }

    public void setVoce(GpxDACVoce voce) {
        this.voce = voce;
    }

    public GpxDACVoce getVoceCom() {
        return voceCom;
    }

    public void setVoceCom(GpxDACVoce voceCom) {
        this.voceCom = voceCom;
    }

    public GpxDACEventopers getEventopers() {
        return eventopers;
    }

    public void setEventopers(GpxDACEventopers eventopers) {
        this.eventopers = eventopers;
    }

    public GpxDACDebito getDebito() {
        return debito;
    }

    public void setDebito(GpxDACDebito debito) {
        this.debito = debito;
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

    public Double getImpDbvox() {
        return impDbvox;
    }

    public void setImpDbvox(Double impDbvox) {
        this.impDbvox = impDbvox;
    }

    public Boolean getFlgVoceQta() {
        return flgVoceQta;
    }

    public void setFlgVoceQta(Boolean flgVoceQta) {
        this.flgVoceQta = flgVoceQta;
    }

    public Double getQtaVoxLiq() {
        return qtaVoxLiq;
    }

    public void setQtaVoxLiq(Double qtaVoxLiq) {
        this.qtaVoxLiq = qtaVoxLiq;
    }

    public Double getImpVoxLiq() {
        return impVoxLiq;
    }

    public void setImpVoxLiq(Double impVoxLiq) {
        this.impVoxLiq = impVoxLiq;
    }

    public Double getImpVoxRes() {
        return impVoxRes;
    }

    public void setImpVoxRes(Double impVoxRes) {
        this.impVoxRes = impVoxRes;
    }

    public Double getImpVoxDaLiq() {
        return impVoxDaLiq;
    }

    public void setImpVoxDaLiq(Double impVoxDaLiq) {
        this.impVoxDaLiq = impVoxDaLiq;
    }

    public Boolean getSelezione() {
        return selezione;
    }

    public void setSelezione(Boolean selezione) {
        this.selezione = selezione;
    }

    public Integer getDimensione() {
        return dimensione;
    }

    public void setDimensione(Integer dimensione) {
        this.dimensione = dimensione;
    }

    /** The entity as its callers show it: its rca, raplav and start date. */
    @Override
    public String toString() {
        return rca + " - " + raplav + " " + it.saga.library.common.CmnDateUtil.dateToString(dtaInizio);
    }
}
