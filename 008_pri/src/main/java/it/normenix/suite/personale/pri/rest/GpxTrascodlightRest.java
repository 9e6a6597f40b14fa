/*
 * Serves the trascodlight resource over JAX-RS, mainly around a grid of GpxDTOVoxProfmeta rows.
 * Two GET endpoints fill combo boxes, one with metaval values and one with values under a parent
 * key, a third loads the grid for that same parent key, and a POST endpoint saves an edited batch
 * of rows. Every call takes the session from SessionProvider and delegates to a connector that is
 * created lazily and held statically, so all instances share it.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxTrascodlightConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOTrascodlight;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOVoxProfmeta;
import it.normenix.suite.personale.pri.mapper.GpxTrascodlightMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.function.Optional;
import it.saga.pubblici.personale.dac.GpxDACTrascodlight;
import it.saga.pubblici.personale.impl.GpxBLGPersonale;

import java.util.ArrayList;
import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;

@Path("trascodlight")
public class GpxTrascodlightRest
		extends CdtCrudRest<GpxBLGPersonale, GpxDTOTrascodlight, GpxDACTrascodlight, GpxTrascodlightMapper, GpxTrascodlightConnector> {

	/**
	 * Static and shared; remains null until getConnector creates it.
	 */
	private static GpxTrascodlightConnector connector;

	@Override
	public GpxTrascodlightConnector getConnector() throws WebException {
		// Built on first use with GpxBLGPersonale as the business class, unlike the table-base
		// resources; later calls return the stored connector.
		if (connector == null) {
			connector = new GpxTrascodlightConnector(GpxBLGPersonale.class, GpxDTOTrascodlight.class,
					GpxDACTrascodlight.class, GpxTrascodlightMapper.class);
		}
		return connector;
	}

	@GET @Path("getMetavalComboValues")
	public ArrayList<CdtDTOPkLite> getMetavalComboValues()
			throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getMetavalComboValues(session);
	}

	@GET @Path("getVoxProfComboValues/{padrepkid}")
	public ArrayList<CdtDTOPkLite> getVoxProfComboValues(@PathParam("padrepkid") Long padrepkid)
			throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getVoxProfComboValues(session, padrepkid);
	}

	@GET @Path("caricaGrid/{padrepkid}")
	public List<GpxDTOVoxProfmeta> caricaGrid(@PathParam("padrepkid") Long padrepkid)
			throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().caricaGrid(session, padrepkid);
	}

	@POST @Path("salvaVoxProf")
	public Optional<Boolean> salvaVoxProf(GpxDTOVoxProfmeta[] lstVoxProf)
			throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		// Unlike the other endpoints, the connector's result is not returned as is but wrapped in
		// Optional through ofNullable.
		return Optional.ofNullable(getConnector().salvaVoxProf(session, lstVoxProf));
	}
}
