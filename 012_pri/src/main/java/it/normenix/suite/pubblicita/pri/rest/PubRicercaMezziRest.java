/*
 * Offers search and batch actions as JSON POST endpoints under ricercamezzi, on top of the
 * inherited advanced-filter endpoints. The inherited endpoints, through
 * getExpFiltriAvanzatiConnector, and the endpoints here use one connector built lazily in
 * getRicercaMezziConnector and kept in a static field. Each handler passes its request body
 * straight to one connector method and returns that method's result.
 */
package it.normenix.suite.pubblicita.pri.rest;

import it.normenix.suite.advancedctl.lib.exp.queryMassa.dto.filtriAvanzati.ExpDTOQueryMassaForm;
import it.normenix.suite.advancedctl.lib.exp.queryMassa.filtriAvanzati.ExpFiltriAvanzatiAbstractConnector;
import it.normenix.suite.advancedctl.lib.exp.queryMassa.filtriAvanzati.ExpFiltriAvanzatiAbstractRest;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.pubblicita.pri.connector.PubRicercaMezziConnector;
import it.normenix.suite.pubblicita.pri.dto.PubDTOGestioneMezziStampaCessa;
import it.normenix.suite.pubblicita.pri.dto.PubDTORicercaMezziSearch;
import it.normenix.suite.pubblicita.pri.dto.PubDTORicercaMezziSearchForm;
import it.normenix.suite.pubblicita.pri.dto.PubDTORicercaMezziSearchResult;
import it.normenix.suite.repository.lib.dto.RepDTODocument;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("ricercamezzi")
public class PubRicercaMezziRest extends ExpFiltriAvanzatiAbstractRest<PubDTORicercaMezziSearchForm> {

    private static PubRicercaMezziConnector connector;

    @Override
    public ExpFiltriAvanzatiAbstractConnector<PubDTORicercaMezziSearchForm> getExpFiltriAvanzatiConnector() {
        // Delegates so the inherited code receives the same instance the local endpoints use,
        // viewed as the abstract connector type.
        return getRicercaMezziConnector();
    }

    /**
     * Returns the concrete type, which lets the local handlers call gridSearch, gridSearchCount,
     * stampaDicMezzi, cessaMezzi and getBadgeMezzi without a cast.
     */
    public PubRicercaMezziConnector getRicercaMezziConnector() {
        if (connector == null) {
            connector = new PubRicercaMezziConnector();
        }
        return connector;
    }

    @POST
    @Path("grid-search")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public List<PubDTORicercaMezziSearchResult> gridSearch(PubDTORicercaMezziSearch params) throws WebException {
        // Returns the result rows only. The total comes from grid-search-count, which takes the
        // wrapped query form rather than a PubDTORicercaMezziSearch.
        return getRicercaMezziConnector().gridSearch(params);
    }

    @POST
    @Path("grid-search-count")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<Integer> gridSearchCount(ExpDTOQueryMassaForm<PubDTORicercaMezziSearchForm> qMassaForm) throws WebException {
        return getRicercaMezziConnector().gridSearchCount(qMassaForm);
    }

    @POST
    @Path("stampaDicMezzi")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public RepDTODocument stampaConcessioni(PubDTOGestioneMezziStampaCessa params) throws WebException {
        // The Java name differs from the path: stampaConcessioni answers POST stampaDicMezzi and
        // returns the document built by the connector's stampaDicMezzi.
        return getRicercaMezziConnector().stampaDicMezzi(params);
    }

    @POST
    @Path("cessaMezzi")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<Boolean> cessaOccupazioni(PubDTOGestioneMezziStampaCessa params) throws WebException {
        // Likewise, cessaOccupazioni serves cessaMezzi, and it takes the same request type as the
        // print endpoint.
        return getRicercaMezziConnector().cessaMezzi(params);
    }

    @POST
    @Path("badgeMezzi")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<Integer> badgeMezzi(String jsonString) throws WebException {
        // The body arrives as a raw JSON string rather than a bound DTO, and is handed to the
        // connector unparsed.
        return getRicercaMezziConnector().getBadgeMezzi(jsonString);
    }

}
