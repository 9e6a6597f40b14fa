/*
 * Fixes the generic TFR destination connector to one set of types: the GpxBLGDestTFR bean,
 * GpxDTOPersonatfrbp DTOs, GpxDACPersonatfrbp entities and the GpxPersonatfrbpMapper. It adds no
 * behavior of its own.
 */
package it.normenix.suite.personale.pri.connector.fascicolo;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.dto.fascicolo.GpxDTOPersonatfrbp;
import it.normenix.suite.personale.pri.mapper.GpxPersonatfrbpMapper;
import it.saga.pubblici.personale.dac.GpxDACPersonatfrbp;
import it.saga.pubblici.personale.impl.GpxBLGDestTFR;

public class GpxDestTFRbpConnector extends GpxDestTFRAbstractConnector<GpxBLGDestTFR, GpxDTOPersonatfrbp, GpxDACPersonatfrbp, GpxPersonatfrbpMapper>{

	/**
	 * The four class tokens pass unchanged to the superclass. The generic bounds turn a mismatched
	 * token into a compile error.
	 */
	public GpxDestTFRbpConnector(Class<GpxBLGDestTFR> ejbClass, Class<GpxDTOPersonatfrbp> dtoClass,
			Class<GpxDACPersonatfrbp> dacClass, Class<GpxPersonatfrbpMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

}
