/*
 * Exposes two anomalieCalcTest JSON endpoints, a count and a paged list, both served by one static
 * TriAnomalieCalcTestConnector created on first use. CdtBaseRest requires getConnector to return a
 * CdtBaseConnector, so the endpoints reach the connector through a separate accessor instead.
 */
package it.normenix.suite.tributi.pri.rest.custom;

import it.normenix.suite.cdt.lib.connector.CdtBaseConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.tributi.pri.connector.custom.TriAnomalieCalcTestConnector;
import it.normenix.suite.tributi.pri.dto.custom.TriDTOAnomalieCalcTest;
import it.normenix.suite.tributi.pri.dto.custom.TriDTOAnomalieCalcTestQueryParams;
import it.normenix.suite.tributi.pri.dto.custom.TriDTOAnomalieCalcTestQueryParamsPaged;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("anomalieCalcTest")
public class TriAnomalieCalcTestRest extends CdtBaseRest{
	
	private static TriAnomalieCalcTestConnector connector;
	
	/**
	 * Returns null, so any inherited code that calls getConnector gets no connector; nothing in
	 * this class calls it.
	 */
	@Override
	public CdtBaseConnector getConnector() throws WebException {
		//DEFINITA PER RISPETTARE IL CONTRATTO
		return null;
	}
	
	/**
	 * Creates the shared connector on first use and caches it in the static field; both endpoints
	 * go through this accessor.
	 */
	public TriAnomalieCalcTestConnector getTriAnomalieCalcTestConnector() throws WebException {
		if (connector == null) {
			connector = new TriAnomalieCalcTestConnector();
		}
		return connector;
	}
	
	@POST
	@Path("getCountAnomalia")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Integer> getCountAnomalia(
			TriDTOAnomalieCalcTestQueryParams params
	) throws WebException {
		return getTriAnomalieCalcTestConnector().getCountAnomalia(params);
	}
	
	/**
	 * Takes TriDTOAnomalieCalcTestQueryParamsPaged, while getCountAnomalia takes the plain
	 * TriDTOAnomalieCalcTestQueryParams.
	 */
	@POST
	@Path("getCalcsAnomalia")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<TriDTOAnomalieCalcTest> getCalcsAnomalia(
			TriDTOAnomalieCalcTestQueryParamsPaged params
	) throws WebException {
		return getTriAnomalieCalcTestConnector().getCalcsAnomalia(params);
	}
}
