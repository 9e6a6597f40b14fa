/*
 * Serves the "riepAnomalie" endpoints: the anomaly grid and its row count, the error and
 * justification grids, the rows for one card and a printout. Each handler gets the current user
 * session from SessionProvider and passes it, with the request data, to one shared
 * KrnAnomaliaConnector. riempiGridAnomalie first turns the day, month and year path segments into
 * a date range. getDescAnomalia also fetches the KrnBLGCartellino logic bean itself before
 * delegating.
 */
package it.normenix.suite.presenzeassenze.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.misc.CdtAbstractRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.custom.GpxDTOGiustif;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.presenzeassenze.pri.connector.KrnAnomaliaConnector;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOErrore;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOWrapperAnomalia;
import it.normenix.suite.presenzeassenze.pri.dto.custom.KrnDTOAnomaliaCustom;
import it.normenix.suite.presenzeassenze.pri.dto.custom.KrnDTORiepAnomalie;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGCartellino;

import java.util.Date;
import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("riepAnomalie")
public class KrnAnomaliaRest extends CdtAbstractRest  {
	
	/**
	 * Shared by all instances and created on the first getConnector call. Unlike the CRUD
	 * resources, this connector is built with no class literals.
	 */
	private static KrnAnomaliaConnector connector;
	
	public KrnAnomaliaConnector getConnector() throws WebException {
		if(connector==null) {
			connector=new KrnAnomaliaConnector();
		}
		return connector;		
	}
	
	@POST
	@Path("caricaGridErrori")
	@Produces(MediaType.APPLICATION_JSON)
	public List<KrnDTOErrore> caricaGridErrori(KrnDTORiepAnomalie dto) throws WebException{
    	// The session is read on every request and handed to the connector, which gets the user
    	// context only through this argument.
    	AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().caricaGridErrori(session, dto);		
    }
	
	@GET
	@Path("caricaGridGiustificativi")
	@Produces(MediaType.APPLICATION_JSON)
	public List<GpxDTOGiustif> caricaGridGiustificativi() throws WebException{
    	AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().caricaGridGiustificativi(session);		
    }
	
	/**
	 * caricaGriglia and countTotGridRow take the same KrnDTORiepAnomalie filter, so a client can
	 * ask for the rows and the total with one set of criteria.
	 */
	@POST
	@Path("caricaGriglia")
	@Produces(MediaType.APPLICATION_JSON)
	public List<KrnDTOAnomaliaCustom> caricaGriglia(KrnDTORiepAnomalie dto) throws WebException{
    	AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().caricaGriglia(session, dto);		
    }
	
	@POST
	@Path("stampa")
	@Produces(MediaType.APPLICATION_JSON)
	public RepDTODocument stampa(KrnDTORiepAnomalie dto) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return this.getConnector().stampa(session, dto);
	}
	
	@GET
	@Path("riempiGridAnomalie/{pkidCart}/{giorno}/{mese}/{anno}/{numGiorni}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<KrnDTOWrapperAnomalia> riempiGridAnomalie(@PathParam("pkidCart") Long pkidCart, @PathParam("giorno") Long giorno, @PathParam("mese") Long mese, @PathParam("anno") Long anno, @PathParam("numGiorni") int numGiorni) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		// Joins the three path values as day/month/year with no zero padding and parses the result
		// with CmnDateUtil.stringToDate. For example, giorno 5 and mese 3 give "5/3/" followed by
		// the year.
		Date startDate = CmnDateUtil.stringToDate(giorno.intValue() + "/" + mese.intValue() + "/" + anno.intValue());
		Date endDate;
		// without a day count the range runs to the end of the month
		if(numGiorni > 0) {
			// With numGiorni 7 the end date is 7 days after the start date.
			endDate = CmnDateUtil.addDays(startDate, numGiorni);
		} else {
			// A count of 0 or less takes the last day of the start month and passes it through
			// addDay.
			endDate = CmnDateUtil.addDay(CmnDateUtil.getLastDayOfMonth(startDate));
		}
		return this.getConnector().riempiGridAnomalie(session, pkidCart, startDate, endDate);
	}
	
	@GET
	@Path("getGpxDTOGiustif/{pkid}")
	@Produces(MediaType.APPLICATION_JSON)
	public GpxDTOGiustif getGpxDTOGiustif(@PathParam("pkid") Long pkid) throws WebException {
		AutCFGUserSession session= SessionProvider.getUserSession();
		return this.getConnector().getGpxDTOGiustif(session,pkid);
	}
	
	@POST
	@Path("salvaRigheAnomalia/{day}")
	@Produces(MediaType.APPLICATION_JSON)
	public boolean salvaRigheAnomalia(@PathParam("day") Long day, List<KrnDTOWrapperAnomalia> righe) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return this.getConnector().salvaRigheAnomalia(session, day.intValue(), righe);
	}
	
	@GET
	@Path("getDescAnomalia/{pkidCart}/{day}")
	@Produces(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<String> getDescAnomalia(@PathParam("pkidCart") Long pkidCart, @PathParam("day") Integer day) throws WebException {
		// getBlg, the session lookup and the connector call all run inside the try. A
		// SagaException from any of them is converted by MsgExceptionHandler.handle into the
		// exception that is thrown.
		try {
			KrnBLGCartellino blgCartellino = (KrnBLGCartellino) CdtBeanBuilder.getBlg(KrnBLGCartellino.class);
			AutCFGUserSession session = SessionProvider.getUserSession();
			
			return this.getConnector().getDescAnomalia(session, blgCartellino, pkidCart, day);
		} catch(SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	@POST
    @Path("countTotGridRow")
    public Integer countTotGridRow(KrnDTORiepAnomalie params) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return this.getConnector().countTotGridRow(session, params);
	}

}
