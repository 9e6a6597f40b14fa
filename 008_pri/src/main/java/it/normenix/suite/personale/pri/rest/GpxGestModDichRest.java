/*
 * Offers one POST endpoint, gestModDich/salva, which binds a GpxDTOGestModDich from the body,
 * reads the user session and delegates to a lazily created GpxGestModDichConnector, returning its
 * CdtDTOOptional<Boolean>.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.connector.CdtBaseConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxGestModDichConnector;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOGestModDich;
import it.saga.library.authentication.AutCFGUserSession;

import javax.ws.rs.POST;
import javax.ws.rs.Path;

@Path("gestModDich")
public class GpxGestModDichRest extends CdtBaseRest {

	/**
	 * Static, so the instance built by getGpxGestModDichConnector is shared by every resource
	 * object.
	 */
	private static GpxGestModDichConnector connector;
	
	@Override
	public CdtBaseConnector getConnector() throws WebException {
		
		return null;
	}

	public GpxGestModDichConnector getGpxGestModDichConnector() {
		if(connector == null) {
			connector = new GpxGestModDichConnector();
		}
		
		return connector;
	}
	
	@POST
	@Path("salva")
	public CdtDTOOptional<Boolean> salva(GpxDTOGestModDich params ) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		
		return getGpxGestModDichConnector().salva(session,params);
	}
}
