/*
 * Adds a JSON search endpoint under motiviRettifica to the inherited CRUD resource. Its connector
 * is typed on TriBLGMotiviRettifica rather than the generic DB operation class. The search body is
 * bound from JSON and handed to the connector as is, and no user session is passed.
 */
package it.normenix.suite.tributi.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.tributi.pri.connector.TriMotiviRettificaConnector;
import it.normenix.suite.tributi.pri.dto.TriDTOMotiviRettifica;
import it.normenix.suite.tributi.pri.dto.TriDTOMotiviRettificaSearch;
import it.normenix.suite.tributi.pri.mapper.TriMotiviRettificaMapper;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.tributi.TriBLGMotiviRettifica;
import it.saga.pubblici.tributi.TriDACMotiviRettifica;

import java.rmi.RemoteException;
import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;

@Path("motiviRettifica")
public class TriMotiviRettificaRest extends CdtCrudRest<
	TriBLGMotiviRettifica, TriDTOMotiviRettifica, TriDACMotiviRettifica,
	TriMotiviRettificaMapper, TriMotiviRettificaConnector
>{
	private static TriMotiviRettificaConnector connector;
	
	@Override
	public TriMotiviRettificaConnector getConnector() throws WebException {
		// The connector is built on the first call and kept in a static field, so all instances of
		// this resource share it.
		if(connector == null) {
			connector = new TriMotiviRettificaConnector(TriBLGMotiviRettifica.class, TriDTOMotiviRettifica.class, TriDACMotiviRettifica.class, TriMotiviRettificaMapper.class);
		}
		return connector;
	}
	
	
	@POST
	@Path("ricerca")
	@Produces({ "application/json" })
    @Consumes({ "application/json" })
    public List<TriDTOMotiviRettifica> ricerca(final TriDTOMotiviRettificaSearch params) throws WebException, SagaException, RemoteException{
		return getConnector().ricerca(params);	
	}
}
