/*
 * Handles confidentiality types (tipi riservatezza) under the tipiriservatezza path, plus reading
 * and setting an hour and minute pair for a scheduler. Every endpoint pulls the user session from
 * SessionProvider and delegates to one static connector, created on first use; several also print
 * a trace line to standard output before delegating.
 */
package it.normenix.suite.protocollo.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.protocollo.pri.connector.ProTipiRiservatezzaConnector;
import it.normenix.suite.protocollo.pri.dto.ProDTOTipiRiservatezza;
import it.normenix.suite.protocollo.pri.mapper.ProTipiRiservatezzaMapper;
import it.saga.pubblici.protocollo.ProBLG;
import it.saga.pubblici.protocollo.ProDACTipiRiservatezza;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;

@Path("tipiriservatezza")
public class ProTipiRiservatezzaRest extends CdtCrudRest<ProBLG, ProDTOTipiRiservatezza, ProDACTipiRiservatezza, ProTipiRiservatezzaMapper, ProTipiRiservatezzaConnector> {

    private static ProTipiRiservatezzaConnector connector;
    
    @Override
    public ProTipiRiservatezzaConnector getConnector() throws WebException {
        if (connector == null) {
            connector = new ProTipiRiservatezzaConnector(ProBLG.class, ProDTOTipiRiservatezza.class, ProDACTipiRiservatezza.class, ProTipiRiservatezzaMapper.class);
        }
        return connector;
    }
    
    @GET
    @Path("getOreMinutiScheduler")
    public int[] getOreMinutiScheduler() throws WebException {
    	System.out.println("====================>rest getOreMinutiScheduler");
        return getConnector().getOreMinutiScheduler(SessionProvider.getUserSession());
    }
    
    /**
     * Changes state although mapped to GET; ore and minuti are converted from the path to int by
     * JAX-RS and passed through as they are, and the connector's int array is returned.
     */
    @GET
    @Path("setOreMinutiScheduler/{ore}/{minuti}")
    public int[] setOreMinutiScheduler(@PathParam("ore") int ore, @PathParam("minuti") int minuti) throws WebException {
    	System.out.println("====================>rest setOreMinutiScheduler("+ore+","+minuti+ ")");
        return getConnector().setOreMinutiScheduler(SessionProvider.getUserSession(), ore, minuti);
    }
    
    /**
     * Mapped to POST so the DTO can travel in the request body, where it is handed to the
     * connector alongside the session and the connector's array is returned.
     */
    @POST
    @Path("getTipiRiservatezza")
    public ProDTOTipiRiservatezza[] getTipiRiservatezza(ProDTOTipiRiservatezza dto) throws WebException {
    	System.out.println("====================>rest ProDTOTipiRiservatezza");
        return getConnector().getTipiRiservatezza(SessionProvider.getUserSession(), dto);
    }
    
    @POST
    @Path("saveTipoRiservatezza")
    public ProDTOTipiRiservatezza saveTipoRiservatezza(ProDTOTipiRiservatezza dto) throws WebException {
        return getConnector().saveTipoRiservatezza(SessionProvider.getUserSession(), dto);
    }
    
    /**
     * pkid is a Long path value; the boolean answer comes straight from the connector.
     */
    @GET
    @Path("isTipoRiservatezzaAlreadyUsed/{pkid}")
    public boolean isTipoRiservatezzaAlreadyUsed(@PathParam("pkid") Long pkid) throws WebException {
        return getConnector().isTipoRiservatezzaAlreadyUsed(SessionProvider.getUserSession(), pkid);
    }
}
