/*
 * Handles KrnDTOEvegiustif rows under "evegiustif", built on CdtCrudRest with KrnBLGCartellino as
 * the business class. Besides single and batch saves, it validates a row against a threshold for
 * the cartellino id given in the URL. It also returns getFamiliari as CdtDTOPkLite keys for a
 * rap-lav id, and computes calcPrcDovTurno from a giustif id, a raplav id and a date sent as
 * milliseconds. Every handler reads the user session and delegates to one shared
 * KrnEvegiustifConnector.
 */
package it.normenix.suite.presenzeassenze.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.presenzeassenze.pri.connector.KrnEvegiustifConnector;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOEvegiustif;
import it.normenix.suite.presenzeassenze.pri.mapper.KrnEvegiustifMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.presenzeassenze.dac.KrnDACEvegiustif;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGCartellino;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGGestTetti;

import java.util.Date;
import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("evegiustif")
public class KrnEvegiustifRest extends CdtCrudRest<KrnBLGCartellino, KrnDTOEvegiustif, KrnDACEvegiustif, KrnEvegiustifMapper, KrnEvegiustifConnector> {

	/**
	 * Static, so every instance of this resource uses the same connector once it exists.
	 */
	private static KrnEvegiustifConnector connector;

	@Override
	public KrnEvegiustifConnector getConnector() throws WebException {
		// Created on the first call from the four classes the base class is typed on.
		if(connector == null){
			connector = new KrnEvegiustifConnector(KrnBLGCartellino.class, KrnDTOEvegiustif.class, KrnDACEvegiustif.class,
					KrnEvegiustifMapper.class);
		}
		return connector;
	}
	
	@POST
	@Path("save")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	@Override
	public KrnDTOEvegiustif save(KrnDTOEvegiustif dtoSave) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		// Overrides the inherited save, so a single-row save goes through this connector's save
		// with the caller's session.
		return getConnector().save(session, dtoSave);
	}
	
	@POST
	@Path("salvaRigheEveGiustif")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<KrnDTOEvegiustif> salvaRigheEveGiustif(List<KrnDTOEvegiustif> rows) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		// Saves the whole posted list in one request and returns the list the connector gives
		// back.
		return getConnector().salvaRigheEveGiustif(session, rows);
	}
	
	@POST
	@Path("validateSogliaEveGiustif/{pkidCartellino}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<String> validateSogliaEveGiustif(@PathParam("pkidCartellino") Long pkidCartellino,
			KrnDTOEvegiustif dto) throws WebException {
		// Only SagaException is caught here. A WebException from the session lookup or the
		// connector propagates as is.
		try {
			AutCFGUserSession session = SessionProvider.getUserSession();
			// A KrnBLGGestTetti business object is fetched from CdtBeanBuilder on every call. It
			// is passed to the connector with the posted row and the cartellino id taken from the
			// URL.
			KrnBLGGestTetti blg = (KrnBLGGestTetti) CdtBeanBuilder.getBlg(KrnBLGGestTetti.class);
			return getConnector().validateSogliaEveGiustif(session, blg, dto, pkidCartellino);
		} catch (SagaException e) {
			// MsgExceptionHandler.handle returns the exception to raise, so a SagaException from
			// the bean lookup or from validation reaches the client in that converted form.
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	@GET
	@Path("getFamiliari/{pkidRapLav}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<CdtDTOPkLite> getFamiliari(@PathParam("pkidRapLav") Long pkidRapLav) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		// The id comes from the last URL segment. If it cannot be converted to Long, JAX-RS does
		// not route the request here.
		return getConnector().getFamiliari(session, pkidRapLav);
	}
	
	@GET
	@Path("calcPrcDovTurno/{pkidGiustif}/{pkidRaplav}/{currDateMillis}")
	@Produces(MediaType.APPLICATION_JSON)
	public Double calcPrcDovTurno(@PathParam("pkidGiustif") Long pkidGiustif,
		@PathParam("pkidRaplav") Long pkidRaplav,
		@PathParam("currDateMillis") Long currDateMillis) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		 // currDateMillis is read as milliseconds since the Unix epoch and wrapped in a
		 // java.util.Date. For example, 86400000 gives one day after the epoch. The URL template
		 // requires all three segments, so a matching request always carries them.
		 return getConnector().calcPrcDovTurno(session, pkidGiustif, pkidRaplav, new Date(currDateMillis));
	}
}
