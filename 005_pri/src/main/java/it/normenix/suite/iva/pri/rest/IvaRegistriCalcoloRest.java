/*
 * Drives the RegistriCalcolo workflow as a JAX-RS resource at registriCalcolo. It searches and
 * counts calculations, checks for later periods, runs and deletes a calculation, and reads
 * sezionali progressives and a user preference. Most calls go to an IvaRegistriCalcoloConnector
 * over IvaBLGRegistri; only leggiProgressiviSezionali uses a second IvaRegistriSezionaliConnector
 * over IvaBLGIva. Both connectors sit in static fields filled on first use and shared by all
 * requests, and each endpoint hands the inherited user session to its connector first.
 */
package it.normenix.suite.iva.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.iva.pri.connector.IvaRegistriCalcoloConnector;
import it.normenix.suite.iva.pri.connector.IvaRegistriSezionaliConnector;
import it.normenix.suite.iva.pri.dto.IvaDTORegistriCalcolo;
import it.normenix.suite.iva.pri.dto.IvaDTORegistriSezionali;
import it.normenix.suite.iva.pri.dto.utils.IvaDTORegistriGlobaliSearch;
import it.normenix.suite.iva.pri.mapper.IvaRegistriCalcoloMapper;
import it.normenix.suite.iva.pri.mapper.IvaRegistriSezionaliMapper;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.iva.IvaBLGIva;
import it.saga.pubblici.iva.IvaBLGRegistri;
import it.saga.pubblici.iva.IvaDACRegistri;
import it.saga.pubblici.iva.IvaDACRegistriSezionali;

import java.rmi.RemoteException;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("registriCalcolo")
public class IvaRegistriCalcoloRest extends CdtCrudRest<IvaBLGRegistri, IvaDTORegistriCalcolo, IvaDACRegistri, IvaRegistriCalcoloMapper, IvaRegistriCalcoloConnector> {

	private static IvaRegistriCalcoloConnector connector;
	private static IvaRegistriSezionaliConnector connectorSez;
	
	@Override
	public IvaRegistriCalcoloConnector getConnector() throws WebException {
		if (connector == null) {
			connector = new IvaRegistriCalcoloConnector(IvaBLGRegistri.class, IvaDTORegistriCalcolo.class, IvaDACRegistri.class, IvaRegistriCalcoloMapper.class);
		}
		return connector;
	}
	
	/**
	 * A separate accessor is needed because the CdtCrudRest generics bind getConnector to the
	 * calcolo connector type.
	 */
	public IvaRegistriSezionaliConnector getConnectorSez() throws WebException {
		if (connectorSez == null) {
			connectorSez = new IvaRegistriSezionaliConnector(IvaBLGIva.class, IvaDTORegistriSezionali.class, IvaDACRegistriSezionali.class, IvaRegistriSezionaliMapper.class);
		}
		return connectorSez;
	}
	
	@POST
	@Path("leggiRegistriCalcolo")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public IvaDTORegistriCalcolo[] leggiRegistriCalcolo(IvaDTORegistriGlobaliSearch params) throws WebException, SagaException, RemoteException {
		return getConnector().leggiRegistriCalcolo(getUserSession(), params);
	}
	
	/**
	 * Uses the same IvaDTORegistriGlobaliSearch filter as leggiRegistriCalcolo, so one filter
	 * object yields both the rows and their count.
	 */
	@POST
	@Path("contaRegistriCalcolo")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public int contaRegistriCalcolo(IvaDTORegistriGlobaliSearch params) throws WebException, SagaException, RemoteException {
		return getConnector().contaRegistriCalcolo(getUserSession(), params);
	}
	
	/**
	 * Returns the connector's answer for the posted calcolo record as a bare JSON true or false.
	 */
	@POST
	@Path("contienePeriodiSuccessivi")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public boolean contienePeriodiSuccessivi(IvaDTORegistriCalcolo params) throws WebException, SagaException, RemoteException {
		return getConnector().contienePeriodiSuccessivi(getUserSession(), params);
	}
	
	/**
	 * Posts a calcolo record and returns the record the connector gives back, so the caller
	 * receives whatever values the connector fills in.
	 */
	@POST
	@Path("calcoloRegistriIVA")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public IvaDTORegistriCalcolo calcoloRegistriIVA(IvaDTORegistriCalcolo params) throws WebException, SagaException, RemoteException {
		return getConnector().calcoloRegistriIVA(getUserSession(), params);
	}
	
	@POST
	@Path("deleteCalcolo")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public IvaDTORegistriCalcolo deleteCalcolo(IvaDTORegistriCalcolo registro) throws WebException, SagaException, RemoteException {
		return getConnector().deleteCalcolo(getUserSession(), registro);
	}
	
	/**
	 * Reads sezionali data keyed by a calcolo record, so this call crosses from the calcolo DTO to
	 * the sezionali connector.
	 */
	@POST
	@Path("leggiProgressiviSezionali")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public IvaDTORegistriSezionali[] leggiProgressiviSezionali(IvaDTORegistriCalcolo registro) throws WebException, SagaException, RemoteException {
		return getConnectorSez().leggiProgressiviSezionali(getUserSession(), registro);
	}
	
	/**
	 * GET with no body, since the preference is looked up from the session alone. The String
	 * result is wrapped in CdtDTOOptional rather than returned raw.
	 */
	@GET
	@Path("leggiPrefUtenteDataRifCalcolo")
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<String> leggiPrefUtenteDataRifCalcolo() throws WebException, SagaException, RemoteException {
		return CdtDTOOptional.of(getConnector().leggiPrefUtenteDataRifCalcolo(getUserSession()));
	}
	
}
