/*
 * Backs the cfrequisiti resource with the CRUD operations of CdtCrudRest and adds a getAll
 * listing. The listing fetches the current user session and passes it to a connector. That
 * connector is created once, on first use, and then shared by every instance of the class.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxCfrequisitiConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOCfrequisiti;
import it.normenix.suite.personale.pri.mapper.GpxCfrequisitiMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACCfrequisiti;
import it.saga.pubblici.personale.impl.GpxBLGFormazione;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;

@Path("cfrequisiti")
public class GpxCfrequisitiRest extends CdtCrudRest<GpxBLGFormazione, GpxDTOCfrequisiti, GpxDACCfrequisiti, GpxCfrequisitiMapper, GpxCfrequisitiConnector> {
	
	/**
	 * Static, so all instances see the same connector once it is built.
	 */
	private static GpxCfrequisitiConnector connector;

	@Override
	public GpxCfrequisitiConnector getConnector() throws WebException {
		// Built only while the field is still null; afterwards the stored object is reused.
		if(connector == null){
			connector = new GpxCfrequisitiConnector(GpxBLGFormazione.class, GpxDTOCfrequisiti.class, GpxDACCfrequisiti.class, GpxCfrequisitiMapper.class);
		}
		return connector;
	}
	
	@GET
	@Path("getAll")
	public List<GpxDTOCfrequisiti> getAll() throws WebException{
		final AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getAll(session);
	}
	
	






}
