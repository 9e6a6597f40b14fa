/* Stand-in for the backend library it.saga.*: a clocking requested for authorisation. */
package it.saga.pubblici.presenzeassenze.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.personale.dac.GpxDACRaplav;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class KrnDACAutortimb extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACRaplav raplav;
    private Date dtaTimbratura;
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica auresponsabile;
    private Integer qtaOrder;
    private String codEu;
    @ManyToOne(fetch = FetchType.LAZY)
    private KrnDACCautimbra cautimbra;
    @ManyToOne(fetch = FetchType.LAZY)
    private KrnDACTpmisura tpmisura;
    @ManyToOne(fetch = FetchType.LAZY)
    private KrnDACAutorstati stato;
    @ManyToOne(fetch = FetchType.LAZY)
    private KrnDACErrore errore;
    private String desErrore;

    public GpxDACRaplav getRaplav() {
        return raplav;
    }

    public void setRaplav(GpxDACRaplav raplav) {
        this.raplav = raplav;
    }

    public Date getDtaTimbratura() {
        return dtaTimbratura;
    }

    public void setDtaTimbratura(Date dtaTimbratura) {
        this.dtaTimbratura = dtaTimbratura;
    }

    public An1DACAnagrafeUnica getAuresponsabile() {
        return auresponsabile;
    }

    public void setAuresponsabile(An1DACAnagrafeUnica auresponsabile) {
        this.auresponsabile = auresponsabile;
    }

    public Integer getQtaOrder() {
        return qtaOrder;
    }

    public void setQtaOrder(Integer qtaOrder) {
        this.qtaOrder = qtaOrder;
    }

    public String getCodEu() {
        return codEu;
    }

    public void setCodEu(String codEu) {
        this.codEu = codEu;
    }

    public KrnDACCautimbra getCautimbra() {
        return cautimbra;
    }

    public void setCautimbra(KrnDACCautimbra cautimbra) {
        this.cautimbra = cautimbra;
    }

    public KrnDACTpmisura getTpmisura() {
        return tpmisura;
    }

    public void setTpmisura(KrnDACTpmisura tpmisura) {
        this.tpmisura = tpmisura;
    }

    public KrnDACAutorstati getStato() {
        return stato;
    }

    public void setStato(KrnDACAutorstati stato) {
        this.stato = stato;
    }

    public KrnDACErrore getErrore() {
        return errore;
    }

    public void setErrore(KrnDACErrore errore) {
        this.errore = errore;
    }

    public String getDesErrore() {
        return desErrore;
    }

    public void setDesErrore(String desErrore) {
        this.desErrore = desErrore;
    }

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return codEu;
    }
}
