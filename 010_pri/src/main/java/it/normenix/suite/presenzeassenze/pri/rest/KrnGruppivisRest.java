/*
 * Exposes HTTP endpoints under "gruppivis" on top of the generic CRUD base, which is typed with
 * the business, DTO, data-access, mapper and connector classes for gruppivis records. The extra
 * endpoints read groups by string parameters, list a group's detail rows, and find missing details
 * for a group type. Each one takes the user session and delegates to a single connector.
 */
package it.normenix.suite.presenzeassenze.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.presenzeassenze.pri.connector.KrnGruppivisConnector;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOGrpvisdett;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOGruppivis;
import it.normenix.suite.presenzeassenze.pri.mapper.KrnGruppivisMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.presenzeassenze.dac.KrnDACGruppivis;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGGruppivis;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("gruppivis")
public class KrnGruppivisRest extends CdtCrudRest<KrnBLGGruppivis, KrnDTOGruppivis, KrnDACGruppivis, KrnGruppivisMapper, KrnGruppivisConnector>{

	/**
	 * Static, so a single connector, created lazily in getConnector, is shared by every instance
	 * of this resource class.
	 */
	private static KrnGruppivisConnector connector;
	
	@Override
	public KrnGruppivisConnector getConnector() throws WebException {
		if(connector == null) {
			connector = new KrnGruppivisConnector(KrnBLGGruppivis.class, KrnDTOGruppivis.class, KrnDACGruppivis.class, KrnGruppivisMapper.class);
		}
		return connector;
	}
	
	@POST
	@Path("leggiGruppivis")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<KrnDTOGruppivis> leggiGruppivis(List<String> params) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().leggiGruppivis(session, params);
	}

	@GET
	@Path("getGrpvisdett/{idGruppivis}")
	public List<KrnDTOGrpvisdett> getGrpvisdett(@PathParam(value="idGruppivis") Long idGruppivis) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getGrpvisdett(session, idGruppivis);
	}

	@POST
	@Path("getMissingDett/{selectedCodTpGruppo}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<CdtDTOPkLite> getMissingDett(List<Long> params, @PathParam(value="selectedCodTpGruppo") String selectedCodTpGruppo) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getMissingDett(session, params, selectedCodTpGruppo);
	}

}
