/*
 * Serves one JSON GET endpoint, tprlav/getListTprlav, which returns the KrnDTOTprlav list that a
 * shared connector builds from the KrnBLGTabBase bean and the current user session, and converts
 * any SagaException through MsgExceptionHandler.
 */
package it.normenix.suite.presenzeassenze.pri.rest;

import it.normenix.suite.cdt.lib.misc.CdtAbstractRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.presenzeassenze.pri.connector.KrnWCNPersRaplavMetaUOTprlavConnector;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOTprlav;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGTabBase;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("tprlav")
public class KrnWCNPersRaplavMetaUOTprlavRest extends CdtAbstractRest {
	
	/**
	 * Static and created lazily in getConnector, so one connector serves every instance; it is
	 * null until that method first runs.
	 */
	private static KrnWCNPersRaplavMetaUOTprlavConnector connector;
	
	public KrnWCNPersRaplavMetaUOTprlavConnector getConnector() {
		if (connector == null) {
			connector = new KrnWCNPersRaplavMetaUOTprlavConnector();
		}
		return connector;
	}			
		
	@GET
	@Path("getListTprlav")
	@Produces(MediaType.APPLICATION_JSON)
	public List<KrnDTOTprlav> getListTprlav() throws WebException {
		
		try {			
			// The bean and the session are fetched on every request, so each call works with the
			// session of the user making it; only the connector is reused.
			KrnBLGTabBase blgTabBase = (KrnBLGTabBase) CdtBeanBuilder.getBlg(KrnBLGTabBase.class);
			AutCFGUserSession session = SessionProvider.getUserSession();			
			return getConnector().getListTprlav(session, blgTabBase);
			
		} catch (SagaException ex) {
			throw MsgExceptionHandler.handle(ex);
		}
	}		
	
}
