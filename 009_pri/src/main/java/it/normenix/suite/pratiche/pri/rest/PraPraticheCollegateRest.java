/*
 * Serves linked-record operations as JSON REST endpoints under praticheCollegate, binding PraBLG,
 * PraDTOPraticheCollegate, PraDACPraticheCollegate and PraPraticheCollegateMapper into the generic
 * CdtCrudRest base. Every endpoint does the same thing: it gets the one lazily built connector
 * through getConnector and passes its input to the connector method of the same name. Only
 * getCbeTabellati also supplies the user session, read from SessionProvider on each call.
 */
package it.normenix.suite.pratiche.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOCtlComboboxDataSourceElement;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOTabcodTabellati;
import it.normenix.suite.pratiche.pri.connector.PraPraticheCollegateConnector;
import it.normenix.suite.pratiche.pri.dto.PraDTOPraticheCollegate;
import it.normenix.suite.pratiche.pri.mapper.PraPraticheCollegateMapper;
import it.normenix.suite.pratiche.pri.misc.PraPraticheDatasourceParams;
import it.saga.pubblici.pratiche.PraBLG;
import it.saga.pubblici.pratiche.PraDACPraticheCollegate;

import java.util.List;
import java.util.Map;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("praticheCollegate")
public class PraPraticheCollegateRest extends
		CdtCrudRest<PraBLG, PraDTOPraticheCollegate, PraDACPraticheCollegate, PraPraticheCollegateMapper, PraPraticheCollegateConnector> {

	/**
	 * Static, so one connector serves every instance of this resource and every request after it
	 * is created. It stays null until the first getConnector call.
	 */
	private static PraPraticheCollegateConnector connector;

	@Override
	public PraPraticheCollegateConnector getConnector() throws WebException {

		// The connector is built on first use from the same four class literals that parameterise
		// the base class. Every later call returns that stored object.
		if (connector == null) {
			connector = new PraPraticheCollegateConnector(PraBLG.class, PraDTOPraticheCollegate.class,
					PraDACPraticheCollegate.class, PraPraticheCollegateMapper.class);
		}

		return connector;
	}

	@POST
	@Path("listaPraticheCollegate")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<PraDTOPraticheCollegate> listaPraticheCollegate(final PraPraticheDatasourceParams params)
			throws WebException {
		return this.getConnector().listaPraticheCollegate(params);
	}

	@POST
	@Path("getCbeTabellati")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public Map<String, PraDTOCtlComboboxDataSourceElement[]> getCbeTabellati(final PraDTOTabcodTabellati params)
			throws WebException {
		// The session is fetched on every request and not kept with the shared connector.
		return this.getConnector().getCbeTabellati(SessionProvider.getUserSession(), params);
	}

	@POST
	@Path("esisteDocRelazioniFascicolo")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public boolean esisteDocRelazioniFascicolo(PraDTOPraticheCollegate praticaCollegata) throws WebException {
		// The JSON body is bound to a PraDTOPraticheCollegate, and the connector's result is
		// returned as a bare JSON boolean.
		return this.getConnector().esisteDocRelazioniFascicolo(praticaCollegata);
	}

	@GET
	@Path("getIdElementoDocumentaleProtocollo/{idPratica}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public Long getIdElementoDocumentaleProtocollo(@PathParam("idPratica") final Long idPratica) throws WebException {
		// idPratica is taken from the last path segment, so GET
		// getIdElementoDocumentaleProtocollo/42 passes 42L. A segment that cannot convert to Long
		// fails JAX-RS conversion before this body runs.
		return this.getConnector().getIdElementoDocumentaleProtocollo(idPratica);
	}
}
