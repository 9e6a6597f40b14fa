/*
 * JAX-RS resource under "causaliScadenze" that lists the causali and saves one at a time. Both
 * calls go through a connector that is created lazily once and kept in a static field. getList
 * passes no session to the connector. salva first gets the CttBLG bean from CdtBeanBuilder and
 * hands it, with the current session and the DTO, to the connector.
 */
package it.normenix.suite.contratti.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.contratti.pri.connector.CttCausaliScadenzeConnector;
import it.normenix.suite.contratti.pri.dto.CttDTOCausaliScadenze;
import it.normenix.suite.contratti.pri.mapper.CttCausaliScadenzeMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.contratti.CttBLG;
import it.saga.pubblici.contratti.dac.CttDACCausaliScadenze;

import java.rmi.RemoteException;
import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("causaliScadenze")
public class CttCausaliScadenzeRest  extends CdtCrudRest
<CttBLG,CttDTOCausaliScadenze,CttDACCausaliScadenze,CttCausaliScadenzeMapper,CttCausaliScadenzeConnector> {

	/**
	 * Static and lazily set, so all instances use the connector built on the first getConnector
	 * call.
	 */
	private static CttCausaliScadenzeConnector connector;
	

	public CttCausaliScadenzeRest() {
		super();
	}
	
	@Override
	public CttCausaliScadenzeConnector getConnector() throws WebException {
		if(connector == null){
			connector = new CttCausaliScadenzeConnector(
					CttBLG.class,
					CttDTOCausaliScadenze.class,
					CttDACCausaliScadenze.class,
					CttCausaliScadenzeMapper.class
					);
		}
		return connector;
	}
	
	@POST
	@Path("getList")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<CttDTOCausaliScadenze> getList() throws WebException
	{
		// Although marked as consuming JSON, this takes no body, and the connector is called
		// without a user session.
		return getConnector().getList();
	}
	
	
	@POST
	@Path("salva")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CttDTOCausaliScadenze salva(CttDTOCausaliScadenze causale) throws WebException, SagaException, RemoteException
	{
		CttBLG blg = null;
		CttDTOCausaliScadenze result = null;
		// Only the bean lookup is inside the try. A SagaException from it becomes a WebException,
		// while the connector call below is outside and any exception it throws leaves
		// unconverted.
		try {
		     blg = (CttBLG) CdtBeanBuilder.getBlg(CttBLG.class);
		} catch (SagaException e) {
					 throw MsgExceptionHandler.handle(e);
		} 
		// The session is read at the moment of the call and passed with the DTO and the BLG
		// fetched above.
		result=getConnector().salva(SessionProvider.getUserSession(),causale,blg);
		return result;
     }



}
