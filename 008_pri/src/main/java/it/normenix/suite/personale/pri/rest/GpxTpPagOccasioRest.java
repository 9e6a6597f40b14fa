/*
 * Serves the "tppagoccasio" resource for reading, saving and deleting GpxDTOTpPagOccasio records.
 * Each route passes the current user session to one lazily created connector built on
 * CdtBLGGenericDBOperation. Read and save take a DTO from the JSON body, while delete takes the
 * record key from the URL.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxTpPagOccasioConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOTpPagOccasio;
import it.normenix.suite.personale.pri.mapper.GpxTpPagOccasioMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.pubblici.personale.dac.GpxDACTpPagOccasio;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("tppagoccasio")
public class GpxTpPagOccasioRest extends CdtCrudRest<CdtBLGGenericDBOperation, GpxDTOTpPagOccasio, GpxDACTpPagOccasio, GpxTpPagOccasioMapper, GpxTpPagOccasioConnector>  {
	
	/**
	 * Class-wide and created on the first getConnector call; every later call returns the same
	 * object.
	 */
	private static GpxTpPagOccasioConnector connector;
	
	@Override
	public GpxTpPagOccasioConnector getConnector() throws WebException {
		if(connector==null) {
			connector = new GpxTpPagOccasioConnector(CdtBLGGenericDBOperation.class, GpxDTOTpPagOccasio.class, GpxDACTpPagOccasio.class,GpxTpPagOccasioMapper.class);
		}
		return connector;
	}
	
	
	
	/**
	 * Declared as POST, so the DTO argument arrives as the JSON request body. It is passed whole
	 * to the connector along with the session, and the result is a list of the same DTO type.
	 */
	@POST
	@Path("leggiTipologiePagamentoOccasionaleTpMetaPredefiniti")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<GpxDTOTpPagOccasio> leggiTipologiePagamentoOccasionaleTpMetaPredefiniti(GpxDTOTpPagOccasio dto) throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().leggiTipologiePagamentoOccasionaleTpMetaPredefiniti(session, dto);
	}
	
	/**
	 * Returns whatever DTO the connector produces from the one sent in, so callers should read the
	 * response rather than rely on their own copy.
	 */
	@POST
	@Path("salvaTpPagamentiOccasio")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public GpxDTOTpPagOccasio salvaTpPagamentiOccasio(GpxDTOTpPagOccasio dto) throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().salvaTpPagamentiOccasio(session, dto);
	}
	
	/**
	 * Deletion is exposed through GET, with the key as a path segment followed by a trailing slash
	 * in the template. The Boolean result comes from the connector.
	 */
	@GET
	@Path("deleteTpPagamentiOccasio/{pkidTpPagOccasio}/")
	@Produces(MediaType.APPLICATION_JSON)
	public Boolean deleteTpPagamentiOccasio(@PathParam("pkidTpPagOccasio") Long pkidTpPagOccasio) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().deleteTpPagamentiOccasio(session, pkidTpPagOccasio);
	}
	
}
