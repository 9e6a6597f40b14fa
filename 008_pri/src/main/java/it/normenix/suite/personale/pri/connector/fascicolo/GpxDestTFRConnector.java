/*
 * Concrete TFR destination connector that binds GpxBLGDestTFR, GpxDTOPersonatfr, GpxDACPersonatfr
 * and GpxPersonatfrMapper. The constructor only forwards the four classes, and all reading,
 * listing, saving and deletion are inherited.
 */
package it.normenix.suite.personale.pri.connector.fascicolo;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.dto.fascicolo.GpxDTOPersonatfr;
import it.normenix.suite.personale.pri.mapper.GpxPersonatfrMapper;
import it.saga.pubblici.personale.dac.GpxDACPersonatfr;
import it.saga.pubblici.personale.impl.GpxBLGDestTFR;

public class GpxDestTFRConnector 
	extends GpxDestTFRAbstractConnector<GpxBLGDestTFR, GpxDTOPersonatfr, GpxDACPersonatfr, GpxPersonatfrMapper>
{

	/**
	 * Costruttore di default
	 * 
	 * @param ejbClass
	 * @param dtoClass
	 * @param dacClass
	 * @param mapper
	 * @throws WebException
	 */
	public GpxDestTFRConnector(
		final Class<GpxBLGDestTFR> ejbClass,
		final Class<GpxDTOPersonatfr> dtoClass,
		final Class<GpxDACPersonatfr> dacClass,
		final Class<GpxPersonatfrMapper> mapper)
	throws WebException
	{
		// The DAC class passed here is the one removeDestTfr instantiates and leggiPersonatfr
		// tests against GpxDACPersonatfrbp.
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
}
