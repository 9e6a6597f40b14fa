/*
 * Provides endpoints under "eventopers" backed by a static GpxEventopersConnector that
 * getConnector builds on first use. Each method reads the user session from SessionProvider and
 * passes it first, ahead of its own inputs. caricaGiustificativi returns CdtDTOPkLite entries, and
 * the id of one of them can be sent as pkIdGiustif to caricaGrid. caricaGrid and caricaGridDenInf
 * both return GpxDTOPerevpers rows, the first filtered by URL values and the second by a search
 * body. controllaSistemiEsterni answers a Boolean for a system code.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOEventopers;
import it.normenix.suite.personale.pri.connector.GpxEventopersConnector;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOElencodenInailSearch;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOPerevpers;
import it.normenix.suite.personale.pri.mapper.GpxEventopersMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACEventopers;
import it.saga.pubblici.personale.impl.GpxBLGEvass;

import java.util.ArrayList;
import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;

@Path("eventopers")
public class GpxEventopersRest extends
		CdtCrudRest<GpxBLGEvass, GpxDTOEventopers, GpxDACEventopers, GpxEventopersMapper, GpxEventopersConnector> {

	private static GpxEventopersConnector connector;

	@Override
	public GpxEventopersConnector getConnector() throws WebException {
		if (connector == null) {
			// The four classes repeat the type arguments given to CdtCrudRest.
			connector = new GpxEventopersConnector(GpxBLGEvass.class, GpxDTOEventopers.class, GpxDACEventopers.class,
					GpxEventopersMapper.class);
		}
		return connector;
	}

	@GET
	@Path("caricaGiustificativi")
	public ArrayList<CdtDTOPkLite> caricaGiustificativi() throws WebException {
		final AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().caricaGiustificativi(session);
	}

	@POST
	@Path("caricaGrid/{id_enteAz}/{dataInizio}/{dataFine}")
	public List<GpxDTOPerevpers> caricaGrid(@PathParam("id_enteAz") Long id_enteAz,
											@PathParam("dataInizio") Long dataInizio, @PathParam("dataFine") Long dataFine,
											Long pkIdGiustif) throws WebException {
		final AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().caricaGrid(session, id_enteAz, dataInizio, dataFine, pkIdGiustif);
	}
	
	@GET
	@Path("controllaSistemiEsterni/{codSistema}")
	public Boolean controllaSistemiEsterni(@PathParam("codSistema") String codSistema) throws WebException {
		final AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().controllaSistemiEsterni(session, codSistema);
	}

	@POST
	@Path("caricaGridDenInf")
	public List<GpxDTOPerevpers> caricaGridDenInf(GpxDTOElencodenInailSearch gpxDTOElencodenInailSearch)
			throws WebException {
		final AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().caricaGridDenInf(session, gpxDTOElencodenInailSearch);
	}

}
