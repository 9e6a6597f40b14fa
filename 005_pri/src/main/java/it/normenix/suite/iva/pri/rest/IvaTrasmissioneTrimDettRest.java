/*
 * Serves trasmissioneTrimDett as a CdtCrudRest over IvaDTOComxmlDett and adds one JSON POST
 * endpoint, predisponiQuadroVP. That endpoint hands an IvaDTOComxmlDett and the caller's session
 * to the connector and returns the record it gets back. The connector lives in a static field
 * created on first use.
 */
package it.normenix.suite.iva.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.iva.pri.connector.IvaTrasmissioneTrimDettConnector;
import it.normenix.suite.iva.pri.dto.IvaDTOComxmlDett;
import it.normenix.suite.iva.pri.mapper.IvaTrasmissioneTrimDettMapper;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.iva.comxml.IvaBLGComxml;
import it.saga.pubblici.iva.comxml.IvaDACComxmlDett;

import java.rmi.RemoteException;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("trasmissioneTrimDett")
public class IvaTrasmissioneTrimDettRest extends CdtCrudRest<IvaBLGComxml, IvaDTOComxmlDett, IvaDACComxmlDett, IvaTrasmissioneTrimDettMapper, IvaTrasmissioneTrimDettConnector>
{
	/**
	 * This field is separate from the connectorDett field in IvaTrasmissioneTrimRest, even though
	 * both are built from the same four classes, because each class owns its own static field.
	 */
	private static IvaTrasmissioneTrimDettConnector connector;

	@Override
    public IvaTrasmissioneTrimDettConnector getConnector() throws WebException
    {
        if(connector == null)
            connector = new IvaTrasmissioneTrimDettConnector(IvaBLGComxml.class, IvaDTOComxmlDett.class, IvaDACComxmlDett.class, IvaTrasmissioneTrimDettMapper.class);
        return connector;
    }

	/**
	 * Both input and output are IvaDTOComxmlDett, and the response is whatever record the
	 * connector returns.
	 */
	@POST
	@Path("predisponiQuadroVP")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public IvaDTOComxmlDett predisponiQuadroVP(final IvaDTOComxmlDett comxmlDett) throws WebException, SagaException, RemoteException
	{
		return getConnector().predisponiQuadroVP(getUserSession(), comxmlDett);
	}

}
