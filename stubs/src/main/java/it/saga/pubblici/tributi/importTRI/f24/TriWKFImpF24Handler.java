/* Stand-in for the backend library it.saga.*: the workflow of an F24 import (its task, to-do, names the supplies imported): the counts of its lines and the summary of what is left to do. */
package it.saga.pubblici.tributi.importTRI.f24;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.localization.LocParameter;
import it.saga.library.messages.MsgDACContainer;
import it.saga.library.messages.MsgDACMessage;
import it.saga.library.messages.SagaException;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public final class TriWKFImpF24Handler {

    private TriWKFImpF24Handler() {
    }

    /**
     * For each application of the lines of the task's supplies: the application, how many lines,
     * how many left out, how many paid.
     */
    public static CdtDACQuery createQueryG1(String toDoUID) {
        return new CdtDACQuery()
                .select("d.appPrefix, count(d), sum(case when d.stato = ? then 1 else 0 end), sum(case when d.pagamento is not null then 1 else 0 end)")
                .from("TriDACImpF24VersDett d")
                .where("d.impF24VersTest.impF24Test.toDoUid = ? and d.appPrefix is not null")
                .groupBy("d.appPrefix")
                .orderBy("d.appPrefix")
                .withParams(TriDACImpF24VersDett.STATO_ESCLUSO, toDoUID);
    }

    /** The counts of a row of createQueryG1, with the supplies of the task imported and concluded. */
    public static TriDTOImpF24Conteggi createConteggio(AutCFGUserSession session, Object[] row, String toDoUID) throws SagaException {
        TriDTOImpF24Conteggi conteggio = new TriDTOImpF24Conteggi();
        conteggio.setAppPrefix((String) row[0]);
        conteggio.setApp(((String) row[0]).toUpperCase());
        conteggio.setTotaleDettagli(((Number) row[1]).intValue());
        conteggio.setNumEsclusi(row[2] == null ? 0 : ((Number) row[2]).intValue());
        conteggio.setNumPagati(row[3] == null ? 0 : ((Number) row[3]).intValue());
        try {
            CdtBLGGenericDBOperation blg = CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class);
            conteggio.setNumTestImp(blg.count(session, "select count(t) from TriDACImpF24Test t where t.toDoUid = ?", new Object[] {toDoUID}));
            conteggio.setNumTestConcluse(blg.count(session,
                    "select count(t) from TriDACImpF24Test t where t.toDoUid = ? and t.flgImportBonConcluso = true", new Object[] {toDoUID}));
        } catch (RemoteException e) {
            throw new SagaException(e);
        }
        return conteggio;
    }

    /**
     * What is left to do for the application: the lines neither paid nor left out, to be linked
     * to their instalments (when the application has them) or registered as payments.
     */
    public static List<MsgDACContainer> creaMsgConRiepilogoDatiDaSistemare(AutCFGUserSession session, String appPrefix, boolean hasRata,
            String toDoUID, TriDTOImpF24Conteggi conteggio, boolean soloErrori) {
        List<MsgDACContainer> result = new ArrayList<>();
        int daSistemare = conteggio.getTotaleDettagli() - conteggio.getNumEsclusi() - conteggio.getNumPagati();
        MsgDACMessage message = new MsgDACMessage(MsgDACMessage.WARNING, TriFRMImpF24Test.class, hasRata ? "datiDaCollegare" : "datiDaRegistrare",
                new LocParameter("num", daSistemare), new LocParameter("app", conteggio.getApp()));
        result.add(new MsgDACContainer(message));
        return result;
    }
}
