/*
 * Exposes the fiscaltra path on top of CdtCrudRest and adds one GET lookup. getConnector builds a
 * GpxFiscaltraConnector on first use and stores it in a static field. leggiByAltraRetr passes the
 * current AutCFGUserSession and a pkid from the URL to that connector.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxFiscaltraConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOFiscaltra;
import it.normenix.suite.personale.pri.mapper.GpxFiscaltraMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACFiscaltra;
import it.saga.pubblici.personale.impl.GpxBLGAltraRetr;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;

@Path("fiscaltra")
public class GpxFiscaltraRest extends
	CdtCrudRest<GpxBLGAltraRetr, GpxDTOFiscaltra, GpxDACFiscaltra, GpxFiscaltraMapper, GpxFiscaltraConnector> {

    private static GpxFiscaltraConnector connector;

    /*
     * (non-Javadoc)
     * 
     * @see
     * it.normenix.suite.cdt.lib.rest.CdtCrudRest#getConnector()
     */
    @Override
    public GpxFiscaltraConnector getConnector() throws WebException {
	if (connector == null) {
	    // Built only while the field is null; GpxBLGAltraRetr is the first class literal, matching
	    // the first CdtCrudRest type parameter.
	    connector = new GpxFiscaltraConnector(GpxBLGAltraRetr.class,
		    GpxDTOFiscaltra.class, GpxDACFiscaltra.class, GpxFiscaltraMapper.class);
	}
	return connector;
    }

    @GET
    @Path("leggiByAltraRetr/{pkid}")
    public List<GpxDTOFiscaltra> leggiByAltraRetr(@PathParam("pkid") Long pkid) throws WebException {
	AutCFGUserSession session = SessionProvider.getUserSession();
	// The pkid segment is forwarded as is, and the connector's list of GpxDTOFiscaltra is returned
	// without filtering or sorting here.
	return this.getConnector().leggiByAltraRetr(session, pkid);
    }

}
