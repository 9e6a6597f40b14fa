/*
 * Search-info provider under "notifica" that restricts notification searches with fixed system
 * criteria. It takes the search info carried by the incoming params, sets a criterion requiring no
 * MesDACDepositi row for the notification and a non-null dataNotifica, and returns that same
 * object.
 */
package it.normenix.suite.messicomunali.pri.search;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.search.lib.sinfo.SchWebSearchInfoBuilder;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnFieldDescriptor;
import it.saga.library.expressions.ExpCriteria;
import it.saga.library.expressions.ExpQuery;
import it.saga.library.search.SchSearchInfo;
import it.saga.library.search.suite.SchWebSearchInfoProviderLogic;
import it.saga.pubblici.messiComunali.MesDACNotifiche;

import javax.ws.rs.Path;

@Path("notifica")
public class MesNotificaSearchInfoBuilder extends SchWebSearchInfoBuilder{

    public SchSearchInfo buildSearchInfo(AutCFGUserSession session, SchWebSearchInfoProviderLogic.BuildSearchInfoParams schParams) throws WebException {
        try {
            SchSearchInfo info = schParams.getSearchParams().getSearchInfo();

            // Correlated subquery: {alias.up}.pkid refers to the notification row of the outer
            // search, so each notification is matched against its own deposits.
            ExpQuery queryRep = new ExpQuery(
                "select dep",
                "from MesDACDepositi dep",
                "where dep.notifica = {alias.up}.pkid"
            );  
            // notExists keeps only notifications with no deposit at all; one deposit row is enough
            // to exclude one.
            ExpCriteria criteria = ExpCriteria.notExists(queryRep);
            
            
            ExpCriteria criteria2 = new CmnFieldDescriptor(MesDACNotifiche.class, "dataNotifica").isNotNull();
            
            // Both conditions are joined with and, so a notification with no deposits but a null
            // dataNotifica is still excluded.
            info.setSystemCriteria(criteria.and(criteria2));
            return info;
        } catch(Exception e) {
            // Any failure, including ones from reading the params, is passed through
            // MsgExceptionHandler and rethrown as a WebException.
            throw MsgExceptionHandler.handle(e);
        }
    }

}
