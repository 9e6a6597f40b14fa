/*
 * Exposes the paramRiduzioniSanz resource, adding a filtered listing to the inherited CRUD
 * operations. The listing's criteria arrive as the POST body. The current user session and the
 * criteria go to a lazily built connector that all instances share.
 */
package it.normenix.suite.tributi.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.tributi.pri.connector.TriParamRiduzioniSanzConnector;
import it.normenix.suite.tributi.pri.dto.TriDTOParamRiduzioniSanz;
import it.normenix.suite.tributi.pri.dto.custom.TriDTOParamRiduzioniSanzSearchParams;
import it.normenix.suite.tributi.pri.mapper.TriParamRiduzioniSanzMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.pubblici.tributi.TriDACParamRiduzioniSanz;

import java.util.List;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;

@Path("paramRiduzioniSanz")
public class TriParamRiduzioniSanzRest extends CdtCrudRest<
	CdtBLGGenericDBOperation, TriDTOParamRiduzioniSanz, TriDACParamRiduzioniSanz,
	TriParamRiduzioniSanzMapper, TriParamRiduzioniSanzConnector
>{
	private static TriParamRiduzioniSanzConnector connector;

	@Override
	public TriParamRiduzioniSanzConnector getConnector() throws WebException {
		// The connector is created on the first call and reused afterwards because the field is
		// static.
		if(connector == null) {
			connector = new TriParamRiduzioniSanzConnector(CdtBLGGenericDBOperation.class, TriDTOParamRiduzioniSanz.class, TriDACParamRiduzioniSanz.class, TriParamRiduzioniSanzMapper.class);
		}
		return connector;
	}
	
	@POST
	@Path("getAll/")
	@Produces({ "application/json" })
	public List<TriDTOParamRiduzioniSanz> getAll(TriDTOParamRiduzioniSanzSearchParams params) throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getAll(session,params);
	}
}
