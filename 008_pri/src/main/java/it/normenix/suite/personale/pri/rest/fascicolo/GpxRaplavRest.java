/*
 * Binds the shared employment-relationship endpoints under the path "raplav", exchanging JSON
 * through the class-level media-type annotations. It fixes the bean, DTO, DAC, mapper, connector,
 * person and save-DTO types, and supplies the connector that every inherited endpoint delegates
 * to.
 */
package it.normenix.suite.personale.pri.rest.fascicolo;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOPersona;
import it.normenix.suite.core.personale.lib.dto.GpxDTORaplav;
import it.normenix.suite.core.personale.lib.mapper.GpxRaplavMapper;
import it.normenix.suite.personale.pri.connector.fascicolo.GpxRaplavConnector;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOSaveRaplav;
import it.saga.pubblici.personale.dac.GpxDACRaplav;
import it.saga.pubblici.personale.impl.GpxBLGRapLav;

import javax.ws.rs.Consumes;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

/**
 * Rest RapLav
 *
 */
@Path("raplav")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
public class GpxRaplavRest extends GpxRaplavAbstractRest<	GpxBLGRapLav,
		GpxDTORaplav,
		GpxDACRaplav,		
		GpxRaplavMapper,
		GpxRaplavConnector,
		GpxDTOPersona,
		GpxDTOSaveRaplav> 

{


	/**
	 * Builds the GpxRaplavConnector on first use from the class tokens of the bean, DTO, DAC and
	 * mapper, stores it in the inherited field and returns the same instance on later calls on
	 * this resource object.
	 */
	@Override
	public GpxRaplavConnector getConnector() throws WebException {
		if(connector == null) {
			connector = new GpxRaplavConnector(GpxBLGRapLav.class, GpxDTORaplav.class, GpxDACRaplav.class, GpxRaplavMapper.class);
		}
		return connector;
	}
}
