/* Stand-in for the backend library it.saga.*: the configuration of the recipients' addresses, under the name the payments' callers import. */
package it.saga.pubblici.pagamenti;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.messages.SagaException;

import java.rmi.RemoteException;

/** The stored configuration is the one of pagamenti.destinatari (the entity); this is that configuration read under this name. */
public class PagDACIndirizziDestConfig extends it.saga.pubblici.pagamenti.destinatari.PagDACIndirizziDestConfig {

    private static final long serialVersionUID = 1L;

    /** The stored configuration of that pkid; null when there is none. */
    @Override
    public CdtDACPkBaseClass<?> readServerSide(AutCFGUserSession session, Object context, Long pkid) throws SagaException {
        it.saga.pubblici.pagamenti.destinatari.PagDACIndirizziDestConfig stored;
        try {
            stored = CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class).read(session, new it.saga.pubblici.pagamenti.destinatari.PagDACIndirizziDestConfig(), pkid);
        } catch (RemoteException e) {
            throw new SagaException(e);
        }
        if (stored == null) {
            return null;
        }
        PagDACIndirizziDestConfig config = new PagDACIndirizziDestConfig();
        config.setPkid(stored.getPkid());
        return config;
    }
}
