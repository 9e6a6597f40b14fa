/*
 * Serves the registri path as a CdtCrudRest over IvaDTORegistri. It adds a GET list endpoint that
 * returns the connector's list for the current session.
 */
package it.normenix.suite.iva.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.iva.pri.connector.IvaRegistriConnector;
import it.normenix.suite.iva.pri.dto.IvaDTORegistri;
import it.normenix.suite.iva.pri.mapper.IvaRegistriMapper;
import it.saga.pubblici.iva.IvaBLGRegistri;
import it.saga.pubblici.iva.IvaDACRegistri;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;

@Path("registri")
public class IvaRegistriRest extends CdtCrudRest<IvaBLGRegistri, IvaDTORegistri, IvaDACRegistri, IvaRegistriMapper, IvaRegistriConnector>
{
	/**
	 * Static, so all instances share it; it stays null until getConnector first runs.
	 */
	private static IvaRegistriConnector connector;

	@Override
	public IvaRegistriConnector getConnector() throws WebException
	{
        if(connector == null)
            connector = new IvaRegistriConnector(IvaBLGRegistri.class, IvaDTORegistri.class, IvaDACRegistri.class, IvaRegistriMapper.class);
        return connector;
    }

	/**
	 * Reads the session from SessionProvider.getUserSession() directly, not through the
	 * unqualified getUserSession() that the POST endpoints in the sibling resources call. It
	 * returns a List rather than an array.
	 */
	@GET
	@Path("list")
	public List<IvaDTORegistri> list() throws WebException
	{
		return getConnector().list(SessionProvider.getUserSession());
	}

}
