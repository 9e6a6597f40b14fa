/*
 * Binds the generic CRUD connector to the voxcedbp types (table-base BLG, custom DTO, DAC and
 * mapper) and adds no behaviour of its own.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOVoxcedbpCustom;
import it.normenix.suite.personale.pri.mapper.GpxVoxcedbpMapper;
import it.saga.pubblici.personale.dac.GpxDACVoxcedbp;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

public class GpxVoxcedbpConnector extends 
    CdtCrudConnector<GpxBLGTabBase, GpxDTOVoxcedbpCustom, GpxDACVoxcedbp, GpxVoxcedbpMapper> {

	/**
	 * Only passes the four classes to CdtCrudConnector, which does all the work.
	 */
	public GpxVoxcedbpConnector(Class<GpxBLGTabBase> ejbClass, Class<GpxDTOVoxcedbpCustom> dtoClass, Class<GpxDACVoxcedbp> dacClass, Class<GpxVoxcedbpMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
}
