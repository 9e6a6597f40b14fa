/*
 * Exposes the document search as four JSON POST endpoints. Each method only forwards its body to
 * the connector that the subclass returns from getRicercaDocumentiConnector. Search, count and
 * print take the mass-query form, and badgeSoggetto takes the raw JSON text.
 */
package it.normenix.suite.core.pagamenti.lib.ricercaDocumenti;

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
 * The search of an app's accounting documents, that each app's resource inherits: POST
 * gridSearch and gridSearchCount (the form), POST badgeSoggetto ({"pkid": N, ...}), POST
 * configStampaElenchiDocumenti (the form).
 */
public abstract class PagRicercaDocumentiAbstractRest<T> extends CdtAbstractRest {

    /**
     * Called again on every request; the subclass decides whether it returns the same connector or
     * a new one.
     */
    public abstract PagRicercaDocumentiAbstractConnector<T> getRicercaDocumentiConnector();

    @POST
    @Path("gridSearch")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public List<CdtDTOPkLite> gridSearch(ExpDTOQueryMassaForm<PagDTODocTestataSearchForm<T>> form) throws WebException {
        // Results come back as pkid lite references, the rows the connector's grid search selects.
        return getRicercaDocumentiConnector().gridSearch(form);
    }

    @POST
    @Path("gridSearchCount")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<Integer> gridSearchCount(ExpDTOQueryMassaForm<PagDTODocTestataSearchForm<T>> form) throws WebException {
        return getRicercaDocumentiConnector().gridSearchCount(form);
    }

    @POST
    @Path("badgeSoggetto")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<Integer> badgeSoggetto(String jsonString) throws WebException {
        // The body is taken as a plain string; the connector parses it and reads its pkid.
        return getRicercaDocumentiConnector().getBadgeRicercaDocumentiSoggetto(jsonString);
    }

    @POST
    @Path("configStampaElenchiDocumenti")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public PagDTOConfigurazioneStampe configStampaElenchiDocumenti(ExpDTOQueryMassaForm<PagDTODocTestataSearchForm<T>> form) throws WebException {
        // Answers with the report name and the enc_query parameter built from this same form.
        return getRicercaDocumentiConnector().getConfigStampaElenchiDocumenti(form);
    }
}
