/*
 * Extends the generic CdtCrudRest resource for tpgrgiudef with four endpoints. They list lite pk
 * entries for a group type, read the default record for a group type, load KrnDTOTpgrgiudet detail
 * rows for a parent pkid, and save a posted KrnDTOTpgrgiudef. Each one takes the user session from
 * SessionProvider and delegates to the single static KrnTpgrgiudefConnector that getConnector
 * builds on first use.
 */
package it.normenix.suite.presenzeassenze.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.presenzeassenze.pri.connector.KrnTpgrgiudefConnector;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOTpgrgiudef;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOTpgrgiudet;
import it.normenix.suite.presenzeassenze.pri.mapper.KrnTpgrgiudefMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.presenzeassenze.dac.KrnDACTpgrgiudef;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGTpgrgiudef;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("tpgrgiudef")
public class KrnTpgrgiudefRest
		extends CdtCrudRest<KrnBLGTpgrgiudef, KrnDTOTpgrgiudef, KrnDACTpgrgiudef, KrnTpgrgiudefMapper, KrnTpgrgiudefConnector> {

	/**
	 * Shared across all instances of this resource; getConnector fills it on first use.
	 */
	private static KrnTpgrgiudefConnector connector;

	/**
	 * Overrides the CdtCrudRest hook, so the inherited operations and the endpoints below all use
	 * this connector. It is built from the BLG, DTO, DAC and mapper classes that match this
	 * class's type arguments.
	 */
	@Override
	public KrnTpgrgiudefConnector getConnector() throws WebException {
		if (connector == null) {
			connector = new KrnTpgrgiudefConnector(KrnBLGTpgrgiudef.class, KrnDTOTpgrgiudef.class, KrnDACTpgrgiudef.class, KrnTpgrgiudefMapper.class);
		}
		return connector;
	}

	/**
	 * tpGruppo is a free String from the path, passed unchanged to the connector.
	 */
	@GET
	@Path("caricaTpgrgiust/{tpGruppo}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<CdtDTOPkLite> caricaTpgrgiust(@PathParam("tpGruppo") String tpGruppo) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().caricaTpgrgiust(session, tpGruppo);
	}

	/**
	 * Returns the default KrnDTOTpgrgiudef for the group type, as chosen by the connector.
	 */
	@GET
	@Path("leggiDefault/{tpGruppo}")
	@Produces(MediaType.APPLICATION_JSON)
	public KrnDTOTpgrgiudef leggiDefault(@PathParam("tpGruppo") String tpGruppo) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().leggiDefault(session, tpGruppo);
	}

	/**
	 * pkid identifies the parent record whose detail rows are returned.
	 */
	@GET
	@Path("caricagridTpgrgiudet/{pkid}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<KrnDTOTpgrgiudet> caricagridTpgrgiudet(@PathParam("pkid") Long pkid) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().caricagridTpgrgiudet(session, pkid);
	}

	/**
	 * Answers with the DTO the connector returns after saving, not with the posted object.
	 */
	@POST
	@Path("salvaTpgrgiudef")
	@Produces(MediaType.APPLICATION_JSON)
	public KrnDTOTpgrgiudef salvaTpgrgiudef(KrnDTOTpgrgiudef tpgrgiudef) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().salvaTpgrgiudef(session, tpgrgiudef);
	}

}
