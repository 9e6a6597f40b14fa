/*
 * Serves JSON REST endpoints under praticheGestione for two kinds of child records of a practice,
 * ApeDTOProrog and ApeDTOUltlav, plus an ApeDTOConces view. Each kind has a GET list by idPratica,
 * a POST save and a POST delete on a path ending in Del, along with POST endpoints that return a
 * recalculated copy of the posted DTO. All calls pass through one lazily created connector stored
 * in a static field. The base class is bound to the ApeDTOProrog, ApeDACProrog and ApeProrogMapper
 * types even though the other record types travel through the same connector.
 */
package it.normenix.suite.pratiche.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.pratiche.pri.connector.PraPraticheGestioneConnector;
import it.normenix.suite.pratiche.pri.dto.ApeDTOProrog;
import it.normenix.suite.pratiche.pri.dto.ApeDTOUltlav;
import it.normenix.suite.pratiche.pri.dto.custom.ApeDTOConces;
import it.normenix.suite.pratiche.pri.mapper.ApeProrogMapper;
import it.saga.pubblici.pratiche.PraBLG;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACProrog;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("praticheGestione")
public class PraPraticheGestioneRest
		extends CdtCrudRest<PraBLG, ApeDTOProrog, ApeDACProrog, ApeProrogMapper, PraPraticheGestioneConnector> {

	/**
	 * Static, so every instance and request shares the one connector once it exists. It is null
	 * before the first getConnector call.
	 */
	private static PraPraticheGestioneConnector connector;

	@Override
	public PraPraticheGestioneConnector getConnector() throws WebException {

		if (connector == null) {
			// Built on first use with the prorog-based types that also parameterise CdtCrudRest,
			// then reused for every endpoint, including the ultimazione lavori ones.
			connector = new PraPraticheGestioneConnector(PraBLG.class, ApeDTOProrog.class,
					ApeDACProrog.class, ApeProrogMapper.class);
		}

		return connector;
	}

	@GET
	@Path("proroghe/{idPratica}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<ApeDTOProrog> getListaProroghe(@PathParam("idPratica") final Long idPratica) throws WebException {
		return getConnector().getListaProroghe(idPratica);
	}

	@POST
	@Path("proroga")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public ApeDTOProrog saveProroga(ApeDTOProrog proroga) throws WebException {
		// Deletion is a POST to a separate prorogaDel path that carries the whole DTO, not an HTTP
		// DELETE by id.
		return getConnector().saveProroga(proroga);
	}

	@POST
	@Path("prorogaDel")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public ApeDTOProrog deleteProroga(ApeDTOProrog proroga) throws WebException {
		return getConnector().deleteProroga(proroga);
	}

	@GET
	@Path("ultimazioneLavori/{idPratica}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<ApeDTOUltlav> getListaUltimazioneLavori(@PathParam("idPratica") final Long idPratica) throws WebException {
		// GET and POST both use the ultimazioneLavori path. The GET adds an idPratica segment to
		// list records, while the bare-path POST saves the posted one.
		return getConnector().getListaUltimazioneLavori(idPratica);
	}

	@POST
	@Path("ultimazioneLavori")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public ApeDTOUltlav saveUltimazioneLavori(ApeDTOUltlav ultimazioneLavori) throws WebException {
		return getConnector().saveUltimazioneLavori(ultimazioneLavori);
	}

	@POST
	@Path("ultimazioneLavoriDel")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public ApeDTOUltlav deleteUltimazioneLavori(ApeDTOUltlav ultimazioneLavori) throws WebException {
		return getConnector().deleteUltimazioneLavori(ultimazioneLavori);
	}

	@GET
	@Path("inizioLavori/{idPratica}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public ApeDTOConces getInizioLavori(@PathParam("idPratica") final Long idPratica) throws WebException {
		return getConnector().getInizioLavori(idPratica);
	}

	@POST
	@Path("isSincronizeUltlav")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<String> isSincronizeUltlav(ApeDTOUltlav ultimazioneLavori) throws WebException {
		// The result is a string wrapped in CdtDTOOptional, not a boolean, despite the is prefix.
		return getConnector().isSincronizeUltlav(ultimazioneLavori);
	}

	@POST
	@Path("scadenza")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public ApeDTOUltlav calcolaScadenza(ApeDTOUltlav ultimazioneLavori) throws WebException {
		// The route is "scadenza", but the connector method is calcolaScadenzaUltlav, and proroghe
		// use the separate scadenzaProroga route.
		return getConnector().calcolaScadenzaUltlav(ultimazioneLavori);
	}

	@POST
	@Path("calcolaDatiConces")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public ApeDTOConces calcolaDatiConces(ApeDTOConces conces) throws WebException {
		// This takes the posted ApeDTOConces and returns the ApeDTOConces that the connector
		// produces from it.
		return getConnector().calcolaDatiConces(conces);
	}

	@POST
	@Path("scadenzaProroga")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public ApeDTOProrog calcolaScadenzaProroghe(ApeDTOProrog proroga) throws WebException {
		return getConnector().calcolaScadenzaProroghe(proroga);
	}
}
