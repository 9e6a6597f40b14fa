/*
 * Exposes the advanced-filter search as two JAX-RS POST endpoints that take and return JSON, each
 * delegating to the connector that the app's resource supplies. grid-search-count returns the
 * number of entities the form finds, and form returns the form as its query reads it back.
 */
package it.normenix.suite.advancedctl.lib.exp.queryMassa.filtriAvanzati;

import it.normenix.suite.advancedctl.lib.exp.queryMassa.dto.filtriAvanzati.ExpDTOQueryMassaForm;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.misc.CdtAbstractRest;
import it.normenix.suite.configuration.lib.exception.WebException;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

/** The search with advanced filters that each app's resource inherits: POST grid-search-count and form (the form). */
public abstract class ExpFiltriAvanzatiAbstractRest<T> extends CdtAbstractRest {

    public abstract ExpFiltriAvanzatiAbstractConnector<T> getExpFiltriAvanzatiConnector();

    @POST
    @Path("grid-search-count")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<Integer> gridSearchCount(ExpDTOQueryMassaForm<T> form) throws WebException {
        // The connector is fetched on each call, so a subclass that overrides the getter, as the
        // extraction resource does, changes both endpoints.
        return getExpFiltriAvanzatiConnector().gridSearchCount(form);
    }

    @POST
    @Path("form")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public ExpDTOQueryMassaForm<T> getForm(ExpDTOQueryMassaForm<T> form) throws WebException {
        return getExpFiltriAvanzatiConnector().getForm(form);
    }
}
