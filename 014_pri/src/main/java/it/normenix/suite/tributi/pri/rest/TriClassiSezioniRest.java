/*
 * Serves the classiSezioni resource on the generic CdtCrudRest base, typed with
 * CdtBLGGenericDBOperation and the classi-sezioni DTO, DAC and mapper, and adds two read
 * endpoints. Both fetch the caller's session from SessionProvider and pass it, with any input, to
 * one lazily built connector. The connector's list is returned unchanged.
 */
package it.normenix.suite.tributi.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.tributi.lib.dto.iscrizioni.TriDTOClassiSezioni;
import it.normenix.suite.core.tributi.lib.mapper.iscrizioni.TriClassiSezioniMapper;
import it.normenix.suite.tributi.pri.connector.TriClassiSezioniConnector;
import it.normenix.suite.tributi.pri.dto.TriDTOClassiSezioniSearch;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.pubblici.tributi.TriDACClassiSezioni;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("classiSezioni")
public class TriClassiSezioniRest extends
		CdtCrudRest<CdtBLGGenericDBOperation, TriDTOClassiSezioni, TriDACClassiSezioni, TriClassiSezioniMapper, TriClassiSezioniConnector> {

	/**
	 * Shared by all instances and built once, on first use, from the same four class tokens that
	 * appear in the base-class type arguments.
	 */
	private static TriClassiSezioniConnector connector;

	@Override
	public TriClassiSezioniConnector getConnector() throws WebException {
		if (connector == null) {
			connector = new TriClassiSezioniConnector(CdtBLGGenericDBOperation.class, TriDTOClassiSezioni.class,
					TriDACClassiSezioni.class, TriClassiSezioniMapper.class);
		}
		return connector;
	}

	/**
	 * Reads no body despite the declared JSON consumes type; it returns the Long values that the
	 * connector derives from the session alone.
	 */
	@GET
	@Path("getFiltri")
	@Produces({ MediaType.APPLICATION_JSON })
	@Consumes({ MediaType.APPLICATION_JSON })
	public List<Long> getFiltri() throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getFiltri(session);
	}
	
    /**
     * The POST body is bound to the search DTO, and the session and that DTO go together to the
     * connector, so results can depend on both.
     */
    @POST
    @Path("getClassi")
    @Produces({ MediaType.APPLICATION_JSON })
    public List<TriDTOClassiSezioni> getClassi(TriDTOClassiSezioniSearch params) throws WebException {
    	AutCFGUserSession session = SessionProvider.getUserSession();
        return getConnector().getClassi(session, params);
    }

}
