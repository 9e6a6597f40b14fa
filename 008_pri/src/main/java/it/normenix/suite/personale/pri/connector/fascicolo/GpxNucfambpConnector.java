/*
 * Fixes the family-unit connector to its bp types: the GpxBLGANF bean, GpxDTONucfambp DTOs,
 * GpxDACNucfambp entities and the GpxNucfambpMapper. It adds no behavior.
 */
package it.normenix.suite.personale.pri.connector.fascicolo;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.dto.fascicolo.GpxDTONucfambp;
import it.normenix.suite.personale.pri.mapper.fascicolo.GpxNucfambpMapper;
import it.saga.pubblici.personale.dac.GpxDACNucfambp;
import it.saga.pubblici.personale.impl.GpxBLGANF;

public class GpxNucfambpConnector extends GpxNucfamAbstractConnector<GpxBLGANF, GpxDTONucfambp, GpxDACNucfambp, GpxNucfambpMapper>{

	/**
	 * The class tokens pass unchanged to GpxNucfamAbstractConnector.
	 */
	public GpxNucfambpConnector(Class<GpxBLGANF> ejbClass, Class<GpxDTONucfambp> dtoClass,
			Class<GpxDACNucfambp> dacClass, Class<GpxNucfambpMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

}
