/*
 * Offers two POST endpoints that accept and produce JSON and share one wrapper DTO. creaFileGuida
 * returns a repository document built by the connector, and importa returns an optional string.
 * Both pass the current user session, together with the wrapper, to a static connector that
 * getGpxImp770Connector builds on first use.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxImp770Connector;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOWrapperImp770;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.saga.library.authentication.AutCFGUserSession;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("imp770")
public class GpxImp770Rest extends CdtBaseRest {

    /**
     * One connector serves every instance because the field is static; it stays null until the
     * first request reaches getGpxImp770Connector.
     */
    private static GpxImp770Connector connector;

    public GpxImp770Connector getGpxImp770Connector() throws WebException {
        if (connector == null) {
            connector = new GpxImp770Connector();
        }
        return connector;
    }

    @POST
    @Path("creaFileGuida")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public RepDTODocument creaFileGuida(GpxDTOWrapperImp770 gpxDTOWrapperImp770) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getGpxImp770Connector().creaFileGuida(session, gpxDTOWrapperImp770);
    }

    @POST
    @Path("importa")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<String> importa(GpxDTOWrapperImp770 gpxDTOWrapperImp770) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getGpxImp770Connector().importa(session, gpxDTOWrapperImp770);
    }

}
