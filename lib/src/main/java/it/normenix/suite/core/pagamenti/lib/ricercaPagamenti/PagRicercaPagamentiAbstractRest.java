/*
 * Exposes the payment search as three JSON POST endpoints. Each method forwards its body to the
 * connector the subclass returns from getRicercaPagamentiConnector. Search and count take the
 * mass-query form, and badgeSoggetto takes the raw JSON text.
 */
package it.normenix.suite.core.pagamenti.lib.ricercaPagamenti;

import it.normenix.suite.advancedctl.lib.exp.queryMassa.dto.filtriAvanzati.ExpDTOQueryMassaForm;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.misc.CdtAbstractRest;
import it.normenix.suite.configuration.lib.exception.WebException;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

/**
 * The search of the payments received by an app, that each app's resource inherits: POST
 * gridSearch and gridSearchCount (the form), POST badgeSoggetto ({"pkid": N, ...}).
 */
public abstract class PagRicercaPagamentiAbstractRest<T> extends CdtAbstractRest {

    /**
     * Invoked once per request; the subclass decides which connector instance answers.
     */
    public abstract PagRicercaPagamentiAbstractConnector<T> getRicercaPagamentiConnector();

    @POST
    @Path("gridSearch")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public List<CdtDTOPkLite> gridSearch(ExpDTOQueryMassaForm<PagDTOPagamentiSearchForm<T>> form) throws WebException {
        // Returns pkid lite references to the matching payments.
        return getRicercaPagamentiConnector().gridSearch(form);
    }

    @POST
    @Path("gridSearchCount")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<Integer> gridSearchCount(ExpDTOQueryMassaForm<PagDTOPagamentiSearchForm<T>> form) throws WebException {
        return getRicercaPagamentiConnector().gridSearchCount(form);
    }

    @POST
    @Path("badgeSoggetto")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<Integer> badgeSoggetto(String jsonString) throws WebException {
        // The raw body is handed on unparsed; the connector reads its pkid and counts that
        // subject's payments.
        return getRicercaPagamentiConnector().getBadgeRicercaPagamentiSoggetto(jsonString);
    }
}
