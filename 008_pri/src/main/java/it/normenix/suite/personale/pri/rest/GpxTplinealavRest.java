/*
 * Serves the "tplinealav" resource with a JSON grid of GpxDTOTplinealav and a flag route. Both go
 * through a static connector built lazily from the GpxBLGInfoStrutturali, DTO, DAC and mapper
 * classes. The DTO and mapper come from the core personale library rather than from this module's
 * own packages.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOTplinealav;
import it.normenix.suite.core.personale.lib.mapper.GpxTplinealavMapper;
import it.normenix.suite.personale.pri.connector.GpxTplinealavConnector;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACTplinealav;
import it.saga.pubblici.personale.impl.GpxBLGInfoStrutturali;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("tplinealav")
public class GpxTplinealavRest extends CdtCrudRest<GpxBLGInfoStrutturali, GpxDTOTplinealav, GpxDACTplinealav, GpxTplinealavMapper, GpxTplinealavConnector>{

	/**
	 * One connector per class, null until getConnector first runs and reused afterwards.
	 */
	private static GpxTplinealavConnector connector;
	
	@Override
	public GpxTplinealavConnector getConnector() throws WebException {
		if(connector == null) {
			connector = new GpxTplinealavConnector(GpxBLGInfoStrutturali.class, GpxDTOTplinealav.class, GpxDACTplinealav.class, GpxTplinealavMapper.class);
		}
		return connector;
	}
	
	@GET
	@Path("tplinealavList")
	@Produces(MediaType.APPLICATION_JSON)
	public List<GpxDTOTplinealav> getGrid() throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getGrid(session);			
	}
	
	/**
	 * Returns the flag wrapped in CdtDTOOptional, exactly as the connector produces it from the
	 * current session; the route takes no other input.
	 */
	@GET
	@Path("isAddLineaSecEnabled")
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> isAddLineaSecEnabled() throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().isAddLineaSecEnabled(session);			
	}

}
