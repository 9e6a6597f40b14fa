/*
 * Serves the impvoxkronos path, turning path segments and request bodies into arguments for one
 * static GpxImpVoxKronosConnector, together with the session read from SessionProvider. Three grid
 * endpoints share the same date-range and id filters, which travel in the URL. The two POST grids
 * also take the rows the client selected as the request body. kronosImport instead takes a single
 * GpxDTOKronosImport body. Because the filters are path segments, each one must be present: the
 * default template does not match an empty segment.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.connector.CdtBaseConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxImpVoxKronosConnector;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOKronosImport;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOKronosImportResult;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOKronosRapLav;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOKronosRow;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOKronosVoxCom;
import it.saga.library.authentication.AutCFGUserSession;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;

@Path("impvoxkronos")
public class GpxImpVoxKronosRest extends CdtBaseRest {
	
	private static GpxImpVoxKronosConnector connector;
	
	/**
	 * Returns null, since the endpoints use the static getImpVoxKronosConnector instead.
	 */
	@Override
	public CdtBaseConnector getConnector() throws WebException {
		return null;
	}

	/**
	 * Static, so it can be called without a resource instance. The first call creates the
	 * connector, and later calls return the same one.
	 */
	public static GpxImpVoxKronosConnector getImpVoxKronosConnector() {
		if (connector == null) {
			connector = new GpxImpVoxKronosConnector();
		}
		return connector;
	}
	
	@GET
	@Path("caricaTipoTass")
	public List<CdtDTOPkLite> caricaTipoTass() throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getImpVoxKronosConnector().caricaTipoTass(session);
	}
	
	@GET
	@Path("loadGridKronos/{dataInizio}/{dataFine}/{idSelectedEntecontr}/{idSelectedGrppaga}/{idSelectedEnteaz}/{isSelectedNotImp}")
	public List<GpxDTOKronosRow> loadGridKronos(@PathParam("dataInizio") Long dataInizio,
			@PathParam("dataFine") Long dataFine,
			@PathParam("idSelectedEntecontr") Long idSelectedEntecontr,
			@PathParam("idSelectedGrppaga") Long idSelectedGrppaga, 
			@PathParam("idSelectedEnteaz") Long idSelectedEnteaz,
			@PathParam("isSelectedNotImp") Boolean isSelectedNotImp) throws WebException {
		
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getImpVoxKronosConnector().loadGridKronos(session, dataInizio, dataFine, idSelectedEntecontr, idSelectedGrppaga, idSelectedEnteaz, isSelectedNotImp);
	}
	
	@POST
	@Path("loadGridRapLav/{dataInizio}/{dataFine}/{idSelectedEntecontr}/{idSelectedGrppaga}/{idSelectedEnteaz}/{isSelectedNotImp}")
	public List<GpxDTOKronosRapLav> loadGridRapLav(@PathParam("dataInizio") Long dataInizio,
			@PathParam("dataFine") Long dataFine,
			@PathParam("idSelectedEntecontr") Long idSelectedEntecontr,
			@PathParam("idSelectedGrppaga") Long idSelectedGrppaga, 
			@PathParam("idSelectedEnteaz") Long idSelectedEnteaz,
			@PathParam("isSelectedNotImp") Boolean isSelectedNotImp,
			List<String> kronosSelectedRows) throws WebException {
		
		AutCFGUserSession session = SessionProvider.getUserSession();
		// The selected rows are passed before isSelectedNotImp, the reverse of this method's own
		// parameter order, because that is the order the connector's method takes them.
		return getImpVoxKronosConnector().loadGridRapLav(session, dataInizio, dataFine, idSelectedEntecontr, idSelectedGrppaga, idSelectedEnteaz, kronosSelectedRows, isSelectedNotImp);
	}
	
	@POST
	@Path("loadGridVoxCom/{dataInizio}/{dataFine}/{idSelectedEntecontr}/{idSelectedGrppaga}/{idSelectedEnteaz}")
	public List<GpxDTOKronosVoxCom> loadGridVoxCom(@PathParam("dataInizio") Long dataInizio,
			@PathParam("dataFine") Long dataFine,
			@PathParam("idSelectedEntecontr") Long idSelectedEntecontr,
			@PathParam("idSelectedGrppaga") Long idSelectedGrppaga, 
			@PathParam("idSelectedEnteaz") Long idSelectedEnteaz,
			List kronosAndRaplavSelectedRows) throws WebException {
		
		// The body arrives as a raw List with no element type. Unlike the other two grids, this
		// one takes no isSelectedNotImp flag.
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getImpVoxKronosConnector().loadGridVoxCom(session, dataInizio, dataFine, idSelectedEntecontr, idSelectedGrppaga, idSelectedEnteaz, kronosAndRaplavSelectedRows);
	}
	
	@POST
	@Path("kronosImport")
	public GpxDTOKronosImportResult kronosImport(GpxDTOKronosImport kronosImp) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getImpVoxKronosConnector().kronosImport(session, kronosImp);
	}

}
