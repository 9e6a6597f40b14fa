/*
 * A JAX-RS resource under the path "repdotorprgcol" that lists these records, loads the
 * GpxDTOTprlav rows for one record, and saves and deletes detail data. Each method reads the user
 * session and passes it to one connector kept in a static field. It returns that connector's
 * result unchanged.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOTprlav;
import it.normenix.suite.personale.pri.connector.GpxRepdotorgcolConnector;
import it.normenix.suite.personale.pri.dto.GpxDTORepdotorgcol;
import it.normenix.suite.personale.pri.dto.GpxDTORepdotorgcoldett;
import it.normenix.suite.personale.pri.mapper.GpxRepdotorgcolMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACRepdotorgcol;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

/**
 * The URL segment is "repdotorprgcol", which is spelled differently from the class and DTO names.
 * Clients must use this spelling.
 */
@Path(value = "repdotorprgcol")
public class GpxRepdotorgcolRest extends CdtCrudRest<GpxBLGTabBase, GpxDTORepdotorgcol, GpxDACRepdotorgcol, GpxRepdotorgcolMapper, GpxRepdotorgcolConnector>
{

	/**
	 * Static and shared. getConnector builds it on first use.
	 */
	private static GpxRepdotorgcolConnector connector;

	@Override
	public GpxRepdotorgcolConnector getConnector() throws WebException
	{
		if (connector == null)
		{
			connector = new GpxRepdotorgcolConnector(GpxBLGTabBase.class, GpxDTORepdotorgcol.class, GpxDACRepdotorgcol.class, GpxRepdotorgcolMapper.class);
		}
		return connector;
	}

	/**
	 * Takes no parameters; the connector builds the whole list from the session alone.
	 */
	@GET
	@Path(value = "repdotorprgcolList")
	@Produces(MediaType.APPLICATION_JSON)
	public List<GpxDTORepdotorgcol> getGrid() throws WebException
	{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getGrid(session);
	}
	
	@GET
	@Path(value = "tprlavGrid/{pkidRepdotorprgcol}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<GpxDTOTprlav> getGrid(@PathParam(value = "pkidRepdotorprgcol") Long pkidRepdotorprgcol) throws WebException
	{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getDetailWithList(session, pkidRepdotorprgcol);
	}
	
	/**
	 * Receives a detail DTO in the body and returns the detail DTO that the connector gives back
	 * after saving.
	 */
	@POST
	@Path(value = "repdotorprgcolListWithGridOnDb")
	public GpxDTORepdotorgcoldett saverepdotorprgcoldett(GpxDTORepdotorgcoldett gpxDTORepdotorgcoldett) throws WebException
	{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().saveRepdotorprgcoldett(session, gpxDTORepdotorgcoldett);
	}
	
	/**
	 * Takes the header DTO in the body but calls the connector's deleteRepdotorprgcoldett.
	 */
	@POST
	@Path(value = "delRepdotorprgcolListWithGridOnDb")
	public CdtDTOOptional<Boolean> deleteRepdotorprgcol(GpxDTORepdotorgcol gpxDTORepdotorgcol) throws WebException
	{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().deleteRepdotorprgcoldett(session, gpxDTORepdotorgcol);
	}
	
}
