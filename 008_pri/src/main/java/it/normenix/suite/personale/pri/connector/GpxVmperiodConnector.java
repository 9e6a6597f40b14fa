/*
 * Connector for visit periods that adds nothing to CdtCrudConnector. GpxVisiteMedConnector builds
 * one only to obtain its GpxVmPeriodMapper, which converts periods between DTO and DAC form in
 * both directions.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.dto.GpxDTOVmperiod;
import it.normenix.suite.personale.pri.mapper.GpxVmPeriodMapper;
import it.saga.pubblici.personale.dac.visitMed.GpxDACVmperiod;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

public class GpxVmperiodConnector extends CdtCrudConnector<GpxBLGTabBase, GpxDTOVmperiod, GpxDACVmperiod, GpxVmPeriodMapper> {
	
	public GpxVmperiodConnector(Class<GpxBLGTabBase> ejbClass, Class<GpxDTOVmperiod> dtoClass, Class<GpxDACVmperiod> dacClass,
			Class<GpxVmPeriodMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

}
