/*
 * Extends the CRUD base for the exportNido resource with two body-less POST endpoints. Both read
 * the caller's session and query one shared connector: getAll returns the export DTOs as an array,
 * and count returns the connector's count wrapped in CdtDTOOptional.
 */
package it.normenix.suite.tributi.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.tributi.pri.connector.TriExportNidoConnector;
import it.normenix.suite.tributi.pri.dto.custom.TriDTOExportNido;
import it.normenix.suite.tributi.pri.mapper.TriExportNidoMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.tributi.TriBLGExport;
import it.saga.pubblici.tributi.export.Nido.TriDACExportNido;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("exportNido")
public class TriExportNidoRest extends CdtCrudRest<TriBLGExport, TriDTOExportNido, TriDACExportNido, TriExportNidoMapper, TriExportNidoConnector> {
	/**
	 * Created on the first getConnector call and reused for all later requests.
	 */
	private static TriExportNidoConnector connector;

	@Override
	public TriExportNidoConnector getConnector() throws WebException {
		if (connector == null) {
			connector = new TriExportNidoConnector(TriBLGExport.class, TriDTOExportNido.class, TriDACExportNido.class, TriExportNidoMapper.class);
		}
		return connector;
	}

	/**
	 * Declared as a POST that consumes JSON, but it takes no parameter, so any request body is
	 * ignored.
	 */
	@POST
	@Path("getAll")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public TriDTOExportNido[] getAll() throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getAll(session);
	}
	
	@POST
	@Path("count")
	@Produces({ MediaType.APPLICATION_JSON })
	@Consumes({ MediaType.APPLICATION_JSON })
	public CdtDTOOptional<Integer> count() throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
	    // The connector's Integer is wrapped with CdtDTOOptional.of, giving this endpoint the same
	    // return type as the badge endpoints.
	    Integer result = getConnector().count(session);
	    return CdtDTOOptional.of(result);
	}
	
}
