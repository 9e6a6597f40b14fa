/*
 * Serves the "assicinail" endpoints. Each one reads the user session and delegates to a single
 * connector, which is built on first use and kept in a static field for all requests. The calls
 * form a lookup path: the contributor list for an ente, the dates available for a contributor, and
 * the records at one date. It ends with saving an edited array for a contributor and start date.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxAssicinailConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOAssicinail;
import it.normenix.suite.personale.pri.dto.GpxDTOContrib;
import it.normenix.suite.personale.pri.mapper.GpxAssicinailMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACAssicinail;
import it.saga.pubblici.personale.impl.GpxBLGPersonale;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("assicinail")
public class GpxAssicinailRest extends CdtCrudRest<GpxBLGPersonale, GpxDTOAssicinail, GpxDACAssicinail, GpxAssicinailMapper, GpxAssicinailConnector>{
	
	/**
	 * Null until first use; after that, every instance shares the same connector.
	 */
	private static GpxAssicinailConnector connector;
	
	@Override
	public GpxAssicinailConnector getConnector() throws WebException {
		if(connector == null)
			connector = new GpxAssicinailConnector(GpxBLGPersonale.class, GpxDTOAssicinail.class, GpxDACAssicinail.class, GpxAssicinailMapper.class);
		return connector;
	}
	
	/**
	 * Takes no input besides the session and returns a single lightweight key object from the
	 * connector.
	 */
	@GET
	@Path("getIstitutoInail")
	public CdtDTOPkLite getIstitutoInail() throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
    	return getConnector().getIstitutoInail(session);
	}
	
	/**
	 * pkidEnteaz from the path selects the ente whose contributor array is returned.
	 */
	@GET
	@Path("getContribList/{pkidEnteaz}")
	public GpxDTOContrib[] getContribList(@PathParam("pkidEnteaz") Long pkidEnteaz) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
    	return getConnector().getContribList(session, pkidEnteaz);
	}	
	
	/**
	 * Both ids are forwarded to the connector, which supplies the dates as an array of Long
	 * values.
	 */
	@GET
	@Path("getAssicInailDates/{idContrib}/{pkidEnteaz}")
	public Long[] getAssicInailDates(@PathParam("idContrib") Long idContrib, @PathParam("pkidEnteaz") Long pkidEnteaz) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
    	return getConnector().getAssicInailDates(session, idContrib, pkidEnteaz);
	}
	
	/**
	 * The date segment is read as a Long and passed on unchanged, together with the isInsert flag,
	 * e.g. getAssicInailByDate/4/2/100/false passes 4, 2, 100 and false.
	 */
	@GET
	@Path("getAssicInailByDate/{idContrib}/{pkidEnteaz}/{dateMillis}/{isInsert}")
	public GpxDTOAssicinail[] getAssicInailByDate(@PathParam("idContrib") Long idContrib, @PathParam("pkidEnteaz") Long pkidEnteaz, 
			@PathParam("dateMillis") Long dateMillis, @PathParam("isInsert") boolean isInsert) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
    	return getConnector().getAssicInail(session, idContrib, pkidEnteaz, dateMillis, isInsert);
	}
	
	/**
	 * The path segment named dateMillis is bound to startDateMillis. The JSON body is the array of
	 * records to save for contributor idContrib, and the connector's boolean outcome is returned.
	 */
	@POST
	@Path("saveAssicInailList/{idContrib}/{dateMillis}")
	@Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
	public boolean saveAssicInailList(@PathParam("idContrib") Long idContrib, @PathParam("dateMillis") Long startDateMillis, GpxDTOAssicinail[] array) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
    	return getConnector().saveAssicInailList(session, idContrib, startDateMillis, array);
	}
}
