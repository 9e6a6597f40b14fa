/*
 * Binds the shared logic of GpxAddettiAbstractConnector to GpxDACAddetti with its DTO and mapper,
 * so isBilprev is false and the personasec-based queries and plain casts apply.
 */
package it.normenix.suite.personale.pri.connector.fascicolo;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.dto.GpxDTOAddetti;
import it.normenix.suite.personale.pri.mapper.GpxAddettiMapper;
import it.saga.pubblici.personale.dac.GpxDACAddetti;
import it.saga.pubblici.personale.impl.GpxBLGAddetto;

public class GpxAddettiConnector extends GpxAddettiAbstractConnector
<GpxBLGAddetto, GpxDTOAddetti, GpxDACAddetti, GpxAddettiMapper> {

	public GpxAddettiConnector(Class<GpxBLGAddetto> ejbClass,
			Class<GpxDTOAddetti> dtoClass, Class<GpxDACAddetti> dacClass,
			Class<GpxAddettiMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

}
