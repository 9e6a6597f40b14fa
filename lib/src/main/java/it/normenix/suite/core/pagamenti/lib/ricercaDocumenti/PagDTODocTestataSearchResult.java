/*
 * Plain row holder for the document search: fields with setters and getters only, no checks and no
 * derived values. The primitive fields (the boolean flags and residuo) read false or 0.0 when
 * never set. The wrapper fields (cod, numDoc, pagato, totEmesso) and the references read null.
 */
package it.normenix.suite.core.pagamenti.lib.ricercaDocumenti;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.dto.CdtDTOStaticIdLite;

import java.util.Date;

/** The grid of the payment documents of a search, as the practices show it with their payments. */
public class PagDTODocTestataSearchResult {

    /**
     * Subject reference of the static-id lite kind (CdtDTOStaticIdLite), unlike spedizione, which
     * uses the pkid lite kind (CdtDTOPkLite).
     */
    private CdtDTOStaticIdLite anagrafica;

    public CdtDTOStaticIdLite getAnagrafica() {
        return anagrafica;
    }

    public void setAnagrafica(CdtDTOStaticIdLite anagrafica) {
        this.anagrafica = anagrafica;
    }

    private Long cod;

    public Long getCod() {
        return cod;
    }

    public void setCod(Long cod) {
        this.cod = cod;
    }

    private Date dataDoc;

    public Date getDataDoc() {
        return dataDoc;
    }

    public void setDataDoc(Date dataDoc) {
        this.dataDoc = dataDoc;
    }

    private Date dataPagamento;

    public Date getDataPagamento() {
        return dataPagamento;
    }

    public void setDataPagamento(Date dataPagamento) {
        this.dataPagamento = dataPagamento;
    }

    private String des;

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    /**
     * The flags below are primitive, so "not known" cannot be told apart from false.
     */
    private boolean docSuccessivo;

    public boolean isDocSuccessivo() {
        return docSuccessivo;
    }

    public void setDocSuccessivo(boolean docSuccessivo) {
        this.docSuccessivo = docSuccessivo;
    }

    private boolean esigibile;

    public boolean isEsigibile() {
        return esigibile;
    }

    public void setEsigibile(boolean esigibile) {
        this.esigibile = esigibile;
    }

    private Integer numDoc;

    public Integer getNumDoc() {
        return numDoc;
    }

    public void setNumDoc(Integer numDoc) {
        this.numDoc = numDoc;
    }

    private boolean pagamentoTardivo;

    public boolean isPagamentoTardivo() {
        return pagamentoTardivo;
    }

    public void setPagamentoTardivo(boolean pagamentoTardivo) {
        this.pagamentoTardivo = pagamentoTardivo;
    }

    /**
     * Nullable wrapper, while residuo is a primitive double that defaults to 0.0.
     */
    private Double pagato;

    public Double getPagato() {
        return pagato;
    }

    public void setPagato(Double pagato) {
        this.pagato = pagato;
    }

    private boolean rateizzato;

    public boolean isRateizzato() {
        return rateizzato;
    }

    public void setRateizzato(boolean rateizzato) {
        this.rateizzato = rateizzato;
    }

    /**
     * Primitive, so an unset value reads 0.0 rather than null.
     */
    private double residuo;

    public double getResiduo() {
        return residuo;
    }

    public void setResiduo(double residuo) {
        this.residuo = residuo;
    }

    private boolean scaduto;

    public boolean isScaduto() {
        return scaduto;
    }

    public void setScaduto(boolean scaduto) {
        this.scaduto = scaduto;
    }

    private CdtDTOPkLite spedizione;

    public CdtDTOPkLite getSpedizione() {
        return spedizione;
    }

    public void setSpedizione(CdtDTOPkLite spedizione) {
        this.spedizione = spedizione;
    }

    /**
     * Typed by the nested StatoPagamento type of PagSituazioneDocumento, named in full because it
     * is not imported.
     */
    private it.saga.pubblici.pagamenti.PagSituazioneDocumento.StatoPagamento statoPagamento;

    public it.saga.pubblici.pagamenti.PagSituazioneDocumento.StatoPagamento getStatoPagamento() {
        return statoPagamento;
    }

    public void setStatoPagamento(it.saga.pubblici.pagamenti.PagSituazioneDocumento.StatoPagamento statoPagamento) {
        this.statoPagamento = statoPagamento;
    }

    /**
     * Nullable, like pagato; no relation between totEmesso, pagato and residuo is computed here.
     */
    private Double totEmesso;

    public Double getTotEmesso() {
        return totEmesso;
    }

    public void setTotEmesso(Double totEmesso) {
        this.totEmesso = totEmesso;
    }
}
