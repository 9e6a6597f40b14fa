/* Stand-in for the backend library it.saga.*: an instalment of a way of paying an accounting document. */
package it.saga.pubblici.pagamenti;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class PagDACRate extends CdtDACPkBaseClass<PagDACRate> {

    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACOpzioniPag opzionePag;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataScadenza;
    private Double totEmesso;
    private Double totPagato;
    private String pagoPaIuv;
    private String codiceOcr;
    /** The second part of the instalment's payment code, that follows codiceOcr in an F24's operation code. */
    private String codiceCcOcr;

    public String getCodiceCcOcr() {
        return codiceCcOcr;
    }

    public void setCodiceCcOcr(String codiceCcOcr) {
        this.codiceCcOcr = codiceCcOcr;
    }
    private Boolean flgAccontoF24;
    private Boolean flgSaldoF24;
    private String rateazioneF24;

    public PagDACOpzioniPag getOpzionePag() {
        return opzionePag;
    }

    public void setOpzionePag(PagDACOpzioniPag opzionePag) {
        this.opzionePag = opzionePag;
    }

    public Date getDataScadenza() {
        return dataScadenza;
    }

    public void setDataScadenza(Date dataScadenza) {
        this.dataScadenza = dataScadenza;
    }

    public Double getTotEmesso() {
        return totEmesso;
    }

    public void setTotEmesso(Double totEmesso) {
        this.totEmesso = totEmesso;
    }

    public Double getTotPagato() {
        return totPagato;
    }

    public void setTotPagato(Double totPagato) {
        this.totPagato = totPagato;
    }

    public String getPagoPaIuv() {
        return pagoPaIuv;
    }

    public void setPagoPaIuv(String pagoPaIuv) {
        this.pagoPaIuv = pagoPaIuv;
    }

    public String getCodiceOcr() {
        return codiceOcr;
    }

    public void setCodiceOcr(String codiceOcr) {
        this.codiceOcr = codiceOcr;
    }

    public Boolean getFlgAccontoF24() {
        return flgAccontoF24;
    }

    public void setFlgAccontoF24(Boolean flgAccontoF24) {
        this.flgAccontoF24 = flgAccontoF24;
    }

    public Boolean getFlgSaldoF24() {
        return flgSaldoF24;
    }

    public void setFlgSaldoF24(Boolean flgSaldoF24) {
        this.flgSaldoF24 = flgSaldoF24;
    }

    public String getRateazioneF24() {
        return rateazioneF24;
    }

    public void setRateazioneF24(String rateazioneF24) {
        this.rateazioneF24 = rateazioneF24;
    }

    /** The number of the instalment in its payment option. */
    private Integer num;
    /** The share of the document that the instalment is, in percent. */
    private Double percRata;
    /** What a proposed payment pays of the instalment; computed, not stored. */
    @javax.persistence.Transient
    private Double pagato;

    public Integer getNum() {
        return num;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public Double getPercRata() {
        return percRata;
    }

    public void setPercRata(Double percRata) {
        this.percRata = percRata;
    }

    public Double getPagato() {
        return pagato;
    }

    public void setPagato(Double pagato) {
        this.pagato = pagato;
    }

    /** For an instalment that falls due after a notification: the days from it. */
    private Integer ggScadenzaDaNotifica;

    public Integer getGgScadenzaDaNotifica() {
        return ggScadenzaDaNotifica;
    }

    public void setGgScadenzaDaNotifica(Integer ggScadenzaDaNotifica) {
        this.ggScadenzaDaNotifica = ggScadenzaDaNotifica;
    }

    /** The shares of the instalment of an instalment plan: capital, interest, other amounts (expenses, charges), exempt from interest. */
    private Double quotaCapitale;
    private Double quotaInteressi;
    private Double quotaAltriImporti;
    private Double quotaEsente;

    public Double getQuotaCapitale() {
        return quotaCapitale;
    }

    public void setQuotaCapitale(Double quotaCapitale) {
        this.quotaCapitale = quotaCapitale;
    }

    public Double getQuotaInteressi() {
        return quotaInteressi;
    }

    public void setQuotaInteressi(Double quotaInteressi) {
        this.quotaInteressi = quotaInteressi;
    }

    public Double getQuotaAltriImporti() {
        return quotaAltriImporti;
    }

    public void setQuotaAltriImporti(Double quotaAltriImporti) {
        this.quotaAltriImporti = quotaAltriImporti;
    }

    public Double getQuotaEsente() {
        return quotaEsente;
    }

    public void setQuotaEsente(Double quotaEsente) {
        this.quotaEsente = quotaEsente;
    }

    /** When the instalment was published on pagoPA (with its IUV). */
    @javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private java.util.Date pagoPaDataPubblicazione;

    public java.util.Date getPagoPaDataPubblicazione() {
        return pagoPaDataPubblicazione;
    }

    public void setPagoPaDataPubblicazione(java.util.Date pagoPaDataPubblicazione) {
        this.pagoPaDataPubblicazione = pagoPaDataPubblicazione;
    }

    /** The entity as its callers show it: its number and due date. */
    @Override
    public String toString() {
        return num + " - " + it.saga.library.common.CmnDateUtil.dateToString(dataScadenza);
    }
}
