/*
 * Drives refund requests under "rimborsi": search and count, creation, state actions on a single
 * request, the lists of documents and calculations behind a refund, interest calculation,
 * acceptance, and print-workflow data. Each endpoint forwards its JSON body, path pkid or query
 * parameters to one connector and returns what the connector gives back. conta alone builds its
 * own response wrapper. Actions on an existing request carry its identifier in the {pkid} path
 * segment. The connector is created on first use and held in a static field shared across
 * instances.
 */
package it.normenix.suite.tributi.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.tributi.pri.connector.TriRimborsiConnector;
import it.normenix.suite.tributi.pri.dto.rimborsi.TriDTOAvviaWKFStampaRimborsi;
import it.normenix.suite.tributi.pri.dto.rimborsi.TriDTORimborsi;
import it.normenix.suite.tributi.pri.dto.rimborsi.TriDTORimborsiAccettazione;
import it.normenix.suite.tributi.pri.dto.rimborsi.TriDTORimborsiCalcolaInteressiParams;
import it.normenix.suite.tributi.pri.dto.rimborsi.TriDTORimborsiConfig;
import it.normenix.suite.tributi.pri.dto.rimborsi.TriDTORimborsiDettagliVersamentoParams;
import it.normenix.suite.tributi.pri.dto.rimborsi.TriDTORimborsiDocDaPagare;
import it.normenix.suite.tributi.pri.dto.rimborsi.TriDTORimborsiDocDaPagareParams;
import it.normenix.suite.tributi.pri.dto.rimborsi.TriDTORimborsiDocDaRimborsareParams;
import it.normenix.suite.tributi.pri.dto.rimborsi.TriDTORimborsiEccedenzeGrid;
import it.normenix.suite.tributi.pri.dto.rimborsi.TriDTORimborsiGrid;
import it.normenix.suite.tributi.pri.dto.rimborsi.TriDTORimborsiInteressi;
import it.normenix.suite.tributi.pri.dto.rimborsi.TriDTORimborsiProvvARimborsoGrid;
import it.normenix.suite.tributi.pri.dto.rimborsi.TriDTORimborsiRespingiActionParams;
import it.normenix.suite.tributi.pri.dto.rimborsi.TriDTORimborsiRiepilogoImporti;
import it.normenix.suite.tributi.pri.dto.rimborsi.TriDTORimborsiSearch;
import it.normenix.suite.tributi.pri.dto.rimborsi.TriDTORimborsiSospendiActionParams;
import it.normenix.suite.tributi.pri.mapper.rimborsi.TriRimborsiMapper;
import it.saga.pubblici.menu.web.MnuSuiteBadge;
import it.saga.pubblici.tributi.TriBLGRichiestaRimborso;
import it.saga.pubblici.tributi.TriDACRichiestaRimborso;
import it.saga.pubblici.tributi.rimborsi.TriRimborsiCalcoliNegativi;
import it.saga.pubblici.tributi.rimborsi.TriRimborsiDettagliVersamento;

import java.util.List;
import java.util.Map;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;

@Path("rimborsi")
public class TriRimborsiRest extends CdtCrudRest<TriBLGRichiestaRimborso, TriDTORimborsi, TriDACRichiestaRimborso, TriRimborsiMapper, TriRimborsiConnector> {

	/**
	 * Null until getConnector runs, then reused by every request to this resource.
	 */
	private static TriRimborsiConnector connector; 

	/**
	 * Built from the refund-request business and data-access classes, together with the refund DTO
	 * and mapper.
	 */
	@Override
	public TriRimborsiConnector getConnector() throws WebException {
		if (connector == null) {
			connector = new TriRimborsiConnector(TriBLGRichiestaRimborso.class, TriDTORimborsi.class,
					TriDACRichiestaRimborso.class, TriRimborsiMapper.class);
		}
		return connector;
	}
	
	/**
	 * Returns grid rows, not full refund DTOs.
	 */
	@POST
	@Path("ricerca")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<TriDTORimborsiGrid> ricerca(TriDTORimborsiSearch params) throws WebException {
		return getConnector().ricerca(params);
	}

	/**
	 * Takes the same search parameters as ricerca. Unlike the other endpoints, it builds its own
	 * wrapper: the connector returns the bare count, which is placed in a new CdtDTOOptional.
	 */
	@POST
	@Path("conta")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Integer> conta(TriDTORimborsiSearch params) throws WebException {
		CdtDTOOptional<Integer> result = new CdtDTOOptional<>();
		result.setValue(getConnector().conta(params));
		return result;
	}

	/**
	 * The body arrives as a raw JSON string and goes to the connector unparsed, and the connector
	 * builds the badge.
	 */
	@POST
	@Path("badgeSoggetto")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<MnuSuiteBadge> badgeSoggetto(String jsonString) throws WebException {
		return getConnector().getBadgeRimborsiSoggetto(jsonString);
	}

	/**
	 * appPrefix is a query parameter, as in GET rimborsi/config?appPrefix=X. If the parameter is
	 * absent, JAX-RS passes null.
	 */
	@GET
	@Path("config")
	@Produces(MediaType.APPLICATION_JSON)
	public TriDTORimborsiConfig getConfig(@QueryParam("appPrefix") String appPrefix) throws WebException {
		return getConnector().getConfig(appPrefix);
	}

