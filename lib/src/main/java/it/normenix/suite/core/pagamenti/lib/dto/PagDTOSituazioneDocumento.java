/*
 * Plain holder of eight values describing a document's payment situation, with no logic: each
 * getter returns what its setter last stored, and nothing is checked or derived between the
 * fields. Nothing here keeps the flags consistent with one another; whoever fills the object
 * decides which combinations appear.
 */
package it.normenix.suite.core.pagamenti.lib.dto;

import it.saga.pubblici.pagamenti.PagSituazioneDocumento.StatoPagamento;
import it.saga.pubblici.pagamenti.PagSituazioneDocumento.StatoScadenza;

/** The situation of a document as a list shows it: its state of payment, whether paid late, past due, collectable, the later document that follows it, collected indirectly, in instalments, annulled. */
public class PagDTOSituazioneDocumento {

    private StatoPagamento statoPagamento;
    /**
     * Like every Boolean field here it is boxed, so null (not set) is a state distinct from false,
     * and unboxing a null one throws NullPointerException.
     */
    private Boolean pagamentoTardivo;
    /**
     * Unlike the flags around it, the past-due state is held as a StatoScadenza value, not as a
     * Boolean.
     */
    private StatoScadenza scaduto;
    private Boolean esigibile;
    /**
     * Held as a Long value, not as a document object, so a reader gets none of that document's
     * fields from here.
     */
    private Long docSuccessivo;
    private Boolean riscossioneIndiretta;
    private Boolean rateizzato;
    private Boolean annullato;

    public StatoPagamento getStatoPagamento() {
        return statoPagamento;
    }

    public void setStatoPagamento(StatoPagamento statoPagamento) {
        this.statoPagamento = statoPagamento;
    }

    public Boolean getPagamentoTardivo() {
        return pagamentoTardivo;
    }

    public void setPagamentoTardivo(Boolean pagamentoTardivo) {
        this.pagamentoTardivo = pagamentoTardivo;
    }

    public StatoScadenza getScaduto() {
        return scaduto;
    }

    public void setScaduto(StatoScadenza scaduto) {
        this.scaduto = scaduto;
    }

    public Boolean getEsigibile() {
        return esigibile;
    }

    public void setEsigibile(Boolean esigibile) {
        this.esigibile = esigibile;
    }

    public Long getDocSuccessivo() {
        return docSuccessivo;
    }

    public void setDocSuccessivo(Long docSuccessivo) {
        this.docSuccessivo = docSuccessivo;
    }

    public Boolean getRiscossioneIndiretta() {
        return riscossioneIndiretta;
    }

    public void setRiscossioneIndiretta(Boolean riscossioneIndiretta) {
        this.riscossioneIndiretta = riscossioneIndiretta;
    }

    public Boolean getRateizzato() {
        return rateizzato;
    }

    public void setRateizzato(Boolean rateizzato) {
        this.rateizzato = rateizzato;
    }

    public Boolean getAnnullato() {
        return annullato;
    }

    public void setAnnullato(Boolean annullato) {
        this.annullato = annullato;
    }
}
