/*
 * Provvedimenti search connector that supplies prefix "pub" and a configuration object for the
 * "pub" application. A new PubCFGGestioneProvvedimenti is built from the current session on each
 * call.
 */
package it.normenix.suite.pubblicita.pri.connector;

import it.normenix.suite.core.tributi.lib.ricercaProvvedimenti.TriRicercaProvvedimentiAbstractConnector;
import it.saga.pubblici.pubblicita.provvedimenti.PubCFGGestioneProvvedimenti;
import it.saga.pubblici.tributi.provvedimenti.TriCFGGestioneProvvedimenti;

public class PubRicercaProvvedimentiConnector extends TriRicercaProvvedimentiAbstractConnector<Object> {

	@Override
	protected TriCFGGestioneProvvedimenti getCfgGesioneProvvedimenti() {
		return new PubCFGGestioneProvvedimenti(getUserSession());
	}

	@Override
	protected String getAppPrefix() {
		return "pub";
	}

}
