/*
 * Serves the "tppagoccdett" resource with one JSON route that returns the detail rows for one
 * parent key. It is built on CdtCrudRest with the generic CdtBLGGenericDBOperation business type
 * rather than a dedicated one.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxTpPagOccDettConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOTpPagOccDett;
import it.normenix.suite.personale.pri.mapper.GpxTpPagOccDettMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.pubblici.personale.dac.GpxDACTpPagOccDett;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("tppagoccdett")
public class GpxTpPagOccDettRest extends CdtCrudRest<CdtBLGGenericDBOperation, GpxDTOTpPagOccDett, GpxDACTpPagOccDett, GpxTpPagOccDettMapper, GpxTpPagOccDettConnector>{

	/**
	 * Static and lazily created, so the connector built by the first getConnector call is reused
	 * for every later request.
	 */
	private static GpxTpPagOccDettConnector connector;
	
	
	@Override
	public GpxTpPagOccDettConnector getConnector() throws WebException {
		if(connector==null) {
			connector = new GpxTpPagOccDettConnector(CdtBLGGenericDBOperation.class, GpxDTOTpPagOccDett.class, GpxDACTpPagOccDett.class,GpxTpPagOccDettMapper.class);
		}
		return connector;
	}
	
	/**
	 * {pkidDett} is bound to a Long. A segment that is not a whole number, such as "abc", fails
	 * JAX-RS conversion and the method is not invoked. Otherwise the connector receives the
	 * session and that key.
	 */
	@GET
	@Path("leggiDettagliTipologiePagamentoOccasionaleTpMetaPredefiniti/{pkidDett}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<GpxDTOTpPagOccDett> leggiDettagliTipologiePagamentoOccasionaleTpMetaPredefiniti(@PathParam("pkidDett") Long pkidDett) throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().leggiDettagliTipologiePagamentoOccasionaleTpMetaPredefiniti(session, pkidDett);
	}
}
