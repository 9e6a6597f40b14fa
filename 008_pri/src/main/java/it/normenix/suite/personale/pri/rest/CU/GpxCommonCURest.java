/*
 * Exposes a single JSON POST endpoint under commonCU that saves the registry data of a
 * certification (770) sent by the client. The handler reads the caller's user session from
 * SessionProvider and passes it, with the body, to a connector that does the saving. The connector
 * returns an optional holding a light primary-key DTO. The connector is built once, from the CU
 * business, DTO, DAC and mapper classes, and then kept in a static field.
 */
package it.normenix.suite.personale.pri.rest.CU;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.CU.GpxCommonCUConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOCu770;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOAnagCu;
import it.normenix.suite.personale.pri.mapper.GpxCu770Mapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACCu770;
import it.saga.pubblici.personale.impl.GpxBLGCU;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

/**
 * <p>
 *   Endpoint comune alle certificazioni unica (770) 
 * </p>
 *
 * @see CdtBaseRest
 */
@Path("commonCU")
public class GpxCommonCURest 
	extends CdtBaseRest<GpxCommonCUConnector> {
	
	/**
	 * Static, so every instance of this resource reuses the same connector once getConnector has
	 * created it.
	 */
	private static GpxCommonCUConnector connector;
	
	@Override
	public GpxCommonCUConnector getConnector() throws WebException {
		if (connector == null)
			connector = new GpxCommonCUConnector(GpxBLGCU.class, 
						GpxDTOCu770.class, GpxDACCu770.class, GpxCu770Mapper.class);
		return connector;
	}

    /**
     * Salva i dati anagrafici della certificazione (770) inviati dal client
     * 
     * @param dto Dto da salvare
     * 
     * @return Il dto salvato
     * @throws WebException
     */
    @POST
    @Path("saveCuaForClient")
    @Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<CdtDTOPkLite> saveCuaForClient(GpxDTOAnagCu dto) throws WebException {
    	// The session is fetched on every request and passed in, because the connector instance is
    	// shared by all callers.
    	AutCFGUserSession session = SessionProvider.getUserSession();
    	return this.getConnector().saveCuaForClient(session, dto);
    }
	
}
