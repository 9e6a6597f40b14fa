/*
 * Extends the CRUD base for istituti, typed with TriBLGSedi as its business class, and adds a GET
 * that returns the connector's list of institutes for the caller's session. The session is read on
 * each request and is the connector's only input.
 */
package it.normenix.suite.tributi.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.tributi.pri.connector.TriIstitutiConnector;
import it.normenix.suite.tributi.pri.dto.TriDTOIstituti;
import it.normenix.suite.tributi.pri.mapper.TriIstitutiMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.tributi.TriBLGSedi;
import it.saga.pubblici.tributi.TriDACIstituti;

import java.rmi.RemoteException;
import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("istituti")
public class TriIstitutiRest
		extends CdtCrudRest<TriBLGSedi, TriDTOIstituti, TriDACIstituti, TriIstitutiMapper, TriIstitutiConnector> {
	
	/**
	 * Static and lazily built from the four class tokens, then shared by all instances.
	 */
	private static TriIstitutiConnector connector;

	@Override
	public TriIstitutiConnector getConnector() throws WebException {
		if (connector == null) {
			connector = new TriIstitutiConnector(TriBLGSedi.class, TriDTOIstituti.class, TriDACIstituti.class, TriIstitutiMapper.class);
		}
		return connector;
	}

    /**
     * A GET with no body, though a JSON consumes type is declared. SagaException and
     * RemoteException leave the method uncaught, rather than being converted as in the import
     * resource.
     */
    @GET
    @Path("getIstituti")
    @Produces({ MediaType.APPLICATION_JSON })
    @Consumes({ MediaType.APPLICATION_JSON }) 
    public List<TriDTOIstituti> getIstituti() throws WebException, SagaException, RemoteException {

        AutCFGUserSession session = SessionProvider.getUserSession();

        return getConnector().getIstituti(session);
    
    }
}
