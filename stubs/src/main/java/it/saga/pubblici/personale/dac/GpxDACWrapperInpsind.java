/* Stand-in for the backend library it.saga.*: a row of the INPS individual data of an employee's monthly UNIEMENS return, for the control prints (a view). */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

import java.util.Date;

@Entity
public class GpxDACWrapperInpsind extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACEnteaz enteaz;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACPersona persona;
    private Integer qtaAnno;
    private Integer qtaMese;
    private String codTpdato;
    private Boolean flgElimina;
    private Boolean flgAttuale;
    private Boolean flgBloccato;
    private String codTiporegolarizz;
    private String codEnteredattore;
    private Date dtaAtto;
    private String codIdatto;
    private String codIdinvioattoinps;
    private String codQual1;
    private String codQual2;
    private String codQual3;
    private String codQualprof;
    private String codTpassunz;
    private String codTpcessaz;
    private String codTpcodcontratto;
    private String codTpcontrib;
    private String codTplavor;
    private String codAnf;
    private String codComune;
    private String codContratto;
    private Date dtaAssunzione;
    private Date dtaCessazione;
    private Double impContraggcorr;
    private Double impImponibctragg;
    private Double impImponibprev;
    private Double impRetrteorica;
    private Double impTfr;
    private Double impTrattcd;
    private Double impTrattce;
    private Integer qtaClasseanf;
    private Integer qtaGgretr;
    private Integer qtaNumanf;
    private Integer qtaSett;

    public GpxDACEnteaz getEnteaz() {
        return enteaz;
    }

    public void setEnteaz(GpxDACEnteaz enteaz) {
        this.enteaz = enteaz;
    }

    public GpxDACPersona getPersona() {
        return persona;
    }

    public void setPersona(GpxDACPersona persona) {
        this.persona = persona;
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

    public String getCodTpdato() {
        return codTpdato;
    }

    public void setCodTpdato(String codTpdato) {
        this.codTpdato = codTpdato;
    }

    public Boolean getFlgElimina() {
        return flgElimina;
    }

    public void setFlgElimina(Boolean flgElimina) {
        this.flgElimina = flgElimina;
    }

    public Boolean getFlgAttuale() {
        return flgAttuale;
    }

    public void setFlgAttuale(Boolean flgAttuale) {
        this.flgAttuale = flgAttuale;
    }

    public Boolean getFlgBloccato() {
        return flgBloccato;
    }

    public void setFlgBloccato(Boolean flgBloccato) {
        this.flgBloccato = flgBloccato;
    }

    public String getCodTiporegolarizz() {
        return codTiporegolarizz;
    }

    public void setCodTiporegolarizz(String codTiporegolarizz) {
        this.codTiporegolarizz = codTiporegolarizz;
    }

    public String getCodEnteredattore() {
        return codEnteredattore;
    }

    public void setCodEnteredattore(String codEnteredattore) {
        this.codEnteredattore = codEnteredattore;
    }

    public Date getDtaAtto() {
        return dtaAtto;
    }

    public void setDtaAtto(Date dtaAtto) {
        this.dtaAtto = dtaAtto;
    }

    public String getCodIdatto() {
        return codIdatto;
    }

    public void setCodIdatto(String codIdatto) {
        this.codIdatto = codIdatto;
    }

    public String getCodIdinvioattoinps() {
        return codIdinvioattoinps;
    }

    public void setCodIdinvioattoinps(String codIdinvioattoinps) {
        this.codIdinvioattoinps = codIdinvioattoinps;
    }

    public String getCodQual1() {
        return codQual1;
    }

    public void setCodQual1(String codQual1) {
        this.codQual1 = codQual1;
    }

    public String getCodQual2() {
        return codQual2;
    }

    public void setCodQual2(String codQual2) {
        this.codQual2 = codQual2;
    }

    public String getCodQual3() {
        return codQual3;
    }

    public void setCodQual3(String codQual3) {
        this.codQual3 = codQual3;
    }

    public String getCodQualprof() {
        return codQualprof;
    }

    public void setCodQualprof(String codQualprof) {
        this.codQualprof = codQualprof;
    }

    public String getCodTpassunz() {
        return codTpassunz;
    }

    public void setCodTpassunz(String codTpassunz) {
        this.codTpassunz = codTpassunz;
    }

    public String getCodTpcessaz() {
        return codTpcessaz;
    }

    public void setCodTpcessaz(String codTpcessaz) {
        this.codTpcessaz = codTpcessaz;
    }

    public String getCodTpcodcontratto() {
        return codTpcodcontratto;
    }

    public void setCodTpcodcontratto(String codTpcodcontratto) {
        this.codTpcodcontratto = codTpcodcontratto;
    }

    public String getCodTpcontrib() {
        return codTpcontrib;
    }

    public void setCodTpcontrib(String codTpcontrib) {
        this.codTpcontrib = codTpcontrib;
    }

    public String getCodTplavor() {
        return codTplavor;
    }

    public void setCodTplavor(String codTplavor) {
        this.codTplavor = codTplavor;
    }

    public String getCodAnf() {
        return codAnf;
    }

    public void setCodAnf(String codAnf) {
        this.codAnf = codAnf;
    }

    public String getCodComune() {
        return codComune;
    }

    public void setCodComune(String codComune) {
        this.codComune = codComune;
    }

    public String getCodContratto() {
        return codContratto;
    }

    public void setCodContratto(String codContratto) {
        this.codContratto = codContratto;
    }

    public Date getDtaAssunzione() {
        return dtaAssunzione;
    }

    public void setDtaAssunzione(Date dtaAssunzione) {
        this.dtaAssunzione = dtaAssunzione;
    }

    public Date getDtaCessazione() {
        return dtaCessazione;
    }

    public void setDtaCessazione(Date dtaCessazione) {
        this.dtaCessazione = dtaCessazione;
    }

    public Double getImpContraggcorr() {
        return impContraggcorr;
    }

    public void setImpContraggcorr(Double impContraggcorr) {
        this.impContraggcorr = impContraggcorr;
    }

    public Double getImpImponibctragg() {
        return impImponibctragg;
    }

    public void setImpImponibctragg(Double impImponibctragg) {
        this.impImponibctragg = impImponibctragg;
    }

    public Double getImpImponibprev() {
        return impImponibprev;
    }

    public void setImpImponibprev(Double impImponibprev) {
        this.impImponibprev = impImponibprev;
    }

    public Double getImpRetrteorica() {
        return impRetrteorica;
    }

    public void setImpRetrteorica(Double impRetrteorica) {
        this.impRetrteorica = impRetrteorica;
    }

    public Double getImpTfr() {
        return impTfr;
    }

    public void setImpTfr(Double impTfr) {
        this.impTfr = impTfr;
    }

    public Double getImpTrattcd() {
        return impTrattcd;
    }

    public void setImpTrattcd(Double impTrattcd) {
        this.impTrattcd = impTrattcd;
    }

    public Double getImpTrattce() {
        return impTrattce;
    }

    public void setImpTrattce(Double impTrattce) {
        this.impTrattce = impTrattce;
    }

    public Integer getQtaClasseanf() {
        return qtaClasseanf;
    }

    public void setQtaClasseanf(Integer qtaClasseanf) {
        this.qtaClasseanf = qtaClasseanf;
    }

    public Integer getQtaGgretr() {
        return qtaGgretr;
    }

    public void setQtaGgretr(Integer qtaGgretr) {
        this.qtaGgretr = qtaGgretr;
    }

    public Integer getQtaNumanf() {
        return qtaNumanf;
    }

    public void setQtaNumanf(Integer qtaNumanf) {
        this.qtaNumanf = qtaNumanf;
    }

    public Integer getQtaSett() {
        return qtaSett;
    }

    public void setQtaSett(Integer qtaSett) {
        this.qtaSett = qtaSett;
    }
}
