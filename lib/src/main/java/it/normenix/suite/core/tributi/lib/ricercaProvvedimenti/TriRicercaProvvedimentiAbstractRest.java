/*
 * Base REST resource of a tax app's provvedimenti search. Every endpoint only forwards its input
 * to the connector that the subclass returns, so the query, the counting and the app's columns are
 * all decided there.
 */
package it.normenix.suite.core.tributi.lib.ricercaProvvedimenti;

import it.normenix.suite.advancedctl.lib.exp.queryMassa.dto.filtriAvanzati.ExpDTOQueryMassaForm;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.misc.CdtAbstractRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.tributi.lib.dto.TriDTOColonneRicercaProvvedimenti;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

/**
 * The search of an app's provvedimenti, that each app's resource inherits: POST gridSearch and
 * gridSearchCount (the form), POST badgeSoggetto ({"pkid": N, ...}), GET infoColonneRicerca.
 */
public abstract class TriRicercaProvvedimentiAbstractRest<T> extends CdtAbstractRest {

    /**
     * Called anew by each endpoint; the subclass fixes which app's connector, and so which app
     * prefix and entity, the search uses.
     */
    public abstract TriRicercaProvvedimentiAbstractConnector<T> getRicercaProvvedimentiConnector();

    @POST
    @Path("gridSearch")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public List<CdtDTOPkLite> gridSearch(ExpDTOQueryMassaForm<TriDTOProvvTestSearchForm<T>> form) throws WebException {
        // The whole form goes to the connector, which builds its conditions from the standard
        // filters.
        return getRicercaProvvedimentiConnector().gridSearch(form);
    }

    @POST
    @Path("gridSearchCount")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<Integer> gridSearchCount(ExpDTOQueryMassaForm<TriDTOProvvTestSearchForm<T>> form) throws WebException {
        // Takes the same form as gridSearch, so a page and its count agree when given the same
        // filters.
        return getRicercaProvvedimentiConnector().gridSearchCount(form);
    }

    @POST
    @Path("badgeSoggetto")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<Integer> badgeSoggetto(String jsonString) throws WebException {
        // The raw body is forwarded, and the connector reads pkid with JSONObject.getLong. A body
        // without pkid fails there as a JSONException and returns an error, unlike the hub's
        // badge, which falls back to 0.
        return getRicercaProvvedimentiConnector().getBadgeRicercaProvvedimentiSoggetto(jsonString);
    }

    @GET
    @Path("infoColonneRicerca")
    @Produces(MediaType.APPLICATION_JSON)
    public TriDTOColonneRicercaProvvedimenti infoColonneRicerca() throws WebException {
        // Returns the connector's own columns, which by default are an empty
        // TriDTOColonneRicercaProvvedimenti.
        return getRicercaProvvedimentiConnector().infoColonneRicerca();
    }
}
