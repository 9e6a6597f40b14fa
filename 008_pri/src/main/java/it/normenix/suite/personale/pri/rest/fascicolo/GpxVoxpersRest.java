/*
 * Binds the shared voxpers endpoints to the voxpers path using the standard person types. It also
 * creates its connector lazily, so the first getConnector() call builds it and later calls on the
 * same instance reuse it.
 */
package it.normenix.suite.personale.pri.rest.fascicolo;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOPersona;
import it.normenix.suite.personale.pri.connector.fascicolo.GpxVoxpersConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOVoxpers;
import it.normenix.suite.personale.pri.mapper.fascicolo.GpxVoxpersMapper;
import it.saga.pubblici.personale.dac.GpxDACVoxpers;
import it.saga.pubblici.personale.impl.GpxBLGVoxCollPers;

import javax.ws.rs.Consumes;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("voxpers")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
public class GpxVoxpersRest extends GpxVoxpersAbstractRest<GpxBLGVoxCollPers, GpxDTOVoxpers, GpxDACVoxpers, GpxVoxpersMapper, GpxVoxpersConnector,GpxDTOPersona> {
	
	@Override
	public GpxVoxpersConnector getConnector() throws WebException{
		// The class literals passed here must match the type arguments declared above, so that the
		// connector maps between the same DAC and DTO.
		if (this.connector == null) {
			this.connector = new GpxVoxpersConnector(GpxBLGVoxCollPers.class, GpxDTOVoxpers.class, GpxDACVoxpers.class, GpxVoxpersMapper.class);
		}
		return this.connector;
	}
}
