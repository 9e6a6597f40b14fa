/*
 * Exposes export and print operations. These are: validation of export parameters, two preparation
 * steps that take a free-form map, the file export itself, and a print request that returns a
 * repository document. Each endpoint reads the user session and passes it, with the body, to one
 * static connector created on demand by getGpxLaborfondsConnector. The inherited getConnector
 * returns null and is not used by these methods.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.connector.CdtBaseConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxLaborfondsConnector;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOLaborfondsCustom;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOLaborfondsExportData;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOLaborfondsExportValidationMsgWithData;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOLaborfondsFrameData;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.saga.library.authentication.AutCFGUserSession;

import java.util.Date;
import java.util.HashMap;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("laborfonds")
public class GpxLaborfondsRest extends CdtBaseRest {

    private static GpxLaborfondsConnector connector;

    @Override
    public CdtBaseConnector getConnector() throws WebException {
        return null;
    }

    /**
     * Creates the connector with its no-argument constructor on first use; later calls return the
     * same instance.
     */
    public static GpxLaborfondsConnector getGpxLaborfondsConnector() {
        if (connector == null) {
            connector = new GpxLaborfondsConnector();
        }
        return connector;
    }

    @POST
    @Path("validaEsportazione")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public GpxDTOLaborfondsExportValidationMsgWithData validaEsportazione(GpxDTOLaborfondsFrameData parametriEsportazione) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        // Validation messages and the associated data come back together in one response object.
        return getGpxLaborfondsConnector().validaEsportazione(session,parametriEsportazione);
    }
    @POST
    @Path("predisponiStampaLaborfonds")
    public Date[] predisponiStampaLaborfonds(HashMap parametri) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getGpxLaborfondsConnector().predisponiStampaLaborfonds(session, parametri);
    }
    @POST
    @Path("predisponiEsportazioneLaborfonds")
    public GpxDTOLaborfondsFrameData predisponiEsportazioneLaborfonds(HashMap parametri) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getGpxLaborfondsConnector().predisponiEsportazioneLaborfonds(session, parametri);
    }

    @POST
    @Path("esportaFile")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<GpxDTOLaborfondsExportData> esportaFile(GpxDTOLaborfondsFrameData params) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        // The connector's export data is wrapped with CdtDTOOptional.of rather than returned bare,
        // unlike the other methods in this class.
        return CdtDTOOptional.of(getGpxLaborfondsConnector().esportaFile(session, params));
    }

    @POST
    @Path("stampaLaborfonds")
    @Produces(MediaType.APPLICATION_JSON)
    public RepDTODocument stampaLaborfonds(GpxDTOLaborfondsCustom gpxDTOLaborfondsCustom) throws WebException {
        // Returns the connector's RepDTODocument directly, declared as JSON.
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getGpxLaborfondsConnector().stampaLaborfonds(session, gpxDTOLaborfondsCustom);
    }
}
