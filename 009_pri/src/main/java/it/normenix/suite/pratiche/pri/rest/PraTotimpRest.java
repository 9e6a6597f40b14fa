/*
 * Reads and updates the ApeDTOTotimp record tied to a pratica through one static
 * PraTotimpConnector, using two POST endpoints under the totimp path.
 */
package it.normenix.suite.pratiche.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.pratiche.pri.connector.PraTotimpConnector;
import it.normenix.suite.pratiche.pri.dto.ApeDTOTotimp;
import it.normenix.suite.pratiche.pri.mapper.ApeTotimpMapper;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACTotimp;
import it.saga.pubblici.praticheEdilizie.server.ApeBLG;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("totimp")
public class PraTotimpRest extends CdtCrudRest<ApeBLG, ApeDTOTotimp, ApeDACTotimp, ApeTotimpMapper, PraTotimpConnector> {

	/**
	 * Static and set lazily, so all instances share one connector.
	 */
	private static PraTotimpConnector connector;

	@Override
	public PraTotimpConnector getConnector() throws WebException {
		if (connector == null)
			connector = new PraTotimpConnector(ApeBLG.class, ApeDTOTotimp.class, ApeDACTotimp.class,
					ApeTotimpMapper.class);
		return connector;
	}

	@POST
	@Path("getTotimpByIdPratica")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public ApeDTOTotimp getTotimpByIdPratica(Long idPratica) throws WebException {
		// The Long id is read from the JSON body, not from the URL, so a body of 42 passes 42.
		return getConnector().getTotimpByIdPratica(idPratica);
	}
	
	@POST
	@Path("aggiornaTotimp")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public ApeDTOTotimp aggiornaTotimp(ApeDTOTotimp totimp) throws WebException {
		// Responds with the ApeDTOTotimp the connector returns after the update, not with the
		// object that was sent.
		return getConnector().aggiornaTotimp(totimp);
	}

}
