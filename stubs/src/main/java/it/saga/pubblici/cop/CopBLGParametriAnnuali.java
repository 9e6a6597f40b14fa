/* Stand-in for the backend library it.saga.*: the business object of the annual parameters of the tax collection hub. */
package it.saga.pubblici.cop;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.messages.MsgDACContainer;
import it.saga.library.messages.SagaException;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Reads the parameters of a year; saves them with their payment options and instalments: each
 * option is tied to the row and to its list, and those marked deleted (CRUD 3) are deleted.
 */
public class CopBLGParametriAnnuali extends CdtBLGPkBaseClass {

    /** The parameters of that year, or null when the year has none. */
    public CopDACParametriAnnuali getParametroAnnuale(AutCFGUserSession session, Integer anno, Boolean forceReload)
            throws SagaException, RemoteException {
        return readCollection(session, "select p from CopDACParametriAnnuali p where p.anno = ?", new Object[] { anno }).getFirstDAC();
    }

    @Override
    public <T extends CdtDACPkBaseClass<?>> T save(AutCFGUserSession session, T dac) throws SagaException, RemoteException {
        if (!(dac instanceof CopDACParametriAnnuali)) {
            return super.save(session, dac);
        }
        CopDACParametriAnnuali parametri = (CopDACParametriAnnuali) dac;
        List<CdtDACPkBaseClass<?>> deleted = new ArrayList<>();
        link(parametri, parametri.getListaOpzioniPagPerm(), "PERM", deleted);
        link(parametri, parametri.getListaOpzioniPagTemp(), "TEMP", deleted);
        link(parametri, parametri.getListaOpzioniPagPeriod(), "PERIOD", deleted);
        link(parametri, parametri.getListaOpzioniPagTarig(), "TARIG", deleted);
        T saved = super.save(session, dac);
        for (CdtDACPkBaseClass<?> gone : deleted) {
            delete(session, gone);
        }
        saved.setMessages(dac.getMessages() == null ? new MsgDACContainer() : dac.getMessages());
        return saved;
    }

    private static void link(CopDACParametriAnnuali parametri, List<CopDACParAnnOpzioniPag> opzioni, String lista,
            List<CdtDACPkBaseClass<?>> deleted) {
        for (Iterator<CopDACParAnnOpzioniPag> it = opzioni.iterator(); it.hasNext();) {
            CopDACParAnnOpzioniPag opzione = it.next();
            if (opzione.getCRUD() == 3) {
                it.remove();
                deleted.add(opzione);
                continue;
            }
            opzione.setParametroAnnuale(parametri);
            opzione.setLista(lista);
            for (Iterator<CopDACParAnnOpzPagRate> rate = opzione.getListaRate().iterator(); rate.hasNext();) {
                CopDACParAnnOpzPagRate rata = rate.next();
                if (rata.getCRUD() == 3) {
                    rate.remove();
                    deleted.add(rata);
                } else {
                    rata.setParAnnOpzionePag(opzione);
                }
            }
        }
    }
}
