/*
 * Serves the categories entity under "categorie", inheriting the generic CRUD operations from
 * CdtCrudRest and adding a paged list, a row count, and two permission checks. Every added
 * endpoint reads the current user session from SessionProvider and passes it, with any search
 * parameters, to one shared connector. The generic arguments tie together the business class, DTO,
 * data-access class and mapper that the connector is built from.
 */
package it.normenix.suite.pubblicita.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.pubblicita.pri.connector.PubCategorieConnector;
import it.normenix.suite.pubblicita.pri.dto.PubDTOCategorie;
import it.normenix.suite.pubblicita.pri.dto.PubDTOCategorieSearch;
import it.normenix.suite.pubblicita.pri.mapper.PubCategorieMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.pubblicita.PubBLGCategorie;
import it.saga.pubblici.pubblicita.PubDACCategorie;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;

/**
 * REST Web Service
 *
 */
@Path("categorie")
public class PubCategorieRest extends CdtCrudRest<PubBLGCategorie, PubDTOCategorie, PubDACCategorie, PubCategorieMapper, PubCategorieConnector> {

    /**
     * Static, so one connector serves every request to this resource.
     */
    private static PubCategorieConnector connector;

    /**
     * Overrides the base hook, so the inherited CRUD operations also go through this connector. It
     * is created on first use from the same four classes as the generic parameters.
     */
    @Override
    public PubCategorieConnector getConnector() throws WebException {
        if (connector == null) {
            connector = new PubCategorieConnector(PubBLGCategorie.class, PubDTOCategorie.class, PubDACCategorie.class, PubCategorieMapper.class);
        }
        return connector;
    }

    @POST
    @Path("getListaPaginata")
    @Produces("application/json")
    public List<PubDTOCategorie> getListaPaginata(PubDTOCategorieSearch params) throws WebException {
        // The session is fetched on each call rather than stored, so each request runs as its own
        // user.
        AutCFGUserSession session = SessionProvider.getUserSession();
        return this.getConnector().getListaPaginata(session, params);
    }
    
    
    /**
     * Takes the same search type as getListaPaginata. The count is a bare int rather than a
     * wrapped value.
     */
    @POST
    @Path("countGridRows")
    @Produces("application/json")
    public int countGridRows(PubDTOCategorieSearch params) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return this.getConnector().countGridRows(session, params);
    }
    
    
    @GET
    @Path("userHasPermissionOrIsAdministrator")
    public CdtDTOOptional<Boolean> userHasPermissionOrIsAdministrator() throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return this.getConnector().userHasPermissionOrIsAdministrator(session);
    }

    @GET
    @Path("isFlgPermEmisOrdTriennaleVisible")
    public CdtDTOOptional<Boolean> isFlgPermEmisOrdTriennaleVisible() throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return this.getConnector().isFlgPermEmisOrdTriennaleVisible(session);
    }
}
