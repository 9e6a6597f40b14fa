/*
 * Fixes the event connector to the plain variant: GpxDACEventopers entities,
 * GpxDTOEventopersCustom DTOs, their custom mapper and the GpxBLGEvass bean. Because the entity
 * class is not GpxDACEventopersbp, the inherited isBilprev flag is false and every method takes
 * its non-bp branch.
 */
package it.normenix.suite.personale.pri.connector.fascicolo;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.custom.GpxDTOEventopersCustom;
import it.normenix.suite.core.personale.lib.mapper.GpxEventopersMapperCustom;
import it.saga.pubblici.personale.dac.GpxDACEventopers;
import it.saga.pubblici.personale.impl.GpxBLGEvass;

public class GpxEvassConnector extends GpxEvassAbstractConnector<GpxBLGEvass, GpxDTOEventopersCustom, GpxDACEventopers, GpxEventopersMapperCustom>{

	/**
	 * The class tokens pass unchanged to GpxEvassAbstractConnector.
	 */
	public GpxEvassConnector(Class<GpxBLGEvass> ejbClass, Class<GpxDTOEventopersCustom> dtoClass,
			Class<GpxDACEventopers> dacClass, Class<GpxEventopersMapperCustom> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

}
