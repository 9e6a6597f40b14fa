/*
 * Stand-in for the backend library it.saga.*: the run of the quarterly survey of the annual report. Its engine (the
 * staff, qualifications, pay and attendance of the entity's employees counted for the month) is the payroll's and is
 * not rebuilt: a run records the entity's month of the survey for the application that made it, with no employees.
 */
package it.saga.pubblici.personale.frames.gestioneRilTrim;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACCariltrim;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;

public class GpxDoRilTrim {

    public void doRilTrim(GpxDoRilTrimParams params) throws SagaException {
        AutCFGUserSession session = params.getUtente() == null ? null : params.getUtente().getUserSession();
        try {
            CdtBLGGenericDBOperation blg = CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class);
            int fatte = blg.count(session, "select c from GpxDACCariltrim c where c.enteaz.pkid = ? and c.qtaAnno = ? and c.qtaMese = ? and c.appPrefix = ?",
                    new Object[] { params.getIdEnte(), params.getQtaAnno(), params.getQtaMese(), params.getAppPrefix() });
            if (fatte == 0) {
                GpxDACCariltrim rilevazione = new GpxDACCariltrim();
                rilevazione.setEnteaz(blg.read(session, new GpxDACEnteaz(), params.getIdEnte()));
                rilevazione.setQtaAnno(params.getQtaAnno());
                rilevazione.setQtaMese(params.getQtaMese());
                rilevazione.setAppPrefix(params.getAppPrefix());
                blg.save(session, rilevazione);
            }
        } catch (java.rmi.RemoteException e) {
            throw new SagaException(e);
        }
    }
}
