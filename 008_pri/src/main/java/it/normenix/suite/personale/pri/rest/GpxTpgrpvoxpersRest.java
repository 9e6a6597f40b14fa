/*
 * Serves the "tpgrpvoxpers" resource with one route that lists all GpxDTOTpgrpvoxpers records and
 * one that fetches a single record by its code. Both go through a single static connector that is
 * created on first use.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxTpgrpvoxpersConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOTpgrpvoxpers;
import it.normenix.suite.personale.pri.mapper.GpxTpgrpvoxpersMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACTpgrpvoxpers;
import it.saga.pubblici.personale.impl.GpxBLGVoxCollPers;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;

@Path("tpgrpvoxpers")
public class GpxTpgrpvoxpersRest extends CdtCrudRest<GpxBLGVoxCollPers, GpxDTOTpgrpvoxpers, GpxDACTpgrpvoxpers, GpxTpgrpvoxpersMapper, GpxTpgrpvoxpersConnector>{

	/**
	 * Shared by all instances of the class, and null until getConnector first runs.
	 */
	private static GpxTpgrpvoxpersConnector connector;
	
	@Override
	public GpxTpgrpvoxpersConnector getConnector() throws WebException {
		if(connector == null){
			connector = new GpxTpgrpvoxpersConnector(GpxBLGVoxCollPers.class, GpxDTOTpgrpvoxpers.class, GpxDACTpgrpvoxpers.class, GpxTpgrpvoxpersMapper.class);
		}
		return connector;
	}
	
	@GET 
	@Path("getAll")
	public List<GpxDTOTpgrpvoxpers> getAll() throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getAll(session);
	}
	
	/**
	 * The {cod} segment is passed on as a String with no conversion, so any text in that segment
	 * reaches the connector. The route returns one DTO rather than a list.
	 */
	@GET
	@Path("getByCodTpgrpvoxpers/{cod}")
	public GpxDTOTpgrpvoxpers getByCodTpgrpvoxpers(@PathParam("cod") String cod) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getByCodTpgrpvoxpers(session, cod);
	}
}
