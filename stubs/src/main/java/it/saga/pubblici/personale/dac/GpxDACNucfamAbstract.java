/* Stand-in for the backend library it.saga.*: what a family unit for the family allowance (ANF) holds, of a person or of a forecast budget: its span, category, the summary of its members and income, the standard allowance; its members are read and saved with it by the ANF business object (GpxBLGANF). */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.MappedSuperclass;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Transient;

import java.util.Date;
import java.util.List;

@MappedSuperclass
public abstract class GpxDACNucfamAbstract extends CdtDACLogBaseClass {

    private Date dtaInizio;
    private Date dtaFine;
    private Boolean flgConsmod;
    private Date dtaConsegna;
    private Boolean flgSospeso;
    private String codTipodati;
    private Boolean flgForzacatasf;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCatasf catasf;
    private Boolean flgRiepconiuge;
    private Integer qtaRiepfigli;
    private Integer qtaRiepaltrifam;
    private Double impRiepreddito;
    private Boolean flgForzaimporto;
    private Double impImpassegnostd;
    private Integer qtaRiepfigliinab;
    private Integer qtaRiepaltrifaminab;
    private Integer qtaRiepfamorfani;
    private Boolean flgRiepdichconinab;
    /** The unit's members: read and saved with it by GpxBLGANF. */
    @Transient
    private List<GpxDACCompnuc> listaCompNuc;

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

    public Boolean getFlgConsmod() {
        return flgConsmod;
    }

    public void setFlgConsmod(Boolean flgConsmod) {
        this.flgConsmod = flgConsmod;
    }

    public Date getDtaConsegna() {
        return dtaConsegna;
    }

    public void setDtaConsegna(Date dtaConsegna) {
        this.dtaConsegna = dtaConsegna;
    }

    public Boolean getFlgSospeso() {
        return flgSospeso;
    }

    public void setFlgSospeso(Boolean flgSospeso) {
        this.flgSospeso = flgSospeso;
    }

    public String getCodTipodati() {
        return codTipodati;
    }

    public void setCodTipodati(String codTipodati) {
        this.codTipodati = codTipodati;
    }

    public Boolean getFlgForzacatasf() {
        return flgForzacatasf;
    }

    public void setFlgForzacatasf(Boolean flgForzacatasf) {
        this.flgForzacatasf = flgForzacatasf;
    }

    public GpxDACCatasf getCatasf() {
        return catasf;
    }

    public void setCatasf(GpxDACCatasf catasf) {
        this.catasf = catasf;
    }

    public Boolean getFlgRiepconiuge() {
        return flgRiepconiuge;
    }

    public void setFlgRiepconiuge(Boolean flgRiepconiuge) {
        this.flgRiepconiuge = flgRiepconiuge;
    }

    public Integer getQtaRiepfigli() {
        return qtaRiepfigli;
    }

    public void setQtaRiepfigli(Integer qtaRiepfigli) {
        this.qtaRiepfigli = qtaRiepfigli;
    }

    public Integer getQtaRiepaltrifam() {
        return qtaRiepaltrifam;
    }

    public void setQtaRiepaltrifam(Integer qtaRiepaltrifam) {
        this.qtaRiepaltrifam = qtaRiepaltrifam;
    }

    public Double getImpRiepreddito() {
        return impRiepreddito;
    }

    public void setImpRiepreddito(Double impRiepreddito) {
        this.impRiepreddito = impRiepreddito;
    }

    public Boolean getFlgForzaimporto() {
        return flgForzaimporto;
    }

    public void setFlgForzaimporto(Boolean flgForzaimporto) {
        this.flgForzaimporto = flgForzaimporto;
    }

    public Double getImpImpassegnostd() {
        return impImpassegnostd;
    }

    public void setImpImpassegnostd(Double impImpassegnostd) {
        this.impImpassegnostd = impImpassegnostd;
    }

    public Integer getQtaRiepfigliinab() {
        return qtaRiepfigliinab;
    }

    public void setQtaRiepfigliinab(Integer qtaRiepfigliinab) {
        this.qtaRiepfigliinab = qtaRiepfigliinab;
    }

    public Integer getQtaRiepaltrifaminab() {
        return qtaRiepaltrifaminab;
    }

    public void setQtaRiepaltrifaminab(Integer qtaRiepaltrifaminab) {
        this.qtaRiepaltrifaminab = qtaRiepaltrifaminab;
    }

    public Integer getQtaRiepfamorfani() {
        return qtaRiepfamorfani;
    }

    public void setQtaRiepfamorfani(Integer qtaRiepfamorfani) {
        this.qtaRiepfamorfani = qtaRiepfamorfani;
    }

    public Boolean getFlgRiepdichconinab() {
        return flgRiepdichconinab;
    }

    public void setFlgRiepdichconinab(Boolean flgRiepdichconinab) {
        this.flgRiepdichconinab = flgRiepdichconinab;
    }

    public List<GpxDACCompnuc> getListaCompNuc() {
        return listaCompNuc;
    }

    public void setListaCompNuc(List<GpxDACCompnuc> listaCompNuc) {
        this.listaCompNuc = listaCompNuc;
    }

    /** The unit's category as the grid shows it: its code and description (none without a category). */
    public String getDesCategoriaExt() {
        return catasf == null ? null : catasf.getCodCatAssegni() + " - " + catasf.getDesCatAssegni();
    }

    /** The standard allowance as text, to the cent (none without one). */
    public String getImpassegno() {
        return impImpassegnostd == null ? null : String.format(java.util.Locale.ITALY, "%.2f", impImpassegnostd);
    }

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return codTipodati;
    }
}
