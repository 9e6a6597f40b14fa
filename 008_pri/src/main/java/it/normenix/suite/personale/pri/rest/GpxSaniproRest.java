/*
 * Exposes the sanipro HTTP resource, whose three POST endpoints take a JSON body, add the caller's
 * session from SessionProvider and delegate to a GpxSaniproConnector. The connector is static and
 * is built lazily on the first getConnector call from the GpxBLGFondiPens, GpxDTOElab, GpxDACElab
 * and GpxElaborazioniMapper class literals. After that, every instance of the resource shares it.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOElab;
import it.normenix.suite.core.personale.lib.mapper.GpxElaborazioniMapper;
import it.normenix.suite.personale.pri.connector.GpxSaniproConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOSaniproExportData;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOSaniproCustom;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOSaniproExportValidationMsgWithData;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOSaniproFrameData;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACElab;
import it.saga.pubblici.personale.impl.GpxBLGFondiPens;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("sanipro")

public class GpxSaniproRest extends CdtBaseRest {
    /**
     * Shared by all instances; it is null until getConnector first creates it.
     */
    private static GpxSaniproConnector connector;

    @Override
    public GpxSaniproConnector getConnector() throws WebException {
        if (connector == null) {
            connector = new GpxSaniproConnector(
                    GpxBLGFondiPens.class, GpxDTOElab.class, GpxDACElab.class, GpxElaborazioniMapper.class);
        }
        return connector;
    }


    /**
     * Returns the connector's GpxDTOSaniproExportValidationMsgWithData for the given frame data
     * without changing it.
     */
    @POST
    @Path("validaStampaOEstrazione")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public GpxDTOSaniproExportValidationMsgWithData validaStampaOEstrazione(
            GpxDTOSaniproFrameData frameData) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().validaStampaOEstrazione(session,frameData);
    }

    /**
     * Takes the same GpxDTOSaniproFrameData as validaStampaOEstrazione and wraps the connector's
     * export result with CdtDTOOptional.of before returning it.
     */
    @POST
    @Path("esportaFile")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<GpxDTOSaniproExportData> esportaFile(GpxDTOSaniproFrameData frameData) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return CdtDTOOptional.of(getConnector().esportaFile(session, frameData));
    }


    /**
     * Returns the RepDTODocument that the connector produces for the GpxDTOSaniproCustom body.
     */
    @POST
    @Path("stampaSanipro")
    @Produces(MediaType.APPLICATION_JSON)
    public RepDTODocument stampaSanipro(GpxDTOSaniproCustom gpxDTOSaniproCustom) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().stampaSanipro(session, gpxDTOSaniproCustom);
    }

}
