/*
 * Publishes the endpoints inherited from GpxEvassAbstractRest under the evassbp prefix with the bp
 * DTO, DAC and mapper types, so deleteEvass, for example, answers at evassbp/deleteEvass.
 */
package it.normenix.suite.personale.pri.rest.fascicolo;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.custom.GpxDTOEventopersCustombp;
import it.normenix.suite.core.personale.lib.mapper.GpxEventopersbpMapperCustom;
import it.normenix.suite.personale.pri.connector.fascicolo.GpxEvassbpConnector;
import it.saga.pubblici.personale.dac.GpxDACEventopersbp;
import it.saga.pubblici.personale.impl.GpxBLGEvass;

import javax.ws.rs.Path;

@Path("evassbp")
public class GpxEvassbpRest extends GpxEvassAbstractRest<GpxBLGEvass, GpxDTOEventopersCustombp, GpxDACEventopersbp, GpxEventopersbpMapperCustom, GpxEvassbpConnector> {

	/**
	 * Esegue getConnector
	 * 
	 * @return
	 * @throws WebException
	 */
	@Override
	public GpxEvassbpConnector getConnector() throws WebException {
		// Creates the connector only while the inherited field is still null. Later calls on the
		// same instance reuse it, built from the four classes that match the generic arguments.
		if (null == connector) {
			connector = new GpxEvassbpConnector(GpxBLGEvass.class, GpxDTOEventopersCustombp.class, GpxDACEventopersbp.class, GpxEventopersbpMapperCustom.class);
		}
		return connector;
	}

}
