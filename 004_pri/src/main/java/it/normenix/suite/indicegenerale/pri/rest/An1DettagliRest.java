/*
 * Exposes two JSON POST endpoints under the dettagli path that read and save An1DTODettagli
 * records. Each endpoint only forwards its input to a connector obtained through getConnector,
 * typed by the inherited CdtCrudRest generics. The connector lives in a static field, so all
 * instances of this resource share it.
 */
package it.normenix.suite.indicegenerale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.indicegenerale.pri.connector.An1DettagliConnector;
import it.normenix.suite.indicegenerale.pri.dto.An1DTODettagli;
import it.normenix.suite.indicegenerale.pri.mapper.An1DettagliMapper;
import it.saga.pubblici.anagrafeUnica.An1BLGFunzioniBase;
import it.saga.pubblici.anagrafeUnica.An1DACDettagli;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path(value = "dettagli")
public class An1DettagliRest extends CdtCrudRest<An1BLGFunzioniBase, An1DTODettagli, An1DACDettagli, An1DettagliMapper, An1DettagliConnector> {
	
	/**
	 * Shared by all instances of the resource, and null until getConnector first runs.
	 */
	private static An1DettagliConnector connector;

	@Override
	public An1DettagliConnector getConnector() throws WebException {
		// The connector is built once, on first use, from the four classes it is typed on, and
		// every later call returns that same object.
		if (connector == null) {
			connector = new An1DettagliConnector(An1BLGFunzioniBase.class, An1DTODettagli.class, An1DACDettagli.class, An1DettagliMapper.class);
		}
		return connector;
	}
	
	
	@POST
	@Path(value = "getDataDettagli")
	@Produces(value = MediaType.APPLICATION_JSON)
	@Consumes(value = MediaType.APPLICATION_JSON)
	public An1DTODettagli getDataDettagli(Long pkidAnagUnica) throws WebException {
		// The JSON body is bound to a bare Long key rather than to a wrapping object.
		return getConnector().getDataDettagli(pkidAnagUnica);
	}
	
	@POST
	@Path(value = "saveDettagli")
	@Produces(value = MediaType.APPLICATION_JSON)
	@Consumes(value = MediaType.APPLICATION_JSON)
	@Deprecated
	public An1DTODettagli saveDettagli(An1DTODettagli dto) throws WebException {
		// The endpoint is marked deprecated but is still routed, and it returns whatever DTO the
		// connector gives back.
		return getConnector().saveDettagli(dto);
	}

	
	
}
