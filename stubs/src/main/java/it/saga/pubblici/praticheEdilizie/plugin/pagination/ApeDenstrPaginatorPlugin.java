/* Stand-in for the backend library it.saga.*: the reading of a structural works report's links. */
package it.saga.pubblici.praticheEdilizie.plugin.pagination;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACConces;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACDenstr;
import it.saga.pubblici.praticheEdilizie.server.ApeBLG;

import java.rmi.RemoteException;

public final class ApeDenstrPaginatorPlugin {

    private ApeDenstrPaginatorPlugin() {
    }

    /** Replaces the report's concession, when it is a reference not read yet, with the concession read. */
    public static void readConProxy(AutCFGUserSession session, ApeDACDenstr denstr) throws SagaException, RemoteException {
        if (denstr != null && CdtUtils.isProxyAndNotNull(denstr.getConces())) {
            denstr.setConces(CdtBeanBuilder.getBlg(ApeBLG.class).read(session, new ApeDACConces(), denstr.getConces().getPkid()));
        }
    }
}
