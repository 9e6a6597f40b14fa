/* Stand-in for the backend library it.saga.*: the asynchronous generation of the accounting documents of the tax collection hub. */
package it.saga.pubblici.cop.asincrone;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.opAsincrone.CmnOpAsincrona;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.pubblici.cop.CopBLGCalcolo;
import it.saga.pubblici.tributi.TriUtil;

/** Runs the emission of the parameters it is handed (a CopGeneraDocContAsyncPar, encoded). */
public class CopGeneraDocContAsync implements CmnOpAsincrona {

    @Override
    public void esegui(AutCFGUserSession session, String classParams) throws Exception {
        CopGeneraDocContAsyncPar par = (CopGeneraDocContAsyncPar) TriUtil.decodeObject(classParams);
        CdtBeanBuilder.getBlg(CopBLGCalcolo.class).emissioneDocumentiPubOsaCop(session, par.getParams());
    }
}
