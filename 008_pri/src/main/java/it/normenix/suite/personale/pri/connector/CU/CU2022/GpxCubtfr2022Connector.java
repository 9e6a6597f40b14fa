/*
 * A CdtCrudConnector typed for GpxDACCubtfr2022 records that adds nothing of its own, so every
 * operation and each DAC-to-DTO conversion through GpxCubtfr2022Mapper come from the base class.
 */
package it.normenix.suite.personale.pri.connector.CU.CU2022;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCubtfr2022;
import it.normenix.suite.personale.pri.mapper.CU.CU2022.GpxCubtfr2022Mapper;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubtfr2022;
import it.saga.pubblici.personale.impl.GpxBLGCU2022;

public class GpxCubtfr2022Connector extends CdtCrudConnector<GpxBLGCU2022, GpxDTOCubtfr2022, GpxDACCubtfr2022, GpxCubtfr2022Mapper> {

	/**
	 * The four class tokens go unchanged to the base constructor, which is the source of the
	 * declared WebException.
	 */
	public GpxCubtfr2022Connector(Class<GpxBLGCU2022> ejbClass, Class<GpxDTOCubtfr2022> dtoClass, Class<GpxDACCubtfr2022> dacClass,
			Class<GpxCubtfr2022Mapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

}
