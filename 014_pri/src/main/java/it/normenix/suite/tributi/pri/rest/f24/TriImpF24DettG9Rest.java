/*
 * Adds a ricerca search endpoint to the generic CRUD resource that CdtCrudRest supplies for
 * TriDTOImpF24DettG9 records under impF24DettG9. It overrides the base class's getConnector so
 * that one TriImpF24DettG9Connector is built on first use and kept in a static field, and ricerca
 * reaches the connector through that method.
 */
package it.normenix.suite.tributi.pri.rest.f24;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.tributi.pri.connector.f24.TriImpF24DettG9Connector;
import it.normenix.suite.tributi.pri.dto.f24.TriDTOImpF24DettG9;
import it.normenix.suite.tributi.pri.dto.f24.TriDTOImpF24DettG9Filter;
import it.normenix.suite.tributi.pri.dto.f24.TriDTOImpF24DettG9Grid;
import it.normenix.suite.tributi.pri.mapper.f24.TriImpF24DettG9Mapper;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.tributi.importTRI.f24.TriDACImpF24DettG9;

import java.rmi.RemoteException;
import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("impF24DettG9")
public class TriImpF24DettG9Rest extends CdtCrudRest<
		CdtBLGGenericDBOperation, 
		TriDTOImpF24DettG9, 
		TriDACImpF24DettG9, 
		TriImpF24DettG9Mapper, 
		TriImpF24DettG9Connector
> {
	
	private static TriImpF24DettG9Connector connector;
	
	@Override
	public TriImpF24DettG9Connector getConnector() throws WebException {
		if (connector == null) {
			// The four class tokens repeat the first four type arguments of CdtCrudRest in the
			// same order, so a change to one of those generics needs the matching argument changed
			// here.
			connector = new TriImpF24DettG9Connector(
					CdtBLGGenericDBOperation.class, 
					TriDTOImpF24DettG9.class,
					TriDACImpF24DettG9.class, 
					TriImpF24DettG9Mapper.class
			);
		}
		return connector;
	}
	
	@POST
	@Path("ricerca")
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
	public List<TriDTOImpF24DettG9Grid> ricerca(
			TriDTOImpF24DettG9Filter params) throws WebException, SagaException, RemoteException {
			
			// Returns the connector's TriDTOImpF24DettG9Grid rows for the filter in the body;
			// SagaException and RemoteException from the connector propagate to the caller.
			return getConnector().ricerca(params);
	}
			
}
