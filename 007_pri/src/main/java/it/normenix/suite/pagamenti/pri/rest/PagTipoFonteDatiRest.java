/*
 * Exposes endpoints under the path tipoFonteDati that return lists of PagDTOTipoFonteDati. Each
 * endpoint first reads the current user session from SessionProvider, then passes it with the
 * request data to one connector, which is built on the first call to getConnector and reused
 * afterwards.
 */
package it.normenix.suite.pagamenti.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.pagamenti.pri.connector.PagTipoFonteDatiConnector;
import it.normenix.suite.pagamenti.pri.dto.PagDTOTipoFonteDati;
import it.normenix.suite.pagamenti.pri.mapper.PagTipoFonteDatiMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.pagamenti.PagBLG;
import it.saga.pubblici.pagamenti.PagDACTipoFonteDati;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("tipoFonteDati")
public class PagTipoFonteDatiRest extends CdtCrudRest<PagBLG, PagDTOTipoFonteDati, PagDACTipoFonteDati, PagTipoFonteDatiMapper, PagTipoFonteDatiConnector>
{

	/**
	 * Static, so every instance of this resource shares one connector; it stays null until
	 * getConnector first runs.
	 */
	private static PagTipoFonteDatiConnector connector;

	@Override
	public PagTipoFonteDatiConnector getConnector() throws WebException
	{
		if (connector == null)
		{
			connector = new PagTipoFonteDatiConnector(PagBLG.class, PagDTOTipoFonteDati.class, PagDACTipoFonteDati.class, PagTipoFonteDatiMapper.class);
		}
		return connector;
	}

	/**
	 * The posted JSON body is bound to a PagDTOTipoFonteDati and forwarded as filter criteria
	 * together with the session.
	 */
	@POST
	@Path("getAll")
	@Produces(MediaType.APPLICATION_JSON)
	public List<PagDTOTipoFonteDati> getAll(PagDTOTipoFonteDati params) throws WebException
	{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return this.getConnector().getAll(session, params);
	}

	/**
	 * Overloads getAll by parameter type; the path segment is converted to a Boolean and passed on
	 * to readAll unchanged.
	 */
	@GET
	@Path("readAll/{flgShowDesBreve}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<PagDTOTipoFonteDati> getAll(@PathParam("flgShowDesBreve") Boolean flgShowDesBreve) throws WebException
	{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return this.getConnector().readAll(session, flgShowDesBreve);
	}
}
