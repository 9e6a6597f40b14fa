/*
 * Publishes the uniemenscontribcd operations over JAX-RS: a POST that runs calcola on a submitted
 * GpxDTOUniemensContribCd and two GETs that return a GpxDTOEnteSelezionato, one for the current
 * session and one carrying the years of a given ente. Each endpoint reads the session from
 * SessionProvider and calls a connector obtained through the static getImportConnector, which
 * builds it with a no-argument constructor on first use.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.connector.CdtBaseConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxUniemensContribCdConnector;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOEnteSelezionato;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOUniemensContribCd;
import it.saga.library.authentication.AutCFGUserSession;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;

@Path("uniemenscontribcd")
public class GpxUniemensContribCdRest extends CdtBaseRest{
	
	/**
	 * Static and shared by every instance; it is filled only through getImportConnector.
	 */
	private static GpxUniemensContribCdConnector connector;
    
    @Override
    public CdtBaseConnector getConnector() throws WebException {
        // Returns null; the endpoints below never use it and reach the connector through
        // getImportConnector instead.
        return null;
    }

    /**
     * Lazily creates the connector on the first call and then hands back the stored one; being
     * static, it can be called without an instance.
     */
    public static GpxUniemensContribCdConnector getImportConnector() {
        if (connector == null)
            connector = new GpxUniemensContribCdConnector();
        return connector;
    }
    
    @POST @Path("calcola")
    public CdtDTOOptional<Boolean> calcola (
    		GpxDTOUniemensContribCd dto) 
            throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
        return getImportConnector().calcola(session, dto);
    }

    @GET @Path("getEnteSelezionato")
    public GpxDTOEnteSelezionato getEnteSelezionato() 
            throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
        return getImportConnector().getEnteSelezionato(session);
    }
    
    @GET @Path("getListAnni/{idEnte}")
    public GpxDTOEnteSelezionato getListAnni(@PathParam("idEnte") Long idEnte) 
            throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
        // idEnte comes from the path, so getListAnni/5 asks the connector for the years of ente 5.
        return getImportConnector().getListAnni(session, idEnte);
    }
    
}
