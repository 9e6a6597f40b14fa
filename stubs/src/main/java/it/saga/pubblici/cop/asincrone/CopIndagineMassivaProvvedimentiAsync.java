/* Stand-in for the backend library it.saga.*: the asynchronous bulk inquiry of the tax collection hub; the generation of the provvedimenti of the subjects found (the tax engine's checks) is not rebuilt. */
package it.saga.pubblici.cop.asincrone;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.opAsincrone.CmnOpAsincrona;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.expressions.ExpQuery;
import it.saga.pubblici.cop.indagine.CopDACIndagineMassiva;
import it.saga.pubblici.pubblicita.PubDACMessageDriven;
import it.saga.pubblici.tributi.TriUtil;

import java.util.Date;
import java.util.TreeSet;

/**
 * Runs the inquiry it is handed: while it runs the hub's global parameter indagine_in_corso is
 * true; the subjects that its first and third queries (documents, assessments) find are counted,
 * and the inquiry is stored with that count and its end.
 */
public class CopIndagineMassivaProvvedimentiAsync implements CmnOpAsincrona {

    @Override
    public void esegui(AutCFGUserSession session, String classParams) throws Exception {
        PubDACMessageDriven message = ((CopIndagineMassivaProvvedimentiAsyncPar) TriUtil.decodeObject(classParams)).getParams();
        CdtBLGGenericDBOperation blg = CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class);
        session.put(0, "cop", "indagine_in_corso", "true");
        try {
            TreeSet<Object> soggetti = new TreeSet<>();
            for (ExpQuery query : new ExpQuery[] { message.getQuery()[0], message.getQuery()[2] }) {
                soggetti.addAll(blg.readCollection(session, query.getHQLText(), query.getParams()));
            }
            CopDACIndagineMassiva indagine = message.getDacIndagineMassiva();
            indagine.setNumContribuenti(soggetti.size());
            indagine.setDataFineIndagine(new Date());
            blg.save(session, indagine);
        } finally {
            session.put(0, "cop", "indagine_in_corso", "false");
        }
    }
}
