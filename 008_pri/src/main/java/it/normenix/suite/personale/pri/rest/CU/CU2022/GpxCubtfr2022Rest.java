/*
 * Exposes the 2022 CU TFR table under the "cubtfr2022" path using only the operations inherited
 * from CdtCrudRest, typed with the TFR DTO, DAC and mapper. Its one override supplies a lazily
 * built GpxCubtfr2022Connector that uses the same GpxBLGCU2022 business class as GpxCub2022Rest.
 */
package it.normenix.suite.personale.pri.rest.CU.CU2022;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.CU.CU2022.GpxCubtfr2022Connector;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCubtfr2022;
import it.normenix.suite.personale.pri.mapper.CU.CU2022.GpxCubtfr2022Mapper;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubtfr2022;
import it.saga.pubblici.personale.impl.GpxBLGCU2022;

import javax.ws.rs.Path;

@Path("cubtfr2022")
public class GpxCubtfr2022Rest extends CdtCrudRest<GpxBLGCU2022, GpxDTOCubtfr2022, GpxDACCubtfr2022, GpxCubtfr2022Mapper, GpxCubtfr2022Connector> {

	/**
	 * Static and separate from GpxCub2022Rest's connector; it is set on the first getConnector
	 * call and reused afterwards.
	 */
	private static GpxCubtfr2022Connector connector = null;

	@Override
	public GpxCubtfr2022Connector getConnector() throws WebException {
		if (connector == null) {
			connector = new GpxCubtfr2022Connector(GpxBLGCU2022.class, GpxDTOCubtfr2022.class, GpxDACCubtfr2022.class,
					GpxCubtfr2022Mapper.class);
		}
		return connector;
	}

}
