/* Stand-in for the backend library it.saga.*: a payment received (by an entity, E, or made, U). */
package it.saga.pubblici.pagamenti;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class PagDACPagamenti extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica anagrafe;
    private String codiceTrasco;
    private String appPrefix;
    private Boolean flgVersSpontaneo;
    private Integer annoImposta;
    private Double importo;
    private Boolean flgRavvOperoso;
    private String eu;
    private Integer modoReg;
    private String iuv;
    private String numAvviso;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataPagamento;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataContabile;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataReg;

    public An1DACAnagrafeUnica getAnagrafe() {
        return anagrafe;
    }

    public void setAnagrafe(An1DACAnagrafeUnica anagrafe) {
        this.anagrafe = anagrafe;
    }

    public String getCodiceTrasco() {
        return codiceTrasco;
    }

    public void setCodiceTrasco(String codiceTrasco) {
        this.codiceTrasco = codiceTrasco;
    }

    public String getAppPrefix() {
        return appPrefix;
    }

    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    public Boolean getFlgVersSpontaneo() {
        return flgVersSpontaneo;
    }

    public void setFlgVersSpontaneo(Boolean flgVersSpontaneo) {
        this.flgVersSpontaneo = flgVersSpontaneo;
    }

    public Integer getAnnoImposta() {
        return annoImposta;
    }

    public void setAnnoImposta(Integer annoImposta) {
        this.annoImposta = annoImposta;
    }

    public Double getImporto() {
        return importo;
    }

    public void setImporto(Double importo) {
        this.importo = importo;
    }

    public Boolean isFlgRavvOperoso() {
        return flgRavvOperoso;
    }

    public void setFlgRavvOperoso(Boolean flgRavvOperoso) {
        this.flgRavvOperoso = flgRavvOperoso;
    }

    public String getEu() {
        return eu;
    }

    public void setEu(String eu) {
        this.eu = eu;
    }

    public Integer getModoReg() {
        return modoReg;
    }

    public void setModoReg(Integer modoReg) {
        this.modoReg = modoReg;
    }

    public String getIuv() {
        return iuv;
    }

    public void setIuv(String iuv) {
        this.iuv = iuv;
    }

    public String getNumAvviso() {
        return numAvviso;
    }

    public void setNumAvviso(String numAvviso) {
        this.numAvviso = numAvviso;
    }

    public Date getDataPagamento() {
        return dataPagamento;
    }

    public void setDataPagamento(Date dataPagamento) {
        this.dataPagamento = dataPagamento;
    }

    public Date getDataContabile() {
        return dataContabile;
    }

    public void setDataContabile(Date dataContabile) {
        this.dataContabile = dataContabile;
    }

    public Date getDataReg() {
        return dataReg;
    }

    public void setDataReg(Date dataReg) {
        this.dataReg = dataReg;
    }

    /** Way of registering a payment: by a procedure, not by hand. */
    public static final Integer MODO_REG_AUTOMATICO = 1;
    /** Registered by a bulk registration of payments (pagamenti massivi). */
    public static final Integer MODO_REG_MASSIVA = 2;

    /** The budget lot the object was handed to. */
    @javax.persistence.ManyToOne(fetch = javax.persistence.FetchType.LAZY)
    private it.saga.pubblici.pagamenti.bilancio.PagDACBilancioLotti lotto;

    public it.saga.pubblici.pagamenti.bilancio.PagDACBilancioLotti getLotto() {
        return lotto;
    }

    public void setLotto(it.saga.pubblici.pagamenti.bilancio.PagDACBilancioLotti lotto) {
        this.lotto = lotto;
    }

    /** The date of the payment as the budget's lots list it. */
    @javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private java.util.Date data;

    public java.util.Date getData() {
        return data;
    }

    public void setData(java.util.Date data) {
        this.data = data;
    }

    /** The description of the payment. */
    private String des;
    @javax.persistence.ManyToOne(fetch = javax.persistence.FetchType.LAZY)
    private PagDACTipiPag tipoPag;
    @javax.persistence.ManyToOne(fetch = javax.persistence.FetchType.LAZY)
    private PagDACTipoFonteDati fonteDati;
    @javax.persistence.ManyToOne(fetch = javax.persistence.FetchType.LAZY)
    private PagDACDistinte distinta;

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public PagDACTipiPag getTipoPag() {
        return tipoPag;
    }

    public void setTipoPag(PagDACTipiPag tipoPag) {
        this.tipoPag = tipoPag;
    }

    public PagDACTipoFonteDati getFonteDati() {
        return fonteDati;
    }

    public void setFonteDati(PagDACTipoFonteDati fonteDati) {
        this.fonteDati = fonteDati;
    }

    public PagDACDistinte getDistinta() {
        return distinta;
    }

    public void setDistinta(PagDACDistinte distinta) {
        this.distinta = distinta;
    }

    /** Annulled; fictitious (made to balance, not money received). */
    private Boolean flgAnnullato = Boolean.FALSE;
    @org.hibernate.annotations.Type(type = "numeric_boolean")
    private Boolean flgFittizio = Boolean.FALSE;

    public Boolean getFlgAnnullato() {
        return flgAnnullato;
    }

    public void setFlgAnnullato(Boolean flgAnnullato) {
        this.flgAnnullato = flgAnnullato;
    }

    public Boolean getFlgFittizio() {
        return flgFittizio;
    }

    public void setFlgFittizio(Boolean flgFittizio) {
        this.flgFittizio = flgFittizio;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return des;
    }
}
