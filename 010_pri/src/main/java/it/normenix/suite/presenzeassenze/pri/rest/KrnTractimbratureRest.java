/*
 * Exposes the tractimbrature resource on top of CdtCrudRest. It adds endpoints that list all
 * KrnDTOTractimbrature records and fetch one by its code. Both read the user session from
 * SessionProvider and go through one static KrnTractimbratureConnector that getConnector builds
 * lazily with the generic KrnBLGTabBase.
 */
package it.normenix.suite.presenzeassenze.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.presenzeassenze.pri.connector.KrnTractimbratureConnector;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOTractimbrature;
import it.normenix.suite.presenzeassenze.pri.mapper.KrnTractimbratureMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.presenzeassenze.dac.KrnDACTractimbrature;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGTabBase;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;

@Path("tractimbrature")
public class KrnTractimbratureRest extends
		CdtCrudRest<KrnBLGTabBase, KrnDTOTractimbrature, KrnDACTractimbrature, KrnTractimbratureMapper, KrnTractimbratureConnector> {
	/**
	 * Static, so one connector is shared by every request to this resource.
	 */
	private static KrnTractimbratureConnector connector;
	
	/**
	 * Builds the connector on first call from the classes matching the type arguments; later calls
	 * return the same object.
	 */
	@Override
	public KrnTractimbratureConnector getConnector() throws WebException {
		if (connector == null) connector = new KrnTractimbratureConnector(KrnBLGTabBase.class, KrnDTOTractimbrature.class, KrnDACTractimbrature.class,
				KrnTractimbratureMapper.class);
		return connector;
	}
	/**
	 * Returns every record the connector yields for the session; no filter is applied here.
	 */
	@GET
	@Path("getAll")
	public List<KrnDTOTractimbrature> getAll() throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getAll(session);
	}

	/**
	 * Looks a record up by the cod path segment, a String passed unchanged, rather than by numeric
	 * id.
	 */
	@GET
	@Path("getByCodTractimbrature/{cod}")
	public KrnDTOTractimbrature getByCodTractimbrature(@PathParam("cod") String cod) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getByCodTractimbrature(session, cod);
	}
}
