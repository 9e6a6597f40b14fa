/* Stand-in for the backend library it.saga.*: the plug-in of the building practices' procedures, here only what its callers use. */
package it.saga.pubblici.praticheEdilizie.plugin;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.pratiche.PraDACProcedimenti;

public class ApeProcedimentiPlugin {

    /**
     * The agent that the backend runs on its side when the procedure is deleted, by name; the
     * stand-in's deletion needs none, so the name is only carried on the procedure.
     */
    public String getServerSideAgent(PraDACProcedimenti procedimento) {
        return getClass().getName();
    }

    /** What a plug-in is asked with: the user's session. */
    public static class Params {

        private AutCFGUserSession session;

        public AutCFGUserSession getSession() {
            return session;
        }

        public void setSession(AutCFGUserSession session) {
            this.session = session;
        }
    }

    /** Files the protocol in the practice's folder (stored); nothing without either. */
    public static void fascicolazioneProtocollo(AutCFGUserSession session, it.saga.library.gestioneDocumentale.flows.DocDACFascicoli fascicolo,
            it.saga.pubblici.protocollo.ProDACProtocollo protocollo) throws it.saga.library.messages.SagaException {
        if (fascicolo == null || protocollo == null || protocollo.getPkid() == null) {
            return;
        }
        try {
            it.saga.library.commonDataTypes.CdtBLGGenericDBOperation blg = it.saga.library.commonDataTypes.CdtBeanBuilder
                    .getBlg(it.saga.library.commonDataTypes.CdtBLGGenericDBOperation.class);
            it.saga.pubblici.protocollo.ProDACProtocollo letto = blg.read(session, new it.saga.pubblici.protocollo.ProDACProtocollo(), protocollo.getPkid());
            letto.setFascicoloDocumentale(fascicolo);
            letto.setUpdated();
            blg.save(session, letto);
        } catch (java.rmi.RemoteException e) {
            throw new it.saga.library.messages.SagaException(e);
        }
    }
}
