/*
 * Publishes the "stampa-f24" JAX-RS resource, where each endpoint passes its input to one shared
 * PagStampaF24Connector and returns the result as JSON. The GET endpoints take their keys from
 * path segments. The POST endpoints take a PagDTOStampaF24FrmParams body and return either preview
 * data or the print parameters.
 */
package it.normenix.suite.pagamenti.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.misc.CdtAbstractRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.pagamenti.pri.connector.PagStampaF24Connector;
import it.normenix.suite.pagamenti.pri.dto.stampaF24.PagDTOStampaF24Config;
import it.normenix.suite.pagamenti.pri.dto.stampaF24.PagDTOStampaF24FrmParams;
import it.normenix.suite.pagamenti.pri.dto.stampaF24.PagDTOStampaF24RptParams;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pagamenti.stampaF24.PagDTOStampaF24Container;

import java.rmi.RemoteException;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("stampa-f24")
public class PagStampaF24Rest extends CdtAbstractRest {

	/**
	 * Static, so one connector is shared by all instances; getConnector builds it on first call.
	 */
	private static PagStampaF24Connector connector;

	public PagStampaF24Connector getConnector() throws WebException {
		if(connector == null) {
			connector = new PagStampaF24Connector();
		}
		return connector;
	}

	@GET
	@Path("configStampaF24/{idDocTestata}")
	@Produces(MediaType.APPLICATION_JSON)
	public PagDTOStampaF24Config listaOpzioniPag(@PathParam("idDocTestata") Long idDocTestata) throws WebException {
		return getConnector().configStampaF24(idDocTestata);
	}

	/**
	 * Two path keys, both converted to Long; if either is not numeric, JAX-RS answers 404. The
	 * bare result is wrapped with CdtDTOOptional.of.
	 */
	@GET
	@Path("codiceFigRif/{idContribuente}/{idFigRif}")
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Integer> codiceFigRif(@PathParam("idContribuente") Long idContribuente, @PathParam("idFigRif") Long idFigRif) throws WebException {
		return CdtDTOOptional.of(getConnector().codiceFigRif(idContribuente, idFigRif));
	}
	
	@GET
	@Path("trovaUnicoEredeSeCe/{idContribuente}")
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOPkLite trovaUnicoEredeSeCe(@PathParam("idContribuente") Long idContribuente) throws WebException {
		return getConnector().trovaUnicoEredeSeCe(idContribuente);
	}

	@POST
	@Path("calcolaDatiAnteprimaF24")
	@Produces(MediaType.APPLICATION_JSON)
	public PagDTOStampaF24Container calcolaDatiAnteprimaF24(PagDTOStampaF24FrmParams pars) throws WebException {
		return getConnector().calcolaDatiAnteprimaF24(pars);
	}
	
	/**
	 * Declares SagaException and RemoteException besides WebException; neither is converted here.
	 */
	@POST
	@Path("paramsStampaF24")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public PagDTOStampaF24RptParams paramsStampaF24(PagDTOStampaF24FrmParams pars) throws WebException, SagaException, RemoteException {
		return getConnector().paramsStampaF24(pars);
	}
	
}
