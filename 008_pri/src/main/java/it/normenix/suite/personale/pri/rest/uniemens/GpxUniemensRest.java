/*
 * Publishes the uniemens endpoints on top of a generic CRUD resource typed by its business-logic,
 * DTO, data-access, mapper and connector classes. Every endpoint fetches the current user session
 * and forwards it with its path or body values to the connector. The connector is created once
 * from those four classes and cached in a static field. The endpoints run the uniemens process for
 * a period, search a DTO, list selectable years, consolidate, and run the D0 check for one person.
 */
package it.normenix.suite.personale.pri.rest.uniemens;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.uniemens.GpxUniemensConnector;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTOUniemens;
import it.normenix.suite.personale.pri.mapper.uniemens.GpxUniemensMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACUniemens;
import it.saga.pubblici.personale.impl.GpxBLGUniemens;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("uniemens")
public class GpxUniemensRest extends CdtCrudRest<GpxBLGUniemens, GpxDTOUniemens, GpxDACUniemens, GpxUniemensMapper, GpxUniemensConnector> {
    
    private static GpxUniemensConnector connector;
    
    @Override
    public GpxUniemensConnector getConnector() throws WebException {
        // The first call builds the connector from the same four classes that type the CRUD base;
        // later calls reuse it.
        if (connector == null) {
            connector = new GpxUniemensConnector(GpxBLGUniemens.class, GpxDTOUniemens.class, GpxDACUniemens.class, GpxUniemensMapper.class);
        }
        return connector;
    }
    
    
    /**
     * All seven path segments are required. The four flags are bound from segments that JAX-RS
     * converts to primitive booleans, so a request ends in something like /true/false/false/true
     * after the entity, year and month ids.
     */
    @GET
    @Path("doUniemens/{idEnte}/{anno}/{mese}/{flgPosPa}/{flgDenInd}/{flgCollaboratori}/{flgSceltacedolini}")
    @Produces(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<Boolean> doUniemens(
            @PathParam("idEnte") Long idEnte,
            @PathParam("anno") Long anno,
            @PathParam("mese") Long mese,
            @PathParam("flgPosPa") boolean flgPosPa,
            @PathParam("flgDenInd") boolean flgDenInd,
            @PathParam("flgCollaboratori") boolean flgCollaboratori,
            @PathParam("flgSceltacedolini") boolean flgSceltacedolini
            ) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        // The connector's result is wrapped in a CdtDTOOptional<Boolean> rather than returned as a
        // bare boolean.
        return getConnector().doUniemens(session, idEnte, anno, mese, flgPosPa, flgDenInd, flgCollaboratori, flgSceltacedolini);
    }
    
    @POST
    @Path("ricercaDTOUniemens")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public GpxDTOUniemens ricercaDTOUniemens(GpxDTOUniemens uniemens) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        // The client sends a DTO as JSON, and the connector returns the DTO it finds for it.
        return getConnector().ricercaDTOUniemens(session, uniemens);
    }
    
    @GET
    @Path("riempiComboAnno/{pkidEnte}")
    @Produces(MediaType.APPLICATION_JSON)
    public Integer[] riempiComboAnno(@PathParam("pkidEnte") Long pkidEnte) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        // Returns an array of years for the entity whose id is in the pkidEnte segment; the caller
        // fills a year selector from it.
        return getConnector().riempiComboAnno(session, pkidEnte);
    }
    
    @POST
    @Path("consolidaAction")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<Boolean> consolidaAction(GpxDTOUniemens uniemens) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        // Consolidation is driven entirely by the posted DTO, and the outcome comes back as a
        // CdtDTOOptional<Boolean>.
        return getConnector().consolidaAction(session, uniemens);
    }
    
    @POST
    @Path("checkD0/{pkidUniemens}/{pkidPersona}")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<Boolean> ricercaDTOUniemens(
            @PathParam("pkidUniemens") Long pkidUniemens,
            @PathParam("pkidPersona") Long pkidPersona
    ) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().checkD0(session, pkidUniemens, pkidPersona);
    }
    
    
}
