/* Stand-in for the backend library it.saga.*: the asynchronous bulk inquiry of advertising for settlements; the generation of the provvedimenti of the subjects found (the tax engine's checks) is not rebuilt. */
package it.saga.pubblici.pubblicita.asincrone;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.opAsincrone.CmnOpAsincrona;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.expressions.ExpQuery;
import it.saga.pubblici.pubblicita.indagine.PubDACIndagineMassiva;
import it.saga.pubblici.tributi.TriUtil;

import java.util.Date;

/**
 * Runs the inquiry it is handed: while it runs the app's global parameter indagine_in_corso is
 * true; the subjects that its first query finds are counted, and the inquiry is stored with that
 * count and its end.
 */
public class PubIndagineMassivaLiquidazioneAsync implements CmnOpAsincrona {

    @Override
    public void esegui(AutCFGUserSession session, String classParams) throws Exception {
        PubIndagineMassivaLiquidazioneAsyncPar par = (PubIndagineMassivaLiquidazioneAsyncPar) TriUtil.decodeObject(classParams);
        CdtBLGGenericDBOperation blg = CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class);
        session.put(0, "pub", "indagine_in_corso", "true");
        try {
            ExpQuery soggetti = par.getQuery()[0];
            PubDACIndagineMassiva indagine = par.getIndMax();
            indagine.setNumContribuenti(blg.readCollection(session, soggetti.getHQLText(), soggetti.getParams()).size());
            indagine.setDataFineIndagine(new Date());
            blg.save(session, indagine);
        } finally {
            session.put(0, "pub", "indagine_in_corso", "false");
        }
    }
}
