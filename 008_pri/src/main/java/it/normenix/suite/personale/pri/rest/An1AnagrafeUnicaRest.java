/*
 * Exposes JSON endpoints under the anagrafica path for reading unified registry records, the
 * civil-status list and language entries, and for saving a person. Each method except
 * getLanguagesComun first takes the current user session from SessionProvider. It then hands that
 * session and the request data to one connector stored in a static field. The connector is built
 * on first use and then reused by every instance of the resource.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.misc.CdtAbstractRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOPersona;
import it.normenix.suite.personale.pri.connector.An1AnagrafeUnicaConnector;
import it.normenix.suite.personale.pri.dto.custom.An1DTOAnagrafeUnica;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCtlComboboxDataSourceElement;
import it.saga.library.authentication.AutCFGUserSession;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("anagrafica")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
public class An1AnagrafeUnicaRest extends CdtAbstractRest {

    // <editor-fold defaultstate="collapsed" desc="Service delegates">
    private static An1AnagrafeUnicaConnector an1Connector;

    /**
     * Creates the connector on the first call and returns the same static instance afterwards.
     */
    public An1AnagrafeUnicaConnector getConnector() throws WebException {
        if (an1Connector == null) {
            an1Connector = new An1AnagrafeUnicaConnector();
        }
        return an1Connector;
    }    
    // </editor-fold >

    @GET
    @Path("{id}")
    public An1DTOAnagrafeUnica getAn1(@PathParam("id") Long id) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();   
		return getConnector().getAn1(session, id);
    }
    
    /**
     * Fetches a single record by person id, passing false as the connector's extra flag.
     */
    @GET
    @Path("getAn1ByPersId/{id}")
    public An1DTOAnagrafeUnica getAn1ByPersId(@PathParam("id") Long id) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();         
		return getConnector().getAn1ByPersId(session, id, false);
    }
    
    /**
     * Same connector method as getAllAn1ByPersId, differing only in the flag: this endpoint passes
     * true, the other passes false.
     */
    @GET
    @Path("getAllAn1ByPersbpsId/{id}")
    public List<An1DTOAnagrafeUnica> getAllAn1ByPersbpsId(@PathParam("id") Long id) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();        
		return getConnector().getAllAn1ByPersId(session, id, true);
    }   

    @GET
    @Path("getAllAn1ByPersId/{id}")
    public List<An1DTOAnagrafeUnica> getAllAn1ByPersId(@PathParam("id") Long id) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();         
		return getConnector().getAllAn1ByPersId(session, id, false);
    } 
    
    @GET
    @Path("getStatiCivili")
    public List<CdtDTOPkLite> getStatiCivili() throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();        
		return getConnector().getStatiCivili(session);
    }
    
    /**
     * The only endpoint here that takes no user session; the connector call receives no arguments.
     */
    @GET
    @Path("getLanguagesComun")
    public List<GpxDTOCtlComboboxDataSourceElement> getLanguagesComun() throws WebException {             
		return getConnector().getLanguagesComun();
    }

    /**
     * Takes the person DTO from the JSON request body and returns what the connector hands back
     * after saving.
     */
    @POST
    @Path("saveDtoPersona")
    public GpxDTOPersona saveDtoPersona(GpxDTOPersona gpxDTOPersona) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();        
		return getConnector().saveDtoPersona(session, gpxDTOPersona);
    }    
    
}
