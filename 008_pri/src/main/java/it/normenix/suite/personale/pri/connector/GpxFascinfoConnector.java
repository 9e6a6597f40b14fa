/*
 * CRUD connector for GpxDACFascinfo records. It binds the GpxBLGFascicolo bean, the DTO, the DAC
 * and the mapper types to the behaviour inherited from CdtCrudConnector, adds no methods, and only
 * forwards its constructor arguments.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.dto.GpxDTOFascinfo;
import it.normenix.suite.personale.pri.mapper.GpxFascinfoMapper;
import it.saga.pubblici.personale.dac.GpxDACFascinfo;
import it.saga.pubblici.personale.impl.GpxBLGFascicolo;

public class GpxFascinfoConnector extends
		CdtCrudConnector<GpxBLGFascicolo, GpxDTOFascinfo, GpxDACFascinfo, GpxFascinfoMapper> {

	public GpxFascinfoConnector(Class<GpxBLGFascicolo> ejbClass, Class<GpxDTOFascinfo> dtoClass,
			Class<GpxDACFascinfo> dacClass, Class<GpxFascinfoMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

}
