/*
 * Maps the "caassenze" path to the CRUD endpoints inherited from CdtCrudRest, typed on
 * GpxDTOCaassenze and using the GpxBLGRegole730 business class. The only code here builds the
 * GpxCaassenzeConnector on first use and keeps it in a static field for all later calls.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxCaassenzeConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOCaassenze;
import it.normenix.suite.personale.pri.mapper.GpxCaassenzeMapper;
import it.saga.pubblici.personale.dac.GpxDACCaassenze;
import it.saga.pubblici.personale.impl.GpxBLGRegole730;

import javax.ws.rs.Path;

@Path("caassenze")
public class GpxCaassenzeRest
	extends CdtCrudRest<GpxBLGRegole730, GpxDTOCaassenze, GpxDACCaassenze, GpxCaassenzeMapper, GpxCaassenzeConnector> {

	/**
	 * Null until the first getConnector call, then shared by every instance.
	 */
	private static GpxCaassenzeConnector connector = null;

	@Override
	public GpxCaassenzeConnector getConnector() throws WebException {
		if (connector == null) {
			connector = new GpxCaassenzeConnector(GpxBLGRegole730.class, GpxDTOCaassenze.class, GpxDACCaassenze.class, GpxCaassenzeMapper.class);
		}
		return connector;
	}

}
