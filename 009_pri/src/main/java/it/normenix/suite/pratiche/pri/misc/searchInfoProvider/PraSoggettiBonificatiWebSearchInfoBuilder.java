/*
 * Optionally limits a subject search to rows whose flgDaBonificare field is false. The flag is
 * read from the request's JSON data container. Only an explicit false adds the criterion;
 * otherwise the search info from the request is returned unchanged.
 */
package it.normenix.suite.pratiche.pri.misc.searchInfoProvider;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.search.lib.sinfo.SchWebSearchInfoBuilder;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnFieldDescriptor;
import it.saga.library.expressions.ExpCriteria;
import it.saga.library.repository.misc.json.JSONException;
import it.saga.library.repository.misc.json.JSONObject;
import it.saga.library.search.SchSearchInfo;
import it.saga.library.search.suite.SchWebSearchInfoProviderLogic;
import it.saga.pubblici.pratiche.PraDACSoggetti;

import javax.ws.rs.Path;

@Path("schtest")
public class PraSoggettiBonificatiWebSearchInfoBuilder extends SchWebSearchInfoBuilder {

  @Override
  public SchSearchInfo buildSearchInfo(AutCFGUserSession userSession, SchWebSearchInfoProviderLogic.BuildSearchInfoParams schParams) throws WebException {
    SchSearchInfo searchInfo = schParams.getSearchParams().getSearchInfo();
    JSONObject params = null;
    boolean flgDaBonificare = false;
    
    try{
      params = new JSONObject(schParams.getGenericDataContainer());      
    } catch (JSONException ex){
      throw new WebException(ex);
    }
    
    try{
      flgDaBonificare = params.getBoolean("flgDaBonificare");
    }catch (JSONException e){
      // If reading the flag throws JSONException, it defaults to true, which leaves the search
      // unfiltered; a container such as {"flgDaBonificare": false} is what adds the filter.
      flgDaBonificare = true;
    }
    
    if(!flgDaBonificare){
      ExpCriteria criterio = new CmnFieldDescriptor(PraDACSoggetti.class, "flgDaBonificare").equalsTo(false);
      searchInfo.addUserCriteria(criterio);
    }
    
    return searchInfo;
  }

}
