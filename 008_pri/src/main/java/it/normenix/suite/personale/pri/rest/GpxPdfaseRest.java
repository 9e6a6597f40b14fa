/*
 * Exposes GET "pdfase/getAll", which returns every GpxDTOPdfase record the connector provides for
 * the current user's session. getConnector overrides the CdtCrudRest method and creates the
 * connector lazily in a static field, so every instance of the class uses the same object.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxPdfaseConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOPdfase;
import it.normenix.suite.personale.pri.mapper.GpxPdfaseMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACPdfase;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;

@Path("pdfase")
public class GpxPdfaseRest
		extends CdtCrudRest<GpxBLGTabBase, GpxDTOPdfase, GpxDACPdfase, GpxPdfaseMapper, GpxPdfaseConnector> {

	private static GpxPdfaseConnector connector;

	@Override
	public GpxPdfaseConnector getConnector() throws WebException {
		// Created once, from the GpxBLGTabBase, DTO, DAC and mapper classes that match the generic
		// parameters; later calls reuse it.
		if (connector == null) {
			connector = new GpxPdfaseConnector(GpxBLGTabBase.class, GpxDTOPdfase.class, GpxDACPdfase.class,
					GpxPdfaseMapper.class);
		}
		return connector;
	}

	@GET
	@Path("getAll")
	public List<GpxDTOPdfase> getAll() throws WebException {
		// The session from SessionProvider is the only input to getAll; the endpoint takes no
		// parameters.
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getAll(session);
	}
}
