/*
 * Declares the "copiaRegContab" resource with JSON in and out and defines no endpoints of its own.
 * Its only member supplies the connector that the CdtCrudRest base asks for through getConnector.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxCopiaRegContabConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOCopiaRegContab;
import it.normenix.suite.personale.pri.mapper.GpxCopiaRegContabMapper;
import it.saga.pubblici.personale.dac.GpxDACGrpperscontab;
import it.saga.pubblici.personale.impl.GpxBLGRegContab;

import javax.ws.rs.Consumes;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("copiaRegContab")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
public class GpxCopiaRegContabRest extends CdtCrudRest<
	GpxBLGRegContab, 
	GpxDTOCopiaRegContab, 
	GpxDACGrpperscontab, 
	GpxCopiaRegContabMapper, 
	GpxCopiaRegContabConnector
> {
	
	/**
	 * Static, so the connector built on the first getConnector call is reused by every instance.
	 */
	private static GpxCopiaRegContabConnector connector;

	@Override
	public GpxCopiaRegContabConnector getConnector() throws WebException {
		if (connector == null) {
			// The DAC here is GpxDACGrpperscontab, which differs in name from the DTO. The
			// constructor arguments must still match the base's generic parameters in the same
			// order.
			connector = new GpxCopiaRegContabConnector(
				GpxBLGRegContab.class, 
				GpxDTOCopiaRegContab.class, 
				GpxDACGrpperscontab.class, 
				GpxCopiaRegContabMapper.class
			);	
		}
		return connector;
	}
}
