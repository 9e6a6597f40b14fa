/* Stand-in for the backend library it.saga.*: how much of a document is paid. */
package it.saga.pubblici.pagamenti;

import it.saga.library.commonDataTypes.CdtDACQuery;

/** The state of payment of a document: nothing paid, paid in part, paid in full (or beyond). */
public class PagSituazioneDocumento implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    public enum StatoPagamento {
        NON_PAGATO, PAGATO_PARZIALMENTE, PAGATO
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
}
