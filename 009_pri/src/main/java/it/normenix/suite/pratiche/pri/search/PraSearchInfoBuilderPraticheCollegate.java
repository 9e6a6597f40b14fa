/*
 * Builds the system criteria for a search of pratiche linked to a given pratica, from a JSON
 * container with idPratica, comuneIstat and appPrefix. buildSearchInfo parses the container and
 * delegates to criteriaListPraticheCollegate. That method collects optional conditions into a list
 * and ANDs them. The result overwrites the search info's system criteria.
 */
package it.normenix.suite.pratiche.pri.search;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.search.lib.sinfo.SchWebSearchInfoBuilder;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnFieldDescriptor;
import it.saga.library.commonPratiche.Ap1Params;
import it.saga.library.commonPratiche.Ap1PraUtils;
import it.saga.library.commonPratiche.Ap1Utils;
import it.saga.library.expressions.ExpCriteria;
import it.saga.library.expressions.ExpQuery;
import it.saga.library.messages.SagaException;
import it.saga.library.repository.misc.json.JSONException;
import it.saga.library.repository.misc.json.JSONObject;
import it.saga.library.search.SchSearchInfo;
import it.saga.library.search.suite.SchWebSearchInfoProviderLogic;
import it.saga.pubblici.pratiche.PraDACPratiche;

import java.util.ArrayList;
import java.util.List;

import javax.ws.rs.Path;

@Path("sch-pratiche-collegate")
public class PraSearchInfoBuilderPraticheCollegate extends SchWebSearchInfoBuilder {

	public SchSearchInfo buildSearchInfo(AutCFGUserSession session, SchWebSearchInfoProviderLogic.BuildSearchInfoParams schParams) throws WebException {
		SchSearchInfo searchInfo = schParams.getSearchParams().getSearchInfo();
		JSONObject jsonObject = null;
		Long idPratica = null;
		Long comuneIstat = null;
		String appPrefix = null;
		
		try {
			// Invalid JSON becomes a WebException directly; errors reading the three keys go
			// through MsgExceptionHandler instead.
			jsonObject = new JSONObject(schParams.getGenericDataContainer());
		} catch (JSONException e) {
			throw new WebException(e);
		}			
		try {
			idPratica = jsonObject.getLong("idPratica");
			comuneIstat = jsonObject.getLong("comuneIstat");
			appPrefix = jsonObject.getString("appPrefix");			
		} catch (JSONException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
		ExpCriteria criteria = criteriaListPraticheCollegate(session,idPratica,comuneIstat,appPrefix);
		searchInfo.setSystemCriteria(criteria);		
		
		return searchInfo;
	}
	
	/**
	 * Conditions, in order: exclude the pratica itself, restrict to pratiche with a concession in
	 * the given comune unless the session is in provincia mode, always add the procedimento ACL
	 * criterion, and filter on procedimento.appPrefix except in the Apu and Ape contexts. A
	 * SagaException from the ACL or context checks is converted by MsgExceptionHandler.
	 */
	private ExpCriteria criteriaListPraticheCollegate(AutCFGUserSession session,Long idPratica, Long comuneIstat, String appPrefix) throws WebException{
		List<ExpCriteria> criteriaList = new ArrayList<ExpCriteria>();
		try {
			if(idPratica!=null){
				// NOT pkid
				criteriaList.add(new CmnFieldDescriptor(PraDACPratiche.class, "pkid").notEqualsTo(idPratica));
			}
			// The subquery selects the pratica ids of ApeDACConces rows whose comuneIstat matches,
			// with comuneIstat bound as a parameter rather than concatenated into the query text.
			if(!Ap1Params.isModoProvincia(session) && comuneIstat!=null){
				// la pratica deve avere una concessione con il comune istat indicato
				criteriaList.add(new CmnFieldDescriptor(PraDACPratiche.class, "pkid").inList(
						new ExpQuery(	"select c.pratica.pkid",
								"from ApeDACConces c",
								"where c.comuneIstat=?",
								new Object[]{comuneIstat})));
			} 
			// criterio ACL relativo al procedimento delle pratiche
			criteriaList.add(Ap1PraUtils.getCriterioACLProcedimenti(session, "procedimento.idAcl"));
			// An appPrefix that is neither Apu nor Ape narrows results to pratiche whose
			// procedimento has that same appPrefix.
			if(!Ap1Utils.isContestoApu(appPrefix) && !Ap1Utils.isContestoApe(appPrefix)){
				// appPrefix del procedimento associato alle pratiche
				criteriaList.add(new CmnFieldDescriptor(PraDACPratiche.class, "procedimento.appPrefix").equalsTo(appPrefix));
			} 
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} 
		ExpCriteria criteria = null;
		if(criteriaList.size() > 0){
			criteria = ExpCriteria.getANDCriteria(criteriaList);
		}
		return criteria;
	}
}
