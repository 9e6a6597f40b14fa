/*
 * CRUD connector for Funzcalc records, served by the personnel business bean; it adds nothing to
 * CdtCrudConnector.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.dto.GpxDTOFunzcalc;
import it.normenix.suite.personale.pri.mapper.GpxFunzcalcMapper;
import it.saga.pubblici.personale.dac.GpxDACFunzcalc;
import it.saga.pubblici.personale.impl.GpxBLGPersonale;

public class GpxFunzcalcConnector extends
		CdtCrudConnector<GpxBLGPersonale, GpxDTOFunzcalc, GpxDACFunzcalc, GpxFunzcalcMapper>{

	/**
	 * Passes the four classes to CdtCrudConnector unchanged, so mapping and persistence come from
	 * the base class.
	 */
	public GpxFunzcalcConnector(Class<GpxBLGPersonale> ejbClass, Class<GpxDTOFunzcalc> dtoClass,
			Class<GpxDACFunzcalc> dacClass, Class<GpxFunzcalcMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

}
