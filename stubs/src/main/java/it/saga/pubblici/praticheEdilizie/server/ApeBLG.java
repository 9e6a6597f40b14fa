/* Stand-in for the backend library it.saga.*: the business object of the building practices (generic database operations). */
package it.saga.pubblici.praticheEdilizie.server;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;
import it.saga.library.commonDataTypes.CdtReadCollectionParams;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACConces;

import java.rmi.RemoteException;

public class ApeBLG extends CdtBLGPkBaseClass {

    /**
     * The concession of the application that already has a structural works report numbered
     * npratica (of that year, when anno is given), or null when the number is free.
     */
    public Object controllaUnivocitaNumeroPraticaDenunce(AutCFGUserSession session, String appPrefix, String npratica, Long anno)
            throws SagaException, RemoteException {
        return readFirstElement(session, new CdtReadCollectionParams("select d.conces from ApeDACDenstr d where d.conces.appPrefix = ? and d.npratica = ?"
                + (anno == null ? "" : " and d.npraticaAnno = ?"), anno == null ? new Object[] { appPrefix, npratica } : new Object[] { appPrefix, npratica, anno }));
    }

    /** Whether the document elements of the two concessions are filed in the same dossier (fascicolo). */
    public boolean esisteDocRelazioniFascicolo(AutCFGUserSession session, ApeDACConces conces, ApeDACConces concesRif)
            throws SagaException, RemoteException {
        return count(session, " from ApeDACConces a, ApeDACConces b where a.pkid = ? and b.pkid = ?"
                + " and a.elementoDocumentale.fascicolo.pkid = b.elementoDocumentale.fascicolo.pkid",
                new Object[] { conces.getPkid(), concesRif.getPkid() }) > 0;
    }
}
