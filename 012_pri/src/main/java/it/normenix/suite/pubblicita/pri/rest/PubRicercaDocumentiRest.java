/*
 * Binds the inherited document-search endpoints to ricercaDocumenti, with Object as the type
 * argument. It supplies a connector built once and cached in a static field.
 */
package it.normenix.suite.pubblicita.pri.rest;

import it.normenix.suite.core.pagamenti.lib.ricercaDocumenti.PagRicercaDocumentiAbstractConnector;
import it.normenix.suite.core.pagamenti.lib.ricercaDocumenti.PagRicercaDocumentiAbstractRest;
import it.normenix.suite.pubblicita.pri.connector.PubRicercaDocumentiConnector;

import javax.ws.rs.Path;

@Path("ricercaDocumenti")
public class PubRicercaDocumentiRest extends PagRicercaDocumentiAbstractRest<Object> {

    private static PubRicercaDocumentiConnector connector;

    @Override
    public PagRicercaDocumentiAbstractConnector<Object> getRicercaDocumentiConnector() {
        // The first call creates it, and every later call returns that same instance.
        if (connector == null) {
            connector = new PubRicercaDocumentiConnector();
        }
        return connector;
    }

}
