/*
 * Serves the modf24importfile resource: two GETs return a GpxDTOEnteSelezionato, and five POSTs
 * take a GpxDTOModf24ImportFile body. Each POST unpacks the ente pkid, anno, mese and, for all but
 * checkElab, tipoModello, then passes them with the session to the import connector. Unlike the
 * CRUD resources, this connector has a no-argument constructor and is reached through a static
 * accessor rather than getConnector.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.connector.CdtBaseConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxModf24ImportFileConnector;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOEnteSelezionato;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOModf24ImportFile;
import it.saga.library.authentication.AutCFGUserSession;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;

/**
 * Connettore Rest per GpxDTOModf24ImportFile
 *
 */

@Path("modf24importfile")
public class GpxModf24ImportFileRest extends CdtBaseRest {
    
    /**
     * Null until getImportConnector first runs, then shared by every caller of that accessor.
     */
    private static GpxModf24ImportFileConnector connector;
        
    @Override
    public CdtBaseConnector getConnector() throws WebException {
       return null;
    }
    
    /**
     * Static, so it needs no instance; every endpoint below calls this accessor rather than
     * getConnector.
     */
    public static GpxModf24ImportFileConnector getImportConnector() {
        if (connector == null) {
            connector = new GpxModf24ImportFileConnector();
        }
        return connector;
    }
    
    @GET    
    @Path("getEnteSelezionato")
    public GpxDTOEnteSelezionato getEnteSelezionato() throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getImportConnector().getEnteSelezionato(session);
    }
    
    @GET    
    @Path("getListAnni/{idEnte}")
    public GpxDTOEnteSelezionato getListAnni(@PathParam("idEnte") Long idEnte) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getImportConnector().getListAnni(session, idEnte);
    }
    
    @POST
    @Path("checkElab")
    public CdtDTOOptional<Boolean> checkElab(GpxDTOModf24ImportFile dto) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        // dto.getEnteaz() is dereferenced directly, so a body without an enteaz object throws
        // NullPointerException before the connector is called; the same holds for the POSTs below.
        return getImportConnector().checkElab(session, dto.getEnteaz().getPkid(), dto.getAnno(), dto.getMese());    }
    
    @POST
    @Path("checkDacModf24")
    public CdtDTOOptional<Boolean> checkDacModf24(GpxDTOModf24ImportFile dto) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        // Adds tipoModello to the arguments that checkElab passes.
        return getImportConnector().checkDacModf24(session, dto.getEnteaz().getPkid(), dto.getAnno(), dto.getMese(), dto.getTipoModello());    }
    
    @POST
    @Path("checkConsolidatoModf24")
    public CdtDTOOptional<Boolean> checkConsolidatoModf24(GpxDTOModf24ImportFile dto) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getImportConnector().checkConsolidatoModf24(session, dto.getEnteaz().getPkid(), dto.getAnno(), dto.getMese(), dto.getTipoModello());    }
    
    @POST
    @Path("sostituisciModf24")
    public CdtDTOOptional<Boolean> sostituisciModf24(GpxDTOModf24ImportFile dto) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getImportConnector().sostituisciModf24(session, dto.getEnteaz().getPkid(), dto.getAnno(), dto.getMese(), dto.getTipoModello());    }
    
     @POST
    @Path("consolida")
    public CdtDTOOptional<Boolean> consolida(GpxDTOModf24ImportFile dto) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        // Only consolida forwards the document from getDoc and the getFlgModCaricamento flag,
        // together with the key values the checks use.
        return getImportConnector().consolida(session, dto.getDoc(), dto.getEnteaz().getPkid(), dto.getAnno(), dto.getMese(), dto.getTipoModello(), dto.getFlgModCaricamento());
    }
}
