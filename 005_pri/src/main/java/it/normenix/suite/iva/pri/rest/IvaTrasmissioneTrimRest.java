/*
 * Serves trasmissioneTrim as a CdtCrudRest over IvaDTOComxml. It adds JSON POST endpoints that
 * search and count IvaDTOComxml records, read the IvaDTOComxmlDett records of one IvaDTOComxml,
 * run predisponiTestata and write a file. Every endpoint goes to the main connector except
 * leggiComxmlDett, which uses a second connector built from the same classes as the one in
 * IvaTrasmissioneTrimDettRest. Both connectors are static and are created on their getter's first
 * call.
 */
package it.normenix.suite.iva.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.iva.pri.connector.IvaTrasmissioneTrimConnector;
import it.normenix.suite.iva.pri.connector.IvaTrasmissioneTrimDettConnector;
import it.normenix.suite.iva.pri.dto.IvaDTOComxml;
import it.normenix.suite.iva.pri.dto.IvaDTOComxmlDett;
import it.normenix.suite.iva.pri.dto.utils.IvaDTOComxmlResult;
import it.normenix.suite.iva.pri.dto.utils.IvaDTOComxmlSearch;
import it.normenix.suite.iva.pri.mapper.IvaTrasmissioneTrimDettMapper;
import it.normenix.suite.iva.pri.mapper.IvaTrasmissioneTrimMapper;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.iva.comxml.IvaBLGComxml;
import it.saga.pubblici.iva.comxml.IvaDACComxml;
import it.saga.pubblici.iva.comxml.IvaDACComxmlDett;

import java.rmi.RemoteException;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("trasmissioneTrim")
public class IvaTrasmissioneTrimRest extends CdtCrudRest<IvaBLGComxml, IvaDTOComxml, IvaDACComxml, IvaTrasmissioneTrimMapper, IvaTrasmissioneTrimConnector>
{
	/**
	 * Static, so one instance serves every request; it stays null until getConnector first runs.
	 */
	private static IvaTrasmissioneTrimConnector connector;
	/**
	 * Needed only by leggiComxmlDett, because IvaDTOComxmlDett records go through a separate
	 * connector from IvaDTOComxml ones.
	 */
	private static IvaTrasmissioneTrimDettConnector connectorDett;

	@Override
    public IvaTrasmissioneTrimConnector getConnector() throws WebException
    {
        if(connector == null)
            connector = new IvaTrasmissioneTrimConnector(IvaBLGComxml.class, IvaDTOComxml.class, IvaDACComxml.class, IvaTrasmissioneTrimMapper.class);
        return connector;
    }

	public IvaTrasmissioneTrimDettConnector getConnectorDett() throws WebException
    {
        if(connectorDett == null)
            connectorDett = new IvaTrasmissioneTrimDettConnector(IvaBLGComxml.class, IvaDTOComxmlDett.class, IvaDACComxmlDett.class, IvaTrasmissioneTrimDettMapper.class);
        return connectorDett;
    }

	/**
	 * Searches with an IvaDTOComxmlSearch. contaComxml takes the same type, so the result list and
	 * its count can share criteria.
	 */
	@POST
	@Path("leggiComxml")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public IvaDTOComxml[] leggiComxml(final IvaDTOComxmlSearch params) throws WebException, SagaException, RemoteException
	{
		return getConnector().leggiComxml(getUserSession(), params);
	}

	@POST
	@Path("contaComxml")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public int contaComxml(final IvaDTOComxmlSearch params) throws WebException, SagaException, RemoteException
	{
		return getConnector().contaComxml(getUserSession(), params);
	}

	/**
	 * Takes a whole IvaDTOComxml as input and returns the IvaDTOComxmlDett array that the detail
	 * connector reads for it.
	 */
	@POST
	@Path("leggiComxmlDett")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public IvaDTOComxmlDett[] leggiComxmlDett(final IvaDTOComxml params) throws WebException, SagaException, RemoteException
	{
		return getConnectorDett().leggiComxmlDett(getUserSession(), params);
	}

	/**
	 * Sends an IvaDTOComxml to the main connector and returns the IvaDTOComxml the connector hands
	 * back.
	 */
	@POST
	@Path("predisponiTestata")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public IvaDTOComxml predisponiTestata(final IvaDTOComxml comxml) throws WebException, SagaException, RemoteException
	{
		return getConnector().predisponiTestata(getUserSession(), comxml);
	}

	/**
	 * Returns an IvaDTOComxmlResult from the connector, unlike the other endpoints here, which
	 * return records or a count.
	 */
	@POST
	@Path("scriviFile")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public IvaDTOComxmlResult scriviFile(final IvaDTOComxml comxml) throws WebException, SagaException, RemoteException
	{
		return getConnector().scriviFile(getUserSession(), comxml);
	}

}
