/*
 * Serves the flat record view as JSON REST endpoints under praticheFlat, built on CdtCrudRest with
 * Ap1BLG, PraDTOPraticheFlat, Ap1DACPraticheFlat and PraPraticheFlatMapper. Every method forwards
 * to one lazily created connector held in a static field. The endpoints fall into a few groups:
 * single-record reads, paged search plus count, combobox data sources keyed by an appPrefix path
 * segment, and field, tab and button visibility rules computed from a posted PraDTOPraticheFlat.
 * Lookups that take a session read it per call, mostly from SessionProvider.
 */
package it.normenix.suite.pratiche.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOCtlComboboxDataSourceElement;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOTabellati;
import it.normenix.suite.pratiche.pri.connector.PraPraticheFlatConnector;
import it.normenix.suite.pratiche.pri.dto.PraDTOPratiche;
import it.normenix.suite.pratiche.pri.dto.PraDTOPraticheFlat;
import it.normenix.suite.pratiche.pri.mapper.PraPraticheFlatMapper;
import it.normenix.suite.pratiche.pri.misc.PraPraticheDatasourceParams;
import it.normenix.suite.pratiche.pri.misc.PraPraticheFlatSearchReturnValue;
import it.saga.library.commonPratiche.dac.Ap1DACPraticheFlat;
import it.saga.library.commonPratiche.impl.Ap1BLG;

