/* Stand-in for the backend library it.saga.*: entity GpxDACVoxcombp, a communicated pay item of a forecast budget, whose accounting rules (GpxDACContabvoxcedbp) are kept; with its pay item, relationship, event or pension fund's category, period, month and year of reference, quantity, base and amount. */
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
public class GpxDACVoxcombp extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACVoce voce;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACRaplavbp raplav;
    /** The contract the item is communicated under. */
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACContratto contratto;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACEventopersbp eventopers;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACFondipenscat fondipenscat;
    @Temporal(TemporalType.DATE)
    private Date dtaInizio;
    @Temporal(TemporalType.DATE)
    private Date dtaFine;
    private Integer qtaMese;
    private Integer qtaAnno;
    private Double qtaVox;
    private Double impDbvox;
    private Double impVox;
    private Boolean flgSospesa;
    private String codComunicazione;
    /** The error the grid shows on the row (not stored). */
    @Transient
    private String msgErrorOnGrid;

    public GpxDACVoce getVoce() {
        return voce;
    }

    public void setVoce(GpxDACVoce voce) {
        this.voce = voce;
    }

    public GpxDACRaplavbp getRaplav() {
        return raplav;
    }

    public void setRaplav(GpxDACRaplavbp raplav) {
        this.raplav = raplav;
    }

    public GpxDACEventopersbp getEventopers() {
        return eventopers;
    }

    public void setEventopers(GpxDACEventopersbp eventopers) {
        this.eventopers = eventopers;
    }

    public GpxDACFondipenscat getFondipenscat() {
        return fondipenscat;
    }

    public void setFondipenscat(GpxDACFondipenscat fondipenscat) {
        this.fondipenscat = fondipenscat;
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

    public Integer getQtaMese() {
        return qtaMese;
    }

    public void setQtaMese(Integer qtaMese) {
        this.qtaMese = qtaMese;
    }

    public Integer getQtaAnno() {
        return qtaAnno;
    }

    public void setQtaAnno(Integer qtaAnno) {
        this.qtaAnno = qtaAnno;
    }

    public Double getQtaVox() {
        return qtaVox;
    }

    public void setQtaVox(Double qtaVox) {
        this.qtaVox = qtaVox;
    }

    public Double getImpDbvox() {
        return impDbvox;
    }

    public void setImpDbvox(Double impDbvox) {
        this.impDbvox = impDbvox;
    }

    public Double getImpVox() {
        return impVox;
    }

    public void setImpVox(Double impVox) {
        this.impVox = impVox;
    }

    public Boolean getFlgSospesa() {
        return flgSospesa;
    }

    public void setFlgSospesa(Boolean flgSospesa) {
        this.flgSospesa = flgSospesa;
    }

    public String getCodComunicazione() {
        return codComunicazione;
    }

    public void setCodComunicazione(String codComunicazione) {
        this.codComunicazione = codComunicazione;
    }

    public String getMsgErrorOnGrid() {
        return msgErrorOnGrid;
    }

    public void setMsgErrorOnGrid(String msgErrorOnGrid) {
        this.msgErrorOnGrid = msgErrorOnGrid;
    }

    public GpxDACContratto getContratto() {
        return contratto;
    }

    public void setContratto(GpxDACContratto contratto) {
        this.contratto = contratto;
    }

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return codComunicazione;
    }
}
