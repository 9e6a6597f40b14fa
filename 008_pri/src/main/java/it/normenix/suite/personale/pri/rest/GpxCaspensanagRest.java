/*
 * Exposes JSON endpoints under the caspensanag path that hand grid loading, saving, deletion,
 * amount processing and saving of amounts to a single GpxCaspensanagConnector. Most handlers read
 * the user session from SessionProvider at call time and pass it as the first argument, but
 * caricaGridpersone and elabora pass only the request data. The connector is held in a static
 * field, so it is built on first use and then shared by every request and every instance of this
 * resource.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxCaspensanagConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOCaspensanag;
import it.normenix.suite.personale.pri.dto.GpxDTOFisccomdet;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCaspesanagImpo;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOWrapperCaspensanagImporti;
import it.normenix.suite.personale.pri.mapper.GpxCaspensanagMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACCaspensanag;
import it.saga.pubblici.personale.impl.GpxBLGCasellarioPens;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("caspensanag")
public class GpxCaspensanagRest extends CdtCrudRest<GpxBLGCasellarioPens, GpxDTOCaspensanag, GpxDACCaspensanag, GpxCaspensanagMapper, GpxCaspensanagConnector> {

    /**
     * Shared across all instances; stays null until getConnector first runs.
     */
    private static GpxCaspensanagConnector connector;

    @Override
    public GpxCaspensanagConnector getConnector() throws WebException {
        // Created lazily on the first call, with the four class literals binding the connector to
        // its business-logic, DTO, data-access and mapper types; later calls get the same object.
        if (connector == null) {
            connector = new GpxCaspensanagConnector(GpxBLGCasellarioPens.class, GpxDTOCaspensanag.class, GpxDACCaspensanag.class, GpxCaspensanagMapper.class);
        }
        return connector;
    }

    /**
     * Both path segments are part of the template, so a request without codStato does not match
     * this route; idEnteaz and codStato reach the connector unchanged along with the session.
     */
    @GET
    @Path("caricaGrid/{idEnteaz}/{codStato}")
    @Produces(MediaType.APPLICATION_JSON)
    public GpxDTOCaspensanag[] caricaGrid(@PathParam("idEnteaz") Long idEnteaz, @PathParam("codStato") Integer codStato) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return this.getConnector().caricaGrid(session, idEnteaz, codStato);
    }

    @GET
    @Path("caricaGridDatiPersona/{pkid}")
    @Produces(MediaType.APPLICATION_JSON)
    public List<GpxDTOFisccomdet> caricaGridDatiPersona(@PathParam("pkid") Long pkid) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return this.getConnector().caricaGridDatiPersona(session, pkid);
    }

    /**
     * The CdtDTOOptional wrapper is built by the connector and returned as is; eliminaCaspensanag
     * below follows the same shape with a Boolean payload.
     */
    @POST
    @Path("salvaCaspensanag")
    @Produces(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<GpxDTOCaspensanag> salvaCaspensanag(GpxDTOCaspensanag dto) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return this.getConnector().salvaCaspensanag(session, dto);
    }

    @POST
    @Path("eliminaCaspensanag")
    @Produces(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<Boolean> eliminaCaspensanag(GpxDTOCaspensanag dto) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return this.getConnector().eliminaCaspensanag(session, dto);
    }

    @POST
    @Path("caricaGridpersone/{pkidEnteaz}")
    public GpxDTOCaspesanagImpo caricaGridpersone(GpxDTOCaspesanagImpo dto, @PathParam("pkidEnteaz") Long pkidEnteaz) throws WebException {
        return this.getConnector().caricaGridpersone(dto, pkidEnteaz);
    }

    @POST
    @Path("elabora")
    @Produces(MediaType.APPLICATION_JSON)
    public GpxDTOCaspesanagImpo elabora(GpxDTOCaspesanagImpo dto) throws WebException {
        // Runs without a session: the same DTO type that caricaGridpersone returns is posted back
        // here, and the connector's result is returned unchanged.
        return this.getConnector().elabora(dto);
    }

    @POST
    @Path("salvaImporti")
    public CdtDTOOptional<Boolean> salvaImporti(GpxDTOWrapperCaspensanagImporti dto) throws WebException {
        // Unlike elabora, saving the amounts passes the current user session along with the
        // wrapper DTO.
        AutCFGUserSession session = SessionProvider.getUserSession();
        return this.getConnector().salvaImporti(session, dto);
    }

}
