/*
 * Binds the generic CdtCrudConnector to the GpxBLGRegole730 business bean, the GpxDTOCariltrim
 * transfer object, the GpxDACCariltrim data class and the GpxCariltrimMapper. It adds no behaviour
 * of its own, so every operation comes from the base class.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.dto.GpxDTOCariltrim;
import it.normenix.suite.personale.pri.mapper.GpxCariltrimMapper;
import it.saga.pubblici.personale.dac.GpxDACCariltrim;
import it.saga.pubblici.personale.impl.GpxBLGRegole730;

public class GpxCariltrimConnector extends CdtCrudConnector<
		GpxBLGRegole730,
		GpxDTOCariltrim,
		GpxDACCariltrim,
		GpxCariltrimMapper> {

	/*
	 * *******************************************************************************************************************
	 * CONSTRUCTOR
	 * *******************************************************************************************************************
	 */

	public GpxCariltrimConnector(
		Class<GpxBLGRegole730> ejbClass,
		Class<GpxDTOCariltrim> dtoClass,
		Class<GpxDACCariltrim> dacClass,
		Class<GpxCariltrimMapper> mapper
	) throws WebException {
		// The four Class tokens go straight to the base constructor, which is declared to throw
		// WebException; nothing is checked here.
		super(ejbClass, dtoClass, dacClass, mapper);
	}

}
