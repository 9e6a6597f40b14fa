/* Stand-in for the backend library it.saga.*: what the list of the concessions shows of a concession's occupation of public land (its OSAP use) and advertising medium. */
package it.saga.pubblici.praticheEdilizie.plugin.pagination;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.osap.OsaDACUtenze;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACConces;
import it.saga.pubblici.pubblicita.PubDACMezzi;

import java.rmi.RemoteException;

public final class ApeConcesPaginationPlugin {

    private ApeConcesPaginationPlugin() {
    }

    /** The advertising medium of the concession's practice (the first), or null. */
    public static PubDACMezzi getMezziOsap(AutCFGUserSession session, ApeDACConces conces) throws SagaException {
        return primo(session, "from PubDACMezzi m where m.pratica.pkid = ? order by m.pkid", conces);
    }

    /** The use of public land of the concession's practice (the first), or null. */
    public static OsaDACUtenze getUtenzaOsap(AutCFGUserSession session, ApeDACConces conces) throws SagaException {
        return primo(session, "from OsaDACUtenze u where u.idPratica = ? order by u.pkid", conces);
    }

    private static <T> T primo(AutCFGUserSession session, String hql, ApeDACConces conces) throws SagaException {
        if (conces == null || conces.getPratica() == null) {
            return null;
        }
        try {
            return CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class).<T>readCollection(session, hql, conces.getPratica().getPkid()).getFirstDAC();
        } catch (RemoteException e) {
            throw new SagaException(e);
        }
    }

    /** The protocol the (possibly only pkid-bearing) one given stands for, read whole; null for none. */
    public static it.saga.pubblici.protocollo.ProDACProtocollo getProtocollo(AutCFGUserSession session, it.saga.pubblici.protocollo.ProDACProtocollo protocollo)
            throws SagaException {
        if (protocollo == null || protocollo.getPkid() == null) {
            return null;
        }
        try {
            return CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class).read(session, new it.saga.pubblici.protocollo.ProDACProtocollo(), protocollo.getPkid());
        } catch (RemoteException e) {
            throw new SagaException(e);
        }
    }
}
