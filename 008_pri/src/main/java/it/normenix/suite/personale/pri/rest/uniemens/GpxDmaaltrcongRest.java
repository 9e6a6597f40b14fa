/*
 * Serves the dmaaltrcong REST resource. Its one custom endpoint reads the GpxDTODmaaltrcong rows
 * for an idUniemens through a lazily built, static connector and passes the caller's session
 * along.
 */
package it.normenix.suite.personale.pri.rest.uniemens;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.uniemens.GpxDmaaltrcongConnector;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTODmaaltrcong;
import it.normenix.suite.personale.pri.mapper.uniemens.GpxDmaaltrcongMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACDmaaltrcong;
import it.saga.pubblici.personale.impl.GpxBLGUniemens;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;

@Path("dmaaltrcong")
public class GpxDmaaltrcongRest extends CdtCrudRest<
	GpxBLGUniemens,
	GpxDTODmaaltrcong,
	GpxDACDmaaltrcong,
	GpxDmaaltrcongMapper,
	GpxDmaaltrcongConnector	
> {
	
	/**
	 * Static, so it survives the per-request resource instances; it is created only inside
	 * getConnector.
	 */
	private static GpxDmaaltrcongConnector connector;
	
	/**
	 * The four classes passed to the constructor match the first four type arguments of
	 * CdtCrudRest above, in the same order.
	 */
	@Override
	public GpxDmaaltrcongConnector getConnector() throws WebException {
		if (connector == null) connector = new GpxDmaaltrcongConnector(
			GpxBLGUniemens.class, GpxDTODmaaltrcong.class, GpxDACDmaaltrcong.class, GpxDmaaltrcongMapper.class
		);
		return connector;
	}
	
	/**
	 * idUniemens is a Long path segment, and the list is whatever the connector returns for that
	 * id and the session.
	 */
	@GET @Path("leggiAltriImportiConguaglio/{idUniemens}")
	public List<GpxDTODmaaltrcong> leggiAltriImportiConguaglio(
		@PathParam("idUniemens") final Long idUniemens
	) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().leggiAltriImportiConguaglio(session, idUniemens);
	};

}
