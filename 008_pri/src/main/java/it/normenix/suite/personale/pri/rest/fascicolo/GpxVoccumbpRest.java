/*
 * Binds the cumulative-item endpoints under the path "voccumbp" for the bp person and item types.
 * It keeps the same bean, DTO, DAC and mapper as the "voccum" resource, so only the connector and
 * the last two type arguments differ.
 */
package it.normenix.suite.personale.pri.rest.fascicolo;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOPersonabp;
import it.normenix.suite.personale.pri.connector.fascicolo.GpxVoccumbpConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOVoccum;
import it.normenix.suite.personale.pri.dto.GpxDTOVoxpersbp;
import it.normenix.suite.personale.pri.mapper.GpxVoccumMapper;
import it.saga.pubblici.personale.dac.GpxDACVoccum;
import it.saga.pubblici.personale.impl.GpxBLGVoccum;

import javax.ws.rs.Path;

/**
 * Rest Voccumbp
 *
 */
@Path("voccumbp")
public class GpxVoccumbpRest extends GpxVoccumAbstractRest<
														GpxVoccumbpConnector, 
														GpxDTOPersonabp,
														GpxDTOVoxpersbp> 
{

	/**
	 * Creates GpxVoccumbpConnector on first use, passing the shared bean, DTO, DAC and mapper
	 * classes followed by the bp person and item classes. It stores the connector in the inherited
	 * field for reuse.
	 */
	@Override
	public GpxVoccumbpConnector getConnector() throws WebException {
		if(connector == null) {
			connector = new GpxVoccumbpConnector(GpxBLGVoccum.class, 
											   GpxDTOVoccum.class, 
											   GpxDACVoccum.class, 
											   GpxVoccumMapper.class,
											   GpxDTOPersonabp.class,
											   GpxDTOVoxpersbp.class
											   );
		}
		return connector;
	}
}
