/* Stand-in for the backend library it.saga.*: a clocking of a card: when, in or out, from which clock and badge, with its reason, its original values and its error. */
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
public class KrnDACTimbrlav extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private KrnDACCartellino cartellino;

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACRaplav raplav;

    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaTimbratura;

    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaTimborig;

    private String codEu;
    private String codEuorig;
    private Integer qtaOrder;
    private Boolean flgAnnullata;
    private Boolean flgInsautomatico;
    private String desTracciabilita;

    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaOffset;

    private Integer qtaGgoffset;
    private Integer qtaAnno;
    private Integer qtaMese;

    @ManyToOne(fetch = FetchType.LAZY)
    private KrnDACErrore errore;

    @ManyToOne(fetch = FetchType.LAZY)
    private KrnDACOrolobadge orolobadge;

    @ManyToOne(fetch = FetchType.LAZY)
    private KrnDACCautimbra cautimbra;

    @ManyToOne(fetch = FetchType.LAZY)
    private KrnDACCautimbra cautimbraorig;

    @ManyToOne(fetch = FetchType.LAZY)
    private KrnDACAutortimb autortimb;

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

    public Date getDtaTimbratura() {
        return dtaTimbratura;
    }

    public void setDtaTimbratura(Date dtaTimbratura) {
        this.dtaTimbratura = dtaTimbratura;
    }

    public Date getDtaTimborig() {
        return dtaTimborig;
    }

    public void setDtaTimborig(Date dtaTimborig) {
        this.dtaTimborig = dtaTimborig;
    }

    public String getCodEu() {
        return codEu;
    }

    public void setCodEu(String codEu) {
        this.codEu = codEu;
    }

    public String getCodEuorig() {
        return codEuorig;
    }

    public void setCodEuorig(String codEuorig) {
        this.codEuorig = codEuorig;
    }

    public Integer getQtaOrder() {
        return qtaOrder;
    }

    public void setQtaOrder(Integer qtaOrder) {
        this.qtaOrder = qtaOrder;
    }

    public Boolean getFlgAnnullata() {
        return flgAnnullata;
    }

    public void setFlgAnnullata(Boolean flgAnnullata) {
        this.flgAnnullata = flgAnnullata;
    }

    public Boolean getFlgInsautomatico() {
        return flgInsautomatico;
    }

    public void setFlgInsautomatico(Boolean flgInsautomatico) {
        this.flgInsautomatico = flgInsautomatico;
    }

    public String getDesTracciabilita() {
        return desTracciabilita;
    }

    public void setDesTracciabilita(String desTracciabilita) {
        this.desTracciabilita = desTracciabilita;
    }

    public Date getDtaOffset() {
        return dtaOffset;
    }

    public void setDtaOffset(Date dtaOffset) {
        this.dtaOffset = dtaOffset;
    }

    public Integer getQtaGgoffset() {
        return qtaGgoffset;
    }

    public void setQtaGgoffset(Integer qtaGgoffset) {
        this.qtaGgoffset = qtaGgoffset;
    }

    public KrnDACErrore getErrore() {
        return errore;
    }

    public void setErrore(KrnDACErrore errore) {
        this.errore = errore;
    }

    public KrnDACOrolobadge getOrolobadge() {
        return orolobadge;
    }

    public void setOrolobadge(KrnDACOrolobadge orolobadge) {
        this.orolobadge = orolobadge;
    }

    public KrnDACCautimbra getCautimbra() {
        return cautimbra;
    }

    public void setCautimbra(KrnDACCautimbra cautimbra) {
        this.cautimbra = cautimbra;
    }

    public KrnDACCautimbra getCautimbraorig() {
        return cautimbraorig;
    }

    public void setCautimbraorig(KrnDACCautimbra cautimbraorig) {
        this.cautimbraorig = cautimbraorig;
    }

    public KrnDACAutortimb getAutortimb() {
        return autortimb;
    }

    public void setAutortimb(KrnDACAutortimb autortimb) {
        this.autortimb = autortimb;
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

    /** Asks a read to load the clocking's details too; they are read when first used. */
    public void selDetails() {
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return desTracciabilita;
    }
}
