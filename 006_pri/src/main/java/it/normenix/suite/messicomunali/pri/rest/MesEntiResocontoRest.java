/*
 * Exposes three POST endpoints under entiResoconto. Each fetches the current user's session from
 * SessionProvider and delegates to a MesEntiResocontoConnector that is held in an instance field
 * and created on first use. getEntiResoconto returns search results. The other two endpoints
 * produce a document through the same connector method, creaLetteraResoconto, and differ only in
 * the boolean they pass.
 */
package it.normenix.suite.messicomunali.pri.rest;

import it.normenix.suite.cdt.lib.misc.CdtAbstractRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messicomunali.pri.connector.MesEntiResocontoConnector;
import it.normenix.suite.messicomunali.pri.dto.custom.MesDTOCreazioneResocontoParams;
import it.normenix.suite.messicomunali.pri.dto.custom.MesDTOEntiResocontoResult;
import it.normenix.suite.messicomunali.pri.dto.custom.MesDTOEntiResocontoSearch;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.saga.library.authentication.AutCFGUserSession;

import java.util.List;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("entiResoconto")
public class MesEntiResocontoRest extends CdtAbstractRest {

	private MesEntiResocontoConnector connector;	

	public MesEntiResocontoRest() {
		super();
	}
	
	/**
	 * Carries no override because this class extends CdtAbstractRest rather than CdtCrudRest. The
	 * connector is built once with its no-argument constructor and reused afterwards.
	 */
	public MesEntiResocontoConnector getConnector() throws WebException {		
		if (connector==null){
			connector = new MesEntiResocontoConnector();
		}
		return connector;
	}
	
	@POST
	@Path("getEntiResoconto")
	@Produces(MediaType.APPLICATION_JSON)	
	public List<MesDTOEntiResocontoResult> getEntiResoconto(MesDTOEntiResocontoSearch x) throws WebException {

		final AutCFGUserSession session = SessionProvider.getUserSession();
		return this.getConnector().getEntiResoconto(session, x);
		
	}
	
	/**
	 * Passes false as the third argument of creaLetteraResoconto. creaLetteraRestituzioneMassiva
	 * posts the same parameter type but passes true.
	 */
	@POST
	@Path("creaLetteraRimborsoMassivo/")
	@Produces(MediaType.APPLICATION_JSON)	
	public RepDTODocument creaLetteraRimborsoMassivo(MesDTOCreazioneResocontoParams x) throws WebException {

		final AutCFGUserSession session = SessionProvider.getUserSession();
		return this.getConnector().creaLetteraResoconto(session, x, false);
		
	}
	
	/**
	 * Identical to creaLetteraRimborsoMassivo except for the true flag, so a change to
	 * creaLetteraResoconto affects both endpoints.
	 */
	@POST
	@Path("creaLetteraRestituzioneMassiva/")
	@Produces(MediaType.APPLICATION_JSON)
	public RepDTODocument creaLetteraRestituzioneMassiva(MesDTOCreazioneResocontoParams x) throws WebException {

		final AutCFGUserSession session = SessionProvider.getUserSession();
		return this.getConnector().creaLetteraResoconto(session, x, true);
		
	}
		
}
