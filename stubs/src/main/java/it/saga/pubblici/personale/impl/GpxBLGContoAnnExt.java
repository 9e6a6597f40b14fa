/* Stand-in for the backend library it.saga.*: the runs of the annual report (conto annuo) of the personnel. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.frames.gestioneContoAnn.GpxDoContoAnnParams;

import java.rmi.RemoteException;
import java.util.List;

public class GpxBLGContoAnnExt extends CdtBLGGenericDBOperation {

    private static final String SUB_CADIP = "select cd.pkid from GpxDACCadip cd where cd.cariltrim.pkid = ?";
    private static final String SUB_CUR = "select cur.pkid from GpxDACCacurqual cur where cur.cadip.pkid in (" + SUB_CADIP + ")";

    /**
     * Deletes the report of the entity, year and month that the params name: of each of its reports, the pay
     * cells with their details, the attendance and absences, the qualifications and the employees, as the params
     * ask, and the report itself when its employees go.
     */
    public void doContoAnn(AutCFGUserSession session, GpxDoContoAnnParams params) throws SagaException, RemoteException {
        List<Long> ids = readCollection(session, "select u.pkid from GpxDACCariltrim u where u.enteaz.pkid = ? and u.qtaAnno = ? and u.qtaMese = ?",
                new Object[] { params.getIdEnte(), params.getQtaAnno(), params.getQtaMese() }).getList();
        for (Long id : ids) {
            Object[] p = { id };
            if (params.isCbRetrib() || params.isCbQualifiche()) {
                executeHQL(session, "delete GpxDACCaretribdett rd where rd.caretrib.pkid in (select d.pkid from GpxDACCaretrib d where d.cacurqual.pkid in (" + SUB_CUR + "))", p);
                executeHQL(session, "delete GpxDACCaretrib cr where cr.cacurqual.pkid in (" + SUB_CUR + ")", p);
            }
            if (params.isCbPresenzeKronos() || params.isCbQualifiche()) {
                executeHQL(session, "delete GpxDACCapresenze pr where pr.cacurqual.pkid in (" + SUB_CUR + ")", p);
                executeHQL(session, "delete GpxDACCaassenze pr where pr.cacurqual.pkid in (" + SUB_CUR + ")", p);
            }
            if (params.isCbQualifiche()) {
                executeHQL(session, "delete GpxDACCacurqual cur where cur.cadip.pkid in (" + SUB_CADIP + ")", p);
            }
            if (params.isCbRappDip()) {
                // The employees name their survey: they go first.
                executeHQL(session, "delete GpxDACCadip cd where cd.cariltrim.pkid = ?", p);
                executeHQL(session, "delete GpxDACCariltrim u where u.pkid = ?", p);
            }
        }
    }
}
