/*
 * Exposes the "attivaca" endpoints for KrnDTOLstcart records on top of the generic CRUD base
 * class, which is typed with KrnBLGAttivaCA. Every handler reads the current user session from
 * SessionProvider and passes it, with the request data, to one shared KrnAttivaCAConnector. The
 * print endpoints are linked by their types: preparaStampa returns the
 * KrnDTOStampaCartellinoParams that stampaCartellinoCA and eliminaStampeElaborate take as their
 * body. validaStampa answers with a MsgDTOContainer for an entity id.
 */
package it.normenix.suite.presenzeassenze.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOTpmeta;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.presenzeassenze.pri.connector.KrnAttivaCAConnector;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOLstcart;
import it.normenix.suite.presenzeassenze.pri.dto.custom.KrnDTOAttivaCAData;
import it.normenix.suite.presenzeassenze.pri.dto.custom.KrnDTOAttivaCAParams;
import it.normenix.suite.presenzeassenze.pri.dto.custom.KrnDTOStampaCartellinoParams;
import it.normenix.suite.presenzeassenze.pri.mapper.KrnLstcartMapper;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.presenzeassenze.dac.KrnDACLstcart;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGAttivaCA;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("attivaca")
public class KrnAttivaCARest extends CdtCrudRest<KrnBLGAttivaCA, KrnDTOLstcart, KrnDACLstcart, KrnLstcartMapper, KrnAttivaCAConnector> {

	/**
	 * Static, so all instances share the connector built on the first getConnector call.
	 */
	private static KrnAttivaCAConnector connector;
	/**
	 * Overrides the base class hook and passes the class literals that match the type parameters.
	 */
	@Override
	public KrnAttivaCAConnector getConnector() throws WebException {
		if(connector==null) {
			connector=new KrnAttivaCAConnector(KrnBLGAttivaCA.class,KrnDTOLstcart.class,KrnDACLstcart.class, KrnLstcartMapper.class);
		}
		return connector;
		
	}
	
	@GET
	@Path("caricaTpMeta")
	@Produces(MediaType.APPLICATION_JSON)
	public GpxDTOTpmeta[] caricaTpMeta() throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return this.getConnector().caricaTpMeta(session);
	}
	
	@POST
	@Path("eliminaTerminatiConErrore")
	@Produces(MediaType.APPLICATION_JSON)
	public boolean eliminaTerminatiConErrore(Long pkId) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return this.getConnector().eliminaTerminatiConErrore(session, pkId);
	}
	
	@POST
	@Path("eliminaTerminatiConErroreDiUtente")
	@Produces(MediaType.APPLICATION_JSON)
	public boolean eliminaTerminatiConErroreDiUtente(KrnDTOAttivaCAData frameData) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		// The four getters (getEnteaz, getMese, getAnno, getGrpPers) split the body into separate
		// connector arguments. The body must therefore be present: a null frameData throws
		// NullPointerException here.
		return this.getConnector().eliminaTerminatiConErroreDiUtente(session, frameData.getEnteaz(), frameData.getMese(), frameData.getAnno(), frameData.getGrpPers());
	}
	
	@POST
	@Path("riempiGriglieCart")
	@Produces(MediaType.APPLICATION_JSON)
    public List<KrnDTOLstcart> riempiGriglieCart(KrnDTOAttivaCAParams params) throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		// The paging DTO and the four filter values arrive together in one KrnDTOAttivaCAParams
		// body and are split into separate arguments here. The body must therefore not be null.
		return getConnector().riempiGriglieCart(session, params.getDtoPaginazione(), params.getIdEnteAz(), params.getMese(), params.getAnno(), params.getIdGrpPers());
	}
	
	@POST
	@Path("calcolo")
	@Produces(MediaType.APPLICATION_JSON)
	public boolean calcolo(KrnDTOAttivaCAData frameData) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		// Unlike the two handlers above, calcolo passes the whole body on to the connector.
		return this.getConnector().calcolo(session, frameData);
	}
	
	@POST
	@Path("delMultiSelLstcart")
	@Produces(MediaType.APPLICATION_JSON)
    public boolean delMultiSelLstcart(List<Long> pkidList) throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().delMultiSelLstcart(session, pkidList);
	}
	
	@POST
	@Path("validaStampa")
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	public MsgDTOContainer validaStampa(Long idEnte) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return this.getConnector().validaStampa(session, idEnte);
	}
	
	@POST
	@Path("preparaStampa")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public KrnDTOStampaCartellinoParams preparaStampa(KrnDTOAttivaCAData gpxDTOCalcolaCustom) throws WebException {
		// Its return value has the same type that stampaCartellinoCA and eliminaStampeElaborate
		// take, so a client can send it back to either one.
		AutCFGUserSession session = SessionProvider.getUserSession();
		return this.getConnector().preparaStampa(session, gpxDTOCalcolaCustom);
	}
	
	@POST
	@Path("stampaCartellinoCA")
	@Produces(MediaType.APPLICATION_JSON)
	public RepDTODocument stampaCartellinoCA(KrnDTOStampaCartellinoParams krnDTOStampaCartellinoParams) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return this.getConnector().stampaCartellinoCA(session, krnDTOStampaCartellinoParams);
	}
	
	@POST
	@Path("eliminaStampeElaborate")
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	public MsgDTOContainer eliminaStampeElaborate(KrnDTOStampaCartellinoParams params) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return this.getConnector().eliminaStampeElaborate(session, params);
	}
}
