/*
 * Fixes the family-unit connector to the GpxBLGANF bean, GpxDTONucfam DTOs, GpxDACNucfam entities
 * and the GpxNucfamMapper. It adds no behavior of its own.
 */
package it.normenix.suite.personale.pri.connector.fascicolo;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.dto.fascicolo.GpxDTONucfam;
import it.normenix.suite.personale.pri.mapper.fascicolo.GpxNucfamMapper;
import it.saga.pubblici.personale.dac.GpxDACNucfam;
import it.saga.pubblici.personale.impl.GpxBLGANF;

public class GpxNucfamConnector extends GpxNucfamAbstractConnector<GpxBLGANF, GpxDTONucfam, GpxDACNucfam, GpxNucfamMapper>{

	/**
	 * The class tokens pass unchanged to GpxNucfamAbstractConnector.
	 */
	public GpxNucfamConnector(Class<GpxBLGANF> ejbClass, Class<GpxDTONucfam> dtoClass, Class<GpxDACNucfam> dacClass,
			Class<GpxNucfamMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

}
