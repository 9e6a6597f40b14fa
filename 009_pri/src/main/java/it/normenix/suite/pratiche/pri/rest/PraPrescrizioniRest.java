/*
 * Exposes prescrizioni as JSON endpoints on top of the generic CdtCrudRest, backed by one static
 * PraPrescrizioniConnector created lazily in getConnector. Besides the inherited operations, it
 * serves a filtered list, a read by key, a request for a new order number, and a read of a
 * prescrizione's multiple notes. None of these endpoints reads the user session; each passes only
 * its request value, if any, to the connector.
 */
package it.normenix.suite.pratiche.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.pratiche.pri.connector.PraPrescrizioniConnector;
import it.normenix.suite.pratiche.pri.dto.PraDTOPrescrizioni;
import it.normenix.suite.pratiche.pri.dto.PraDTOPrescrizioniDatasourceParams;
import it.normenix.suite.pratiche.pri.mapper.PraPrescrizioniMapper;
import it.saga.pubblici.pratiche.PraBLG;
import it.saga.pubblici.pratiche.PraDACPrescrizioni;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("prescrizioni")
public class PraPrescrizioniRest
	extends CdtCrudRest<PraBLG, PraDTOPrescrizioni, PraDACPrescrizioni, PraPrescrizioniMapper, PraPrescrizioniConnector>
{
	/**
	 * Being static, this field is shared by every instance of this resource class and stays null
	 * until getConnector first runs.
	 */
	private static PraPrescrizioniConnector connector;

	@Override
	public PraPrescrizioniConnector getConnector() throws WebException {
		if (connector == null) {
			connector = new PraPrescrizioniConnector(PraBLG.class, PraDTOPrescrizioni.class, PraDACPrescrizioni.class, PraPrescrizioniMapper.class);
		}
		return connector;
	}
	
	/**
	 * Lists are filtered with PraDTOPrescrizioniDatasourceParams, not the
	 * PraPraticheDatasourceParams used by the volture and sopralluoghi resources.
	 */
	@POST
	@Path("listaPrescrizioni")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<PraDTOPrescrizioni> listaPrescrizioni(PraDTOPrescrizioniDatasourceParams ppdp) throws WebException {
		return getConnector().listaPrescrizioni(ppdp);
	}
	
	/**
	 * Overrides the inherited read. Unlike the sopralluoghi resource, it passes only the key to
	 * readByPkid, with no session.
	 */
	@Override
	@GET	
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	@Path("/{pkid}")
	public PraDTOPrescrizioni read(@PathParam("pkid") final Long pkid) throws WebException {
		return getConnector().readByPkid(pkid);
	}
	
	/**
	 * Takes no input and returns the connector's Long directly as the JSON body.
	 */
	@GET
	@Path("getNewNumord")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public Long getNewNumord() throws WebException {
		return getConnector().getNewNumord();
	}
	
	/**
	 * Sends a whole PraDTOPrescrizioni as the POST body and returns the PraDTOPrescrizioni the
	 * connector produces from it.
	 */
	@POST
	@Path("readMultiNotePrescrizione")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public PraDTOPrescrizioni readMultiNotePrescrizione(PraDTOPrescrizioni pdp) throws WebException {
		return getConnector().readMultiNotePrescrizione(pdp);
	}
}
