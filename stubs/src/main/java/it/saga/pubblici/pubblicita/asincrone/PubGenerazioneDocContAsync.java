/* Stand-in for the backend library it.saga.*: the asynchronous emission of the accounting documents of advertising. */
package it.saga.pubblici.pubblicita.asincrone;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.opAsincrone.CmnOpAsincrona;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.pubblici.pubblicita.PubBLGCalcoloTest;
import it.saga.pubblici.tributi.TriUtil;

/** Runs the emission of the parameters it is handed (a PubGenerazioneCalcoliEmissAsyncPar, encoded). */
public class PubGenerazioneDocContAsync implements CmnOpAsincrona {

    @Override
    public void esegui(AutCFGUserSession session, String classParams) throws Exception {
        PubGenerazioneCalcoliEmissAsyncPar par = (PubGenerazioneCalcoliEmissAsyncPar) TriUtil.decodeObject(classParams);
        CdtBeanBuilder.getBlg(PubBLGCalcoloTest.class).emissioneDocumenti(session, par.getParams());
    }
}
