/*
 * Serves contract records under the vocitfr path, and every endpoint works the same way: it reads
 * the user session from SessionProvider and calls a single shared GpxVocitfrConnector. Whatever
 * the connector returns is sent back unchanged.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxVocitfrConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOContrattoFull;
import it.normenix.suite.personale.pri.mapper.GpxContrattoFullMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACContratto;
import it.saga.pubblici.personale.impl.GpxBLGFondiPens;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;

@Path("vocitfr")
public class GpxVocitfrRest extends CdtCrudRest<GpxBLGFondiPens, GpxDTOContrattoFull, GpxDACContratto, GpxContrattoFullMapper, GpxVocitfrConnector> {

	/**
	 * Static and built lazily by getConnector, so all requests share one connector.
	 */
	private static GpxVocitfrConnector connector;

	/**
	 * Builds the connector on first use from the four classes named in the CdtCrudRest type
	 * parameters, and returns the same object afterwards.
	 */
	@Override
	public GpxVocitfrConnector getConnector() throws WebException {

		if (connector == null) {
			connector = new GpxVocitfrConnector(GpxBLGFondiPens.class, GpxDTOContrattoFull.class, GpxDACContratto.class, GpxContrattoFullMapper.class);
		}

		return connector;
	}

	@GET
	@Path("getList")
	public List<GpxDTOContrattoFull> getList() throws WebException {

		AutCFGUserSession session = SessionProvider.getUserSession();

		return getConnector().getList(session);
	}

	/**
	 * Returns a single GpxDTOContrattoFull, not a list, for the pkid read from the request body.
	 */
	@POST
	@Path("getListById")
	public GpxDTOContrattoFull getListById(Long pkid) throws WebException {

		AutCFGUserSession session = SessionProvider.getUserSession();

		return getConnector().getListById(session, pkid);
	}

	@POST
	@Path("salvaContratto")
	public GpxDTOContrattoFull salvaContratto(GpxDTOContrattoFull dto) throws WebException {

		AutCFGUserSession session = SessionProvider.getUserSession();

		return getConnector().salvaContratto(session, dto);
	}

	/**
	 * The CdtDTOOptional<Boolean> comes straight from the connector; nothing is wrapped here.
	 */
	@POST
	@Path("eliminaVociContratto")
	public CdtDTOOptional<Boolean> eliminaVociContratto(GpxDTOContrattoFull dto) throws WebException {

		AutCFGUserSession session = SessionProvider.getUserSession();

		return getConnector().eliminaVociContratto(session, dto);
	}
}
