/*
 * Serves the modOrari endpoints, which read, copy, swap, save and delete records keyed by pkidCart
 * and a day, plus a day computation for a date and two boolean checks. Each method gets the user
 * session from SessionProvider and forwards it to one connector held in a static field. Dates
 * arrive in one of two ways: as epoch milliseconds that are turned into Date here, or as Date path
 * parameters that the JAX-RS runtime converts from text.
 */
package it.normenix.suite.presenzeassenze.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.misc.CdtAbstractRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.presenzeassenze.pri.connector.KrnModOrariConnector;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOAssModOra;
import it.normenix.suite.presenzeassenze.pri.dto.custom.KrnDTOAssModOraCustom;
import it.normenix.suite.presenzeassenze.pri.dto.custom.KrnDTOAssModOraSwap;
import it.saga.library.authentication.AutCFGUserSession;

import java.util.Date;
import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("modOrari")
public class KrnModOrariRest extends CdtAbstractRest {

	private static KrnModOrariConnector connector;

	public KrnModOrariConnector getConnector() throws WebException {
		// Built lazily with no arguments and shared by all instances.
		if (connector == null) {
			connector = new KrnModOrariConnector();
		}
		return connector;
	}
	
	@GET
	@Path("riempiGrigliaFull/{pkidCart}/{start}/{end}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<KrnDTOAssModOraCustom> riempiGrigliaFull(@PathParam("pkidCart") final Long pkidCart,
			@PathParam("start") final Long start, @PathParam("end") final Long end) throws WebException {
		
		AutCFGUserSession session = SessionProvider.getUserSession();
		// start and end are epoch milliseconds, so 86400000, for example, becomes a Date one day
		// after the epoch. The range is passed on unchanged, with no check that start comes before
		// end.
		Date dateStart = new Date(start.longValue());
		Date dateEnd = new Date(end.longValue());
		return this.getConnector().riempiGrigliaFull(session, pkidCart, dateStart, dateEnd);
	}
	

	@GET
	@Path("copiaAssModOra/{pkidCart}/{day}")
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOPkLite copiaAssModOra(@PathParam("pkidCart") final Long pkidCart,
			@PathParam("day") final Date day) throws WebException {
		
		AutCFGUserSession session = SessionProvider.getUserSession();
		return this.getConnector().copiaAssModOra(session, pkidCart, day);
	}
	
	@GET
	@Path("scambiaAssModOra/{pkidCart}/{day}/{pkidCurrentAppModorario}/{currentDay}")
	@Produces(MediaType.APPLICATION_JSON)
	public KrnDTOAssModOraSwap scambiaAssModOra(@PathParam("pkidCart") final Long pkidCart,
			@PathParam("day") final Date day, @PathParam("pkidCurrentAppModorario") final Long pkidCurrentAppModorario,
			@PathParam("currentDay") final Date currentDay) throws WebException {
		
		AutCFGUserSession session = SessionProvider.getUserSession();
		return this.getConnector().scambiaAssModOra(session, pkidCart, day, pkidCurrentAppModorario, currentDay);
		
	}
	
	@POST
	@Path("salvaAssModOra")
	@Produces(MediaType.APPLICATION_JSON)
	public KrnDTOAssModOraCustom salvaAssModOra(KrnDTOAssModOraCustom dto) throws WebException {
		
		AutCFGUserSession session = SessionProvider.getUserSession();
		return this.getConnector().salvaAssModOra(session, dto);
	}
	
	@POST
	@Path("salvaAssModOraSwap")
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> salvaAssModOraSwap(KrnDTOAssModOra dtoPretDiGio) throws WebException {
		
		AutCFGUserSession session = SessionProvider.getUserSession();
		return this.getConnector().salvaAssModOraSwap(session, dtoPretDiGio);
	}
	
	@GET
	@Path("eliminaAssModOrari/{pkid}")
	@Produces(MediaType.APPLICATION_JSON)
	public KrnDTOAssModOraCustom eliminaAssModOrari(@PathParam("pkid") Long pkid) throws WebException{
		
		AutCFGUserSession session = SessionProvider.getUserSession();
		return this.getConnector().eliminaAssModOrari(session, pkid);
	}
	
	@GET
	@Path("calcGGTurno/{pkidCart}/{dateMillis}")
	@Produces(MediaType.APPLICATION_JSON)
	public Integer calcGGTurno(@PathParam("pkidCart") final Long pkidCart, @PathParam("dateMillis") final Long dateMillis) throws WebException {
		
		AutCFGUserSession session = SessionProvider.getUserSession();
		// dateMillis is unboxed into the Date constructor, so it is read as epoch milliseconds,
		// like the range in riempiGrigliaFull.
		return this.getConnector().calcGGTurno(session, pkidCart, new Date(dateMillis));
	}
	
	@GET
	@Path("leggiInfoFiltraMod/{idEnte}")
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> leggiInfoFiltraMod(@PathParam("idEnte") final Long idEnte) throws WebException {
		
		AutCFGUserSession session = SessionProvider.getUserSession();
		// The connector's value is wrapped here in CdtDTOOptional.
		return CdtDTOOptional.of(this.getConnector().leggiInfoFiltraMod(session, idEnte));
	}

	@POST
	@Path("findEnabledACL")
    @Produces(MediaType.APPLICATION_JSON)
    public CdtDTOOptional<Boolean> findEnabledACL(final CdtDTOOptional<Long> pkidModOra) throws WebException {
        // A missing wrapper, or one with no value, returns true at once without reading the
        // session or calling the connector. Only a real id is checked through the connector.
        if (pkidModOra == null || pkidModOra.getValue() == null) {
            return CdtDTOOptional.of(true);
        }
        AutCFGUserSession session = SessionProvider.getUserSession();
        Boolean result = this.getConnector().findEnabledACL(session, pkidModOra.getValue());
        return CdtDTOOptional.of(result);
    }
}
