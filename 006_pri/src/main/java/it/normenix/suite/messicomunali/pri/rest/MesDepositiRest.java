/*
 * Exposes HTTP endpoints under the depositi path, and each one passes the request straight through
 * to a MesDepositiConnector and returns the result as JSON. The connector sits in an instance
 * field and is built on the first getConnector call. Most endpoints read the current user's
 * session from SessionProvider at call time and pass it as the first argument. stampaEtichette,
 * getList, getListCount and depositarioChange pass only the request data.
 */
package it.normenix.suite.messicomunali.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.messicomunali.pri.connector.MesDepositiConnector;
import it.normenix.suite.messicomunali.pri.dto.MesDTODepositi;
import it.normenix.suite.messicomunali.pri.dto.MesDTONotifiche;
import it.normenix.suite.messicomunali.pri.dto.custom.MesDTODatiRitiroDepositiMassivoParams;
import it.normenix.suite.messicomunali.pri.dto.custom.MesDTODepositiSearch;
import it.normenix.suite.messicomunali.pri.mapper.MesDepositiMapper;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.messiComunali.MesBLGNotifiche;
import it.saga.pubblici.messiComunali.MesDACDepositi;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("depositi")
public class MesDepositiRest extends CdtCrudRest<MesBLGNotifiche, MesDTODepositi, MesDACDepositi, MesDepositiMapper, MesDepositiConnector> {

	/**
	 * This field belongs to the instance, unlike the static field in the anagrafiche resource, so
	 * each instance of this class builds its own connector on first use.
	 */
	private MesDepositiConnector connector;

	/**
	 * Creates the connector only while the field is null, using the class literals that match the
	 * generic parameters, and otherwise returns the cached one.
	 */
	@Override
	public MesDepositiConnector getConnector() throws WebException {
		if(connector == null) {
			connector = new MesDepositiConnector(MesBLGNotifiche.class, MesDTODepositi.class, MesDACDepositi.class, MesDepositiMapper.class);
		}
		return connector;
	}	

	/**
	 * Takes the whole posted list of deposit DTOs in one request and returns the single document
	 * the connector builds from them.
	 */
	@POST
	@Path("stampaEtichette/")
	@Produces(MediaType.APPLICATION_JSON)
	public RepDTODocument stampaEtichette(List<MesDTODepositi> x) throws WebException {

		return this.getConnector().stampaEtichette(x);
		
	}
	
	/**
	 * Takes the same MesDTODepositiSearch type as getListCount, so a client can post one filter to
	 * both endpoints and get the rows and their total.
	 */
	@POST
	@Path("getList/")
	@Produces(MediaType.APPLICATION_JSON)	
	public List<MesDTODepositi> getList(MesDTODepositiSearch x) throws WebException {

		return this.getConnector().getList(x);
		
	}
	
	/**
	 * The count comes back inside a CdtDTOOptional, as the connector returns it, not as a bare
	 * number.
	 */
	@POST
	@Path("getListCount/")
	@Produces(MediaType.APPLICATION_JSON)	
	public CdtDTOOptional<Integer> getListCount(MesDTODepositiSearch x) throws WebException {

		return this.getConnector().getListCount(x);
		
	}

	@GET
	@Path("depositarioChange/{pkid}")
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> depositarioChange(@PathParam("pkid") Long pkid) throws WebException {
		return this.getConnector().depositarioChange(pkid);
	}
	
	/**
	 * Fetches the session when the request arrives and returns the Long the connector produces for
	 * the mass withdrawal.
	 */
	@POST
	@Path("ritiroMassivoDepositi/")
	@Produces(MediaType.APPLICATION_JSON)	
	public Long ritiroMassivoDepositi(MesDTODatiRitiroDepositiMassivoParams x) throws WebException {
		final AutCFGUserSession session = SessionProvider.getUserSession();
		return this.getConnector().ritiroMassivoDepositi(session, x);
		
	}

	

	@POST
	@Path("stampa")
	@Produces(MediaType.APPLICATION_JSON)	
	public RepDTODocument stampa(MesDTODepositi dto) throws WebException {
		final AutCFGUserSession session = SessionProvider.getUserSession();
		return this.getConnector().stampa(session, dto);
	}
	
	@GET
	@Path("getCustomTooltip/{idEnte}")
	@Produces(MediaType.APPLICATION_JSON)	
	public CdtDTOOptional<String> getCustomTooltip(@PathParam("idEnte") Long idEnte) throws WebException {
		final AutCFGUserSession session = SessionProvider.getUserSession();
		return this.getConnector().getCustomTooltip(session, idEnte);
	}
	
	@GET
	@Path("isRecapitoCessato/{idEnte}")
	@Produces(MediaType.APPLICATION_JSON)	
	public Boolean isRecapitoCessato(@PathParam("idEnte") Long idEnte) throws WebException {
		final AutCFGUserSession session = SessionProvider.getUserSession();
		return this.getConnector().isRecapitoCessato(session, idEnte);
	}
	
	/**
	 * Returns a single Boolean. The notifiche resource's getMesConfig shares this path name but
	 * returns a config wrapper.
	 */
	@GET
	@Path("getMesConfig")
	@Produces(MediaType.APPLICATION_JSON)	
	public Boolean getMesConfig() throws WebException {
		final AutCFGUserSession session = SessionProvider.getUserSession();
		return this.getConnector().getMesConfig(session);
	}
	
	/**
	 * The isFlagRitirante segment becomes a Boolean through standard JAX-RS conversion, so "true"
	 * in any letter case gives true and any other text gives false. The flag is passed on
	 * unchanged together with the DTO and the session.
	 */
	@POST
	@Path("validate/{isFlagRitirante}")
	@Produces(MediaType.APPLICATION_JSON)	
	public MsgDTOContainer validate(MesDTODepositi dto, @PathParam("isFlagRitirante") Boolean isFlagRitirante) throws WebException {
		final AutCFGUserSession session = SessionProvider.getUserSession();
		return this.getConnector().validate(session, dto, isFlagRitirante);
	}
	
	@GET
	@Path("readNotifica/{id}")
	@Produces(MediaType.APPLICATION_JSON)	
	public MesDTONotifiche readNotifica(@PathParam("id") Long id) throws WebException {
		final AutCFGUserSession session = SessionProvider.getUserSession();
		return this.getConnector().readNotifica(session, id);
	}
	
	
	
}
