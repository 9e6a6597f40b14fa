/*
 * Exposes JSON POST endpoints under liquidGlobale. They read, count, calculate and delete
 * IvaDTORegistriGlobali records, and they read the related IvaDTORegistri and
 * IvaDTORegistriSezionali records. Each endpoint takes the request DTO, adds the caller's session
 * from getUserSession() and passes both to one of three connectors. It returns the connector's
 * result as it is. The connectors are held in static fields and built lazily by their getters, so
 * every request that reaches this class shares one instance of each. Nothing here catches
 * WebException, SagaException or RemoteException, so they pass straight out to the JAX-RS runtime.
 */
package it.normenix.suite.iva.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.iva.pri.connector.IvaRegistriConnector;
import it.normenix.suite.iva.pri.connector.IvaRegistriGlobaliConnector;
import it.normenix.suite.iva.pri.connector.IvaRegistriSezionaliConnector;
import it.normenix.suite.iva.pri.dto.IvaDTORegistri;
import it.normenix.suite.iva.pri.dto.IvaDTORegistriGlobali;
import it.normenix.suite.iva.pri.dto.IvaDTORegistriSezionali;
import it.normenix.suite.iva.pri.dto.utils.IvaDTORegistriGlobaliSearch;
import it.normenix.suite.iva.pri.dto.utils.IvaDTORegistriSezionaliSearch;
import it.normenix.suite.iva.pri.mapper.IvaRegistriGlobaliMapper;
import it.normenix.suite.iva.pri.mapper.IvaRegistriMapper;
import it.normenix.suite.iva.pri.mapper.IvaRegistriSezionaliMapper;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.iva.IvaBLGIva;
import it.saga.pubblici.iva.IvaBLGRegistri;
import it.saga.pubblici.iva.IvaBLGRegistriGlobali;
import it.saga.pubblici.iva.IvaDACRegistri;
import it.saga.pubblici.iva.IvaDACRegistriGlobali;
import it.saga.pubblici.iva.IvaDACRegistriSezionali;

import java.rmi.RemoteException;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("liquidGlobale")
public class IvaRegistriGlobaliRest extends CdtCrudRest<IvaBLGRegistriGlobali, IvaDTORegistriGlobali, IvaDACRegistriGlobali, IvaRegistriGlobaliMapper, IvaRegistriGlobaliConnector>
{
	/**
	 * Static, so every instance of this class shares this connector; it stays null until
	 * getConnector first runs.
	 */
	private static IvaRegistriGlobaliConnector connector;
	/**
	 * This is a separate object from the connector held by IvaRegistriRest, even though it is
	 * built from the same four classes, because a static field belongs to the class that declares
	 * it.
	 */
	private static IvaRegistriConnector connectorDett;
	/**
	 * Built with IvaBLGIva as its first class, the same four classes that IvaRegistriSezionaliRest
	 * uses for its own connector.
	 */
	private static IvaRegistriSezionaliConnector connectorSez;

	/**
	 * Overrides the base class accessor. The four classes passed in match, in order, the first
	 * four type arguments given to CdtCrudRest on this class.
	 */
	@Override
    public IvaRegistriGlobaliConnector getConnector() throws WebException
    {
        // The first call builds the connector and later calls reuse it.
        if(connector == null)
            connector = new IvaRegistriGlobaliConnector(IvaBLGRegistriGlobali.class, IvaDTORegistriGlobali.class, IvaDACRegistriGlobali.class, IvaRegistriGlobaliMapper.class);
        return connector;
    }

	/**
	 * Used only by leggiLiquidazioni, which is why that endpoint returns IvaDTORegistri rather
	 * than IvaDTORegistriGlobali.
	 */
	public IvaRegistriConnector getConnectorDett() throws WebException
    {
        if(connectorDett == null)
            connectorDett = new IvaRegistriConnector(IvaBLGRegistri.class, IvaDTORegistri.class, IvaDACRegistri.class, IvaRegistriMapper.class);
        return connectorDett;
    }

	public IvaRegistriSezionaliConnector getConnectorSez() throws WebException
    {
        if(connectorSez == null)
            connectorSez = new IvaRegistriSezionaliConnector(IvaBLGIva.class, IvaDTORegistriSezionali.class, IvaDACRegistriSezionali.class, IvaRegistriSezionaliMapper.class);
        return connectorSez;
    }

	/**
	 * Returns the records that match the search DTO. contaRegistriGlobali takes the same DTO type,
	 * so a client can read and count with one set of criteria.
	 */
	@POST
	@Path("leggiRegistriGlobali")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public IvaDTORegistriGlobali[] leggiRegistriGlobali(final IvaDTORegistriGlobaliSearch params) throws WebException, SagaException, RemoteException
	{
		return getConnector().leggiRegistriGlobali(getUserSession(), params);
	}

	/**
	 * Returns the connector's count as a primitive int rather than a wrapper or DTO.
	 */
	@POST
	@Path("contaRegistriGlobali")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public int contaRegistriGlobali(final IvaDTORegistriGlobaliSearch params) throws WebException, SagaException, RemoteException
	{
		return getConnector().contaRegistriGlobali(getUserSession(), params);
	}

	/**
	 * Takes a single IvaDTORegistriGlobali rather than a search DTO and routes it to the detail
	 * connector, so the result is an array of IvaDTORegistri.
	 */
	@POST
	@Path("leggiLiquidazioni")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public IvaDTORegistri[] leggiLiquidazioni(final IvaDTORegistriGlobali params) throws WebException, SagaException, RemoteException
	{
		return getConnectorDett().leggiLiquidazioni(getUserSession(), params);
	}

	/**
	 * Counts through the global connector, with one IvaDTORegistriGlobali record as input instead
	 * of the search DTO that contaRegistriGlobali uses.
	 */
	@POST
	@Path("contaVersamentiGlobaliSucc")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public int contaVersamentiGlobaliSucc(final IvaDTORegistriGlobali params) throws WebException, SagaException, RemoteException
	{
		return getConnector().contaVersamentiGlobaliSucc(getUserSession(), params);
	}

	/**
	 * Sends one record to the global connector and returns the IvaDTORegistriGlobali the connector
	 * hands back.
	 */
	@POST
	@Path("calcolaRegistroIVAGlobale")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public IvaDTORegistriGlobali calcolaRegistroIVAGlobale(final IvaDTORegistriGlobali params) throws WebException, SagaException, RemoteException
	{
		return getConnector().calcolaRegistroIVAGlobale(getUserSession(), params);
	}

	/**
	 * Follows the same pattern as calcolaRegistroIVAGlobale: one record goes in, and the record
	 * returned by the connector comes out.
	 */
	@POST
	@Path("deleteCalcolo")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public IvaDTORegistriGlobali deleteCalcolo(final IvaDTORegistriGlobali params) throws WebException, SagaException, RemoteException
	{
		return getConnector().deleteCalcolo(getUserSession(), params);
	}

	/**
	 * Routed to the sectional connector with an IvaDTORegistriSezionaliSearch, returning an array
	 * of IvaDTORegistriSezionali.
	 */
	@POST
	@Path("leggiSezionali")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public IvaDTORegistriSezionali[] leggiSezionali(final IvaDTORegistriSezionaliSearch params) throws WebException, SagaException, RemoteException
	{
		return getConnectorSez().leggiSezionali(getUserSession(), params);
	}

}
