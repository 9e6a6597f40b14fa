/*
 * Binds GpxBLGDetrDed, GpxDTODetrded, GpxDACDetrded and GpxDetrdedMapper as the type arguments of
 * the generic CdtCrudConnector base, adding no behaviour of its own.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.dto.GpxDTODetrded;
import it.normenix.suite.personale.pri.mapper.GpxDetrdedMapper;
import it.saga.pubblici.personale.dac.GpxDACDetrded;
import it.saga.pubblici.personale.impl.GpxBLGDetrDed;

public class GpxDetrdedConnector extends CdtCrudConnector<GpxBLGDetrDed, GpxDTODetrded, GpxDACDetrded, GpxDetrdedMapper> {	

	
	/**
	 * Hands the four class tokens to the base constructor unchanged, and a WebException from it
	 * propagates to the caller.
	 */
	public GpxDetrdedConnector(Class<GpxBLGDetrDed> ejbClass, Class<GpxDTODetrded> dtoClass,
			Class<GpxDACDetrded> dacClass, Class<GpxDetrdedMapper> mapper)
			throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
}
