/*
 * Binds the cumulative-item endpoints under the path "voccum" for the standard person type. It
 * supplies GpxVoccumConnector as the connector that every inherited endpoint delegates to. It adds
 * no media-type annotations of its own.
 */
package it.normenix.suite.personale.pri.rest.fascicolo;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOPersona;
import it.normenix.suite.personale.pri.connector.fascicolo.GpxVoccumConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOVoccum;
import it.normenix.suite.personale.pri.dto.GpxDTOVoxpers;
import it.normenix.suite.personale.pri.mapper.GpxVoccumMapper;
import it.saga.pubblici.personale.dac.GpxDACVoccum;
import it.saga.pubblici.personale.impl.GpxBLGVoccum;

import javax.ws.rs.Path;

/**
 * Rest Voccum
 *
 */
@Path("voccum")
public class GpxVoccumRest extends GpxVoccumAbstractRest<
											GpxVoccumConnector, 
											GpxDTOPersona,
											GpxDTOVoxpers> 
{

	/**
	 * Builds the connector once, passing the fixed bean, DTO, DAC and mapper classes plus the
	 * GpxDTOPersona and GpxDTOVoxpers classes. It caches the connector in the inherited field and
	 * returns that instance on every later call.
	 */
	@Override
	public GpxVoccumConnector getConnector() throws WebException {
		if(connector == null) {
			connector = new GpxVoccumConnector(GpxBLGVoccum.class, 
											   GpxDTOVoccum.class, 
											   GpxDACVoccum.class, 
											   GpxVoccumMapper.class,
											   GpxDTOPersona.class,
											   GpxDTOVoxpers.class
											   );
		}
		return connector;
	}
}
