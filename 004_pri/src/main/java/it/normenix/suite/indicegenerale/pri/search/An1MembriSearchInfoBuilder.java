/*
 * Builds the system criteria for a record search from options sent as a JSON string in the generic
 * data container. It reads a group id, a bracketed list of ids to exclude and four flags, and
 * turns each option that is set into one criterion. The criteria are ANDed onto the request's
 * SchSearchInfo, which is then returned. Any exception on the way is passed through
 * MsgExceptionHandler.handle and rethrown.
 */
package it.normenix.suite.indicegenerale.pri.search;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.search.lib.sinfo.SchWebSearchInfoBuilder;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnFieldDescriptor;
import it.saga.library.expressions.ExpCriteria;
import it.saga.library.expressions.ExpQuery;
import it.saga.library.repository.misc.json.JSONObject;
import it.saga.library.search.SchSearchInfo;
import it.saga.library.search.suite.SchWebSearchInfoProviderLogic;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;

import java.util.ArrayList;
import java.util.List;

import javax.ws.rs.Path;

@Path("an1-membri")
public class An1MembriSearchInfoBuilder extends SchWebSearchInfoBuilder {

    @Override
    public SchSearchInfo buildSearchInfo(AutCFGUserSession session, SchWebSearchInfoProviderLogic.BuildSearchInfoParams schParams) throws WebException {
        try {
            SchSearchInfo info = schParams.getSearchParams().getSearchInfo();

            String genericDataContainer = schParams.getGenericDataContainer();
            JSONObject json = new JSONObject(genericDataContainer);

            String idsToExclude = json.getString("idsToExclude");

            Long pkidGruppo = null ;
            // The value is compared as text: a value whose text is "null" leaves pkidGruppo null,
            // while "42" becomes 42L.
            if(!json.get("pkidGruppo").toString().equalsIgnoreCase("null")) {
                pkidGruppo = Long.valueOf(json.get("pkidGruppo").toString());
            }

            Boolean chkRecPostale = json.getBoolean("chkRecPostale");
            Boolean chkRecResidenza = json.getBoolean("chkRecResidenza");
            Boolean chkRecEmail = json.getBoolean("chkRecEmail");
            Boolean chkAde = json.getBoolean("chkAde");

            List criteria = new ArrayList();

            if(pkidGruppo != null) {
                // Keeps only records that are not yet members of the given group, by requiring
                // that no An1DACGruppiMembri row links that group to the record's pkid.
                criteria.add(ExpCriteria.notExists(new ExpQuery("select m.pkid", "from An1DACGruppiMembri m","where m.gruppo=? and m.anagrafica={alias.up}.pkid",new Object[]{pkidGruppo})));
            }

            if(idsToExclude != null && !idsToExclude.equalsIgnoreCase("null")) {
                // Uses the text between the first "[" and the first "]" and splits it on commas.
                // For example, "[12,34]" excludes pkids 12 and 34.
                // An empty list, such as "[]", excludes nothing.
                String[] arrayStr = idsToExclude.substring(idsToExclude.indexOf("[")+1,idsToExclude.indexOf("]")).split(",");
                if(arrayStr.length > 1 || !arrayStr[0].trim().isEmpty()) {
                    Long[] arrayId = new Long[arrayStr.length];
                    for(int i=0; i < arrayStr.length; i++){
                        // An element that is not a plain number makes Long.valueOf throw, and the
                        // catch below rethrows it through MsgExceptionHandler.
                        arrayId[i] = Long.valueOf(arrayStr[i]);
                    }
                    criteria.add(new CmnFieldDescriptor(An1DACAnagrafeUnica.class, "pkid").inList(arrayId).not());
                }
            }

            String select = "select r.pkid";
            String from = "from An1DACRecapiti r";
            // Base subquery matching a contact of the record that has no end date and is not
            // marked ceased; each flag below appends one more condition to it.
            String where =  "where r.anagUnica={alias.up}.pkid and r.dataFin is null and r.flgCessato=0";

            // Each flag adds its own EXISTS, so with two flags set a record qualifies even when
            // two different contacts meet the two conditions.
            if(chkRecPostale) {
                criteria.add(ExpCriteria.exist(new ExpQuery(select, from,where + " and r.accesso is not null")));
            }
            if(chkRecResidenza) {
                criteria.add(ExpCriteria.exist(new ExpQuery(select, from,where + " and r.flgResidenza=1")));
            }
            if(chkRecEmail) {
                criteria.add(ExpCriteria.exist(new ExpQuery(select, from,where + " and r.email is not null")));
            }
            if(chkAde) {
                criteria.add(ExpCriteria.exist(new ExpQuery(select, from,where + " and r.flgAde=1")));
            }

            // With no option set, the search info is returned with its system criteria untouched.
            if(criteria.size() > 0 ) {
                info.setSystemCriteria(ExpCriteria.getANDCriteria(criteria));
            }

            return info;
        }catch (Exception e) {
            throw MsgExceptionHandler.handle(e);
        }
    }
}
