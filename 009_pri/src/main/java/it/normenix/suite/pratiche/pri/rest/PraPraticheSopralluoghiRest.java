/*
 * Exposes "praticheSopralluoghi" records as JSON endpoints on top of the generic CdtCrudRest,
 * typed with the PraBLG, DTO, DAC, mapper and connector classes it works with. A single static
 * PraPraticheSopralluoghiConnector, built lazily in getConnector, serves the endpoints declared
 * here. These are a read by key, a list query driven by PraPraticheDatasourceParams, and a lookup
 * of table values for combo boxes.
 */
package it.normenix.suite.pratiche.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.pratiche.lib.connector.PraTabellatiConnector;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOCtlComboboxDataSourceElement;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOTabellatiFilter;
import it.normenix.suite.pratiche.pri.connector.PraPraticheSopralluoghiConnector;
import it.normenix.suite.pratiche.pri.dto.PraDTOPraticheSopralluoghi;
import it.normenix.suite.pratiche.pri.mapper.PraPraticheSopralluoghiMapper;
import it.normenix.suite.pratiche.pri.misc.PraPraticheDatasourceParams;
import it.normenix.suite.pratiche.pri.misc.PraPriUtils;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.pratiche.PraBLG;
import it.saga.pubblici.pratiche.PraDACPraticheSopralluoghi;

import java.util.List;
import java.util.Map;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("praticheSopralluoghi")
public class PraPraticheSopralluoghiRest
      extends CdtCrudRest<PraBLG, PraDTOPraticheSopralluoghi, PraDACPraticheSopralluoghi, PraPraticheSopralluoghiMapper, PraPraticheSopralluoghiConnector>
{	
	/**
	 * Being static, this field is shared by every instance of this resource class and is filled
	 * only by getConnector.
	 */
	private static PraPraticheSopralluoghiConnector connector;

	/**
	 * Builds the connector from the four class tokens on the first call and returns that same
	 * instance afterwards.
	 */
	@Override
	public PraPraticheSopralluoghiConnector getConnector() throws WebException {
		if (connector == null) {
			connector = new PraPraticheSopralluoghiConnector(PraBLG.class, PraDTOPraticheSopralluoghi.class, PraDACPraticheSopralluoghi.class, PraPraticheSopralluoghiMapper.class);
		}
		return connector;
	}
	
	/**
	 * Replaces the inherited read so that the key reaches readByPkid together with the caller's
	 * session.
	 */
	@Override
	@GET	
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	@Path("/{pkid}")
	public PraDTOPraticheSopralluoghi read(@PathParam("pkid") final Long pkid) throws WebException {
		return getConnector().readByPkid(SessionProvider.getUserSession(), pkid);
	}
	
	@POST
	@Path("listaPraticheSopralluoghi")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<PraDTOPraticheSopralluoghi> listaPraticheSopralluoghi(PraPraticheDatasourceParams ppdp) throws WebException {
		// Only the params body is forwarded; no session is read for this list.
		return getConnector().listaPraticheSopralluoghi(ppdp);
	}

	@POST
	@Path("getCbeTabellati")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public Map<String, PraDTOCtlComboboxDataSourceElement[]> getCbeTabellati(PraDTOTabellatiFilter filter) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		PraPriUtils.getTabellatiConnector();
		// The filter and its tipo must be present, because tipo is unboxed with booleanValue and a
		// missing value ends in a NullPointerException. The combos come from the static
		// aggiungiComboTabellati, keyed by string in the returned map.
		return PraTabellatiConnector.aggiungiComboTabellati(session, filter, filter.getTipo().booleanValue());
	}	
}
