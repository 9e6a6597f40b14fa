/*
 * Serves the fisccom path. Besides what CdtCrudRest provides, getComFis fetches a single
 * GpxDTOFisccom through a GpxFisccomConnector that getConnector creates on first use and keeps in
 * a static field shared by all instances.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxFisccomConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOFisccom;
import it.normenix.suite.personale.pri.mapper.GpxFisccomMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACFisccom;
import it.saga.pubblici.personale.impl.GpxBLGCasellarioPens;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;

@Path("fisccom")
public class GpxFisccomRest extends
	CdtCrudRest<GpxBLGCasellarioPens, GpxDTOFisccom, GpxDACFisccom, GpxFisccomMapper, GpxFisccomConnector> {

    private static GpxFisccomConnector connector;

    /* (non-Javadoc)
     * @see it.normenix.suite.cdt.lib.rest.CdtCrudRest#getConnector()
     */
    @Override
    public GpxFisccomConnector getConnector() throws WebException {
	if (connector == null) {
	    // The first class literal is GpxBLGCasellarioPens, the same one GpxFisccomdetRest passes
	    // to its own connector.
	    connector = new GpxFisccomConnector(GpxBLGCasellarioPens.class,
		    GpxDTOFisccom.class, GpxDACFisccom.class, GpxFisccomMapper.class);
	}
	return connector;
    }
    
    @GET
    @Path("getComFis/{idAnagfis}")
    public GpxDTOFisccom getComFis(@PathParam("idAnagfis") Long idAnagfis) throws WebException {
    	AutCFGUserSession session = SessionProvider.getUserSession();
    	// The caller's session comes from SessionProvider on each request and is passed along with
    	// idAnagfis; a single DTO, not a list, is returned.
    	return this.getConnector().getComFis(session, idAnagfis);
    }

}
