/* Stand-in for the backend library it.saga.*: the configuration of the mailing workflow of an application's reminders. */
package it.saga.pubblici.pagamenti.actions.postalizzazione.solleciti;

import it.saga.pubblici.pagamenti.actions.postalizzazione.PagWKFAbstractPostalizzazioneClientConfig;

/** The mailing of reminders that prints each reminder itself (its print stored as the reminder's document element), not its document. */
public abstract class PagWKFAbstractPostalizzazioneSollecitiBaseClientConfig extends PagWKFAbstractPostalizzazioneClientConfig {

    private static final long serialVersionUID = 1L;
}
