/*
 * Publishes the uniemensimportfile operations over JAX-RS, all as POST: caricaFileSuRepo stores a
 * RepDTODocument and returns a Long, valida checks a GpxDTOUniemensImportFile and returns a list
 * of flags, and three import endpoints return an Integer. The import endpoints unpack the request
 * DTO into separate arguments, document id, enteaz key, year, month and import section, before
 * calling the connector. Every endpoint takes the session from SessionProvider and uses one
 * connector created lazily by the static getImportConnector.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.connector.CdtBaseConnector;
import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxUniemensImportFileConnector;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOUniemensImportFile;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.saga.library.authentication.AutCFGUserSession;

import java.util.List;

import javax.ws.rs.POST;
import javax.ws.rs.Path;

@Path("uniemensimportfile")
public class GpxUniemensImportFileRest extends CdtBaseRest{
	
	/**
	 * Shared across instances; null until getImportConnector first runs.
	 */
	private static GpxUniemensImportFileConnector connector;
    
    @Override
    public CdtBaseConnector getConnector() throws WebException {
        // Returns null; every endpoint here goes through getImportConnector instead.
        return null;
    }

    /**
     * First call builds the connector with its no-argument constructor; later calls return the
     * stored one.
     */
    public static GpxUniemensImportFileConnector getImportConnector() {
        if (connector == null)
            connector = new GpxUniemensImportFileConnector();
        return connector;
    }
    
    @POST @Path("valida")
    public List<Boolean> valida (
    		GpxDTOUniemensImportFile dto) 
            throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
        // The whole DTO goes to the connector unchanged, unlike the import endpoints, which unpack
        // it.
        return getImportConnector().valida(session, dto);
    }
    
	@POST @Path("importFile")
    public Integer importFile (
    		GpxDTOUniemensImportFile dto) 
            throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
        // The request must carry an enteaz object: its pkid is read directly, so a body without
        // enteaz throws NullPointerException here before the connector runs.
        return getImportConnector().importFile(session, dto.getIdDoc(), dto.getEnteaz().getPkid(), dto.getAnno(),
        		dto.getMese(), dto.getSezImport());
    }
	
	@POST @Path("importFileImpDenuPrec")
    public Integer importFileImpDenuPrec (
    		GpxDTOUniemensImportFile dto) 
            throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
        // Same arguments as importFile, passed to the connector's importFileImpDenuPrec operation.
        return getImportConnector().importFileImpDenuPrec(session, dto.getIdDoc(), dto.getEnteaz().getPkid(), dto.getAnno(),
        		dto.getMese(), dto.getSezImport());
    }
	
	@POST @Path("importFileFinale")
    public Integer importFileFinale (
    		GpxDTOUniemensImportFile dto) 
            throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
        // Takes only the enteaz key, year and month; the document id and import section in the DTO
        // are ignored here.
        return getImportConnector().importFileFinale(session, dto.getEnteaz().getPkid(), dto.getAnno(),
        		dto.getMese());
    }
	
	@POST @Path("caricaFileSuRepo")
    public Long caricaFileSuRepo (
    		RepDTODocument doc) 
            throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		// The document is forwarded unchanged and the connector's Long result goes straight back
		// to the client.
		return getImportConnector().caricaFileSuRepo(session, doc);
    }
}
