/*
 * REST resource at "inpsdatigen" that drives the general-data side of a uniemens declaration on
 * top of the generic CRUD base. initFrame turns a GpxDTOUniemens into the GpxDTOUniemensIndiv that
 * exportXML later accepts. caricaMatricole and caricaGriglia take string lists in the body
 * together with a uniemens id in the path, while estraiDenAz and delEstraiDenAz run an extraction
 * and its removal. Every handler reads the user session and delegates to one static connector
 * shared by all requests.
 */
package it.normenix.suite.personale.pri.rest.uniemens;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.uniemens.GpxInpsdatigenConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOInpsdatigen;
import it.normenix.suite.personale.pri.dto.custom.uniemens.GpxDTOInpsdenazCustom;
import it.normenix.suite.personale.pri.dto.custom.uniemens.GpxDTOUniemensIndiv;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTOUniemens;
import it.normenix.suite.personale.pri.mapper.GpxInpsdatigenMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACInpsdatigen;
import it.saga.pubblici.personale.impl.GpxBLGUniemens;

import java.util.ArrayList;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("inpsdatigen")
public class GpxInpsdatigenRest extends
        CdtCrudRest<GpxBLGUniemens, GpxDTOInpsdatigen, GpxDACInpsdatigen, GpxInpsdatigenMapper, GpxInpsdatigenConnector> {

    /**
     * Static so that a single connector serves every request; it stays null until the first
     * getConnector call.
     */
    private static GpxInpsdatigenConnector connector;

    @Override
    public GpxInpsdatigenConnector getConnector() throws WebException {
        // Built from the same four classes named in the CRUD base class's type arguments, keeping
        // inherited and custom operations on one connector.
        if (connector == null) {
            connector = new GpxInpsdatigenConnector(GpxBLGUniemens.class, GpxDTOInpsdatigen.class,
                    GpxDACInpsdatigen.class,
                    GpxInpsdatigenMapper.class);
        }
        return connector;
    }

    /**
     * POST with a GpxDTOUniemens body; the GpxDTOUniemensIndiv it returns has the same type that
     * exportXML takes as input.
     */
    @POST
    @Path("initFrame")
    @Produces(MediaType.APPLICATION_JSON)
    public GpxDTOUniemensIndiv initFrame(
            GpxDTOUniemens uniemens) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().initFrame(session, uniemens);
    }

    /**
     * The body is deserialised into a list of strings, and the uniemens id comes from the path.
     */
    @POST
    @Path("caricaGriglia/{uniemensPkid}")
    @Produces(MediaType.APPLICATION_JSON)
    public ArrayList<GpxDTOInpsdenazCustom> caricaGriglia(
            ArrayList<String> matricole,
            @PathParam("uniemensPkid") Long uniemensPkid) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().caricaGriglia(session, matricole, uniemensPkid);
    }

    /**
     * Takes a list of period strings in the body and returns another list of strings computed by
     * the connector for the given uniemens id.
     */
    @POST
    @Path("caricaMatricole/{uniemensPkid}")
    @Produces(MediaType.APPLICATION_JSON)
    public ArrayList<String> caricaMatricole(
            ArrayList<String> periodi,
            @PathParam("uniemensPkid") Long uniemensPkid) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().caricaMatricole(session, periodi, uniemensPkid);
    }

    /**
     * GET with the uniemens id in the path; the boolean result arrives wrapped in CdtDTOOptional.
     */
    @GET
    @Path("estraiDenAz/{uniemensPkid}")
    @Produces(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<Boolean> estraiDenAz(
            @PathParam("uniemensPkid") Long uniemensPkid) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().estraiDenAz(session, uniemensPkid);
    }

    /**
     * Unlike estraiDenAz, the uniemens id is read from the request body rather than from the path,
     * so callers must send it as the payload of the POST.
     */
    @POST
    @Path("delEstraiDenAz")
    @Produces(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<Boolean> delEstraiDenAz(
            Long uniemensPkid) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().delEstraiDenAz(session, uniemensPkid);
    }

    /**
     * Accepts the individual frame DTO in the body and returns a Long wrapped in CdtDTOOptional
     * instead of a file or stream.
     */
    @POST
    @Path("exportXML")
    @Produces(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<Long> exportXML(
            GpxDTOUniemensIndiv uniemensIndiv) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().exportXML(session, uniemensIndiv);
    }

}
