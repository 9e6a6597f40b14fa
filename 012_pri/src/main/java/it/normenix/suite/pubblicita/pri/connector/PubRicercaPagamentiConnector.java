/*
 * Payment search connector that supplies only the session's PubVersamentiQueryContext, prefix
 * "pub" and group "versamenti". All other behaviour comes from
 * PagRicercaPagamentiAbstractConnector.
 */
package it.normenix.suite.pubblicita.pri.connector;

import it.normenix.suite.core.pagamenti.lib.ricercaPagamenti.PagRicercaPagamentiAbstractConnector;
import it.saga.library.expressions.query.ExpQueryContext;
import it.saga.pubblici.pubblicita.PubVersamentiQueryContext;

public class PubRicercaPagamentiConnector extends PagRicercaPagamentiAbstractConnector<Object> {

	@Override
	protected ExpQueryContext getQueryContext() {
		PubVersamentiQueryContext plugin = PubVersamentiQueryContext.getInstance(getUserSession());
		return plugin;
	}

	@Override
	protected String getAppPrefix() {
		return "pub";
	}

	@Override
	protected String getGroup() {
		return "versamenti";
	}
}
