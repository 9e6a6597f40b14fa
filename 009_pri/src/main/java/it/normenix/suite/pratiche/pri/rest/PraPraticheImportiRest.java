/*
 * Exposes the pratiche-importi operations as JSON POST endpoints under the praticheimporti path.
 * Each endpoint hands its request body to a PraPraticheImportiConnector and returns what that
 * connector produces. The connector is built lazily on first use and kept in a static field, so
 * every instance of the resource shares the same one. A few endpoints also read the current user
 * session from SessionProvider and pass it along. The tabellati combo endpoint and the
 * control-phase document endpoint call static connector methods instead of instance ones. Scalar
 * results such as the rate and amounts come back wrapped in CdtDTOOptional.
 */
package it.normenix.suite.pratiche.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.pratiche.lib.connector.PraTabellatiConnector;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOCtlComboboxDataSourceElement;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOTabellatiFilter;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.pratiche.pri.connector.PraPraticheImportiConnector;
import it.normenix.suite.pratiche.pri.dto.ApeDTOTotimp;
import it.normenix.suite.pratiche.pri.dto.PraDTOPraticaDocumentoCollDetail;
import it.normenix.suite.pratiche.pri.dto.PraDTOPraticheImporti;
import it.normenix.suite.pratiche.pri.dto.custom.PraDTOPagamentoDettagli;
import it.normenix.suite.pratiche.pri.mapper.PraPraticheImportiMapper;
import it.normenix.suite.pratiche.pri.misc.PraPagamentoInterface;
import it.normenix.suite.pratiche.pri.misc.PraPraticheDatasourceParams;
import it.normenix.suite.pratiche.pri.misc.PraPriUtils;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.pratiche.PraBLG;
import it.saga.pubblici.pratiche.PraDACPraticheImporti;

import java.util.List;
import java.util.Map;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("praticheimporti")
public class PraPraticheImportiRest extends CdtCrudRest<PraBLG, PraDTOPraticheImporti, PraDACPraticheImporti, PraPraticheImportiMapper, PraPraticheImportiConnector> {



	/**
	 * Static, so it is shared by all instances of this resource; it stays null until getConnector
	 * first runs.
	 */
	private static PraPraticheImportiConnector connector;


	@Override
	public PraPraticheImportiConnector getConnector() throws WebException {
		// Built with the business-logic, DTO, DAC and mapper classes that match the CdtCrudRest
		// generic arguments; every later call reuses this same instance.
		if(connector == null)
			connector = new PraPraticheImportiConnector(PraBLG.class, PraDTOPraticheImporti.class, PraDACPraticheImporti.class, PraPraticheImportiMapper.class);

		return connector;
	}




	@POST
	@Path("listaPraticheImporti")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<PraDTOPraticheImporti> listaPraticheImporti(final PraPraticheDatasourceParams params) throws WebException {
		return getConnector().listaPraticheImporti(params);
	}

	@POST
	@Path("getCbeTabellati")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public Map<String, PraDTOCtlComboboxDataSourceElement[]> getCbeTabellati(final PraDTOTabellatiFilter filter) throws WebException {
		// The session is taken from SessionProvider and passed to the static lookup together with
		// the filter.
		final AutCFGUserSession session = SessionProvider.getUserSession();
		// The connector returned here is not kept; the combo data comes from the static call
		// below.
		PraPriUtils.getTabellatiConnector();
		// The filter's tipo is passed again as its own argument, so a null filter body throws
		// NullPointerException at getTipo before any lookup.
		return PraTabellatiConnector.aggiungiComboTabellati(session, filter, filter.getTipo());
	}




	@POST
	@Path("getInitedImporto")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public PraDTOPraticheImporti getInitedImporto(final PraDTOPraticheImporti dto) throws WebException {
		return getConnector().getInitedImporto(dto);
	}




	@POST
	@Path("aggiornaTasso")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Double> aggiornaTasso(final PraDTOPraticheImporti importo) throws WebException {
		final AutCFGUserSession session = SessionProvider.getUserSession();
		// The rate computed by the connector from the session and the importo is wrapped in
		// CdtDTOOptional as the response body.
		return CdtDTOOptional.of(getConnector().aggiornaTasso(session, importo));
	}



	@POST
	@Path("generaDocumentoControlli")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public MsgDTOContainer generaDocumentoFaseControlli(final PraDTOPraticheImporti importo) throws WebException {
		// This call creates the shared connector if it is still null; its return value is
		// discarded, and generaDocumentoControlli is then invoked statically.
		getConnector();
		return PraPraticheImportiConnector.generaDocumentoControlli(importo);
	}


	@POST
	@Path("generaDocumentoCreazione")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<PraDTOPagamentoDettagli> generaDocumentoCreazione(final PraDTOPraticheImporti importo) throws WebException {
		return getConnector().generaDocumentoCreazione(importo);
	}





	@POST
	@Path("gestioneErroriPagFin")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public PraPagamentoInterface gestioneErroriPagFin(final PraDTOPraticheImporti importo) throws WebException {
		return getConnector().gestioneErroriPagFin(importo);
	}


	@POST
	@Path("getDocDetails")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<PraDTOPraticaDocumentoCollDetail> getDocDetails(final PraDTOPraticheImporti importo) throws WebException {
		return getConnector().getDocDetails(importo);
	}



	@POST
	@Path("getImportoVariazioneTipone")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Double> getImportoVariazioneTipone(final PraDTOPraticheImporti importo) throws WebException {
		// Unlike aggiornaTasso, the connector already returns the CdtDTOOptional wrapper here, and
		// no session is passed.
		return getConnector().getImportoVariazioneTipone(importo);
	}



	@POST
	@Path("verificaEsistenzaPagamenti")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Boolean> verificaEsistenzaPagamenti(final PraDTOPraticheImporti importo) throws WebException {
		return getConnector().verificaEsistenzaPagamenti(importo);
	}


	@POST
	@Path("controllaSeConguaglio")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Double> controllaSeConguaglio(final ApeDTOTotimp totimp) throws WebException {
		return getConnector().controllaSeConguaglio(totimp);
	}


	/**
	 * Served at getTotalePagatoDocumento; the Java method overloads controllaSeConguaglio by
	 * parameter type, but both the route and the connector call are getTotalePagatoDocumento.
	 */
	@POST
	@Path("getTotalePagatoDocumento")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public PraDTOPraticheImporti controllaSeConguaglio(final PraDTOPraticheImporti importo) throws WebException {
		return getConnector().getTotalePagatoDocumento(importo);
	}


}
