/*
 * Lists payment forms and the available payment types for the caller. A POST under formepag reads
 * payment forms for a posted parameter object, and a GET returns the available payment types as
 * light primary-key DTOs. Both fetch the current user session and pass it to one connector,
 * created on first use and kept in a static field.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.misc.CdtAbstractRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.PagFormePagConnector;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOFascliteParams;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOFormePag;
import it.saga.library.authentication.AutCFGUserSession;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;

@Path("formepag")
public class PagFormePagRest extends CdtAbstractRest{
	private static PagFormePagConnector pagFormePagConnector;
	
    public PagFormePagConnector getConnector() throws WebException {
    	if (pagFormePagConnector == null)
    		pagFormePagConnector = new PagFormePagConnector();
        return pagFormePagConnector;
    }
    
	@POST
	@Path("leggiFormePag")
	public List<GpxDTOFormePag> leggiFormePag(GpxDTOFascliteParams params) throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();		
		return this.getConnector().leggiFormePag(session, params);
	}
	
	@GET
	@Path("getTipipagDisponibili")
	public List<CdtDTOPkLite> getTipipagDisponibili() throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();	
		return this.getConnector().getTipipagDisponibili(session);
	}

}
