/*
 * Publishes the endpoints inherited from GpxEvassAbstractRest under the evass prefix and fixes the
 * generics to the plain bean, DTO, DAC and mapper types, so saveEvass, for example, answers at
 * evass/saveEvass.
 */
package it.normenix.suite.personale.pri.rest.fascicolo;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.custom.GpxDTOEventopersCustom;
import it.normenix.suite.core.personale.lib.mapper.GpxEventopersMapperCustom;
import it.normenix.suite.personale.pri.connector.fascicolo.GpxEvassConnector;
import it.saga.pubblici.personale.dac.GpxDACEventopers;
import it.saga.pubblici.personale.impl.GpxBLGEvass;

import javax.ws.rs.Path;

@Path("evass")
public class GpxEvassRest extends GpxEvassAbstractRest<GpxBLGEvass, GpxDTOEventopersCustom, GpxDACEventopers, GpxEventopersMapperCustom, GpxEvassConnector> {

	/**
	 * Esegue getConnector
	 * 
	 * @return
	 * @throws WebException
	 */
	@Override
	public GpxEvassConnector getConnector() throws WebException {
		// Builds the connector on the first call and reuses it afterwards through the inherited
		// field. The constructor receives the same four classes as the generic arguments.
		if (null == connector) {
			connector = new GpxEvassConnector(GpxBLGEvass.class, GpxDTOEventopersCustom.class, GpxDACEventopers.class, GpxEventopersMapperCustom.class);
		}
		return connector;
	}

}
