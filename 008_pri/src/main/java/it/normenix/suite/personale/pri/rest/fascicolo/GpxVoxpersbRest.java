/*
 * Binds the shared voxpers endpoints to the voxpersbp path using the bp person, DTO, DAC and
 * mapper types. It also creates its connector lazily, so the first getConnector() call builds it
 * and later calls on the same instance reuse it.
 */
package it.normenix.suite.personale.pri.rest.fascicolo;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOPersonabp;
import it.normenix.suite.personale.pri.connector.fascicolo.GpxVoxpersbpConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOVoxpersbp;
import it.normenix.suite.personale.pri.mapper.fascicolo.GpxVoxpersbpMapper;
import it.saga.pubblici.personale.dac.GpxDACVoxpersbp;
import it.saga.pubblici.personale.impl.GpxBLGVoxCollPers;

import javax.ws.rs.Consumes;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("voxpersbp")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
public class GpxVoxpersbRest extends GpxVoxpersAbstractRest<GpxBLGVoxCollPers, GpxDTOVoxpersbp, GpxDACVoxpersbp, GpxVoxpersbpMapper, GpxVoxpersbpConnector, GpxDTOPersonabp> {
	
	@Override
	public GpxVoxpersbpConnector getConnector() throws WebException{
		// The class literals passed here must match the type arguments declared above, so that the
		// connector maps between the same DAC and DTO.
		if (this.connector == null) {
			this.connector = new GpxVoxpersbpConnector(GpxBLGVoxCollPers.class, GpxDTOVoxpersbp.class, GpxDACVoxpersbp.class, GpxVoxpersbpMapper.class);
		}
		return this.connector;
	}
}
