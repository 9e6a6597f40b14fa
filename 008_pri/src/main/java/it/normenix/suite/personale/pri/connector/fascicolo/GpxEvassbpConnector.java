/*
 * Fixes the event connector to the bp variant: GpxDACEventopersbp entities,
 * GpxDTOEventopersCustombp DTOs, their custom mapper and the GpxBLGEvass bean. The entity class
 * makes the inherited isBilprev flag true, so every method takes its bp branch.
 */
package it.normenix.suite.personale.pri.connector.fascicolo;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.custom.GpxDTOEventopersCustombp;
import it.normenix.suite.core.personale.lib.mapper.GpxEventopersbpMapperCustom;
import it.saga.pubblici.personale.dac.GpxDACEventopersbp;
import it.saga.pubblici.personale.impl.GpxBLGEvass;

public class GpxEvassbpConnector extends GpxEvassAbstractConnector<GpxBLGEvass, GpxDTOEventopersCustombp, GpxDACEventopersbp, GpxEventopersbpMapperCustom>{

	/**
	 * The only class token this parameter type accepts is GpxDACEventopersbp.class, which is what
	 * makes isBilprev true.
	 */
	public GpxEvassbpConnector(Class<GpxBLGEvass> ejbClass, Class<GpxDTOEventopersCustombp> dtoClass,
			Class<GpxDACEventopersbp> dacClass, Class<GpxEventopersbpMapperCustom> mapper)
			throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

}
