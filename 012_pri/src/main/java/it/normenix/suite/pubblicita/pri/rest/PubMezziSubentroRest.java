/*
 * Exposes subentro operations on a medium under mezzi_subentro: performing a subentro, checking
 * whether one is possible or already exists, reading related media, and a badge count. Each
 * endpoint forwards its path parameter, query parameter or body to one static
 * PubMezziSubentroConnector from getConnector and returns the result as JSON. The medium id
 * reaches the endpoints in three ways: as the {pkidMezzo} URL segment, as the pkIdMezzo query
 * parameter, or inside a raw JSON body.
 */
package it.normenix.suite.pubblicita.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.pubblicita.pri.connector.PubMezziSubentroConnector;
import it.normenix.suite.pubblicita.pri.dto.PubDTOMezziSearchParams;
import it.normenix.suite.pubblicita.pri.dto.accentratore_mezzi.PubDTOMezzi;
import it.normenix.suite.pubblicita.pri.dto.accentratore_mezzi.PubDTOMezziMezzo;
import it.normenix.suite.pubblicita.pri.dto.accentratore_mezzi.PubDTOParSubentro;
import it.normenix.suite.pubblicita.pri.mapper.accentratore_mezzi.PubMezziMapper;
import it.saga.pubblici.pubblicita.PubBLGMezzi;
import it.saga.pubblici.pubblicita.PubDACMezzi;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;

@Path("mezzi_subentro")
public class PubMezziSubentroRest extends CdtCrudRest<PubBLGMezzi, PubDTOMezzi, PubDACMezzi, PubMezziMapper, PubMezziSubentroConnector>{ 

	/**
	 * These constants are the public URL segments. For some endpoints they differ from the Java
	 * method name; for example, getUtenzaSubentroRif answers at getMezzoSubentroRif.
	 */
	private static final String PATH_SUBENTRO = "subentroMezzo";
	private static final String PATH_CONTROLLO_SUBENTRO = "controlloSubentroMezzo";
	private static final String PATH_SUBENTRO_RIF = "getMezzoSubentroRif";
	private static final String PATH_SUBENTRO_GET = "getMezzoSubentro";
	private static final String PATH_SUBENTRO_ESISTE = "subentroMezzoeEsiste";
	/**
	 * Static, so the connector built on the first getConnector call serves every instance and
	 * request afterwards.
	 */
	private static PubMezziSubentroConnector connector;
	
	@Override
	public PubMezziSubentroConnector getConnector() throws WebException {
		if (connector == null) {
			// Built with the same four classes passed as type arguments to CdtCrudRest above.
			connector = new PubMezziSubentroConnector(PubBLGMezzi.class, PubDTOMezzi.class, PubDACMezzi.class, 	PubMezziMapper.class);
		}
		return connector;
	}

	@POST
	@Path("{pkidMezzo}/" + PATH_SUBENTRO)
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	public PubDTOMezziMezzo subentroMezzo(@PathParam("pkidMezzo") final Long pkidMezzo, final PubDTOParSubentro par) throws WebException {
		// The medium id comes from the URL. For example, POST mezzi_subentro/42/subentroMezzo with
		// a PubDTOParSubentro body gives pkidMezzo 42, and the response is a single medium DTO.
		return getConnector().subentroMezzo(pkidMezzo, par);
	}

	@GET
	@Path("{pkidMezzo}/" + PATH_CONTROLLO_SUBENTRO)
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOOptional controlloSubentroMezzo(@PathParam("pkidMezzo") final Long pkidMezzo) throws WebException {
		// Declared with a raw CdtDTOOptional, so the type of its content is whatever the connector
		// puts in it.
		return getConnector().controlloSubentroMezzo(pkidMezzo);
	}
	
	@GET
	@Path(PATH_SUBENTRO_GET)
	@Produces(MediaType.APPLICATION_JSON)
	public List<PubDTOMezziMezzo> getMezzoSubentro(@QueryParam("pkIdMezzo") final Long pkIdMezzo) throws WebException {
		// Unlike subentroMezzo, the id here is a query parameter, so a request without pkIdMezzo
		// still matches and passes null.
		return getConnector().getMezzoSubentro(pkIdMezzo);
	}

	@POST
	@Path(PATH_SUBENTRO_RIF)
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<PubDTOMezziMezzo> getUtenzaSubentroRif(final PubDTOMezziSearchParams parametri) throws WebException {
		// Searches with a full PubDTOMezziSearchParams body sent by POST, and returns a list even
		// when only one medium matches.
		return getConnector().getMezzoSubentroRif(parametri);
	}
	
	@GET
	@Path(PATH_SUBENTRO_ESISTE)
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> subentroMezzoEsiste(@QueryParam("pkIdMezzo") final Long pkIdMezzo) throws WebException {
		// Served at subentroMezzoeEsiste, spelled exactly as in PATH_SUBENTRO_ESISTE; a request
		// without pkIdMezzo passes null.
		return getConnector().subentroMezzoEsiste(pkIdMezzo);
	}

	@POST
	@Path("badgemezzisubentro")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Integer> badgemezzisubentro(String jsonString) throws WebException {
		// Follows the same raw-JSON pattern as badgemezzicalcoli: PubUtilsRest.getPkidMezzo pulls
		// the id out of the string before the connector counts.
		return getConnector().getMezzoSubentroCount(PubUtilsRest.getPkidMezzo(jsonString));
	}
	
}
