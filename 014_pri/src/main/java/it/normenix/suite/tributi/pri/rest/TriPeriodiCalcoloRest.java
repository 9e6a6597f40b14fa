/*
 * Serves the periodiCalcolo resource. It offers a POST search over calculation periods, three GET
 * endpoints keyed by a period id and a type code (getCalcoli, elimina, calcolo), and a POST that
 * saves a list of periods. All but saveList fetch the current user session and pass it first to a
 * shared, lazily created connector. saveList forwards only the list, and elimina and calcolo
 * return optional Booleans.
 */
package it.normenix.suite.tributi.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.tributi.pri.connector.TriPeriodiCalcoloConnector;
import it.normenix.suite.tributi.pri.dto.TriDTOPeriodiCalcolo;
import it.normenix.suite.tributi.pri.dto.custom.TriDTOPeriodiCalcoloSearch;
import it.normenix.suite.tributi.pri.dto.custom.TriDTOWrapperCalcoli;
import it.normenix.suite.tributi.pri.mapper.TriPeriodiCalcoloMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.tributi.TriBLGPeriodiCalcolo;
import it.saga.pubblici.tributi.TriDACPeriodiCalcolo;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;

@Path("periodiCalcolo")
public class TriPeriodiCalcoloRest extends CdtCrudRest<
	TriBLGPeriodiCalcolo, TriDTOPeriodiCalcolo, TriDACPeriodiCalcolo,
	TriPeriodiCalcoloMapper, TriPeriodiCalcoloConnector
>{

	private static TriPeriodiCalcoloConnector connector;
	
	@Override
	public TriPeriodiCalcoloConnector getConnector() throws WebException {
		if(connector == null) {
			// Built once on first use and reused through the static field by every instance.
			connector = new TriPeriodiCalcoloConnector(TriBLGPeriodiCalcolo.class, TriDTOPeriodiCalcolo.class, TriDACPeriodiCalcolo.class, TriPeriodiCalcoloMapper.class);
		}
		return connector;
	}
	@POST
	@Path("getPeriodiCalcolo")
	@Produces({ "application/json" })
	public List<TriDTOPeriodiCalcolo> getPeriodiCalcolo(TriDTOPeriodiCalcoloSearch params) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getPeriodiCalcolo(session,params);
	}
	
	@GET
	@Path("getCalcoli/{pkidPeriodo}/{codTipo}")
	@Produces({ "application/json" })
	public List<TriDTOWrapperCalcoli> getCalcoli(@PathParam("pkidPeriodo")final Long pkidPeriodo, @PathParam("codTipo")final Integer codTipo) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getCalcoli(session,pkidPeriodo,codTipo);
	}
	
	@GET
	@Path("elimina/{pkidPeriodo}/{codTipo}")
	@Produces({ "application/json" })
	public CdtDTOOptional<Boolean> elimina(@PathParam("pkidPeriodo") final Long pkidPeriodo, @PathParam("codTipo") final Integer codTipo) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().elimina(session,pkidPeriodo,codTipo);
	}
	
	@GET
	@Path("calcolo/{pkidPeriodo}/{codTipo}")
	@Produces({ "application/json" })
	public CdtDTOOptional<Boolean> calcolo(@PathParam("pkidPeriodo") final Long pkidPeriodo, @PathParam("codTipo")final Integer codTipo) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().calcolo(session,pkidPeriodo,codTipo);
	}
	
	@POST
	@Path("saveList")
	@Produces({ "application/json" })
    @Consumes({ "application/json" })
	public List<TriDTOPeriodiCalcolo> saveList(final List<TriDTOPeriodiCalcolo> lstDto) throws WebException {
		return getConnector().saveList(lstDto);
	}
}
