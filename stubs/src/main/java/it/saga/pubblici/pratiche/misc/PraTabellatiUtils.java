/* Stand-in for the backend library it.saga.*: reads of the coded tables of the practices (PraDACTabellati). */
package it.saga.pubblici.pratiche.misc;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pratiche.PraBLG;
import it.saga.pubblici.pratiche.PraDACTabellati;

import java.rmi.RemoteException;
import java.util.List;

public final class PraTabellatiUtils {

    private PraTabellatiUtils() {
    }

    /** The values of the table codice shared by every application and those of appPrefix, in the table's order. */
    public static List<PraDACTabellati> getValoriTabellato(AutCFGUserSession session, String codice, String appPrefix) throws SagaException {
        try {
            return CdtBeanBuilder.getBlg(PraBLG.class).readCollection(session,
                    " from PraDACTabellati a where a.codice = ? and (a.appPrefix is null or a.appPrefix = ?) order by a.nordine, a.tipo, a.pkid",
                    new Object[] { codice, appPrefix }).getList();
        } catch (RemoteException e) {
            throw new SagaException(e);
        }
    }

    /** As by application, for the application of the procedure of that pkid. */
    public static List<PraDACTabellati> getValoriTabellato(AutCFGUserSession session, String codice, Long idProcedimento) throws SagaException {
        try {
            String appPrefix = CdtBeanBuilder.getBlg(PraBLG.class).readFirstElement(session,
                    new it.saga.library.commonDataTypes.CdtReadCollectionParams("select a.appPrefix from PraDACProcedimenti a where a.pkid = ?", idProcedimento));
            return getValoriTabellato(session, codice, appPrefix);
        } catch (RemoteException e) {
            throw new SagaException(e);
        }
    }

    /** The value of the coded table with that code whose number is tipo, of the procedure's (or else the application's) values, or null. */
    public static PraDACTabellati getTabellatoDaTipo(AutCFGUserSession session, String codice, Long tipo, String appPrefix, Long idProcedimento)
            throws SagaException {
        if (tipo == null) {
            return null;
        }
        List<PraDACTabellati> valori = idProcedimento != null ? getValoriTabellato(session, codice, idProcedimento) : getValoriTabellato(session, codice, appPrefix);
        for (PraDACTabellati valore : valori) {
            if (tipo.equals(valore.getTipo())) {
                return valore;
            }
        }
        return null;
    }
}
