/*
 * Builds a GpxCariltrimConnector from the GpxBLGRegole730, GpxDTOCariltrim, GpxDACCariltrim and
 * GpxCariltrimMapper classes. It does this on the first getConnector call and then returns the
 * same object from a static field, so every request and every instance of the resource uses one
 * connector.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxCariltrimConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOCariltrim;
import it.normenix.suite.personale.pri.mapper.GpxCariltrimMapper;
import it.saga.pubblici.personale.dac.GpxDACCariltrim;
import it.saga.pubblici.personale.impl.GpxBLGRegole730;

import javax.ws.rs.Path;

/**
 * CRUD resource under "cariltrim". All of its endpoints come from CdtCrudRest.
 */
@Path("cariltrim")
public class GpxCariltrimRest
	extends CdtCrudRest<GpxBLGRegole730, GpxDTOCariltrim, GpxDACCariltrim, GpxCariltrimMapper, GpxCariltrimConnector> {

	/**
	 * Null until getConnector first runs.
	 */
	private static GpxCariltrimConnector connector = null;

	@Override
	public GpxCariltrimConnector getConnector() throws WebException {
		if (connector == null) {
			connector = new GpxCariltrimConnector(GpxBLGRegole730.class, GpxDTOCariltrim.class, GpxDACCariltrim.class, GpxCariltrimMapper.class);
		}
		return connector;
	}

}
