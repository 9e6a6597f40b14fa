/*
 * CRUD connector that binds GpxBLGRapLav, GpxDTORaplav2, GpxDACRaplav and GpxRaplav2Mapper. Its
 * only custom behaviour is the detail hook below.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.dto.GpxDTORaplav2;
import it.normenix.suite.personale.pri.mapper.GpxRaplav2Mapper;
import it.saga.pubblici.personale.dac.GpxDACRaplav;
import it.saga.pubblici.personale.impl.GpxBLGRapLav;

public class GpxRaplav2Connector
					extends CdtCrudConnector<GpxBLGRapLav, GpxDTORaplav2, GpxDACRaplav, GpxRaplav2Mapper> {

	public GpxRaplav2Connector(
				Class<GpxBLGRapLav> ejbClass,
				Class<GpxDTORaplav2> dtoClass,
				Class<GpxDACRaplav> dacClass,
				Class<GpxRaplav2Mapper> mapper
	) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	/**
	 * Overrides the base-class hook so that selPersona("persona") is called on each GpxDACRaplav
	 * passed to it, selecting the "persona" detail.
	 */
	@Override
	protected void fillRequestedDetails(GpxDACRaplav gpxDACRaplav) {
		gpxDACRaplav.selPersona("persona");
	}
}