	/**
	 * Goes through the connector's salvaNuovaRichiestaRimborso rather than the inherited save, and
	 * answers with a Long inside CdtDTOOptional.
	 */
	@POST
	@Path("salva-nuova-richiesta-rimborso")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Long> salvaNuovaRichiestaRimborso(TriDTORimborsi dto) throws WebException {
		return getConnector().salvaNuovaRichiestaRimborso(dto);
	}

	/**
	 * pkid comes from the path; for example, GET rimborsi/15/riepilogo-importi asks for the
	 * summary of request 15.
	 */
	@GET
	@Path("{pkid}/riepilogo-importi")
	@Produces(MediaType.APPLICATION_JSON)
	public TriDTORimborsiRiepilogoImporti getRiepilogoImporti(@PathParam("pkid") Long pkid) throws WebException {
		return getConnector().getRiepilogoImporti(pkid);
	}

	/**
	 * Combines the request identifier from the path with a body carrying the parameters for the
	 * action.
	 */
	@POST
	@Path("{pkid}/respingi")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> respingi(@PathParam("pkid") Long pkid, TriDTORimborsiRespingiActionParams params) throws WebException {
		return getConnector().respingi(pkid, params);
	}
    
	/**
	 * Declares JSON consumption but reads no body, so only pkid reaches the connector.
	 */
	@POST
	@Path("{pkid}/ripristina")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> ripristina(@PathParam("pkid") Long pkid) throws WebException {
		return getConnector().ripristina(pkid);
	}
    
	/**
	 * As in respingi, the target comes from the path and the action details come from the body.
	 */
	@POST
	@Path("{pkid}/sospendi")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> sospendi(@PathParam("pkid") Long pkid, TriDTORimborsiSospendiActionParams params) throws WebException {
		return getConnector().sospendi(pkid, params);
	}
    
	/**
	 * This endpoint and the next two take the same TriDTORimborsiDocDaRimborsareParams body but
	 * return different row types.
	 */
	@POST
	@Path("doc-pagati-eccesso")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<TriDTORimborsiEccedenzeGrid> getListDocPagatiEccesso(TriDTORimborsiDocDaRimborsareParams params)
			throws WebException {
		return getConnector().getListDocPagatiEccesso(params);
	}

	@POST
	@Path("provv-a-rimborso")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<TriDTORimborsiProvvARimborsoGrid> getListProvvedimentiARimborso(
			TriDTORimborsiDocDaRimborsareParams params) throws WebException {
		return getConnector().getListProvvedimentiARimborso(params);
	}

	/**
	 * Returns library objects from the refund package directly rather than this module's DTOs.
	 */
	@POST
	@Path("calcoli-negativi")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<TriRimborsiCalcoliNegativi> getListCalcoliNegativi(TriDTORimborsiDocDaRimborsareParams params)
			throws WebException {
		return getConnector().getListCalcoliNegativi(params);
	}

	/**
	 * The parameters arrive in the body, and the connector returns a list of interest rows.
	 */
	@POST
	@Path("calcola-interessi")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<TriDTORimborsiInteressi> calcolaInteressi(TriDTORimborsiCalcolaInteressiParams params) throws WebException {
		return getConnector().calcolaInteressi(params);
	}

	@POST
	@Path("doc-da-pagare")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<TriDTORimborsiDocDaPagare> getListDocDaPagare(TriDTORimborsiDocDaPagareParams params) throws WebException {
		return getConnector().getListDocDaPagare(params);
	}

	/**
	 * Like calcoli-negativi, this endpoint returns library objects directly.
	 */
	@POST
	@Path("dettagli-versamento")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<TriRimborsiDettagliVersamento> getListDettagliVersamento(TriDTORimborsiDettagliVersamentoParams params) throws WebException {
		return getConnector().getListDettagliVersamento(params);
	}

	/**
	 * The acceptance details travel in the body, and no pkid path segment is used.
	 */
	@POST
	@Path("accetta-rimborso")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> accettaRimborso(TriDTORimborsiAccettazione dto) throws WebException {
		return getConnector().accettaRimborso(dto);
	}
	
	/**
	 * The request identifier is read from the query parameter pkidRateizzazione and bound to
	 * pkidRicRimb, so clients send it under that name, as in ?appPrefix=X&pkidRateizzazione=15.
	 */
	@GET
	@Path("avvioWkfStampaInfo")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public TriDTOAvviaWKFStampaRimborsi avvioWkfStampaInfo(@QueryParam("appPrefix") String appPrefix, @QueryParam("pkidRateizzazione") Long pkidRicRimb) throws WebException {
		return getConnector().avvioWkfStampaInfo(appPrefix, pkidRicRimb);
	}
	
	/**
	 * All three filters are query parameters, and because they are boxed types, any that are
	 * missing arrive as null. The connector's string-to-string map is returned unchanged.
	 */
	@GET
	@Path("codici-tributo")
	@Produces(MediaType.APPLICATION_JSON)
	public Map<String, String> getMapCodiciTributo(@QueryParam("appPrefix") String appPrefix, @QueryParam("idComune") Long idComune, @QueryParam("anno") Integer anno) throws WebException {
		return getConnector().getMapCodiciTributo(appPrefix, idComune, anno);
	}
	
	
	
}
