/*
 * Restricts a document search to one application prefix and to the single document type whose code
 * is derived from that prefix. The appPrefix value is read from the request's JSON data container.
 * The combined criteria are added to the search info taken from the request parameters, and that
 * search info is returned.
 */
package it.normenix.suite.pratiche.pri.misc.searchInfoProvider;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.search.lib.sinfo.SchWebSearchInfoBuilder;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnFieldDescriptor;
import it.saga.library.expressions.ExpCriteria;
import it.saga.library.gestioneDocumentale.flows.DocDACDocumenti;
import it.saga.library.repository.misc.json.JSONException;
import it.saga.library.repository.misc.json.JSONObject;
import it.saga.library.search.SchSearchInfo;
import it.saga.library.search.suite.SchWebSearchInfoProviderLogic;

import javax.ws.rs.Path;

@Path("schDocumento")
public class PraDocumentoSearchInfoBuilder extends SchWebSearchInfoBuilder {

  @Override
  public SchSearchInfo buildSearchInfo(AutCFGUserSession userSession, SchWebSearchInfoProviderLogic.BuildSearchInfoParams schParams) throws WebException {
    SchSearchInfo searchInfo = schParams.getSearchParams().getSearchInfo();
    JSONObject params = null;
    
    try{
      params = new JSONObject(schParams.getGenericDataContainer());      
    } catch (JSONException ex){
      throw new WebException(ex);
    }
    
    String appPrefix = null;
    // If reading appPrefix throws JSONException, the call fails with a WebException wrapping it.
    try{
      appPrefix = params.getString("appPrefix");
    }catch (JSONException e){
      throw new WebException(e);
    }
    ExpCriteria criteria = new CmnFieldDescriptor(DocDACDocumenti.class, "appPrefix").equalsTo(appPrefix);
    // The type code is the prefix upper-cased plus "_SCAD": for appPrefix "pe", only documents of
    // type "PE_SCAD" with prefix "pe" match.
    criteria = criteria.and(new CmnFieldDescriptor(DocDACDocumenti.class, "tipoDocumento.codice").equalsTo(appPrefix.toUpperCase() + "_" + "SCAD"));
    
    searchInfo.addUserCriteria(criteria);
    return searchInfo;
  }
  
}
