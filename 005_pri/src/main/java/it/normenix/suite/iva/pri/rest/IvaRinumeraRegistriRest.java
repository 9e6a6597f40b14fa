/*
 * Offers four JSON POST endpoints under rinumeraRegistri that each take an
 * IvaDTORinumeraSezionale. They list documents, count them, run controlloDocumentiSuRegistri,
 * which yields a message, and call attribuisciNumSezionale. This class extends CdtAbstractRest
 * instead of CdtCrudRest, so it carries no CRUD type parameters, and its connector is built with
 * no arguments. Every endpoint passes the caller's session and the DTO to the single shared
 * connector.
 */
package it.normenix.suite.iva.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.misc.CdtAbstractRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.iva.pri.connector.IvaRinumeraRegistriConnector;
import it.normenix.suite.iva.pri.dto.utils.IvaDTORinumeraSezionale;
import it.normenix.suite.iva.pri.dto.utils.IvaDTORinumerazioneIVAGrid;
import it.normenix.suite.messages.lib.dto.MsgDTOMessage;
import it.saga.library.messages.SagaException;

import java.rmi.RemoteException;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("rinumeraRegistri")
public class IvaRinumeraRegistriRest extends CdtAbstractRest
{
	/**
	 * Static, created on the first getConnector call and shared by every instance.
	 */
	private static IvaRinumeraRegistriConnector connector;

	/**
	 * Builds the connector lazily with its no-argument constructor and returns that same instance
	 * on later calls.
	 */
	public IvaRinumeraRegistriConnector getConnector() throws WebException
	{
	    if(connector == null)
            connector = new IvaRinumeraRegistriConnector();
	    return connector;	    
	}
	
	@POST
	@Path("leggiDocumenti")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public IvaDTORinumerazioneIVAGrid[] leggiDocumenti(final IvaDTORinumeraSezionale params) throws WebException, SagaException, RemoteException
	{
		return getConnector().leggiDocumenti(getUserSession(), params);
	}

	/**
	 * Takes the same IvaDTORinumeraSezionale as leggiDocumenti, so the list and its count can be
	 * requested with one set of criteria.
	 */
	@POST
	@Path("contaDocumenti")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public int contaDocumenti(final IvaDTORinumeraSezionale params) throws WebException, SagaException, RemoteException
	{
		return getConnector().contaDocumenti(getUserSession(), params);
	}

	/**
	 * The outcome comes back as the connector's MsgDTOMessage, which becomes the response body.
	 */
	@POST
	@Path("controlloDocumentiSuRegistri")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public MsgDTOMessage controlloDocumentiSuRegistri(final IvaDTORinumeraSezionale params) throws WebException, SagaException, RemoteException
	{
		return getConnector().controlloDocumentiSuRegistri(getUserSession(), params);
	}

	@POST
	@Path("attribuisciNumSezionale")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<String> attribuisciNumSezionale(final IvaDTORinumeraSezionale params) throws WebException, SagaException, RemoteException
	{
		// The connector returns a String. Wrapping it with CdtDTOOptional.of makes the JSON body
		// the wrapper object rather than a bare string.
		return CdtDTOOptional.of(getConnector().attribuisciNumSezionale(getUserSession(), params));
	}


}
