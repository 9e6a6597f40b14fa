/*
 * Registers the "cubtfr2020" resource for GpxDTOCubtfr2020, the row type GpxCub2020Rest lists
 * through getCub2020TFR; it declares no endpoints of its own, so anything it serves comes from
 * CdtCrudRest, and it only supplies the connector.
 */
package it.normenix.suite.personale.pri.rest.CU.CU2020;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.CU.CU2020.GpxCubtfr2020Connector;
import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCubtfr2020;
import it.normenix.suite.personale.pri.mapper.CU.CU2020.GpxCubtfr2020Mapper;
import it.saga.pubblici.personale.dac.cu.cu2020.GpxDACCubtfr2020;
import it.saga.pubblici.personale.impl.GpxBLGCU;

import javax.ws.rs.Path;

@Path("cubtfr2020")
public class GpxCubtfr2020Rest extends CdtCrudRest<GpxBLGCU, GpxDTOCubtfr2020, GpxDACCubtfr2020, GpxCubtfr2020Mapper, GpxCubtfr2020Connector>
{

	/**
	 * Static and separate from GpxCub2020Rest's connector; it is built by getConnector when first
	 * needed and then shared by all instances.
	 */
	private static GpxCubtfr2020Connector connector;
	
	@Override
	public GpxCubtfr2020Connector getConnector() throws WebException {
		if(connector == null) {
			connector = new GpxCubtfr2020Connector(GpxBLGCU.class, GpxDTOCubtfr2020.class, GpxDACCubtfr2020.class, GpxCubtfr2020Mapper.class);
		}
		return connector;
	}
}
