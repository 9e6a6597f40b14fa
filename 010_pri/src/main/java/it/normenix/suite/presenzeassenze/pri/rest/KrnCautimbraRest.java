/*
 * Exposes cautimbra records over REST on CdtCrudRest. Its one custom endpoint lists them for the
 * current user session through a static KrnCautimbraConnector, created on first use and shared by
 * all instances.
 */
package it.normenix.suite.presenzeassenze.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.presenzeassenze.pri.connector.KrnCautimbraConnector;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOCautimbra;
import it.normenix.suite.presenzeassenze.pri.mapper.KrnCautimbraMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.presenzeassenze.dac.KrnDACCautimbra;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGTabBase;

import java.rmi.RemoteException;
import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("cautimbra")
public class KrnCautimbraRest extends
	     CdtCrudRest<KrnBLGTabBase, KrnDTOCautimbra, KrnDACCautimbra, KrnCautimbraMapper, KrnCautimbraConnector> {
	
	/**
	 * Static, so every instance of this resource uses the same connector.
	 */
	private static KrnCautimbraConnector connector;
	
	/**
	 * Overrides the base getConnector. The connector is built once, with the business logic, DTO,
	 * data-access and mapper classes that match the CdtCrudRest type parameters.
	 */
	@Override
	public KrnCautimbraConnector getConnector() throws WebException {
		if (connector == null) {
			connector = new KrnCautimbraConnector(KrnBLGTabBase.class,
			KrnDTOCautimbra.class, KrnDACCautimbra.class, KrnCautimbraMapper.class);
		}
		return connector;
	}
	
	/**
	 * Declares JSON input even though it reads no body. SagaException and RemoteException are
	 * declared here and reach the caller as thrown, with no conversion through
	 * MsgExceptionHandler.
	 */
	@GET
	@Path("getCautimbra")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<KrnDTOCautimbra> getCautimbra() throws WebException, SagaException,RemoteException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getCautimbra(session);
	}
}
