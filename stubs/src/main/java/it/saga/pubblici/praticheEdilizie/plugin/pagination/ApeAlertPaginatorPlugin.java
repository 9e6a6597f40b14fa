/* Stand-in for the backend library it.saga.*: the paging plug-in of the deadlines' notices, here only the users a to-do notice is for. */
package it.saga.pubblici.praticheEdilizie.plugin.pagination;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.utentiruoli.UtrBLG;
import it.saga.pubblici.utentiruoli.UtrDACUtentiruoli;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public final class ApeAlertPaginatorPlugin {

    private ApeAlertPaginatorPlugin() {
    }

    /** The users of those pkids (as a notice lists them), in that order; blanks and unknown ones are skipped. */
    public static List<UtrDACUtentiruoli> getListaUser(AutCFGUserSession session, String[] pkids) throws SagaException {
        List<UtrDACUtentiruoli> out = new ArrayList<UtrDACUtentiruoli>();
        try {
            for (String pkid : pkids) {
                UtrDACUtentiruoli user = pkid == null || pkid.trim().isEmpty() ? null
                        : CdtBeanBuilder.getBlg(UtrBLG.class).read(session, new UtrDACUtentiruoli(), Long.valueOf(pkid.trim()));
                if (user != null) {
                    out.add(user);
                }
            }
        } catch (RemoteException e) {
            throw new SagaException(e);
        }
        return out;
    }
}
