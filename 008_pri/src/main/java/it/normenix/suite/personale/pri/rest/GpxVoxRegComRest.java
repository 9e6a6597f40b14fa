/*
 * Serves voxRegCom records, grouped grids and metadata lists over JSON, and every endpoint works
 * the same way: it reads the user session from SessionProvider and passes it, with path parameters
 * or a GpxDTOVoxRegComContainer body, to a single shared GpxVoxRegComConnector. The three POST
 * endpoints that save or delete all take the same container type. Results are returned exactly as
 * the connector produces them.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOTpmetaLite;
import it.normenix.suite.personale.pri.connector.GpxVoxRegComConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOVoxRegCom;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOVoxRegComContainer;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOVoxRegComCustomEsteso;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOVoxRegComGroup;
import it.normenix.suite.personale.pri.mapper.GpxVoxRegComMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACVoxRegCom;
import it.saga.pubblici.personale.impl.GpxBLGComVoci;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("voxRegCom")
public class GpxVoxRegComRest extends CdtCrudRest<GpxBLGComVoci, GpxDTOVoxRegCom, GpxDACVoxRegCom, GpxVoxRegComMapper, GpxVoxRegComConnector> {

	/**
	 * Static and built on first use, so every request shares one connector.
	 */
	private static GpxVoxRegComConnector connector;

	/**
	 * Passes the four classes named in the CdtCrudRest type parameters; later calls reuse the
	 * connector built by the first.
	 */
	@Override
	public GpxVoxRegComConnector getConnector() throws WebException {

		if (connector == null) {
			connector = new GpxVoxRegComConnector(GpxBLGComVoci.class, GpxDTOVoxRegCom.class, GpxDACVoxRegCom.class, GpxVoxRegComMapper.class);
		}

		return connector;
	}

	@GET
	@Path("informazioneList")
	public GpxDTOTpmetaLite[] informazioneList() throws WebException {

		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().informazioneList(session);
	}

	/**
	 * isVoce is converted from the path text as a Boolean value, so "true" in any case gives true
	 * and any other text, such as "1" or "yes", gives false; a pkid that is not a valid Long stops
	 * the request before this method runs.
	 */
	@GET
	@Path("loadGrid/{pkid}/{isVoce}")
	public List<GpxDTOVoxRegComGroup> loadGrid(@PathParam("pkid") Long pkid,
			@PathParam("isVoce") boolean isVoce) throws WebException {

		AutCFGUserSession session = SessionProvider.getUserSession();

		return getConnector().loadGrid(session, pkid, isVoce);
	}

	/**
	 * Both ids are required path segments, for example loadGridMetaval/5/9 gives pkidVox 5 and
	 * pkidTpmeta 9.
	 */
	@GET
	@Path("loadGridMetaval/{pkidVox}/{pkidTpmeta}")
	public List<GpxDTOVoxRegComCustomEsteso> loadGridMetaval(@PathParam("pkidVox") Long pkidVox, @PathParam("pkidTpmeta") Long pkidTpmeta) throws WebException
	{
		AutCFGUserSession session = SessionProvider.getUserSession();

		return getConnector().loadGridMetaval(session,pkidVox,pkidTpmeta);
	}

	@GET
	@Path("getVoxRegCom")
	@Produces(MediaType.APPLICATION_JSON)
	public List<GpxDTOVoxRegComContainer> getVoxRegCom() throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getVoxRegCom(session);
	}

	@POST
	@Path("saveVoxRegCom")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> saveVoxRegCom(GpxDTOVoxRegComContainer containerDto) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();

		return getConnector().saveVoxRegCom(session,containerDto);
	}

	/**
	 * The returned pkid list is filtered by the connector using the tpmeta key from the path.
	 */
	@GET
	@Path("getPkidsFilter/{pkidTpmeta}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<Long> getPkidsFilter(@PathParam("pkidTpmeta") Long pkidTpmeta) throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getPkidsFilter(session,pkidTpmeta);
	}

	/**
	 * Takes the same container type as saveVoxRegCom and returns the connector's
	 * CdtDTOOptional<Boolean> unchanged.
	 */
	@POST
	@Path("deleteVoxRegCom")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> deleteVoxRegCom(GpxDTOVoxRegComContainer containerDto) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().deleteVoxRegCom(session,containerDto);
	}


	/**
	 * Unlike saveVoxRegCom, it returns the single GpxDTOVoxRegCom that the connector gives back
	 * rather than an optional flag.
	 */
	@POST
	@Path("saveVoxRegComCustom")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public GpxDTOVoxRegCom saveVoxRegComCustom(GpxDTOVoxRegComContainer containerDto) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().saveVoxRegComCustom(session,containerDto);
	}
}
