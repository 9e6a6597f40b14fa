/*
 * Binds the generic CRUD connector to the voxrca table-base BLG, DTO, DAC and mapper, with no
 * added methods.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.dto.GpxDTOVoxrca;
import it.normenix.suite.personale.pri.mapper.GpxVoxrcaMapper;
import it.saga.pubblici.personale.dac.GpxDACVoxrca;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

public class GpxVoxrcaConnector extends 
    CdtCrudConnector<GpxBLGTabBase, GpxDTOVoxrca, GpxDACVoxrca, GpxVoxrcaMapper> {

	
	/**
	 * Passes the four classes straight to CdtCrudConnector.
	 */
	public GpxVoxrcaConnector(Class<GpxBLGTabBase> ejbClass, Class<GpxDTOVoxrca> dtoClass, Class<GpxDACVoxrca> dacClass, Class<GpxVoxrcaMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
}
