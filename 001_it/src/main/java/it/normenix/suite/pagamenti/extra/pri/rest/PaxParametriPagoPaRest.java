/*
 * Exposes PagoPA parameter records under "parametriPagoPa" on top of the generic CdtCrudRest base,
 * with one connector created on first use and kept in a static field. Each custom endpoint first
 * reads the current user session from SessionProvider, then passes it to the connector together
 * with any request input. getAll takes its search criteria from a POST body.
 * getAppPrefixDataSource is a GET with no input. The results are returned as lists for the JAX-RS
 * runtime to serialize.
 */
package it.normenix.suite.pagamenti.extra.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.pagamenti.extra.pri.connector.PaxParametriPagoPaConnector;
import it.normenix.suite.pagamenti.extra.pri.dto.PaxDTOParametriPagoPa;
import it.normenix.suite.pagamenti.extra.pri.dto.custom.PaxDTOParametriPagoPaSearch;
import it.normenix.suite.pagamenti.extra.pri.mapper.PaxParametriPagoPaMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.pubblici.pagamenti.extra.pagopa.PaxDACParametriPagoPa;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("parametriPagoPa")
public class PaxParametriPagoPaRest extends CdtCrudRest<CdtBLGGenericDBOperation, PaxDTOParametriPagoPa, PaxDACParametriPagoPa, PaxParametriPagoPaMapper, PaxParametriPagoPaConnector> 
{
    private static PaxParametriPagoPaConnector connector;

    @Override
    public PaxParametriPagoPaConnector getConnector() throws WebException 
    {
        // The business type passed here is the generic CdtBLGGenericDBOperation, matching this
        // class's first type parameter.
        if (connector == null)
            connector = new PaxParametriPagoPaConnector(CdtBLGGenericDBOperation.class, PaxDTOParametriPagoPa.class, PaxDACParametriPagoPa.class, PaxParametriPagoPaMapper.class);

        return connector;
    }

    @Path("getAll")
    @POST
    @Produces(MediaType.APPLICATION_JSON)
    public List<PaxDTOParametriPagoPa> getAll(PaxDTOParametriPagoPaSearch params)  throws WebException
    {
        // The session is read again on each request and never stored in the static connector, so
        // each call uses the caller's own session.
        AutCFGUserSession session = SessionProvider.getUserSession();
        
        return getConnector().getAll(session, params);

    }


    @GET
    @Path("getAppPrefixDataSource")
    @Produces(MediaType.APPLICATION_JSON)
    public List<CdtDTOPkLite> getAppPrefixDataSource()  throws WebException
    {
        // Only the session is passed, so the data source list depends on the current user session
        // and on no request parameters.
        AutCFGUserSession session = SessionProvider.getUserSession();
        
        return getConnector().getAppPrefixDataSource(session);

    }

}
