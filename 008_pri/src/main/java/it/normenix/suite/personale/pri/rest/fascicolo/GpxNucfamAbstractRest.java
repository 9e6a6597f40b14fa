/*
 * Generic REST base for a family-unit domain, where every endpoint is a POST. One group of
 * endpoints reads records and their components, another checks periods and categories and computes
 * amounts or summaries, and the last two save or delete a record. Every handler takes the user
 * session from SessionProvider and passes it first, followed by the request body or path values,
 * to the connector from getConnector(). The concrete subclasses supply that connector. No
 * validation or transformation happens here; each result goes back exactly as the connector
 * returns it.
 */
package it.normenix.suite.personale.pri.rest.fascicolo;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.fascicolo.GpxNucfamAbstractConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOCatasf;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOANFParams;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCompNucleoFam;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOFascliteParams;
import it.normenix.suite.personale.pri.dto.fascicolo.GpxDTONucfamAbstract;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;

import java.util.HashMap;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

public abstract class GpxNucfamAbstractRest<BEAN extends CdtBLGPkBaseClass, DTO extends GpxDTONucfamAbstract, DAC extends CdtDACPkBaseClass, MAP extends DacDtoMapper<DAC, DTO>, C extends GpxNucfamAbstractConnector<BEAN, DTO, DAC, MAP>> extends CdtCrudRest<BEAN, DTO, DAC, MAP, C> {

	protected C connector;	

	@POST
	@Path("leggiAnf")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public DTO[] leggiAnf(GpxDTOFascliteParams params) throws WebException {
		AutCFGUserSession userSession = SessionProvider.getUserSession();
		// The whole params body goes to the connector, and the DTO array it returns is the
		// response, typed by this class's DTO parameter.
		return getConnector().leggiAnf(userSession, params);
	}

	@POST
	@Path("leggiComponentiNucleo/{idPers}/{clear}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public GpxDTOCompNucleoFam[] leggiComponentiNucleo(@PathParam("idPers") Long idPers, @PathParam("clear") boolean clear, DTO anf)
			throws WebException {
		AutCFGUserSession userSession = SessionProvider.getUserSession();
		// idPers and clear come from the URL and the DTO from the body. For example, POST
		// nucfam/leggiComponentiNucleo/42/true gives idPers 42 and clear true. A non-numeric
		// idPers fails JAX-RS path conversion and returns 404 before this code runs.
		return getConnector().leggiComponentiNucleo(userSession, idPers, clear, anf);
	}

	@POST
	@Path("controlloPeriodi")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public boolean controlloPeriodi(HashMap params) throws WebException {
		AutCFGUserSession userSession = SessionProvider.getUserSession();
		// The JSON body is bound to an untyped HashMap, so the keys the connector reads are not
		// checked at this layer. The boolean result is the whole response.
		return getConnector().controlloPeriodi(userSession, params);
	}

	@POST
	@Path("trovaCateg")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public GpxDTOCatasf trovaCateg(GpxDTOANFParams p) throws WebException {
		AutCFGUserSession userSession = SessionProvider.getUserSession();
		// Returns the category DTO that the connector finds for the given parameters.
		return getConnector().trovaCateg(userSession, p);
	}

	@POST
	@Path("coerenzaCateg")
	public CdtDTOOptional<String> coerenzaCateg(GpxDTOANFParams p) throws WebException {
		AutCFGUserSession userSession = SessionProvider.getUserSession();
		return getConnector().coerenzaCateg(userSession, p);
	}

	@POST
	@Path("calcolaImportoAssegno")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public Double calcolaImportoAssegno(GpxDTOANFParams p) throws WebException {
		AutCFGUserSession userSession = SessionProvider.getUserSession();
		// The response is a boxed Double, so the connector may return null and that passes through
		// unchanged.
		return getConnector().calcolaImportoAssegno(userSession, p);
	}

	@POST
	@Path("computeInfoRiepilogo")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public HashMap<String, Object> computeInfoRiepilogo(GpxDTOANFParams p) throws WebException {
		AutCFGUserSession userSession = SessionProvider.getUserSession();
		// Returns the connector's summary as a string-keyed map of arbitrary values; this layer
		// fixes neither the keys nor the value types.
		return getConnector().computeInfoRiepilogo(userSession, p);
	}

	@POST
	@Path("salvaAnf")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public DTO salvaAnf(DTO dto) throws WebException {
		AutCFGUserSession userSession = SessionProvider.getUserSession();
		// Save takes the DTO from the body and returns the DTO the connector returns, not the one
		// it received.
		return getConnector().salvaAnf(userSession, dto);
	}

	@POST
	@Path("deleteAnf")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public DTO deleteAnf(DTO dto) throws WebException {
		AutCFGUserSession userSession = SessionProvider.getUserSession();
		// Delete also takes the full DTO as a JSON body on a POST and returns the connector's DTO
		// result.
		return getConnector().deleteAnf(userSession, dto);
	}
}
