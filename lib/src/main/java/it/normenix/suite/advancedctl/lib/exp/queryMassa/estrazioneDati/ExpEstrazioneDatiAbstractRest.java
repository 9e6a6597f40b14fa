/*
 * Exposes the data extraction as JAX-RS POST endpoints under each app's resource, which supplies
 * one extraction connector through the abstract getter. That connector also serves the inherited
 * filter endpoints, so grid-search-count, form and estrai all build their query from the same
 * app's context.
 */
package it.normenix.suite.advancedctl.lib.exp.queryMassa.estrazioneDati;

import it.normenix.suite.advancedctl.lib.exp.queryMassa.dto.filtriAvanzati.ExpDTOQueryMassaForm;
import it.normenix.suite.advancedctl.lib.exp.queryMassa.filtriAvanzati.ExpFiltriAvanzatiAbstractConnector;
import it.normenix.suite.advancedctl.lib.exp.queryMassa.filtriAvanzati.ExpFiltriAvanzatiAbstractRest;
import it.normenix.suite.configuration.lib.exception.WebException;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

/** The extraction of data that each app's resource inherits: POST estrai, besides the advanced filters' grid-search-count and form. */
public abstract class ExpEstrazioneDatiAbstractRest<T> extends ExpFiltriAvanzatiAbstractRest<T> {

    public abstract ExpEstrazioneDatiAbstractConnector<T> getExpEstrazioneDatiAbstractConnector();

    /**
     * Hands the inherited endpoints the extraction connector, so form runs its getForm override,
     * which drops the standard selection before reading the form back.
     */
    @Override
    public ExpFiltriAvanzatiAbstractConnector<T> getExpFiltriAvanzatiConnector() {
        return getExpEstrazioneDatiAbstractConnector();
    }

    @POST
    @Path("estrai")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public List<Object> estrai(ExpDTOQueryMassaForm<T> form) throws WebException {
        return getExpEstrazioneDatiAbstractConnector().estrai(form);
    }
}
