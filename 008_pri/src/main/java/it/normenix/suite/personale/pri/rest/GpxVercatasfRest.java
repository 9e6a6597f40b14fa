/*
 * Binds the vercatasf path to a CdtCrudRest over GpxDTOVercatasf with no endpoints of its own,
 * supplying only the connector the base works through.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxVercatasfConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOVercatasf;
import it.normenix.suite.personale.pri.mapper.GpxVercatasfMapper;
import it.saga.pubblici.personale.dac.GpxDACVercatasf;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import javax.ws.rs.Path;

@Path("vercatasf")
public class GpxVercatasfRest extends CdtCrudRest<GpxBLGTabBase, GpxDTOVercatasf, GpxDACVercatasf, GpxVercatasfMapper, GpxVercatasfConnector> {
	/**
	 * Shared by every instance; null until getConnector fills it.
	 */
	private static GpxVercatasfConnector connector;
	
	@Override
	public GpxVercatasfConnector getConnector() throws WebException {
		// Created once from the table-base business class and the Vercatasf DTO, data-access and
		// mapper classes.
		if (connector == null) {
			connector = new GpxVercatasfConnector (
					GpxBLGTabBase.class, 
					GpxDTOVercatasf.class,
					GpxDACVercatasf.class, 
					GpxVercatasfMapper.class);
		}
		return connector;
	}
	
}
