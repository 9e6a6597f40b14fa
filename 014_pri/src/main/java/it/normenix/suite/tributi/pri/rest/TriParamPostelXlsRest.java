/*
 * Backs the paramPostelXls resource. It lists parameter sets by application prefix, reads their
 * field lists, stores and removes repository documents, saves a parameter set, and converts
 * between field lists and documents in both directions. Every endpoint first reads the current
 * user session from SessionProvider. It passes that session as the first argument to one shared
 * connector, which does the work, and returns the connector's result directly.
 */
package it.normenix.suite.tributi.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.normenix.suite.tributi.pri.connector.TriParamPostelXlsConnector;
import it.normenix.suite.tributi.pri.dto.TriDTOParamPostelXls;
import it.normenix.suite.tributi.pri.dto.TriDTOParamPostelXlsCampi;
import it.normenix.suite.tributi.pri.mapper.TriParamPostelXlsMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.tributi.TriBLGParametriPostel;
import it.saga.pubblici.tributi.export.TriDACParamPostelXls;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;

@Path("paramPostelXls")
public class TriParamPostelXlsRest extends CdtCrudRest<
	TriBLGParametriPostel, TriDTOParamPostelXls, TriDACParamPostelXls,
	TriParamPostelXlsMapper, TriParamPostelXlsConnector
>{

	/**
	 * Static, so one connector serves every instance of this resource after the first getConnector
	 * call.
	 */
	private static TriParamPostelXlsConnector connector;

	@Override
	public TriParamPostelXlsConnector getConnector() throws WebException {
		if(connector == null) {
			// TriBLGParametriPostel takes the first type-argument slot here, matching the class
			// declaration.
			connector = new TriParamPostelXlsConnector(TriBLGParametriPostel.class, TriDTOParamPostelXls.class, TriDACParamPostelXls.class, TriParamPostelXlsMapper.class);
		}
		return connector;
	}
	
	@GET
	@Path("getParamPostelXls/{appPrefix}")
	@Produces({ "application/json" })
	public List<TriDTOParamPostelXls> getParamPostelXls(@PathParam("appPrefix") final String appPrefix) throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getParamPostelXls(session,appPrefix);
	}
	
	@GET
	@Path("getCampi/{idPostelXls}")
	@Produces({ "application/json" })
	public List<TriDTOParamPostelXlsCampi> getCampi(@PathParam("idPostelXls") final Long idPostelXls) throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getCampi(session,idPostelXls);
	}

	@POST
	@Path("insertDocument")
	@Produces({ "application/json" })
	public RepDTODocument insertDocument(RepDTODocument dto) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().insertDocument(session,dto);
	}
	
	@POST
	@Path("deleteDocument")
	@Produces({ "application/json" })
	public CdtDTOOptional<Boolean> deleteDocument(RepDTODocument dto) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().deleteDocument(session,dto);
	}

	@POST
	@Path("salva")
	@Produces({ "application/json" })
	public TriDTOParamPostelXls salva(TriDTOParamPostelXls dto) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().salva(session,dto);
	}
	
	@POST
	@Path("importa")
	@Produces({ "application/json" })
	public List<TriDTOParamPostelXlsCampi> importa(RepDTODocument dto) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().importa(session,dto);
	}
	
	@POST
	@Path("esporta")
	@Produces({ "application/json" })
	public RepDTODocument esporta(final List<TriDTOParamPostelXlsCampi> lstCampi) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().esporta(session,lstCampi);
	}
}
