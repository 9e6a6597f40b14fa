/* Stand-in for the backend library it.saga.*: how much of a document is paid. */
package it.saga.pubblici.pagamenti;

import it.saga.library.commonDataTypes.CdtDACQuery;

/** The state of payment of a document: nothing paid, paid in part, paid in full (or beyond). */
public class PagSituazioneDocumento implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    public enum StatoPagamento {
        NON_PAGATO, PAGATO_PARZIALMENTE, PAGATO
    }

    /** Whether the last instalment fell due with something still owed. */
    public enum StatoScadenza {
        NON_SCADUTO, SCADUTO
    }

    /** Whether the document is in a roll of the compulsory collection, and whether that roll is emitted. */
    public enum StatoCoattivo {
        NON_IN_RUOLO, IN_RUOLO, EMESSO
    }

    /** Adds to the query the condition that the document under that alias is in the state of payment (of the application: its documents are in the query already). */
    public static void creaFiltroStatiPagamento(StatoPagamento stato, String appPrefix, CdtDACQuery q, String aliasDocumento) {
        String pagato = "coalesce(" + aliasDocumento + ".totPagato, 0)";
        String emesso = "coalesce(" + aliasDocumento + ".totEmesso, 0)";
        if (stato == StatoPagamento.NON_PAGATO) {
            q.addAndClauseInWhere(pagato + " = 0");
        } else if (stato == StatoPagamento.PAGATO_PARZIALMENTE) {
            q.addAndClauseInWhere(pagato + " > 0 and " + pagato + " < " + emesso);
        } else {
            q.addAndClauseInWhere(pagato + " > 0 and " + pagato + " >= " + emesso);
        }
    }

    /** The situation of one document: its state of payment, whether paid late, past due, collectable, the later document that follows it, collected indirectly, in instalments, annulled, suspended, in the compulsory collection. */
    private StatoPagamento statoPagamento;
    private Boolean pagamentoTardivo;
    private StatoScadenza scaduto;
    private Boolean esigibile;
    private Long docSuccessivo;
    private Boolean riscossioneIndiretta;
    private Boolean rateizzato;
    private Boolean annullato;
    private Boolean sospeso;
    private StatoCoattivo statoCoattivo;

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

    public Boolean getSospeso() {
        return sospeso;
    }

    public void setSospeso(Boolean sospeso) {
        this.sospeso = sospeso;
    }

    public StatoCoattivo getStatoCoattivo() {
        return statoCoattivo;
    }

    public void setStatoCoattivo(StatoCoattivo statoCoattivo) {
        this.statoCoattivo = statoCoattivo;
    }
}
