/*
 * Exposes endpoints under tipoVoci to search PagDTOTipoVoci records and to fill a combo keyed by
 * appPrefix. Each call goes to one connector, created on the first getConnector call and kept in a
 * static field. Unlike the tipoFonteDati endpoints, these methods read no user session and pass
 * only the request data to the connector.
 */
package it.normenix.suite.pagamenti.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.pagamenti.pri.connector.PagTipoVociConnector;
import it.normenix.suite.pagamenti.pri.dto.PagDTONomeDescrizione;
import it.normenix.suite.pagamenti.pri.dto.PagDTOTipoVoci;
import it.normenix.suite.pagamenti.pri.dto.PagDTOTipoVociGrid;
import it.normenix.suite.pagamenti.pri.dto.PagDTOTipoVociSearch;
import it.normenix.suite.pagamenti.pri.mapper.PagTipoVociMapper;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pagamenti.PagBLG;
import it.saga.pubblici.pagamenti.PagDACTipoVoci;

import java.rmi.RemoteException;
import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("tipoVoci")
public class PagTipoVociRest extends CdtCrudRest<PagBLG, PagDTOTipoVoci, PagDACTipoVoci, PagTipoVociMapper, PagTipoVociConnector>
{

	/**
	 * Shared by all instances of this resource and set only once, by getConnector.
	 */
	private static PagTipoVociConnector connector;

	@Override
	public PagTipoVociConnector getConnector() throws WebException
	{
		if (connector == null)
		{
			connector = new PagTipoVociConnector(PagBLG.class, PagDTOTipoVoci.class, PagDACTipoVoci.class, PagTipoVociMapper.class);
		}
		return connector;
	}
	
	/**
	 * The search DTO is read from the JSON body, and the rows come back as PagDTOTipoVociGrid
	 * rather than the CRUD DTO type.
	 */
	@POST
	@Path("ricerca")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<PagDTOTipoVociGrid> ricerca(PagDTOTipoVociSearch params) throws WebException
	{
		return this.getConnector().ricerca(params);
	}
	

    @GET
    @Path("itemsComboTipiVoceTipo/{appPrefix}")
    @Produces(MediaType.APPLICATION_JSON)
	public PagDTONomeDescrizione[] getItemsComboTipiVoceTipo(@PathParam("appPrefix") String appPrefix)
		 	throws WebException, SagaException, RemoteException
    {
		// The path template needs a non-empty segment, so the literal text "null" stands for no
		// prefix. For example, /itemsComboTipiVoceTipo/null reaches the connector as a Java null,
		// while "NULL" or any other text passes through as given, because equals is
		// case-sensitive.
		if ("null".equals(appPrefix))
		{
			appPrefix = null;
		}

		return this.getConnector().getItemsComboTipiVoceTipo(appPrefix);
    }
}
