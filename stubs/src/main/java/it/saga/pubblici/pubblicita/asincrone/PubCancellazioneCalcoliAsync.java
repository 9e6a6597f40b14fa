/* Stand-in for the backend library it.saga.*: the asynchronous deletion of the calculations of advertising, run in process. */
package it.saga.pubblici.pubblicita.asincrone;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.opAsincrone.CmnOpAsincrona;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.expressions.ExpQuery;
import it.saga.pubblici.pubblicita.PubDACCalcoloTest;
import it.saga.pubblici.tributi.TriUtil;

/** Deletes the calculations whose pkids the query it is handed selects. */
public class PubCancellazioneCalcoliAsync implements CmnOpAsincrona {

    @Override
    public void esegui(AutCFGUserSession session, String classParams) throws Exception {
        ExpQuery query = (ExpQuery) TriUtil.decodeObject(classParams);
        CdtBLGGenericDBOperation blg = CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class);
        for (Object pkid : blg.readCollection(session, query.getHQLText(), query.getParams()).getList()) {
            PubDACCalcoloTest calcolo = blg.read(session, new PubDACCalcoloTest(), (Long) pkid);
            if (calcolo != null) {
                blg.delete(session, calcolo);
            }
        }
    }
}
