/*
 * Exposes three endpoints under statocivile/atti/nascita: two GET lookups by pkid, which return a
 * StcDTOAttiNascita or a StcDTOOspedali, and a POST that turns a hospital into formatted recipient
 * text. All three delegate to one StcAttiNascitaConnector, which is created on first use, kept in
 * a static field and shared across instances.
 */
package it.normenix.suite.statocivile.pri.rest.atti;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.statocivile.pri.connector.editoratto.StcAttiNascitaConnector;
import it.normenix.suite.statocivile.pri.dto.atti.StcDTOAttiNascita;
import it.normenix.suite.statocivile.pri.dto.tabelle.StcDTOOspedali;
import it.saga.library.messages.SagaException;

import java.rmi.RemoteException;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;

@Path("statocivile/atti/nascita")
public class StcAttiNascitaRest extends CdtBaseRest
{
    private static StcAttiNascitaConnector connector;

    public StcAttiNascitaConnector connector() throws WebException
    {
        if (connector == null)
            connector = new StcAttiNascitaConnector();

        return connector;
    }

    /**
     * pkid is a primitive long, so a request that omits the query parameter reaches the connector
     * as 0; getByIdOspedale behaves the same way.
     */
    @GET
    @Path("getById")
    @Produces(MediaType.APPLICATION_JSON)
    public StcDTOAttiNascita getById(@QueryParam("pkid") long pkid) throws WebException
    {
        return connector().getById(pkid);
    }

    @GET
    @Path("getByIdOspedale")
    @Produces(MediaType.APPLICATION_JSON)
    public StcDTOOspedali getByIdOspedale(@QueryParam("pkid") long pkid) throws WebException
    {
        return connector().getByIdOspedale(pkid);
    }

    /**
     * The hospital DTO is the unannotated request body, and the text comes back wrapped in
     * CdtDTOOptional.
     */
    @POST
    @Path("formattaDestinatario")
    @Produces("application/json")
    public CdtDTOOptional<String> formattaDestinatario(StcDTOOspedali ospedale) throws WebException, SagaException, RemoteException
    {
        return connector().formattaDestinatario(ospedale);
    }

}