import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("praticheFlat")
public class PraPraticheFlatRest
		extends CdtCrudRest<Ap1BLG, PraDTOPraticheFlat, Ap1DACPraticheFlat, PraPraticheFlatMapper, PraPraticheFlatConnector> {

	/**
	 * Shared by all instances and requests. It is null until getConnector first runs.
	 */
	private static PraPraticheFlatConnector connector;

	@Override
	public PraPraticheFlatConnector getConnector() throws WebException {

		// Created once, from the same type arguments given to the base class, and reused on every
		// later call.
		if (connector == null) {
			connector = new PraPraticheFlatConnector(Ap1BLG.class, PraDTOPraticheFlat.class, Ap1DACPraticheFlat.class,
					PraPraticheFlatMapper.class);
		}

		return connector;
	}

	/**
	 * Overrides the base read so that lookup by primary key goes through readByPkid, the connector
	 * method that readByIdPratica also uses.
	 */
	@Override
    @GET
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    @Path("/{pkid}")
    public PraDTOPraticheFlat read(@PathParam("pkid") final Long pkid) throws WebException {
		// The key goes in the first argument and the second is null. readByIdPratica below does
		// the reverse, so exactly one lookup key is set on each call.
		return this.getConnector().readByPkid(pkid, null);
	}

	@GET
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    @Path("readByIdPratica/{idPratica}")
    public PraDTOPraticheFlat readByIdPratica(@PathParam("idPratica") final Long idPratica) throws WebException {
		// The practice id goes in the second argument and the pkid slot is null. For example, GET
		// readByIdPratica/7 calls readByPkid(null, 7L).
		return this.getConnector().readByPkid(null, idPratica);
	}


	@GET
	@Path("getCbeComuniIstat/{appPrefix}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public PraDTOCtlComboboxDataSourceElement[] getCbeComuniIstat(@PathParam("appPrefix") final String appPrefix) throws WebException {
		// This is one of the combobox sources that need both the request's session and the
		// appPrefix segment. Others, such as getCbePareriEsito, pass the appPrefix alone.
		return this.getConnector().getCbeComuniIstat(SessionProvider.getUserSession(), appPrefix);
	}

	@GET
	@Path("getCbeSorteggio")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public PraDTOCtlComboboxDataSourceElement[] getCbeSorteggio() throws WebException {
		// This is the only combobox source that takes neither a session nor an appPrefix.
		return this.getConnector().getCbeSorteggio();
	}

	@POST
	@Path("listaPraticheFlat")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public PraPraticheFlatSearchReturnValue listaPraticheFlat(final PraPraticheDatasourceParams dto) throws WebException {
		// The same params type feeds listaCountPraticheFlat. Posting one object to both endpoints
		// gives a page of results and a total count for the same filter.
		return this.getConnector().listaPraticheFlat(dto);
	}

	@POST
	@Path("listaCountPraticheFlat")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public Integer listaCountPraticheFlat(final PraPraticheDatasourceParams dto) throws WebException {
		// The count comes back as a bare JSON number rather than wrapped in a result object.
		return this.getConnector().listaCountPraticheFlat(dto);
	}

	@GET
	@Path("getCbeMacrotipi/{appPrefix}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public PraDTOCtlComboboxDataSourceElement[] getCbeMacrotipi(@PathParam("appPrefix") final String appPrefix) throws WebException {
		return this.getConnector().getCbeMacrotipi(SessionProvider.getUserSession(), appPrefix);
	}

	@GET
	@Path("getCbeProcedimenti/{appPrefix}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public PraDTOCtlComboboxDataSourceElement[] getCbeProcedimenti(@PathParam("appPrefix") final String appPrefix) throws WebException {
		// This route has no macro-type segment, so null is passed as idMacrotipo. The two-segment
		// overload below passes the parsed id instead.
		return this.getConnector().getCbeProcedimenti(SessionProvider.getUserSession(), null, appPrefix);
	}

	@GET
	@Path("getCbeProcedimenti/{appPrefix}/{idMacrotipo}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public PraDTOCtlComboboxDataSourceElement[] getCbeProcedimenti(
			@PathParam("appPrefix") final String appPrefix,
			@PathParam("idMacrotipo") final Long idMacrotipo) throws WebException {
		// Both overloads share one connector call and differ only in idMacrotipo. For example,
		// getCbeProcedimenti/X/3 passes 3L, while getCbeProcedimenti/X passes null.
		return this.getConnector().getCbeProcedimenti(SessionProvider.getUserSession(), idMacrotipo, appPrefix);
	}

	@GET
	@Path("getCbeTipologieDocumenti/{appPrefix}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public PraDTOCtlComboboxDataSourceElement[] getCbeTipologieDocumenti(@PathParam("appPrefix") final String appPrefix) throws WebException {
		return this.getConnector().getCbeTipologieDocumenti(SessionProvider.getUserSession(), appPrefix);
	}

	@GET
	@Path("getCbePareri/{appPrefix}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public PraDTOCtlComboboxDataSourceElement[] getCbePareri(@PathParam("appPrefix") final String appPrefix) throws WebException {
		return this.getConnector().getCbePareri(SessionProvider.getUserSession(), appPrefix);
	}

	@GET
	@Path("getCbePareriEsito/{appPrefix}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public PraDTOCtlComboboxDataSourceElement[] getCbePareriEsito(@PathParam("appPrefix") final String appPrefix) throws WebException {
		// Unlike the neighbouring pareri source, no session is passed here, only the prefix.
		return this.getConnector().getCbePareriEsito(appPrefix);
	}

	@GET
	@Path("getCbeProvvedimenti/{appPrefix}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public PraDTOCtlComboboxDataSourceElement[] getCbeProvvedimenti(@PathParam("appPrefix") final String appPrefix) throws WebException {
		return this.getConnector().getCbeProvvedimenti(SessionProvider.getUserSession(), appPrefix);
	}


	@GET
	@Path("isMudeAbilitato")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public boolean isMudeAbilitato() throws WebException {
		// This takes no input and returns the connector's answer as a bare JSON boolean.
		return this.getConnector().isMudeAbilitato();
	}

	@GET
	@Path("getDatpreInit/{appPrefix}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public Date getDatpreInit(@PathParam("appPrefix") final String appPrefix) throws WebException {
		// The date is serialised by the JSON provider in whatever Date format it is configured
		// for.
		return this.getConnector().getDatpreInit(appPrefix);
	}

	@GET
	@Path("getCbeTabellatiRicerca/{appPrefix}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public Map<String, PraDTOCtlComboboxDataSourceElement[]> getCbeTabellatiRicerca(
		@PathParam("appPrefix") final String appPrefix
	) throws WebException {
		// This returns several combobox arrays in one response, keyed by string, so a search form
		// can load its lists in one request.
		return this.getConnector().getCbeTabellatiRicerca(SessionProvider.getUserSession(), appPrefix);
	}

	@GET
	@Path("getPraticaInfo/{appPrefix}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public PraDTOPratiche getPraticaInfo(@PathParam("appPrefix") String appPrefix) throws WebException {
		// This takes only the prefix, with no record id or session. It returns the connector's
		// PraDTOPratiche for that prefix.
		return this.getConnector().getPraticaInfo(appPrefix);
	}

	@POST
	@Path("getTabellatiTipiReferente")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<PraDTOTabellati> getTabellatiTipiReferente(final CdtDTOOptional<Long> idProcedimento) throws WebException {
		// The procedure id arrives wrapped in CdtDTOOptional rather than as a bare body value.
		// That lets the client post an object even when the id is absent.
		return this.getConnector().getTabellatiTipiReferente(idProcedimento);
	}

	@POST
	@Path("getCbePrecisione")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public PraDTOCtlComboboxDataSourceElement[] getCbePrecisione(PraDTOPraticheFlat flat) throws WebException {
		// The options depend on the posted record state, which is why this lookup is a POST with a
		// body instead of a GET.
		return this.getConnector().getCbePrecisione(flat);
	}

	@POST
	@Path("getTabsToHidden")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<String> getTabsToHidden(PraDTOPraticheFlat flat) throws WebException {
		// The visibility endpoints each take the full flat DTO and return names as strings. Their
		// meaning depends on the client matching them to its tabs, sections or fields.
		return this.getConnector().getTabsToHidden(flat);
	}

	@POST
	@Path("getMacroArgomentiToHidden")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<String> getMacroArgomentiToHidden(PraDTOPraticheFlat flat) throws WebException {
		return this.getConnector().getMacroArgomentiToHidden(flat);
	}

	@POST
	@Path("getCampiToHiddenByIdPratica")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<String> getCampiToHiddenByIdPratica(Long idPratica) throws WebException {
		// The body is a bare JSON number bound to Long, not an object, so clients must post the
		// raw id.
		return this.getConnector().getCampiToHiddenByIdPratica(idPratica);
	}

	@POST
	@Path("getCampiToHidden")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<String> getCampiToHidden(PraDTOPraticheFlat flat) throws WebException {
		return this.getConnector().getCampiToHidden(flat);
	}

	@POST
	@Path("gestioneEnabledBtnSblocco")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public boolean gestioneEnabledBtnSblocco(PraDTOPraticheFlat flat) throws WebException {
		// This returns whether the unlock button is enabled for the posted record, as a bare
		// boolean.
		return this.getConnector().gestioneEnabledBtnSblocco(flat);
	}

	@GET
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	@Path("existProvinciaLocalizzazioniParam/{appPrefix}")
	public boolean existProvinciaLocalizzazioniParam(@PathParam("appPrefix") final String appPrefix) throws WebException {
		// This is a GET with the prefix in the path. It returns a plain boolean, while isCdu and
		// getIsProvinciaAttiva wrap theirs in CdtDTOOptional.
		return this.getConnector().existProvinciaLocalizzazioniParam(appPrefix);
	}

	@GET
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	@Path("cdu/{idPratica}")
	public CdtDTOOptional<Boolean> isCdu(@PathParam("idPratica") Long idPratica) throws WebException {
		// The Boolean is wrapped in CdtDTOOptional rather than returned bare.
		return this.getConnector().isCdu(idPratica);
	}

	@GET
	@Path("province")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<PraDTOCtlComboboxDataSourceElement> getProvinceDatasource() throws WebException {
		// This source returns a List, not an array, and takes no prefix or session.
		return getConnector().getProvinceDatasource();
	}

	@GET
	@Path("isProvinciaAttiva/{appPrefix}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> getIsProvinciaAttiva(@PathParam("appPrefix") final String appPrefix) throws WebException {
		// getUserSession is called unqualified. With no static import in this file, it resolves to
		// a method inherited through CdtCrudRest, not to SessionProvider as in the earlier
		// lookups.
		return this.getConnector().getIsProvinciaAttiva(getUserSession(), appPrefix);
	}

	@GET
	@Path("occupazione")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<PraDTOCtlComboboxDataSourceElement> getOccupazioneDatasource() throws WebException {
		// This uses the same inherited getUserSession as getIsProvinciaAttiva.
		return getConnector().getOccupazioneDatasource(getUserSession());
	}

	@GET
	@Path("tipologia")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<PraDTOCtlComboboxDataSourceElement> getTipologiaDatasource() throws WebException {
		// This list needs no session or prefix, unlike the occupazione source above.
		return getConnector().getTipologiaDatasource();
	}

}
