/*
 * Binds the vervoce path to a CdtCrudRest over GpxDTOVervoce with no endpoints of its own,
 * supplying only the connector the base uses.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxVervoceConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOVervoce;
import it.normenix.suite.personale.pri.mapper.GpxVervoceMapper;
import it.saga.pubblici.personale.dac.GpxDACVervoce;
import it.saga.pubblici.personale.impl.GpxBLGPersonale;

import javax.ws.rs.Path;

@Path("vervoce")
public class GpxVervoceRest extends CdtCrudRest<GpxBLGPersonale, GpxDTOVervoce, GpxDACVervoce, GpxVervoceMapper, GpxVervoceConnector> {
	/**
	 * Static, so one connector serves all instances; null until first use.
	 */
	private static GpxVervoceConnector connector;
	
	@Override
	public GpxVervoceConnector getConnector() throws WebException {
		// Built on the first call with GpxBLGPersonale as business class, then returned unchanged.
		if (connector == null) {
			connector = new GpxVervoceConnector (
					GpxBLGPersonale.class, 
					GpxDTOVervoce.class,
					GpxDACVervoce.class, 
					GpxVervoceMapper.class);
		}
		return connector;
	}
	
}
