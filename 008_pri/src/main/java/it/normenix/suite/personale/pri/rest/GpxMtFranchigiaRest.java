/*
 * Serves the "mtfranchigia" resource and adds franchise operations to the inherited CRUD
 * endpoints: reading one franchise, listing franchises, listing the detail rows of one franchise,
 * deleting and saving. Each method takes the user session from SessionProvider and passes its
 * single argument unchanged to one connector. That connector is kept in a static field, created on
 * the first getConnector call, and shared by all requests. No method here catches anything, so a
 * WebException raised on the way reaches the JAX-RS runtime as it is.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxMtFranchigiaConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOMtFranchDett;
import it.normenix.suite.personale.pri.dto.GpxDTOMtFranchigia;
import it.normenix.suite.personale.pri.mapper.GpxMtFranchigiaMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACMtFranchigia;
import it.saga.pubblici.personale.impl.GpxBLGMissioniTrasferte;

import java.util.ArrayList;
import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("mtfranchigia")
public class GpxMtFranchigiaRest extends CdtCrudRest<GpxBLGMissioniTrasferte, GpxDTOMtFranchigia, GpxDACMtFranchigia, GpxMtFranchigiaMapper, GpxMtFranchigiaConnector> {
	private static GpxMtFranchigiaConnector connector;

	@Override
	public GpxMtFranchigiaConnector getConnector() throws WebException {
		// The connector is created only while the static field is null. Every later call returns
		// the same instance.
		if (connector == null) {
			connector = new GpxMtFranchigiaConnector(
				GpxBLGMissioniTrasferte.class,
				GpxDTOMtFranchigia.class,
				GpxDACMtFranchigia.class,
				GpxMtFranchigiaMapper.class
			);
		}
		return connector;
	}
	
	/**
	 * The idFranch path segment must convert to Integer. The JAX-RS runtime does that conversion
	 * before the method runs.
	 */
	@GET
	@Path("franchXVoce/{idFranch}")
	@Produces(MediaType.APPLICATION_JSON)
	public GpxDTOMtFranchigia getFranchXVoce(@PathParam("idFranch") Integer idFranch) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getFranchXVoce(session, idFranch);
	}

	/**
	 * POST takes the filter as the raw request body string dta. This method does not parse it and
	 * passes the text straight to the connector.
	 */
	@POST
	@Path("franchigiaList")
	@Produces(MediaType.APPLICATION_JSON)
	public List<GpxDTOMtFranchigia> getFranchigie(String dta) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getFranchigie(session, dta);
	}

	@GET
	@Path("franchDettList/{idFranch}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<GpxDTOMtFranchDett> getFranchDett(@PathParam("idFranch") Integer idFranch) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getFranchDett(session, idFranch);
	}

	/**
	 * Deletion takes the whole franchise DTO, not only its id. The connector's outcome comes back
	 * wrapped in CdtDTOOptional<Boolean>.
	 */
	@POST
	@Path("deleteFranch")
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> deleteFranchigia(GpxDTOMtFranchigia dto) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().deleteFranchigia(session, dto);
	}

	/**
	 * Saving receives only a list of detail rows (GpxDTOMtFranchDett) and no franchise header DTO.
	 * The JSON body is bound to the declared ArrayList type.
	 */
	@POST
	@Path("saveFranchigia")
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> saveFranchigia(ArrayList<GpxDTOMtFranchDett> lstFranchDett) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().saveFranchigia(session, lstFranchDett);
	}

}
