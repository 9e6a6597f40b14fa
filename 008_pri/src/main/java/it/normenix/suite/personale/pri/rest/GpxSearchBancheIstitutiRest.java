/*
 * Exposes the searchBancheIstituti HTTP resource with two GET lookups, one by idBanca and one by
 * idEnte, each delegating with the user's session to a GpxSearchBancheIstitutiConnector. Here the
 * connector field belongs to each instance rather than being static, and
 * getGpxSearchBancheIstitutiConnector creates it lazily. The inherited getConnector returns null
 * and is not used.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.connector.CdtBaseConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxSearchBancheIstitutiConnector;
import it.saga.library.authentication.AutCFGUserSession;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;

@Path("searchBancheIstituti")
public class GpxSearchBancheIstitutiRest extends CdtBaseRest {

    /**
     * Instance field, so each resource object builds and keeps its own connector.
     */
    private GpxSearchBancheIstitutiConnector connector;

    @Override
    public CdtBaseConnector getConnector() throws WebException {
        return null;
    }

   private GpxSearchBancheIstitutiConnector getGpxSearchBancheIstitutiConnector(){
        if(connector == null){
            connector = new GpxSearchBancheIstitutiConnector();
        }
        return connector;
   }

   @GET
   @Path("getBancaById/{idBanca}")
   public CdtDTOPkLite getBancaById(@PathParam ("idBanca") Integer idBanca) throws WebException {
       AutCFGUserSession session = SessionProvider.getUserSession();
       return getGpxSearchBancheIstitutiConnector().getBancaById(session, (long)idBanca);

   }

   @GET
   @Path("leggiInfoSEPAForSettings/{idEnte}")
   public CdtDTOPkLite [] leggiInfoSEPAForSettings(@PathParam ("idEnte") Integer idEnte) throws WebException {
       AutCFGUserSession session = SessionProvider.getUserSession();
       return getGpxSearchBancheIstitutiConnector().leggiInfoSEPAForSettings(session, (long)idEnte);
   }

}
