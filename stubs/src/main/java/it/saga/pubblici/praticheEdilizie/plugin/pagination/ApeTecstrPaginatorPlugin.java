/* Stand-in for the backend library it.saga.*: the reading of the links of a technician of a structures' report. */
package it.saga.pubblici.praticheEdilizie.plugin.pagination;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACTecstr;

import java.rmi.RemoteException;

public final class ApeTecstrPaginatorPlugin {

    private ApeTecstrPaginatorPlugin() {
    }

    /** Replaces the technician's person and legal representative, when they are references not read yet, with the ones read. */
    public static void readConProxy(AutCFGUserSession session, ApeDACTecstr tecstr) throws SagaException, RemoteException {
        if (tecstr == null) {
            return;
        }
        CdtBLGGenericDBOperation blg = CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class);
        if (CdtUtils.isProxyAndNotNull(tecstr.getAn1Codtec())) {
            tecstr.setAn1Codtec(blg.read(session, new An1DACAnagrafeUnica(), tecstr.getAn1Codtec().getPkid()));
        }
        if (CdtUtils.isProxyAndNotNull(tecstr.getAn1LegaleRap())) {
            tecstr.setAn1LegaleRap(blg.read(session, new An1DACAnagrafeUnica(), tecstr.getAn1LegaleRap().getPkid()));
        }
    }
}
