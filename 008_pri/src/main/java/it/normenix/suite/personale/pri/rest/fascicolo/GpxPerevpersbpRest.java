/*
 * Publishes the period endpoints from GpxPerevpersAbstractRest under the perevpersbp prefix. It
 * fixes the bp period, person and event DTO types, and getConnector() supplies the bp connector.
 */
package it.normenix.suite.personale.pri.rest.fascicolo;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOPerevpersbp;
import it.normenix.suite.core.personale.lib.dto.GpxDTOPersonabp;
import it.normenix.suite.core.personale.lib.dto.custom.GpxDTOEventopersCustombp;
import it.normenix.suite.core.personale.lib.mapper.GpxPerevpersbpMapper;
import it.normenix.suite.personale.pri.connector.fascicolo.GpxPerevpersbpConnector;
import it.saga.pubblici.personale.dac.GpxDACPerevpersbp;
import it.saga.pubblici.personale.impl.GpxBLGEvass;

import javax.ws.rs.Path;

@Path("perevpersbp")
public class GpxPerevpersbpRest extends GpxPerevpersAbstractRest<GpxBLGEvass, GpxDTOPerevpersbp, GpxDACPerevpersbp, GpxPerevpersbpMapper, GpxPerevpersbpConnector, GpxDTOPersonabp, GpxDTOEventopersCustombp> {

	/**
	 * This static field is shared across all instances of this class only. GpxPerevpersRest keeps
	 * its own connector, and the parent's private field is separate from both.
	 */
	private static GpxPerevpersbpConnector connector;

    @Override
	public GpxPerevpersbpConnector getConnector() throws WebException {
		// The bp connector is built on the first request from the four bp-specific classes and
		// then reused for every later request that reaches this class.
		if (connector == null) {
			connector = new GpxPerevpersbpConnector(GpxBLGEvass.class, GpxDTOPerevpersbp.class, GpxDACPerevpersbp.class, GpxPerevpersbpMapper.class);
		}
		return connector;
	}
}
