/*
 * Binds GpxBLGPersonale, GpxDTODato, GpxDACDato and GpxDatoMapper as the type arguments of the
 * generic CdtCrudConnector base, adding no behaviour of its own.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.dto.GpxDTODato;
import it.normenix.suite.personale.pri.mapper.GpxDatoMapper;
import it.saga.pubblici.personale.dac.GpxDACDato;
import it.saga.pubblici.personale.impl.GpxBLGPersonale;

public class GpxDatoConnector extends CdtCrudConnector<GpxBLGPersonale, GpxDTODato, GpxDACDato, GpxDatoMapper> {	

	
	/**
	 * Hands the four class tokens to the base constructor unchanged, and a WebException from it
	 * propagates to the caller.
	 */
	public GpxDatoConnector(Class<GpxBLGPersonale> ejbClass, Class<GpxDTODato> dtoClass,
			Class<GpxDACDato> dacClass, Class<GpxDatoMapper> mapper)
			throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
}
