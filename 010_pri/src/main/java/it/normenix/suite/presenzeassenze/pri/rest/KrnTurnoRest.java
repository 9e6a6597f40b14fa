/*
 * Exposes the turno resource on top of CdtCrudRest. It adds endpoints to search turni by posted
 * parameters, read a turno's turnomodoradisp and detturno rows, save a turno, compute a list of
 * integers from a posted turno, and format a quantity of minutes as a string. All but the last
 * read the user session from SessionProvider. Every endpoint goes through one static
 * KrnTurnoConnector that getConnector creates on first use.
 */
package it.normenix.suite.presenzeassenze.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.KrnDTODetturno;
import it.normenix.suite.core.personale.lib.dto.KrnDTOTurnomodoradisp;
import it.normenix.suite.presenzeassenze.pri.connector.KrnTurnoConnector;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOTurno;
import it.normenix.suite.presenzeassenze.pri.dto.custom.KrnDTOTurnoSearchParams;
import it.normenix.suite.presenzeassenze.pri.mapper.KrnTurnoMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.presenzeassenze.dac.KrnDACTurno;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGTabBase;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("turno")
public class KrnTurnoRest extends CdtCrudRest<KrnBLGTabBase, KrnDTOTurno, KrnDACTurno, KrnTurnoMapper, KrnTurnoConnector> {

	/**
	 * Shared by all instances of this resource; filled by getConnector.
	 */
	private static KrnTurnoConnector connector;

	/**
	 * Builds the connector with the generic KrnBLGTabBase and the DTO, DAC and mapper classes
	 * matching the type arguments, once, then reuses it.
	 */
	@Override
	public KrnTurnoConnector getConnector() throws WebException {
		if (connector == null) {
			connector = new KrnTurnoConnector(KrnBLGTabBase.class, KrnDTOTurno.class, KrnDACTurno.class, KrnTurnoMapper.class);
		}
		return connector;
	}

	/**
	 * Uses POST although it only reads, because the search criteria travel as a
	 * KrnDTOTurnoSearchParams body instead of path segments.
	 */
	@POST
	@Path("getAll")
	@Produces(MediaType.APPLICATION_JSON)
	public List<KrnDTOTurno> getAll(KrnDTOTurnoSearchParams params) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getAll(session, params);
	}

	/**
	 * idTurno selects the turno whose turnomodoradisp rows are returned.
	 */
	@GET
	@Path("leggiTurnomodoradisp/{idTurno}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<KrnDTOTurnomodoradisp> leggiTurnomodoradisp(@PathParam("idTurno") Long idTurno) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().leggiTurnomodoradisp(session, idTurno);
	}

	/**
	 * Same lookup by idTurno as above, returning the KrnDTODetturno rows instead.
	 */
	@GET
	@Path("leggiDetturno/{idTurno}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<KrnDTODetturno> leggiDetturno(@PathParam("idTurno") Long idTurno) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().leggiDetturno(session, idTurno);
	}

	/**
	 * Answers with the DTO returned by the connector after saving, not with the posted object.
	 */
	@POST
	@Path("salvaTurno")
	@Produces(MediaType.APPLICATION_JSON)
	public KrnDTOTurno salvaTurno(KrnDTOTurno dto) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().salvaTurno(session, dto);
	}

	/**
	 * Posts a whole unsaved KrnDTOTurno so the connector can compute the Integer list from data
	 * that is not stored yet.
	 */
	@POST
	@Path("calcoloGGmedioDovTurno")
	@Produces(MediaType.APPLICATION_JSON)
	public List<Integer> calcoloGGmedioDovTurno(KrnDTOTurno dto) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().calcoloGGmedioDovTurno(session, dto);
	}
	
	
	/**
	 * The only endpoint that reads no session; qta is handed to the connector, which returns it
	 * formatted as a string.
	 */
	@GET
	@Path("convQtaOfMinToStr/{qta}")
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<String> convQtaOfMinToStr(@PathParam("qta") Integer qta) throws WebException {
		return getConnector().convQtaOfMinToStr(qta);
	}
}
