/*
 * Provides endpoints under "distillerInfo" that load and save lists of GpxDTODistillerInfo rows
 * for an application prefix, through a static GpxDistillerInfoConnector built on first use.
 * CdtCrudRest adds the CRUD endpoints, typed with the generic CdtBLGGenericDBOperation business
 * logic.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxDistillerInfoConnector;
import it.normenix.suite.personale.pri.dto.GpxDTODistillerInfo;
import it.normenix.suite.personale.pri.mapper.GpxDistillerInfoMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.pubblici.personale.dac.eventLogger.GpxDACDistillerInfo;

import java.util.List;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;

@Path("distillerInfo")
public class GpxDistillerInfoRest extends CdtCrudRest<CdtBLGGenericDBOperation, GpxDTODistillerInfo, GpxDACDistillerInfo, GpxDistillerInfoMapper, GpxDistillerInfoConnector> {
	
	private static GpxDistillerInfoConnector connector;
	
	@Override
	public GpxDistillerInfoConnector getConnector() throws WebException {
		if (connector == null) {
			connector = new GpxDistillerInfoConnector(CdtBLGGenericDBOperation.class, GpxDTODistillerInfo.class, GpxDACDistillerInfo.class, GpxDistillerInfoMapper.class);
		}
		return connector;
	}
	
	/**
	 * appPrefix is the entire request body here, whereas salva takes it from the path.
	 */
	@POST
	@Path("caricaGriglia")
	public List<GpxDTODistillerInfo> caricaGriglia(String appPrefix) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().caricaGriglia(session,appPrefix);
	}
	
	/**
	 * The whole list is sent in one call together with the session and prefix. The list the
	 * connector returns is what the client receives.
	 */
	@POST
	@Path("salva/{appPrefix}")
	public List<GpxDTODistillerInfo> salva(List<GpxDTODistillerInfo> listDto, @PathParam("appPrefix") String appPrefix) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().salva(session, listDto, appPrefix);
	}
}
