/*
 * Exposes the tpmisura resource. CdtCrudRest supplies the generic operations, and getTpmisura
 * returns the list of KrnDTOTpmisura the connector builds for the current session. Both go through
 * one static KrnTpmisuraConnector that getConnector creates on first use, with the generic
 * KrnBLGTabBase as its business class.
 */
package it.normenix.suite.presenzeassenze.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.presenzeassenze.pri.connector.KrnTpmisuraConnector;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOTpmisura;
import it.normenix.suite.presenzeassenze.pri.mapper.KrnTpmisuraMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.presenzeassenze.dac.KrnDACTpmisura;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGTabBase;

import java.rmi.RemoteException;
import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("tpmisura")
public class KrnTpmisuraRest
		extends CdtCrudRest<KrnBLGTabBase, KrnDTOTpmisura, KrnDACTpmisura, KrnTpmisuraMapper, KrnTpmisuraConnector> {

	/**
	 * Shared by every instance; null until getConnector first runs.
	 */
	private static KrnTpmisuraConnector connector;

	/**
	 * The class objects passed in mirror the type arguments of CdtCrudRest, so the connector works
	 * with the matching DTO, DAC and mapper.
	 */
	@Override
	public KrnTpmisuraConnector getConnector() throws WebException {
		if (connector == null) {
			connector = new KrnTpmisuraConnector(KrnBLGTabBase.class, KrnDTOTpmisura.class, KrnDACTpmisura.class, KrnTpmisuraMapper.class);
		}
		return connector;
	}

	/**
	 * Takes no parameters although it declares JSON consumption; SagaException and RemoteException
	 * are declared and propagate unchanged.
	 */
	@GET
	@Path("getTpmisura")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<KrnDTOTpmisura> getTpmisura() throws WebException, SagaException, RemoteException {

		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getTpmisura(session);
	}

}
