/*
 * Narrows a search on deadline configuration rows to one application prefix and to rows whose
 * tipmsg is the email or the to-do constant. The request's generic data container is parsed as
 * JSON and its appPrefix entry is read. Both conditions are then joined with AND and added as user
 * criteria to the search info already carried by the request parameters, and that same search info
 * is returned.
 */
package it.normenix.suite.pratiche.pri.misc.searchInfoProvider;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.search.lib.sinfo.SchWebSearchInfoBuilder;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnFieldDescriptor;
import it.saga.library.commonPratiche.dac.Ap1DACTabscadenze;
import it.saga.library.expressions.ExpCriteria;
import it.saga.library.repository.misc.json.JSONException;
import it.saga.library.repository.misc.json.JSONObject;
import it.saga.library.search.SchSearchInfo;
import it.saga.library.search.suite.SchWebSearchInfoProviderLogic;

import javax.ws.rs.Path;

@Path("schConfigurazioneScadenze")
public class PraConfigurazioneScadenzeSearchInfoBuilder extends SchWebSearchInfoBuilder {

  @Override
  public SchSearchInfo buildSearchInfo(AutCFGUserSession userSession, SchWebSearchInfoProviderLogic.BuildSearchInfoParams schParams) throws WebException {
    SchSearchInfo searchInfo = schParams.getSearchParams().getSearchInfo(); 
    
    JSONObject params = null;
    // A container that is not valid JSON ends the call with a WebException wrapping the parse
    // error.
    try{
      params = new JSONObject(schParams.getGenericDataContainer());      
    } catch (JSONException ex){
      throw new WebException(ex);
    }
    
    String appPrefix = null;
    try{
      appPrefix = params.getString("appPrefix");
    }catch (JSONException e){
      throw new WebException(e);
    }
    ExpCriteria criteria = new CmnFieldDescriptor(Ap1DACTabscadenze.class, "appPrefix").equalsTo(appPrefix);
    // Both conditions must hold: with appPrefix "pe", a row matches only if its prefix is "pe" and
    // its tipmsg is one of the two listed constants.
    criteria = criteria.and(new CmnFieldDescriptor(Ap1DACTabscadenze.class, "tipmsg").inList(new Object[]{Ap1DACTabscadenze.TIPMSG_EMAIL, Ap1DACTabscadenze.TIPMSG_TODO}));
    searchInfo.addUserCriteria(criteria);
    return searchInfo;
  }

}
