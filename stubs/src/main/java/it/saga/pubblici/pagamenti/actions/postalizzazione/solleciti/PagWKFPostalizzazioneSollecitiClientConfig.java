/* Stand-in for the backend library it.saga.*: the configuration of the mailing of the reminders that no application redefines. */
package it.saga.pubblici.pagamenti.actions.postalizzazione.solleciti;

/** The mailing of the reminders as the base of the reminders' mailings does it (PagCFGAppInfoSolleciti names it for every application). */
public class PagWKFPostalizzazioneSollecitiClientConfig extends PagWKFAbstractPostalizzazioneSollecitiBaseClientConfig {

    private static final long serialVersionUID = 1L;
}
