/* Stand-in for the backend library it.saga.*: a kind of payment item. */
package it.saga.pubblici.pagamenti;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;

import javax.persistence.Entity;
import javax.persistence.ManyToOne;

/** A kind of payment item. */
@Entity
public class PagDACTipoVoci extends CdtDACPkBaseClass<PagDACTipoVoci> {

    private Integer naturaImportoTributario;

    private String des;

    /** The tax code of the item on the F24 form. */
    private String codiceTributoF24;

    @Override
    public String toString() {
        return des;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public Integer getNaturaImportoTributario() {
        return naturaImportoTributario;
    }

    public void setNaturaImportoTributario(Integer naturaImportoTributario) {
        this.naturaImportoTributario = naturaImportoTributario;
    }

    public String getCodiceTributoF24() {
        return codiceTributoF24;
    }

    public void setCodiceTributoF24(String codiceTributoF24) {
        this.codiceTributoF24 = codiceTributoF24;
    }

    private String eu;
    private String desAddAcc;
    private String desCompensazione;
    private String appPrefix;
    private String nome;
    private String tipo;
    private Integer ordineStampa;
    private String identificativoLibero;
    @ManyToOne
    private PagDACCodiciTributo codiceTributo;
    @ManyToOne
    private PagDACCausali causale;
    private Boolean bloccato;
    private Boolean flgEscludiRuolo;
    private String note;
    private String applicazioneTrasco;
    private String codiceTrasco;
    @ManyToOne
    private PagDACTipoVoci tipoVoceInteressiRuolo;
    @ManyToOne
    private PagDACTipoVoci tipoVoceInteressiSolleciti;
    @ManyToOne
    private PagDACTipoVoci tipoVoceSanzioniSolleciti;
    @ManyToOne
    private PagDACTipoVoci tipoVoceAccertamento;
    private Integer annoCompetenza;
    private Integer flgTipoAnnoComp;
    @ManyToOne
    private PagDACCodiciTributo codiceTributoCoattivo;
    /** Whether the item is left out of the rolls of the compulsory collection: kept as 0/1, as the queries compare it. */
    @org.hibernate.annotations.Type(type = "numeric_boolean")
    private Boolean flgEscludiRuoloCoattivo;
    private Boolean flgStatale;
    private String codiceTributoF24Acc;
    private String des2;
    private String des3;
    private String desStampa;
    private Boolean flgAssegnaCodTribF24Auto;
    private Boolean flgCopFpv;
    private String cup;
    private String codiceTipoArticolo;
    private String codiceValoreArticolo;
    private Integer enteGestorePagamentiRimborsi;

    public String getEu() {
        return eu;
    }

    public void setEu(String eu) {
        this.eu = eu;
    }

    public String getDesAddAcc() {
        return desAddAcc;
    }

    public void setDesAddAcc(String desAddAcc) {
        this.desAddAcc = desAddAcc;
    }

    public String getDesCompensazione() {
        return desCompensazione;
    }

    public void setDesCompensazione(String desCompensazione) {
        this.desCompensazione = desCompensazione;
    }

    public String getAppPrefix() {
        return appPrefix;
    }

    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public Integer getOrdineStampa() {
        return ordineStampa;
    }

    public void setOrdineStampa(Integer ordineStampa) {
        this.ordineStampa = ordineStampa;
    }

    public String getIdentificativoLibero() {
        return identificativoLibero;
    }

    public void setIdentificativoLibero(String identificativoLibero) {
        this.identificativoLibero = identificativoLibero;
    }

    public PagDACCodiciTributo getCodiceTributo() {
        return codiceTributo;
    }

    public void setCodiceTributo(PagDACCodiciTributo codiceTributo) {
        this.codiceTributo = codiceTributo;
    }

    public PagDACCausali getCausale() {
        return causale;
    }

    public void setCausale(PagDACCausali causale) {
        this.causale = causale;
    }

    public Boolean getBloccato() {
        return bloccato;
    }

    public void setBloccato(Boolean bloccato) {
        this.bloccato = bloccato;
    }

    public Boolean getFlgEscludiRuolo() {
        return flgEscludiRuolo;
    }

    public void setFlgEscludiRuolo(Boolean flgEscludiRuolo) {
        this.flgEscludiRuolo = flgEscludiRuolo;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getApplicazioneTrasco() {
        return applicazioneTrasco;
    }

    public void setApplicazioneTrasco(String applicazioneTrasco) {
        this.applicazioneTrasco = applicazioneTrasco;
    }

    public String getCodiceTrasco() {
        return codiceTrasco;
    }

    public void setCodiceTrasco(String codiceTrasco) {
        this.codiceTrasco = codiceTrasco;
    }

    public PagDACTipoVoci getTipoVoceInteressiRuolo() {
        return tipoVoceInteressiRuolo;
    }

    public void setTipoVoceInteressiRuolo(PagDACTipoVoci tipoVoceInteressiRuolo) {
        this.tipoVoceInteressiRuolo = tipoVoceInteressiRuolo;
    }

    public PagDACTipoVoci getTipoVoceInteressiSolleciti() {
        return tipoVoceInteressiSolleciti;
    }

    public void setTipoVoceInteressiSolleciti(PagDACTipoVoci tipoVoceInteressiSolleciti) {
        this.tipoVoceInteressiSolleciti = tipoVoceInteressiSolleciti;
    }

    public PagDACTipoVoci getTipoVoceSanzioniSolleciti() {
        return tipoVoceSanzioniSolleciti;
    }

    public void setTipoVoceSanzioniSolleciti(PagDACTipoVoci tipoVoceSanzioniSolleciti) {
        this.tipoVoceSanzioniSolleciti = tipoVoceSanzioniSolleciti;
    }

    public PagDACTipoVoci getTipoVoceAccertamento() {
        return tipoVoceAccertamento;
    }

    public void setTipoVoceAccertamento(PagDACTipoVoci tipoVoceAccertamento) {
        this.tipoVoceAccertamento = tipoVoceAccertamento;
    }

    public Integer getAnnoCompetenza() {
        return annoCompetenza;
    }

    public void setAnnoCompetenza(Integer annoCompetenza) {
        this.annoCompetenza = annoCompetenza;
    }

    public Integer getFlgTipoAnnoComp() {
        return flgTipoAnnoComp;
    }

    public void setFlgTipoAnnoComp(Integer flgTipoAnnoComp) {
        this.flgTipoAnnoComp = flgTipoAnnoComp;
    }

    public PagDACCodiciTributo getCodiceTributoCoattivo() {
        return codiceTributoCoattivo;
    }

    public void setCodiceTributoCoattivo(PagDACCodiciTributo codiceTributoCoattivo) {
        this.codiceTributoCoattivo = codiceTributoCoattivo;
    }

    public Boolean getFlgEscludiRuoloCoattivo() {
        return flgEscludiRuoloCoattivo;
    }

    public void setFlgEscludiRuoloCoattivo(Boolean flgEscludiRuoloCoattivo) {
        this.flgEscludiRuoloCoattivo = flgEscludiRuoloCoattivo;
    }

    public Boolean getFlgStatale() {
        return flgStatale;
    }

    public void setFlgStatale(Boolean flgStatale) {
        this.flgStatale = flgStatale;
    }

    public String getCodiceTributoF24Acc() {
        return codiceTributoF24Acc;
    }

    public void setCodiceTributoF24Acc(String codiceTributoF24Acc) {
        this.codiceTributoF24Acc = codiceTributoF24Acc;
    }

    public String getDes2() {
        return des2;
    }

    public void setDes2(String des2) {
        this.des2 = des2;
    }

    public String getDes3() {
        return des3;
    }

    public void setDes3(String des3) {
        this.des3 = des3;
    }

    public String getDesStampa() {
        return desStampa;
    }

    public void setDesStampa(String desStampa) {
        this.desStampa = desStampa;
    }

    public Boolean getFlgAssegnaCodTribF24Auto() {
        return flgAssegnaCodTribF24Auto;
    }

    public void setFlgAssegnaCodTribF24Auto(Boolean flgAssegnaCodTribF24Auto) {
        this.flgAssegnaCodTribF24Auto = flgAssegnaCodTribF24Auto;
    }

    public Boolean getFlgCopFpv() {
        return flgCopFpv;
    }

    public void setFlgCopFpv(Boolean flgCopFpv) {
        this.flgCopFpv = flgCopFpv;
    }

    public String getCup() {
        return cup;
    }

    public void setCup(String cup) {
        this.cup = cup;
    }

    public String getCodiceTipoArticolo() {
        return codiceTipoArticolo;
    }

    public void setCodiceTipoArticolo(String codiceTipoArticolo) {
        this.codiceTipoArticolo = codiceTipoArticolo;
    }

    public String getCodiceValoreArticolo() {
        return codiceValoreArticolo;
    }

    public void setCodiceValoreArticolo(String codiceValoreArticolo) {
        this.codiceValoreArticolo = codiceValoreArticolo;
    }

    public Integer getEnteGestorePagamentiRimborsi() {
        return enteGestorePagamentiRimborsi;
    }

    public void setEnteGestorePagamentiRimborsi(Integer enteGestorePagamentiRimborsi) {
        this.enteGestorePagamentiRimborsi = enteGestorePagamentiRimborsi;
    }

    /** Asks a read to load the relation too; the stand-in reads it when it is first used. */
    public void selIva() {
    }

    public void selCausale() {
    }

    public void selCodiceTributo() {
    }

    public void selCodiceTributoCoattivo() {
    }

    public void selTipoVoceInteressiRuolo() {
    }

    public void selTipoVoceInteressiSolleciti() {
    }

    public void selTipoVoceSanzioniSolleciti() {
    }

    public void selTipoVoceAccertamento() {
    }

    public void selImpegno() {
    }

    public void selProgramma() {
    }

    public void selBilancio() {
    }

    public void selPc() {
    }

    public void selCentroCosto() {
    }

    public void selDebitoCredito() {
    }

    public void selCassa() {
    }

    public void selObiettivo() {
    }

    public void selLavoro() {
    }

    public void selTipoSpesa() {
    }

    public void selTipoEntrata() {
    }
}
