/*
 * Serves the classification scheme (titolario) under the titolario path: filtered reads, its
 * history, closing it into history, and level details of the AOO. Each endpoint takes the user
 * session from SessionProvider and passes it with request values to one static connector that is
 * built on the first getConnector call and then shared.
 */
package it.normenix.suite.protocollo.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.protocollo.pri.connector.ProTitolarioConnector;
import it.normenix.suite.protocollo.pri.dto.ProDTOTitolario;
import it.normenix.suite.protocollo.pri.dto.ProDTOTitolarioStoria;
import it.normenix.suite.protocollo.pri.dto.custom.ProDTOLivello;
import it.normenix.suite.protocollo.pri.mapper.ProTitolarioMapper;
import it.saga.pubblici.protocollo.ProBLG;
import it.saga.pubblici.protocollo.ProDACTitolario;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("titolario")
public class ProTitolarioRest extends CdtCrudRest<ProBLG, ProDTOTitolario, ProDACTitolario, ProTitolarioMapper, ProTitolarioConnector> {

    private static ProTitolarioConnector connector;

    @Override
    public ProTitolarioConnector getConnector() throws WebException {
        if (connector == null) {
            connector = new ProTitolarioConnector(ProBLG.class, ProDTOTitolario.class, ProDACTitolario.class, ProTitolarioMapper.class);
        }
        return connector;
    }
    
    /**
     * The filter DTO comes from the body and four options from the path; dataRif is a Long and
     * isSelectionMode an int, so a request to readTitolario/0/true/false/1 binds dataRif 0, acl
     * true, showCessati false and isSelectionMode 1. The raw List is returned as the connector
     * builds it.
     */
    @POST
    @Path("readTitolario/{dataRif}/{acl}/{showCessati}/{isSelectionMode}")
    public List readTitolario(ProDTOTitolario filtro, @PathParam("dataRif") Long dataRif, 
    		@PathParam("acl") Boolean acl, @PathParam("showCessati") Boolean showCessati, 
    		@PathParam("isSelectionMode") int isSelectionMode) throws WebException {
        return getConnector().readTitolario(SessionProvider.getUserSession(), filtro, dataRif, acl, showCessati, isSelectionMode);
    }
    
    @GET
    @Path("getAooId")
    public Long getAooId() throws WebException {
        return getConnector().getAooId(SessionProvider.getUserSession());
    }
    
    @GET
    @Path("countFascicoliApertiPerClassif/{pkidTitolario}")
    public int countFascicoliApertiPerClassif(@PathParam("pkidTitolario") Long pkidTitolario) throws WebException {
        return getConnector().countFascicoliApertiPerClassif(SessionProvider.getUserSession(), pkidTitolario);
    }
    
    @GET
    @Path("readTitolariStorici")
    public List<ProDTOTitolarioStoria> readTitolariStorici() throws WebException {
        return getConnector().readTitolariStorici(SessionProvider.getUserSession());
    }
    
    /**
     * POST with no body: only the session is passed, and the connector's boolean is returned.
     */
    @POST
    @Path("storicizzaTitolario")
    public boolean storicizzaTitolario() throws WebException {
    	return getConnector().storicizzaTitolario(SessionProvider.getUserSession());

    }
    
    /**
     * The endpoint name omits the Aoo suffix of the connector method it calls.
     */
    @GET
    @Path("getLivelloClassifica")
    @Produces(MediaType.APPLICATION_JSON)
    public Long getLivelloClassifica() throws WebException {
        return getConnector().getLivelloClassificaAoo(SessionProvider.getUserSession());
    }
    
    /**
     * The level arrives as the whole request body rather than as a path value.
     */
    @POST
    @Path("getDescrizioneCodiceLivello")
    @Produces(MediaType.APPLICATION_JSON)
    public ProDTOLivello getDescrizioneCodiceLivello(Long livello) throws WebException {
        return getConnector().getDescrizioneCodiceLivello(SessionProvider.getUserSession(), livello);
    }
}
