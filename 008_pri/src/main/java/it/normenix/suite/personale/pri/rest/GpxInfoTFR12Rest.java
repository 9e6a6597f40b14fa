/*
 * Exposes, under the "infoTFR12" path, reading and saving of TFR12 personalisation settings, a
 * check on a system code, loading of grid rows and building of TFR12 export data. It extends
 * CdtBaseRest rather than the CRUD base, so the inherited getConnector is overridden to return
 * null. All handlers instead use a private accessor that lazily builds a GpxInfoTFR12Connector
 * with its no-argument constructor. Each handler fetches the current user session and passes it
 * with its input to the connector.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.connector.CdtBaseConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.custom.GpxDTORaplavRow;
import it.normenix.suite.personale.pri.connector.GpxInfoTFR12Connector;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOPersonalizzaTFR12Param;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOStampaTFR12ExportData;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOStampaTFR12Param;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOStampaTFR12PrintParam;
import it.saga.library.authentication.AutCFGUserSession;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("infoTFR12")
public class GpxInfoTFR12Rest extends CdtBaseRest {

	/**
	 * This is an instance field, unlike the static connectors of the other resources, so each
	 * instance of this resource creates its own connector.
	 */
	private GpxInfoTFR12Connector connector;
	
	/**
	 * Returns null; no handler in this class calls it, because they all use
	 * getGpxInfoTFR12Connector.
	 */
	@Override
	public CdtBaseConnector getConnector() {
		return null;
	}
	
	/**
	 * Creates the connector on first use and returns the same one afterwards.
	 */
	private GpxInfoTFR12Connector getGpxInfoTFR12Connector() {
		if (connector == null) {
			connector = new GpxInfoTFR12Connector();
		}
		
		return connector;
	}
	
	/**
	 * The idEnte comes only from the path; the Consumes annotation has no body to act on for this
	 * GET.
	 */
	@GET
	@Path("read/{idEnte}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public GpxDTOPersonalizzaTFR12Param read(@PathParam("idEnte") Long idEnte) throws WebException {
	    AutCFGUserSession session = SessionProvider.getUserSession();
		return getGpxInfoTFR12Connector().leggiPersonalizzaTFR12(session, idEnte);
	}
	
    @POST
    @Path("save")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
    public GpxDTOPersonalizzaTFR12Param save(GpxDTOPersonalizzaTFR12Param personalizzaTFR12Param) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getGpxInfoTFR12Connector().savePersonalizzaTFR12(session, personalizzaTFR12Param);
    }
    
    /**
     * The system code is posted as the request body and read as a String, then forwarded unchanged
     * for the connector to check.
     */
    @POST
    @Path("checkSistemi")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<Boolean> checkSistemi(String codSistema) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getGpxInfoTFR12Connector().checkSistemi(session, codSistema);
    }
    
    @POST
    @Path("caricaGriglia")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
    public List<GpxDTORaplavRow> caricaGriglia(GpxDTOStampaTFR12Param params) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getGpxInfoTFR12Connector().caricaGriglia(session, params);
    }
    
    @POST
    @Path("getTFR12")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<GpxDTOStampaTFR12ExportData> getTFR12(GpxDTOStampaTFR12PrintParam frameData) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        // The connector returns the bare export data here, and this handler wraps it itself,
        // unlike checkSistemi, which returns the connector's CdtDTOOptional directly.
        GpxDTOStampaTFR12ExportData dati = getGpxInfoTFR12Connector().getTFR12(session, frameData);
        
        return CdtDTOOptional.of(dati);
    }
	
}
