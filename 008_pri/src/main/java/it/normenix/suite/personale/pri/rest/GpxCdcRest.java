/*
 * Publishes cdc endpoints that list, filter, import and save GpxDTOCdc records for an enteazId.
 * All of them pass the current user session to one lazily created GpxCdcConnector held in a static
 * field. JSON is declared for requests and responses at class level, so every method inherits it.
 * The two fin-list endpoints differ only in the boolean flag they pass to the same connector
 * method.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxCdcConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOCdc;
import it.normenix.suite.personale.pri.mapper.GpxCdcMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACCdc;
import it.saga.pubblici.personale.impl.GpxBLGContabilizza;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("cdc")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
public class GpxCdcRest extends CdtCrudRest<GpxBLGContabilizza, GpxDTOCdc, GpxDACCdc, GpxCdcMapper, GpxCdcConnector> {

	/**
	 * Static cache, filled once by getConnector and reused by every request.
	 */
	private static GpxCdcConnector connector;

	@Override
	public GpxCdcConnector getConnector() throws WebException {
		if (connector == null) {
			connector = new GpxCdcConnector(GpxBLGContabilizza.class, GpxDTOCdc.class, GpxDACCdc.class,
					GpxCdcMapper.class);
		}

		return connector;
	}

	@GET
	@Path("getCdcList/{enteazId}")
	public GpxDTOCdc[] getCdcList(@PathParam("enteazId") Long enteazId) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return this.getConnector().getCdcList(session, enteazId);
	}

	/**
	 * All three segments are part of the template, so codCdc and desCdc must both be supplied; the
	 * two routes below each filter on just one of them.
	 */
	@GET
	@Path("getList/{enteazId}/{codCdc}/{desCdc}")
	public List<GpxDTOCdc> getList(@PathParam("enteazId") Long enteazId, @PathParam("codCdc") String codCdc, @PathParam("desCdc") String desCdc) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return this.getConnector().getList(session, enteazId, codCdc, desCdc);
	}

	@GET
	@Path("getListCodFiltered/{enteazId}/{codCdc}")
	public List<GpxDTOCdc> getListCodFiltered(@PathParam("enteazId") Long enteazId, @PathParam("codCdc") String codCdc) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return this.getConnector().getListCodFiltered(session, enteazId, codCdc);
	}

	@GET
	@Path("getListDesFiltered/{enteazId}/{desCdc}")
	public List<GpxDTOCdc> getListDesFiltered(@PathParam("enteazId") Long enteazId, @PathParam("desCdc") String desCdc) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return this.getConnector().getListDesFiltered(session, enteazId, desCdc);
	}

	/**
	 * Calls getFinCdcList with true, while the getFinCdcList endpoint below passes false, so the
	 * flag alone separates what the connector does for the two routes.
	 */
	@GET
	@Path("importFinCdc/{enteazId}")
	public GpxDTOCdc[] importFinCdc(@PathParam("enteazId") Long enteazId) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return this.getConnector().getFinCdcList(session, enteazId, true);
	}

	@GET
	@Path("getFinCdcList/{enteazId}")
	public GpxDTOCdc[] getFinCdcList(@PathParam("enteazId") Long enteazId) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return this.getConnector().getFinCdcList(session, enteazId, false);
	}

	/**
	 * Repeats the class-level JSON annotations; the body is an array of records, and the
	 * connector's result is returned as a primitive boolean.
	 */
	@POST
	@Path("saveCdcList")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public boolean saveCdcList(GpxDTOCdc[] array) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return this.getConnector().saveCdcList(session, array);
	}
}
