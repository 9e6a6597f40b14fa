/*
 * Generic REST base that exposes queries and checks on period records: periods of an event,
 * visibility and criteria of justifications, a duty percentage, tests on accidents, alerts and
 * caps, a timecard read, and a document-type lookup. Each handler takes the user session from
 * SessionProvider and passes it first to the connector from getConnector(), which the subclasses
 * supply. The GET endpoints read only path values. The POST endpoints read a JSON body, and some
 * also read a path value. The extra type parameters P and EV set the body types of selDocTipoFasc
 * and leggiTuttiPeriodi so they match the connector.
 */
package it.normenix.suite.personale.pri.rest.fascicolo;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOEventopersCustomAbstract;
import it.normenix.suite.core.personale.lib.dto.GpxDTOPerevpersAbstract;
import it.normenix.suite.core.personale.lib.dto.GpxDTOPersonaAbstract;
import it.normenix.suite.personale.pri.connector.fascicolo.GpxPerevpersAbstractConnector;
import it.normenix.suite.personale.pri.dto.KrnDTOCartellino;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCalcDovutoParams;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOTipoFascParams;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOVerificaTettiParams;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.pubblici.personale.impl.GpxBLGEvass;

import java.util.HashMap;
import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

public abstract class GpxPerevpersAbstractRest<BEAN extends GpxBLGEvass, DTO extends GpxDTOPerevpersAbstract, DAC extends CdtDACPkBaseClass, MAP extends DacDtoMapper<DAC, DTO>, C extends GpxPerevpersAbstractConnector<BEAN, DTO, DAC, MAP, P, EV>, P extends GpxDTOPersonaAbstract, EV extends GpxDTOEventopersCustomAbstract> extends CdtCrudRest<BEAN, DTO, DAC, MAP, C> {

	private C connector;

	/**
	 * Esegue leggiTuttiPeriodi
	 * 
	 * @param evpers
	 * @return
	 */
	@POST
	@Path("leggiTuttiPeriodi")
	@Produces(MediaType.APPLICATION_JSON)
	public List<DTO> leggiTuttiPeriodi(EV evpers) throws WebException {
		// The body is bound to the EV type, and the connector returns the list of period DTOs for
		// it.
		AutCFGUserSession userSession = SessionProvider.getUserSession();
		return getConnector().leggiTuttiPeriodi(userSession, evpers);
	}

	/**
	 * Esegue checkVisGrpGiust
	 * 
	 * @param idGiu
	 * @return
	 * @throws WebException
	 */
	@GET
	@Path("checkVisGrpGiust/{pkidGiu}")
	public boolean checkVisGrpGiust(@PathParam("pkidGiu") Long idGiu) throws WebException {
		AutCFGUserSession userSession = SessionProvider.getUserSession();
		// The URL segment is named pkidGiu but binds to idGiu, so GET perevpers/checkVisGrpGiust/7
		// passes 7. A non-numeric segment fails path conversion and returns 404.
		return getConnector().checkVisGrpGiust(userSession, idGiu);
	}

	/**
	 * Esegue giustifInCriteria
	 * 
	 * @return
	 * @throws WebException
	 */
	@GET
	@Path("giustifInCriteria")
	public HashMap<String, List<Long>> giustifInCriteria() throws WebException {
		// Takes no input except the session and returns the connector's map from string keys to
		// lists of ids.
		AutCFGUserSession userSession = SessionProvider.getUserSession();
		return getConnector().giustifInCriteria(userSession);
	}

	/**
	 * Esegue calcPrcDovTurno
	 * 
	 * @param criteria
	 * @return
	 */
	@POST
	@Path("calcPrcDovTurno")
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Double> calcPrcDovTurno(GpxDTOCalcDovutoParams criteria) throws WebException {
		AutCFGUserSession userSession = SessionProvider.getUserSession();
		// Returns an optional Double computed by the connector from the criteria body.
		return getConnector().calcPrcDovTurno(userSession, criteria);
	}

	/**
	 * Esegue verificaPersDenunciaInfortunio
	 * 
	 * @param idPers
	 * @return
	 */
	@GET
	@Path("verificaPersDenunciaInfortunio/{idEnte}")
	public CdtDTOOptional<Boolean> verificaPersDenunciaInfortunio(@PathParam("idEnte") Long idPers) throws WebException {
		// The segment is named idEnte but fills the idPers parameter, so callers put that id in
		// the URL after verificaPersDenunciaInfortunio/.
		AutCFGUserSession userSession = SessionProvider.getUserSession();
		return getConnector().verificaPersDenunciaInfortunio(userSession, idPers);
	}

	/**
	 * Esegue isFamAlertEnabled
	 * @param idPers
	 * @return
	 */
	@GET
	@Path("isFamAlertEnabled/{idEnte}")
	public boolean isFamAlertEnabled(@PathParam("idEnte") Long idPers) throws WebException {
		AutCFGUserSession userSession = SessionProvider.getUserSession();
		// Same binding as above: the idEnte segment becomes idPers, and the connector's boolean is
		// the whole response.
		return getConnector().isFamAlertEnabled(userSession, idPers);
	}

	/**
	 * Esegue getCartellino
	 * @param idPers
	 * @param mese
	 * @param anno
	 * @return
	 */
	@GET
	@Path("getCartellino/{idRaplav}/{mese}/{anno}")
	public KrnDTOCartellino getCartellino(@PathParam("idRaplav") Long idPers, @PathParam("mese") Integer mese, @PathParam("anno") Integer anno) throws WebException {
		AutCFGUserSession userSession = SessionProvider.getUserSession();
		// The three segments bind in order, idRaplav to idPers and then mese and anno, so GET
		// perevpers/getCartellino/15/3/N asks for month 3 of year N for id 15.
		return getConnector().getCartellino(userSession, idPers, mese, anno);
	}

	/**
	 * Esegue verificaTetto
	 * @param params
	 * @return
	 */
	@POST
	@Path("verificaTetto")
	@Produces(MediaType.APPLICATION_JSON)
	public boolean verificaTetto(GpxDTOVerificaTettiParams params) throws WebException {
		AutCFGUserSession userSession = SessionProvider.getUserSession();
		// The cap parameters come in as the body, and only the connector's boolean answer is
		// returned.
		return getConnector().verificaTetto(userSession, params);
	}

	/**
	 * Esegue verificaSameGiust
	 * @param idCart
	 * @param periodo
	 * @return
	 */
	@POST
	@Path("verificaSameGiust/{idCart}")
	@Produces(MediaType.APPLICATION_JSON)
	public boolean verificaSameGiust(@PathParam("idCart") Long idCart, DTO periodo) throws WebException {
		AutCFGUserSession userSession = SessionProvider.getUserSession();
		// This call mixes inputs: idCart comes from the path and the period DTO from the JSON
		// body, and both go to the connector together.
		return getConnector().verificaSameGiust(userSession, idCart, periodo);
	}

	/**
	 * Esegue selDocTipoFasc
	 * @param params
	 * @return
	 */
	@POST
	@Path("selDocTipoFasc")
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<String> selDocTipoFasc(GpxDTOTipoFascParams<P> params) throws WebException {
		AutCFGUserSession userSession = SessionProvider.getUserSession();
		// The parameter object is typed by P, so each subclass's person DTO sets the body shape.
		// The connector's optional string is returned.
		return getConnector().selDocTipoFasc(userSession, params);
	}
}
