/*
 * Offers one POST endpoint, aggiorna, that takes a GpxDTOUpdImpIrpefDatiFisc, pulls out its year,
 * ente id, three boolean options and percentage, and passes them with the session to a connector.
 * The class extends no base resource, so the connector is created lazily by its own getConnector
 * and kept in a static field.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxUpdImpIrpefDatiFiscConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOUpdImpIrpefDatiFisc;
import it.saga.library.authentication.AutCFGUserSession;

import javax.ws.rs.POST;
import javax.ws.rs.Path;

@Path("updImpIrpefDatiFisc")
public class GpxUpdImpIrpefDatiFiscRest {

	/**
	 * Static and shared; null until getConnector first creates it.
	 */
	private static GpxUpdImpIrpefDatiFiscConnector connector;
	
    /**
     * Not an override: this class has no base class, so this is just its own lazy accessor.
     */
    public GpxUpdImpIrpefDatiFiscConnector getConnector() throws WebException {
        if (connector == null)
            connector = new GpxUpdImpIrpefDatiFiscConnector();
        return connector;
    }
    
    @POST @Path("aggiorna")
    public CdtDTOOptional<Boolean> aggiorna(GpxDTOUpdImpIrpefDatiFisc updateImpIrpefDto) 
            throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
        // The DTO is flattened into seven arguments in a fixed order; the connector receives only
        // these values, not the DTO.
        return getConnector().aggiorna(session, updateImpIrpefDto.getAnno(),
		        		updateImpIrpefDto.getIdEnteaz(), updateImpIrpefDto.isAggAnnoPrec(),
		        		updateImpIrpefDto.isAggAnnoPrecMeno1(), updateImpIrpefDto.isAggImp(),
		        		updateImpIrpefDto.getPerc());
    }
    
}
