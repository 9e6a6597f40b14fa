/*
 * Computes two badge counters for a provision record named in a JSON payload: how many of its two
 * motivation texts are filled, and how many provisions name it as the one they inherit from. Each
 * public method reads "pkid" and "additionalsParams.appPrefix" from the payload. It then asks the
 * payments application configuration for the provision entity class registered for that prefix, so
 * the query runs against that class. Queries go through the generic DB bean from getBlg. Remote
 * and Saga failures, and JSON errors from the helpers, are rethrown as WebException through
 * buildWebException.
 */
package it.normenix.suite.tributi.pri.connector;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.misc.CdtAbstractConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDACLongString;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtSelectParams;
import it.saga.library.messages.SagaException;
import it.saga.library.repository.misc.json.JSONException;
import it.saga.library.repository.misc.json.JSONObject;
import it.saga.pubblici.pagamenti.PagBLG;
import it.saga.pubblici.pagamenti.PagCFGAppInfo;

import java.rmi.RemoteException;

public class TriAccentratoreProvvedimentoBadgeConnector extends CdtAbstractConnector {

    /**
     * Returns 0, 1 or 2. For example, motivation 1 set to "abc" and motivation 2 null gives 1.
     */
    public CdtDTOOptional<Integer> badgeMotivazioni(String jsonString) throws WebException {

        AutCFGUserSession us = getUserSession();
        try {
            Long pkid = extractPkidFromJsonString(jsonString);
            String appPrefix = extractAppPrefixFromJsonString(jsonString);
            PagCFGAppInfo appInfo = ((PagBLG) CdtBeanBuilder.getBlg(PagBLG.class)).getAppInfo(
                    us,
                    appPrefix);
            // The entity class is only known at runtime, so its fully qualified name is
            // concatenated into the from clause below.
            Class provvClass = appInfo.getAppInfoProvvedimenti().getClasse();
            String select = "p.txtMotivazione1, p.txtMotivazione2";
            // The left joins keep the provision row when either motivation association is absent,
            // in which case that column comes back as null.
            String from = provvClass.getName() +
                    " p" +
                    " left join p.txtMotivazione1" +
                    " left join p.txtMotivazione2";
            String where = "p.pkid=?";
            CdtDACQuery q = new CdtDACQuery().select(select)
                    .from(from)
                    .where(where);
            q.addParam(pkid);
            // The row is an Object[] in select order, so index 0 is motivation 1 and index 1 is
            // motivation 2.
            Object[] qRes = (Object[]) getBlg().select(new CdtSelectParams(us, q)).get(0);
            CmnDACLongString txtMotivazione1 = (CmnDACLongString) qRes[0];
            CmnDACLongString txtMotivazione2 = (CmnDACLongString) qRes[1];
            // counts the non-empty motivations
            int ret = 0;
            // A missing text and an empty string both count as not filled, but a text of only
            // spaces counts as filled.
            if (txtMotivazione1 != null && !txtMotivazione1.getValue().equals("")) {
                ++ret;
            }
            if (txtMotivazione2 != null && !txtMotivazione2.getValue().equals("")) {
                ++ret;
            }
            return CdtDTOOptional.of(ret);
        } catch (RemoteException re) {
            throw buildWebException(re);
        } catch (SagaException se) {
            throw buildWebException(se);
        }
    }

    /**
     * Counts the provisions of the same entity class whose provvEreditato points at the given
     * pkid; the result is 0 when none do.
     */
    public CdtDTOOptional<Integer> badgeEredi(String jsonString) throws WebException {

        AutCFGUserSession us = getUserSession();
        try {
            Long pkid = extractPkidFromJsonString(jsonString);
            String appPrefix = extractAppPrefixFromJsonString(jsonString);
            PagCFGAppInfo appInfo = ((PagBLG) CdtBeanBuilder.getBlg(PagBLG.class)).getAppInfo(
                    us,
                    appPrefix);
            Class provvClass = appInfo.getAppInfoProvvedimenti().getClasse();
            String from = provvClass.getName() + " p";
            String where = "p.provvEreditato.pkid=?";
            CdtDACQuery q = new CdtDACQuery().from(from)
                    .where(where);
            q.addParam(pkid);
            int ret = getBlg().count(us, q.buildQuery(), q.getParams());
            return CdtDTOOptional.of(ret);
        } catch (RemoteException re) {
            throw buildWebException(re);
        } catch (SagaException se) {
            throw buildWebException(se);
        }
    }

    /**
     * Parses the whole string anew on each call. A missing or non-numeric "pkid" raises
     * JSONException, which is turned into a WebException.
     */
    private Long extractPkidFromJsonString(String jsonString) throws WebException {
        try {
            JSONObject json = new JSONObject(jsonString);
            return json.getLong("pkid");
        } catch (JSONException e) {
            throw buildWebException(e);
        }
    }

    /**
     * Expects a nested object, for example {"pkid":12,"additionalsParams":{"appPrefix":"..."}}. If
     * the object or its string key is missing, a WebException is thrown.
     */
    private String extractAppPrefixFromJsonString(String jsonString) throws WebException {
        try {
            JSONObject json = new JSONObject(jsonString);
            JSONObject additionalsParams = json.getJSONObject("additionalsParams");
            return additionalsParams.getString("appPrefix");
        } catch (JSONException e) {
            throw buildWebException(e);
        }
    }

    /**
     * Looks up the generic DB operation bean and casts it to CdtBLGPkBaseClass, the type whose
     * select and count methods are used above.
     */
    protected CdtBLGPkBaseClass getBlg() throws WebException {
        try {
            return (CdtBLGPkBaseClass) CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class);
        } catch (SagaException e) {
            throw buildWebException(e);
        }
    }

}
