/* Stand-in for the backend library it.saga.*: the asynchronous generation of the calculations of advertising. */
package it.saga.pubblici.pubblicita.asincrone;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.opAsincrone.CmnOpAsincrona;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.pubblici.pubblicita.PubBLGCalcoloTest;
import it.saga.pubblici.tributi.TriUtil;

/** Runs the calculation of the parameters it is handed (a PubGenerazioneCalcoliEmissAsyncPar, encoded). */
public class PubGenerazioneCalcoliAsync implements CmnOpAsincrona {

    @Override
    public void esegui(AutCFGUserSession session, String classParams) throws Exception {
        PubGenerazioneCalcoliEmissAsyncPar par = (PubGenerazioneCalcoliEmissAsyncPar) TriUtil.decodeObject(classParams);
        CdtBeanBuilder.getBlg(PubBLGCalcoloTest.class).calcoloMezziPubblicitari(session, par.getParams());
    }
}
