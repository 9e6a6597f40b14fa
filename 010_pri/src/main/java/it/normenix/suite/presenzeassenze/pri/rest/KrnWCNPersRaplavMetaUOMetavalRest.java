/*
 * Serves three read-only GET endpoints under the metaval path: a list of meta types, the values of
 * one meta type, and a default unit for an entity id. Each method fetches a business-logic bean
 * from CdtBeanBuilder and the current user session, and hands both to one shared connector. Any
 * SagaException from that chain is turned into the exception thrown back to the web caller.
 */
package it.normenix.suite.presenzeassenze.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.misc.CdtAbstractRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.presenzeassenze.pri.connector.KrnWCNPersRaplavMetaUOMetavalConnector;
import it.normenix.suite.presenzeassenze.pri.dto.custom.KrnDTOMetavalLite;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.impl.GpxBLGMetaCurr;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGTabBase;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("metaval")
public class KrnWCNPersRaplavMetaUOMetavalRest extends CdtAbstractRest {
	
	/**
	 * Static, so one connector is shared by every instance of this resource; it starts null and is
	 * created by getConnector on first use.
	 */
	private static KrnWCNPersRaplavMetaUOMetavalConnector connector;
	
	/**
	 * Endpoints reach the connector through this method rather than the field, because the field
	 * stays null until this method first runs.
	 */
	public KrnWCNPersRaplavMetaUOMetavalConnector getConnector() {
		if (connector == null) {
			connector = new KrnWCNPersRaplavMetaUOMetavalConnector();
		}
		return connector;
	}			
		
	@GET
	@Path("getListTpMeta")
	@Produces(MediaType.APPLICATION_JSON)
	public List<CdtDTOPkLite> getListTpMeta() throws WebException {
		
		try {			
			// The meta-type list needs the GpxBLGMetaCurr bean, while the other two endpoints both
			// use KrnBLGTabBase.
			GpxBLGMetaCurr blgMetaCurr = (GpxBLGMetaCurr) CdtBeanBuilder.getBlg(GpxBLGMetaCurr.class);
			AutCFGUserSession session = SessionProvider.getUserSession();			
			return getConnector().getListTpMeta(session, blgMetaCurr);
			
		} catch (SagaException ex) {
			// MsgExceptionHandler.handle builds the exception thrown here, so the caller gets that
			// instead of the raw SagaException.
			throw MsgExceptionHandler.handle(ex);
		}
	}		
	
	/**
	 * idTpMeta comes from the last path segment; for example, GET metaval/getListMetavalLite/7
	 * passes 7 to the connector as the meta type whose values are listed.
	 */
	@GET
	@Path("getListMetavalLite/{idTpMeta}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<KrnDTOMetavalLite> getListMetavalLite(@PathParam("idTpMeta") Long idTpMeta) throws WebException {
		
		try {			
			KrnBLGTabBase blgTabBase = (KrnBLGTabBase) CdtBeanBuilder.getBlg(KrnBLGTabBase.class);
			AutCFGUserSession session = SessionProvider.getUserSession();						
			return getConnector().getListMetavalLite(session, blgTabBase, idTpMeta);
			
		} catch (SagaException ex) {
			throw MsgExceptionHandler.handle(ex);
		}
	}	
	
	@GET
	@Path("getDefaultUO/{idEnte}")
	public Long getDefaultUO(@PathParam("idEnte") Long idEnte) throws WebException {
	
	
		try {			
			AutCFGUserSession session = SessionProvider.getUserSession();
			KrnBLGTabBase blgTabBase = (KrnBLGTabBase) CdtBeanBuilder.getBlg(KrnBLGTabBase.class);			
			return getConnector().getDefaultUO(session, blgTabBase, idEnte);
		} catch (SagaException ex) {
			throw MsgExceptionHandler.handle(ex);
		}
	}

	
}
