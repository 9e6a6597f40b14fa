/*
 * Restricts the document-type search to types that can still be added as extra documents to one
 * practice. buildSearchInfo reads the JSON data container, in which idPratica is required and
 * tipo, origine and tipoDocumentoCodice are optional. It then loads the practice together with its
 * procedure through PraBLG. chooseTipologieExtra turns these values into one AND of conditions,
 * which becomes the system criteria of the incoming search info.
 */
package it.normenix.suite.pratiche.pri.search;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.search.lib.sinfo.SchWebSearchInfoBuilder;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnFieldDescriptor;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.expressions.ExpCriteria;
import it.saga.library.expressions.ExpQuery;
import it.saga.library.messages.SagaException;
import it.saga.library.repository.misc.json.JSONException;
import it.saga.library.repository.misc.json.JSONObject;
import it.saga.library.search.SchSearchInfo;
import it.saga.library.search.suite.SchWebSearchInfoProviderLogic;
import it.saga.pubblici.pratiche.PraBLG;
import it.saga.pubblici.pratiche.PraDACPratiche;
import it.saga.pubblici.pratiche.PraDACTipologieDocumenti;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.ws.rs.Path;

@Path("sch-tipologia-documento")
public class PraSearchInfoBuilderTipologiaDocumento extends SchWebSearchInfoBuilder {

	@Override
	public SchSearchInfo buildSearchInfo(AutCFGUserSession session, SchWebSearchInfoProviderLogic.BuildSearchInfoParams schParams) throws WebException {
		SchSearchInfo searchInfo = schParams.getSearchParams().getSearchInfo();
		JSONObject jsonObject = null;
		Long idPratica = null;
		String tipo = null;
		String origine = null;
		String tipoDocumentoCodice = null;

		try {
			jsonObject = new JSONObject(schParams.getGenericDataContainer());
		} catch (JSONException e) {
			throw new WebException(e);
		}

		try {
			// idPratica is mandatory: a missing or non-numeric value aborts the request through
			// MsgExceptionHandler, while the three optional fields below simply stay null.
			idPratica = jsonObject.getLong("idPratica");
		} catch (JSONException e) {
			throw MsgExceptionHandler.handle(e);
		}

		try {
			tipo = jsonObject.getString("tipo");
		} catch (JSONException e) {
			// parametro opzionale
		}

		try {
			origine = jsonObject.getString("origine");
		} catch (JSONException e) {
			// parametro opzionale
		}
		try {
			tipoDocumentoCodice = jsonObject.getString("tipoDocumentoCodice");
		} catch (JSONException e) {
			// parametro opzionale
		}
		String appPrefix = null;
		PraBLG blg = null;
		PraDACPratiche pratica = new PraDACPratiche();

		try {
			blg = (PraBLG) CdtBeanBuilder.getBlg(PraBLG.class);
			// Called on the empty bean before the read; chooseTipologieExtra later uses the
			// procedure returned by getProcedimento() without checking it for null.
			pratica.selProcedimento();
			pratica = (PraDACPratiche) blg.read(session, pratica, idPratica);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}

		try {
			appPrefix = jsonObject.getString("appPrefix");
		} catch (JSONException e) {
			appPrefix = pratica.getProcedimento().getAppPrefix();
		}

		ExpCriteria criteria = chooseTipologieExtra(searchInfo, pratica, tipo, origine, tipoDocumentoCodice);
		searchInfo.setSystemCriteria(criteria);

		return searchInfo;
	}

	/**
	 * Builds the filter from the optional fields, the active flag, the procedure's appPrefix and
	 * two NOT EXISTS subqueries on the outer row aliased als. A null tipo or origine adds no
	 * condition, and tipoDocumentoCodice is matched with like rather than equality.
	 */
	private ExpCriteria chooseTipologieExtra(SchSearchInfo sinfo, PraDACPratiche pratica, String tipo, String origine, String tipoDocumentoCodice) {
		List<ExpCriteria> criteriaList = new ArrayList<>();
		if (tipo != null) {
			criteriaList.add(new CmnFieldDescriptor(PraDACTipologieDocumenti.class, "tipo").equalsTo(tipo));
		}
		if (origine != null) {
			criteriaList.add(new CmnFieldDescriptor(PraDACTipologieDocumenti.class, "origine").equalsTo(origine));
		}
		if (tipoDocumentoCodice != null && !tipoDocumentoCodice.equalsIgnoreCase("")) {
			criteriaList.add(new CmnFieldDescriptor(PraDACTipologieDocumenti.class, "tipoDocumento.codice").like(tipoDocumentoCodice));
		}

		// This condition is always added, so only types with flgCessato false are offered,
		// whatever the caller sends.
		criteriaList.add(new CmnFieldDescriptor(PraDACTipologieDocumenti.class, "flgCessato").equalsTo(Boolean.FALSE));

		// procedura
		String appPrefix = pratica.getProcedimento().getAppPrefix();
		if (appPrefix != null) {
			criteriaList.add(new CmnFieldDescriptor(PraDACTipologieDocumenti.class, "appPrefix").equalsTo(appPrefix));
		}

		// condizione procedimento padre
		String where = "where pt.tipologiaDocumento=als.pkid and (pt.procedimento=?";
		List<Object> params = new ArrayList<>();
		params.add(pratica.getProcedimento().getPkid());
		if (pratica.getProcedimento().getProcedimentoPadre() != null) {
			where += " or (pt.procedimento=? and not exists (select ptx.pkid from PraDACProcedimentiTipologie ptx where ptx.procedimento=? and ptx.tipologiaDocumento=pt.tipologiaDocumento))";
			params.add(pratica.getProcedimento().getProcedimentoPadre().getPkid());
			params.add(pratica.getProcedimento().getPkid());
		}
		where += ")";
		where += " and (pt.flgCessato is null or pt.flgCessato=0) ";
		// Negated, so types already linked to the procedure through a row that is not ceased are
		// excluded.
		criteriaList.add(ExpCriteria.exist(new ExpQuery("select pt.pkid", "from PraDACProcedimentiTipologie pt", where, params.toArray())).not());

		// condizione pratica già presente
		criteriaList.add(ExpCriteria.exist(new ExpQuery("select pd.pkid", "from PraDACPraticheDocumenti pd", "where pd.tipologiaDocumento=als.pkid and pd.pratica=? and pd.flgExtra=1", new Object[] { pratica.getPkid() })).not());

		ExpCriteria criteria = null;
		if (criteriaList.size() > 0) {
			criteria = ExpCriteria.getANDCriteria(criteriaList);
		}
		return criteria;
	}
}
