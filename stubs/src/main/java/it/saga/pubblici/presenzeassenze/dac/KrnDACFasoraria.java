/* Stand-in for the backend library it.saga.*: a time band of a working-time model (a day's slot, an alternative model or reason, a justification). */
package it.saga.pubblici.presenzeassenze.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.personale.dac.GpxDACGiustif;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class KrnDACFasoraria extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private KrnDACModorario modorario;
    private String codTipologia;
    @ManyToOne(fetch = FetchType.LAZY)
    private KrnDACModorario modelloalt;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACGiustif causalt;
    private Integer qtaOrdine;
    private Integer qtaGgdal;
    private Date dtaDal;
    private Integer qtaGgal;
    private Date dtaAl;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACGiustif giustif;
    private Boolean flgDicui;

    public KrnDACModorario getModorario() {
        return modorario;
    }

    public void setModorario(KrnDACModorario modorario) {
        this.modorario = modorario;
    }

    public String getCodTipologia() {
        return codTipologia;
    }

    public void setCodTipologia(String codTipologia) {
        this.codTipologia = codTipologia;
    }

    public KrnDACModorario getModelloalt() {
        return modelloalt;
    }

    public void setModelloalt(KrnDACModorario modelloalt) {
        this.modelloalt = modelloalt;
    }

    public GpxDACGiustif getCausalt() {
        return causalt;
    }

    public void setCausalt(GpxDACGiustif causalt) {
        this.causalt = causalt;
    }

    public Integer getQtaOrdine() {
        return qtaOrdine;
    }

    public void setQtaOrdine(Integer qtaOrdine) {
        this.qtaOrdine = qtaOrdine;
    }

    public Integer getQtaGgdal() {
        return qtaGgdal;
    }

    public void setQtaGgdal(Integer qtaGgdal) {
        this.qtaGgdal = qtaGgdal;
    }

    public Date getDtaDal() {
        return dtaDal;
    }

    public void setDtaDal(Date dtaDal) {
        this.dtaDal = dtaDal;
    }

    public Integer getQtaGgal() {
        return qtaGgal;
    }

    public void setQtaGgal(Integer qtaGgal) {
        this.qtaGgal = qtaGgal;
    }

    public Date getDtaAl() {
        return dtaAl;
    }

    public void setDtaAl(Date dtaAl) {
        this.dtaAl = dtaAl;
    }

    public GpxDACGiustif getGiustif() {
        return giustif;
    }

    public void setGiustif(GpxDACGiustif giustif) {
        this.giustif = giustif;
    }

    public Boolean getFlgDicui() {
        return flgDicui;
    }

    public void setFlgDicui(Boolean flgDicui) {
        this.flgDicui = flgDicui;
    }

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return codTipologia;
    }
}
