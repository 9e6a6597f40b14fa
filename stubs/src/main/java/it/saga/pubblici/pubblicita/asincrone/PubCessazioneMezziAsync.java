/* Stand-in for the backend library it.saga.*: the asynchronous cessation of the advertising media, run in process. */
package it.saga.pubblici.pubblicita.asincrone;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.opAsincrone.CmnOpAsincrona;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.pubblici.pubblicita.PubDACContesti;
import it.saga.pubblici.pubblicita.PubDACMezzi;
import it.saga.pubblici.tributi.TriUtil;

/** The media that the query selects cease at the date given: the office context of each that is not ceased yet takes it as its cessation. */
public class PubCessazioneMezziAsync implements CmnOpAsincrona {

    @Override
    public void esegui(AutCFGUserSession session, String classParams) throws Exception {
        PubCessazioneMezziAsyncPar par = (PubCessazioneMezziAsyncPar) TriUtil.decodeObject(classParams);
        CdtBLGGenericDBOperation blg = CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class);
        for (Object pkid : blg.readCollection(session, par.getQuery().getHQLText(), par.getQuery().getParams()).getList()) {
            PubDACMezzi mezzo = blg.read(session, new PubDACMezzi(), (Long) pkid);
            if (mezzo != null && mezzo.getContestoUff() != null) {
                PubDACContesti contesto = (PubDACContesti) org.hibernate.Hibernate.unproxy(mezzo.getContestoUff());
                if (contesto.getDataCessazione() == null) {
                    contesto.setDataCessazione(par.getDataCessa());
                    blg.save(session, contesto);
                }
            }
        }
    }
}
