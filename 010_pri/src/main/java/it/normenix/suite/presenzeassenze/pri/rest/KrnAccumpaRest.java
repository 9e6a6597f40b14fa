/*
 * Exposes under the "accumpa" path the REST endpoints for KrnDTOAccumpa records and for the
 * KrnDTOAccumdett, KrnDTOAccumsoglie and KrnDTOAccumgiust rows read by pkid. It builds on the
 * generic CRUD base class, typed with the KrnBLGGestTetti logic, the DAC and the mapper. Every
 * handler passes its argument unchanged to one shared KrnAccumpaConnector and returns that
 * connector's result as JSON. None of these handlers reads the user session.
 */
package it.normenix.suite.presenzeassenze.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.KrnDTOAccumdett;
import it.normenix.suite.core.personale.lib.dto.KrnDTOAccumgiust;
import it.normenix.suite.core.personale.lib.dto.KrnDTOAccumpa;
import it.normenix.suite.core.personale.lib.dto.KrnDTOAccumsoglie;
import it.normenix.suite.presenzeassenze.pri.connector.KrnAccumpaConnector;
import it.normenix.suite.presenzeassenze.pri.mapper.KrnAccumpaMapper;
import it.saga.pubblici.presenzeassenze.dac.KrnDACAccumpa;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGGestTetti;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("accumpa")		
public class KrnAccumpaRest extends CdtCrudRest<KrnBLGGestTetti,KrnDTOAccumpa,KrnDACAccumpa,KrnAccumpaMapper,KrnAccumpaConnector> {

	/**
	 * Static, so all instances of this resource share one connector; it stays null until the first
	 * getConnector call.
	 */
	private static KrnAccumpaConnector connector;
	/**
	 * Overrides the base class hook. On first use it builds the connector from the four class
	 * literals that match the type parameters, then returns the same instance on every later call.
	 */
	@Override
	public KrnAccumpaConnector getConnector() throws WebException {
		if(connector==null) {
			connector=new KrnAccumpaConnector(KrnBLGGestTetti.class,KrnDTOAccumpa.class,KrnDACAccumpa.class, KrnAccumpaMapper.class);
		}
		return connector;
		
	}
	
	/**
	 * The save endpoints take the DTO as the request body and return whatever the connector gives
	 * back, not the object that was sent.
	 */
	@POST
	@Path("saveAccumsoglie")
	@Produces(MediaType.APPLICATION_JSON)
	public KrnDTOAccumsoglie saveAccumsoglie(KrnDTOAccumsoglie dto) throws WebException {
		return getConnector().saveAccumsoglie(dto);
	}
	
	@POST
	@Path("saveAccumgiust")
	@Produces(MediaType.APPLICATION_JSON)
	public KrnDTOAccumgiust saveAccumgiust(KrnDTOAccumgiust dto) throws WebException {
		return getConnector().saveAccumgiust(dto);
	}
	
	/**
	 * pkid is converted from the URL segment, so a segment that is not a number never reaches this
	 * method.
	 */
	@GET
	@Path("getFlgGiorni/{pkid}")
	@Produces(MediaType.APPLICATION_JSON)
	public boolean getFlgGiorni(@PathParam("pkid") Long pkid) throws WebException {
		return getConnector().getFlgGiorni(pkid);
	}
	
	@POST
	@Path("saveAccumdett")
	@Produces(MediaType.APPLICATION_JSON)
	public KrnDTOAccumdett saveAccumdett(KrnDTOAccumdett dto) throws WebException {
		return getConnector().saveAccumdett(dto);
	}
	
	@GET
	@Path("getCriterios")
	@Produces(MediaType.APPLICATION_JSON)
	public List<Long> getCriterios() throws WebException {
		return getConnector().getCriterios();
	}
	
	@GET
	@Path("getAccumdett/{pkid}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<KrnDTOAccumdett> getAccumdett(@PathParam("pkid") Long pkid) throws WebException {
		return getConnector().getAccumdett(pkid);
	}

	
	@GET
	@Path("getAccumsoglie/{pkid}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<KrnDTOAccumsoglie> getAccumsoglie(@PathParam("pkid") Long pkid) throws WebException {
		return getConnector().getAccumsoglie(pkid);
	}
	
	@GET
	@Path("getAccumgiust/{pkid}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<KrnDTOAccumgiust> getAccumgiust(@PathParam("pkid") Long pkid) throws WebException {
		return getConnector().getAccumgiust(pkid);
	}
	
	/**
	 * JAX-RS ignores the leading slash in this path and in /getList, so they match like the other
	 * sub-paths.
	 */
	@POST
	@Path("/duplica")	
	@Produces(MediaType.APPLICATION_JSON)
	public KrnDTOAccumpa duplica(KrnDTOAccumpa dto) throws WebException {
		return this.getConnector().duplica(dto);
	}
	
	/**
	 * Uses POST rather than GET so the filter DTO can travel in the request body.
	 */
	@POST
	@Path("/getList")	
	@Produces(MediaType.APPLICATION_JSON)
	public List<KrnDTOAccumpa> getList(KrnDTOAccumpa params) throws WebException {
		return getConnector().getList(params);
	}

}
