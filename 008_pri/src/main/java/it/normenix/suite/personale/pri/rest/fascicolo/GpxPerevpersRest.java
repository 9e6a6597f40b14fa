/*
 * Publishes the period endpoints from GpxPerevpersAbstractRest under the perevpers prefix. It
 * fixes the plain period, person and event DTO types, and getConnector() supplies the matching
 * connector.
 */
package it.normenix.suite.personale.pri.rest.fascicolo;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOPerevpers;
import it.normenix.suite.core.personale.lib.dto.GpxDTOPersona;
import it.normenix.suite.core.personale.lib.dto.custom.GpxDTOEventopersCustom;
import it.normenix.suite.core.personale.lib.mapper.GpxPerevpersMapper;
import it.normenix.suite.personale.pri.connector.fascicolo.GpxPerevpersConnector;
import it.saga.pubblici.personale.dac.GpxDACPerevpers;
import it.saga.pubblici.personale.impl.GpxBLGEvass;

import javax.ws.rs.Path;

@Path("perevpers")
public class GpxPerevpersRest extends GpxPerevpersAbstractRest<GpxBLGEvass, GpxDTOPerevpers, GpxDACPerevpers, GpxPerevpersMapper, GpxPerevpersConnector, GpxDTOPersona, GpxDTOEventopersCustom> {

	/**
	 * A static field of this class, so one connector serves every instance once it is created. The
	 * parent's private field of the same name is never touched from here.
	 */
	private static GpxPerevpersConnector connector;

    @Override
	public GpxPerevpersConnector getConnector() throws WebException {
		// Creates the connector on the first call from the bean, DTO, DAC and mapper classes that
		// match the generic arguments; later calls return the stored object.
		if (connector == null) {
			connector = new GpxPerevpersConnector(GpxBLGEvass.class, GpxDTOPerevpers.class, GpxDACPerevpers.class, GpxPerevpersMapper.class);
		}
		return connector;
	}
}
