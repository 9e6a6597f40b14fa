/*
 * Binds GpxAddettiAbstractConnector to GpxDACAddettibp with its DTO and mapper, so the dacClass
 * check sets isBilprev to true and the bilprev queries, parameters and casts are the ones used.
 */
package it.normenix.suite.personale.pri.connector.fascicolo;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.dto.GpxDTOAddettibp;
import it.normenix.suite.personale.pri.mapper.GpxAddettibpMapper;
import it.saga.pubblici.personale.dac.GpxDACAddettibp;
import it.saga.pubblici.personale.impl.GpxBLGAddetto;

public class GpxAddettibpConnector extends GpxAddettiAbstractConnector
<GpxBLGAddetto, GpxDTOAddettibp, GpxDACAddettibp, GpxAddettibpMapper> {

	public GpxAddettibpConnector(Class<GpxBLGAddetto> ejbClass,
			Class<GpxDTOAddettibp> dtoClass, Class<GpxDACAddettibp> dacClass,
			Class<GpxAddettibpMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

}
