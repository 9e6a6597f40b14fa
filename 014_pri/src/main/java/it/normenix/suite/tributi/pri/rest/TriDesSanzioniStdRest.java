/*
 * Adds a search endpoint to the CRUD base for the desSanzioniStd resource. A JSON filter object
 * comes in by POST and goes straight to a shared connector, and the matching grid rows come back
 * as a list. Unlike most sibling resources, no user session is read or passed to the connector
 * here.
 */
package it.normenix.suite.tributi.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.tributi.pri.connector.TriDesSanzioniStdConnector;
import it.normenix.suite.tributi.pri.dto.TriDTODesSanzioniStd;
import it.normenix.suite.tributi.pri.dto.TriDTODesSanzioniStdFilter;
import it.normenix.suite.tributi.pri.dto.TriDTODesSanzioniStdGrid;
import it.normenix.suite.tributi.pri.mapper.TriDesSanzioniStdMapper;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.tributi.TriBLGDesSanzioniStd;
import it.saga.pubblici.tributi.TriDACDesSanzioniStd;

import java.rmi.RemoteException;
import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("desSanzioniStd")
public class TriDesSanzioniStdRest
		extends CdtCrudRest<TriBLGDesSanzioniStd, TriDTODesSanzioniStd, TriDACDesSanzioniStd, TriDesSanzioniStdMapper, TriDesSanzioniStdConnector> {

	/**
	 * Static and lazily created, so every request reuses the same connector built from the four
	 * class tokens.
	 */
	private static TriDesSanzioniStdConnector connector;

	@Override
	public TriDesSanzioniStdConnector getConnector() throws WebException {
		if (connector == null) {
			connector = new TriDesSanzioniStdConnector(TriBLGDesSanzioniStd.class, TriDTODesSanzioniStd.class,
					TriDACDesSanzioniStd.class, TriDesSanzioniStdMapper.class);
		}
		return connector;
	}

    /**
     * Takes the filter DTO and returns grid DTOs, a different shape from the TriDTODesSanzioniStd
     * the CRUD base is typed with. SagaException and RemoteException are declared and leave this
     * method uncaught.
     */
    @POST
    @Path("ricerca")
    @Produces({ MediaType.APPLICATION_JSON })
    @Consumes({ MediaType.APPLICATION_JSON }) 
    
    public List<TriDTODesSanzioniStdGrid> ricerca(TriDTODesSanzioniStdFilter params) throws WebException, SagaException, RemoteException {

    	return getConnector().ricerca(params);
    	
    }
}
