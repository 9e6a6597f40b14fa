/*
 * Exposes one POST endpoint under acl that forwards a string array and the caller's session to a
 * GpxAclConnector, which is created on first use and kept in a static field.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.connector.CdtBaseConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxAclConnector;
import it.saga.library.authentication.AutCFGUserSession;

import javax.ws.rs.POST;
import javax.ws.rs.Path;

@Path("acl")
public class GpxAclRest extends CdtBaseRest {

	/**
	 * Returns null to satisfy the base class. The endpoint here reaches its connector through
	 * getAclConnector instead.
	 */
	@Override
	public CdtBaseConnector getConnector() {
		// Implementation purpose only
		return null;
	}
	
    public GpxAclConnector getAclConnector() throws WebException {
        if (connector == null)
        	connector = new GpxAclConnector();
        return connector;
    }

    /**
     * The body is bound to a String array and passed to the connector unchanged.
     */
    @POST
    @Path("getListaAcl")
    public CdtDTOPkLite[] getListaAcl(String[] params) throws WebException {
    	AutCFGUserSession userSession = SessionProvider.getUserSession();
    	return getAclConnector().getListaAcl(userSession, params);
    }
	
    private static GpxAclConnector connector;
}
