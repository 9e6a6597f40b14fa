/*
 * Binds "capresenze" to the CRUD endpoints inherited from CdtCrudRest for GpxDTOCapresenze
 * records, using the GpxBLGRegole730 business class. Only the connector factory is defined here:
 * it builds a GpxCapresenzeConnector on the first call and reuses it from a static field.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxCapresenzeConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOCapresenze;
import it.normenix.suite.personale.pri.mapper.GpxCapresenzeMapper;
import it.saga.pubblici.personale.dac.GpxDACCapresenze;
import it.saga.pubblici.personale.impl.GpxBLGRegole730;

import javax.ws.rs.Path;

@Path("capresenze")
public class GpxCapresenzeRest extends
		CdtCrudRest<GpxBLGRegole730, GpxDTOCapresenze, GpxDACCapresenze, GpxCapresenzeMapper, GpxCapresenzeConnector> {

	/**
	 * Null until getConnector first runs.
	 */
	private static GpxCapresenzeConnector connector = null;

	@Override
	public GpxCapresenzeConnector getConnector() throws WebException {
		if (connector == null) {
			connector = new GpxCapresenzeConnector(GpxBLGRegole730.class, GpxDTOCapresenze.class,
					GpxDACCapresenze.class, GpxCapresenzeMapper.class);
		}
		return connector;
	}

}
