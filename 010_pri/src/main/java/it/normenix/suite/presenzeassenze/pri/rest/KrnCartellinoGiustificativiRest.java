/*
 * Serves the justification events (giustificativi) of a cartellino over REST. Each request
 * resolves the session and delegates to a static KrnCartellinoGiustificativiConnector, created on
 * first use and shared by all instances. The grid endpoint first turns the day, month, year and
 * day count from the path into a start and an end date, then queries. The other two endpoints pass
 * a single id straight through.
 */
package it.normenix.suite.presenzeassenze.pri.rest;

import it.normenix.suite.cdt.lib.misc.CdtAbstractRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.presenzeassenze.pri.connector.KrnCartellinoGiustificativiConnector;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOEvegiustif;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;

import java.util.Date;
import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("cartellino-giustificativi")
public class KrnCartellinoGiustificativiRest extends CdtAbstractRest {

	/**
	 * One connector for every instance; it is created on the first getConnector call.
	 */
	private static KrnCartellinoGiustificativiConnector connector;

	public KrnCartellinoGiustificativiConnector getConnector() throws WebException {
		if (connector == null) {
			connector = new KrnCartellinoGiustificativiConnector();			
		}
		return connector;
	}

	@GET
	@Path("riempiGridGiustificativi/{pkidCart}/{giorno}/{mese}/{anno}/{numGiorni}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<KrnDTOEvegiustif> riempiGridGiustificativi(@PathParam("pkidCart") Long pkidCart, @PathParam("giorno") Long giorno, @PathParam("mese") Long mese, @PathParam("anno") Long anno, @PathParam("numGiorni") int numGiorni) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		// Builds the date from a "giorno/mese/anno" string with no zero padding: giorno 5 and mese
		// 3 give "5/3/" followed by the year. All three values must be present, since intValue is
		// called on each.
		Date startDate = CmnDateUtil.stringToDate(giorno.intValue() + "/" + mese.intValue() + "/" + anno.intValue());
		// A positive numGiorni puts the end numGiorni days after the start. Zero or a negative
		// value falls back to addDay applied to the last day of the start's month, so the range
		// does not depend on a day count.
		Date endDate = (numGiorni > 0) ? CmnDateUtil.addDays(startDate, numGiorni) : CmnDateUtil.addDay(CmnDateUtil.getLastDayOfMonth(startDate));
		return getConnector().riempiGridGiustificativi(session, pkidCart, startDate, endDate);
	}

	@GET
	@Path("getDocSearchParams/{pkidRapLav}")
	@Produces(MediaType.APPLICATION_JSON)
	public String[] getDocSearchParams(@PathParam("pkidRapLav") Long pkidRapLav) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getDocSearchParams(session, pkidRapLav);
	}

	/**
	 * Mapped to GET even though it calls deleteEveGiustif; the connector's boolean is returned
	 * unchanged.
	 */
	@GET
	@Path("deleteEveGiustif/{pkid}")
	@Produces(MediaType.APPLICATION_JSON)
	public boolean deleteEveGiustif(@PathParam("pkid") Long pkid) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().deleteEveGiustif(session, pkid);
	}
}
