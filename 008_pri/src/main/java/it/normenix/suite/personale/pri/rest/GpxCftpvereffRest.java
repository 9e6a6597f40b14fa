/*
 * Serves the cftpvereff resource: CRUD from CdtCrudRest, a grid listing, and a lookup that returns
 * lightweight pk entries for the class-name values named in caricaWkfclassname. Both extra
 * endpoints read the user session and pass it as the only input to one connector. That connector
 * is created on first use and shared by every instance of the class.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxCftpvereffConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOCftpvereff;
import it.normenix.suite.personale.pri.mapper.GpxCftpvereffMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACCftpvereff;
import it.saga.pubblici.personale.impl.GpxBLGFormazione;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("cftpvereff")
public class GpxCftpvereffRest extends CdtCrudRest<GpxBLGFormazione, GpxDTOCftpvereff, GpxDACCftpvereff, GpxCftpvereffMapper, GpxCftpvereffConnector>{
	
	/**
	 * Static, so one connector is reused across all requests.
	 */
	private static GpxCftpvereffConnector connector;

	@Override
	public GpxCftpvereffConnector getConnector() throws WebException {
		// Built only while the field is null, with the same four types that parametrize the
		// parent.
		if(connector == null){
			connector = new GpxCftpvereffConnector(GpxBLGFormazione.class, GpxDTOCftpvereff.class, GpxDACCftpvereff.class, GpxCftpvereffMapper.class);
		}
		return connector;
	}
	
	@GET
	@Path("cftpvereffList")
	public List<GpxDTOCftpvereff> getGrid() throws WebException{
		final AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getGrid(session);
	}
	
	@POST
	@Path("caricaWkfclassname")
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOPkLite[] caricaWkfclassname() throws WebException {
		final AutCFGUserSession session = SessionProvider.getUserSession();
		// The session is the only value passed to the connector.
		return getConnector().caricaWkfclassname(session);
	}
}
