/*
 * Decides whether a procedimento search needs ACL filtering, based on the appPrefix in the JSON
 * container. If the session is admin or holds the creation or viewing role for that appPrefix, the
 * search info is returned unchanged. Otherwise the procedimento ACL criterion on idAcl is appended
 * to the children of the existing system criteria, and all of them are ANDed.
 */
package it.normenix.suite.pratiche.pri.search;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.search.lib.sinfo.SchWebSearchInfoBuilder;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonPratiche.Ap1Permissions;
import it.saga.library.commonPratiche.Ap1PraUtils;
import it.saga.library.expressions.ExpCriteria;
import it.saga.library.messages.SagaException;
import it.saga.library.repository.misc.json.JSONException;
import it.saga.library.repository.misc.json.JSONObject;
import it.saga.library.search.SchSearchInfo;
import it.saga.library.search.suite.SchWebSearchInfoProviderLogic;

import java.util.List;

import javax.ws.rs.Path;

@Path("search-procedimento-acl")
public class PraSearchInfoBuilderProcedimentoAcl extends SchWebSearchInfoBuilder{

	@Override
	public SchSearchInfo buildSearchInfo(AutCFGUserSession session,
			SchWebSearchInfoProviderLogic.BuildSearchInfoParams schParams) throws WebException {
	SchSearchInfo searchInfo = schParams.getSearchParams().getSearchInfo();
		
			try{
			boolean mostra = false;				
			JSONObject jsonObject = new JSONObject(schParams.getGenericDataContainer());
			String appPrefix = jsonObject.getString("appPrefix");
			// A null appPrefix makes mostra false, so the ACL filter is applied without any
			// permission check.
			mostra = appPrefix != null && (Ap1Permissions.isAdmin(session,appPrefix) || Ap1Permissions.isPermitRuoloCreazionePratiche(session, appPrefix) || Ap1Permissions.isPermitRuoloVisualizzazionePratiche(session, appPrefix));
			if(mostra){
				return searchInfo;
			}else{
				// The existing children are kept, so the ACL condition narrows the preset criteria
				// instead of replacing them.
				List<ExpCriteria>  criteri = searchInfo.getSystemCriteria().getChildren();
				criteri.add(Ap1PraUtils.getCriterioACLProcedimenti(session, "idAcl"));
				searchInfo.setSystemCriteria(ExpCriteria.getANDCriteria(criteri));
				return searchInfo;
			}
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (JSONException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
	}

}
