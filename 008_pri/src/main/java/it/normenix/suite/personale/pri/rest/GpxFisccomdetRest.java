/*
 * Serves the fisccomdet path with one extra GET, getList, which forwards three URL segments plus
 * the caller's session to a GpxFisccomdetConnector built lazily into a static field.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxFisccomdetConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOFisccomdet;
import it.normenix.suite.personale.pri.mapper.GpxFisccomdetMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACFisccomdet;
import it.saga.pubblici.personale.impl.GpxBLGCasellarioPens;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;

@Path("fisccomdet")
public class GpxFisccomdetRest extends
		CdtCrudRest<GpxBLGCasellarioPens, GpxDTOFisccomdet, GpxDACFisccomdet, GpxFisccomdetMapper, GpxFisccomdetConnector> {

	private static GpxFisccomdetConnector connector;

	/*
	 * (non-Javadoc)
	 * 
	 * @see it.normenix.suite.cdt.lib.rest.CdtCrudRest#getConnector()
	 */
	@Override
	public GpxFisccomdetConnector getConnector() throws WebException {
		if (connector == null) {
			// Created on the first call only; the static field then serves every later request.
			connector = new GpxFisccomdetConnector(GpxBLGCasellarioPens.class, GpxDTOFisccomdet.class,
					GpxDACFisccomdet.class, GpxFisccomdetMapper.class);
		}
		return connector;
	}
	
    @GET
    @Path("getList/{pkidCaspensanag}/{cod}/{anno}")
    public GpxDTOFisccomdet[] getList(@PathParam("pkidCaspensanag") Long pkid,
    								  @PathParam("cod") String cod,
    								  @PathParam("anno") Integer anno) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		// The pkidCaspensanag segment is bound to the parameter named pkid. Then pkid, cod and
		// anno reach the connector in that order, with anno converted to Integer and cod left as a
		// string.
		return this.getConnector().getList(session, pkid, cod, anno);
    }

}
