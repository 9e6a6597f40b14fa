/*
 * Maps the valuta path to a CdtCrudRest over GpxDTOValuta and adds one GET, valList, that returns
 * the grid of entries as JSON. That endpoint reads the session from SessionProvider and asks a
 * lazily built, statically held connector for the rows.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxValuteConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOValuta;
import it.normenix.suite.personale.pri.mapper.GpxValutaMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACValuta;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("valuta")
public class GpxValuteRest extends CdtCrudRest<GpxBLGTabBase, GpxDTOValuta, GpxDACValuta, GpxValutaMapper, GpxValuteConnector> {
	/**
	 * Static and shared across instances; null until first requested.
	 */
	private static GpxValuteConnector connector;
	
	@Override
	public GpxValuteConnector getConnector() throws WebException {
		// Built on first use from the table-base business class and the Valuta DTO, data-access
		// and mapper classes.
		if (connector == null) {
			connector = new GpxValuteConnector (
					GpxBLGTabBase.class, 
					GpxDTOValuta.class,
					GpxDACValuta.class, 
					GpxValutaMapper.class);
		}
		return connector;
	}
	
		@GET @Path("valList") @Produces(MediaType.APPLICATION_JSON)
		public List<GpxDTOValuta> getGrid() throws WebException {
			AutCFGUserSession session = SessionProvider.getUserSession();
			// The Java method is getGrid, but clients reach it at valList under valuta.
			return getConnector().getGrid(session);
			
		}
}
