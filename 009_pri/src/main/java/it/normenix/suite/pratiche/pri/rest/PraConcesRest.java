/*
 * Serves the "conces" resource. It offers two GET lookups by pratica id, a POST that returns
 * combo-box tabellati and a POST check named isCDU. The two lookups read the caller's session from
 * SessionProvider on each request and pass it to the connector; they never keep it in a field. The
 * combo endpoint goes through a separate tabellati connector obtained from PraPriUtils, not
 * through this class's connector. The concessione connector is created once and kept in a static
 * field shared by every instance.
 */
package it.normenix.suite.pratiche.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.pratiche.lib.connector.PraTabellatiConnector;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOCtlComboboxDataSourceElement;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOTabellatiFilter;
import it.normenix.suite.pratiche.pri.connector.PraConcesConnector;
import it.normenix.suite.pratiche.pri.dto.custom.ApeDTOConces;
import it.normenix.suite.pratiche.pri.mapper.PraConcesMapper;
import it.normenix.suite.pratiche.pri.misc.PraPriUtils;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACConces;
import it.saga.pubblici.praticheEdilizie.server.ApeBLG;

import java.util.Map;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("conces")
public class PraConcesRest extends CdtCrudRest<ApeBLG, ApeDTOConces, ApeDACConces, PraConcesMapper, PraConcesConnector>{
    
    /**
     * Null until the first getConnector call, which constructs it and keeps it for all later
     * requests on any instance.
     */
    private static PraConcesConnector connector;

    @Override
    public PraConcesConnector getConnector() throws WebException {
        if(connector == null) {
            connector = new PraConcesConnector(ApeBLG.class, ApeDTOConces.class
                    , ApeDACConces.class, PraConcesMapper.class);
        }
        return connector;
    }
    
    @GET
    @Path("byPratica/{pkid}")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public ApeDTOConces getConcessByPratica(@PathParam("pkid") Long pkid) throws WebException {
        // The pkid comes from the URL, so GET conces/byPratica/15 passes 15 together with the
        // session of the user making this request.
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().getConcessByPratica(session, pkid);
    }
    
    @GET
    @Path("getConcessWithDocsByPratica/{pkid}")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public ApeDTOConces getConcessWithDocsByPratica(@PathParam("pkid") Long pkid) throws WebException{
        
        // Same path-parameter and session handling as getConcessByPratica; only the connector
        // method called differs.
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().getConcessWithDocsByPratica(session, pkid);
    }
    
    @POST
    @Path("getCbeTabellati")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public Map<String, PraDTOCtlComboboxDataSourceElement[]> getCbeTabellati(PraDTOTabellatiFilter filter) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        // The tabellati lookup bypasses getConnector, so it does not depend on the concessione
        // connector being built first.
        PraTabellatiConnector tabellatiConn = PraPriUtils.getTabellatiConnector();
        // The filter is passed whole and its tipo is also passed as a separate argument, so both
        // must be set in the posted JSON.
        return tabellatiConn.aggiungiComboTabellati(session, filter, filter.getTipo());
    }
    
    @POST
    @Path("isCDU")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public boolean isCDU(ApeDTOConces conces) throws WebException{
        // The posted concessione is handed to the connector as is, and the primitive boolean comes
        // back as a bare JSON true or false.
        return getConnector().isCDU(conces);
    }
}
