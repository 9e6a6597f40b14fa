/*
 * Exposes the tracevass resource over JAX-RS with the same shape as the other list-and-detail
 * resources here: GET endpoints for the full list and for the detail rows of one record, POST
 * endpoints to save and delete. Each endpoint reads the user session from SessionProvider and
 * forwards it with the request data to a single connector, which does the work. That connector is
 * created on first use and stored statically, so every instance of the resource goes through the
 * same object.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxTracevassConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOTracevass;
import it.normenix.suite.personale.pri.dto.GpxDTOTracevassdet;
import it.normenix.suite.personale.pri.mapper.GpxTracevassMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACTracevass;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;

@Path("tracevass")
public class GpxTracevassRest extends CdtCrudRest<GpxBLGTabBase, GpxDTOTracevass, GpxDACTracevass, GpxTracevassMapper, GpxTracevassConnector> {
	/**
	 * Shared across all instances; null until the first getConnector call fills it.
	 */
	private static GpxTracevassConnector connector;
	
	@Override
	public GpxTracevassConnector getConnector() throws WebException {
		// Built once from the four classes the generic base is typed on; each later call returns
		// the stored instance.
		if (connector == null) {
			connector = new GpxTracevassConnector (
					GpxBLGTabBase.class, 
					GpxDTOTracevass.class,
					GpxDACTracevass.class, 
					GpxTracevassMapper.class);
		}
		return connector;
	}
	
	@GET @Path("getList")
	public List<GpxDTOTracevass> getList() throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getList(session);
	}
	
	@GET @Path("getDetailList/{pkidTracevass}")
	public List<GpxDTOTracevassdet> getDetailList(@PathParam("pkidTracevass") Long pkidTracevass) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getDetailList(session, pkidTracevass);
	}
	
	@POST @Path("salva")
	public GpxDTOTracevass salva (
			GpxDTOTracevass dtoToSave) 
			throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().salva(session, dtoToSave);
	}
	
	@POST @Path("elimina")
	public CdtDTOOptional<Boolean> elimina (
			Long pkid) 
			throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().elimina(session, pkid);
	}
	
}
