/*
 * Binds the shared employment-relationship endpoints under the path "raplavbp", exchanging JSON
 * through the class-level media-type annotations. It swaps in the bp variants of the DTO, DAC,
 * mapper, connector, person and save DTO, but keeps the same GpxBLGRapLav bean used by the
 * "raplav" resource, so the two resources differ only in those types.
 */
package it.normenix.suite.personale.pri.rest.fascicolo;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOPersonabp;
import it.normenix.suite.core.personale.lib.dto.GpxDTORaplavbp;
import it.normenix.suite.core.personale.lib.mapper.GpxRaplavbpMapper;
import it.normenix.suite.personale.pri.connector.fascicolo.GpxRaplavbpConnector;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOSaveRaplavbp;
import it.saga.pubblici.personale.dac.GpxDACRaplavbp;
import it.saga.pubblici.personale.impl.GpxBLGRapLav;

import javax.ws.rs.Consumes;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

/**
 * Rest RapLavbp
 *
 */
@Path("raplavbp")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
public class GpxRaplavbpRest extends GpxRaplavAbstractRest<	GpxBLGRapLav,
															GpxDTORaplavbp,
															GpxDACRaplavbp,		
															GpxRaplavbpMapper,
															GpxRaplavbpConnector,
															GpxDTOPersonabp,
															GpxDTOSaveRaplavbp> 

{


	/**
	 * Creates the GpxRaplavbpConnector once, passing the shared GpxBLGRapLav bean class with the
	 * bp DTO, DAC and mapper classes, and caches it in the inherited field so later calls on this
	 * object reuse it.
	 */
	@Override
	public GpxRaplavbpConnector getConnector() throws WebException {
		if(connector == null) {
			connector = new GpxRaplavbpConnector(GpxBLGRapLav.class, GpxDTORaplavbp.class, GpxDACRaplavbp.class, GpxRaplavbpMapper.class);
		}
		return connector;
	}
}
