/* Stand-in for the backend library it.saga.*: the business object of the INAIL validation of the pay slips, with the generic database operations. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACCedolino;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.List;

public class GpxBLGGestVidInail extends CdtBLGGenericDBOperation {

    /** The state of a closed pay slip. */
    public static final String STATO_CHIUSO = "2";

    /** The pay slips of the runs (their pkids), in the order of the runs and of their making. */
    private List<GpxDACCedolino> cedolini(AutCFGUserSession session, List<?> idElab, String condizione) throws SagaException, RemoteException {
        return readCollection(session, "select c from GpxDACCedolino c where c.elab.pkid in (" + CdtUtils.buildQuestionMark(idElab.size()) + ")"
                + condizione + " order by c.elab.qtaAnnoelab, c.elab.qtaProgelab, c.pkid", idElab.toArray()).getList();
    }

    /**
     * Validates the pay slips of the runs in order: each gets the next progressive number from numProgVid (its
     * first and last number: a pay slip is one page) and the date of the validation. Without the flag, a pay
     * slip validated earlier keeps its numbers.
     */
    public void salvaInailCedo(AutCFGUserSession session, Integer numProgVid, Date dataVid, List<?> idElab, boolean sovrascrivi)
            throws SagaException, RemoteException {
        int numero = numProgVid == null ? 1 : numProgVid;
        for (GpxDACCedolino cedolino : cedolini(session, idElab, sovrascrivi ? "" : " and c.numProgrvidfin is null")) {
            cedolino.setNumProgrvidini(numero);
            cedolino.setNumProgrvidfin(numero);
            cedolino.setDtaVid(dataVid);
            save(session, cedolino);
            numero++;
        }
    }

    /** Whether every pay slip of the runs is closed. */
    public boolean controlloCedolini(AutCFGUserSession session, List<?> idElab) throws SagaException, RemoteException {
        return cedolini(session, idElab, " and (c.codStato is null or c.codStato <> '" + STATO_CHIUSO + "')").isEmpty();
    }

    /** Whether a pay slip of the runs is validated already. */
    public Boolean controlloVidInailCedo(AutCFGUserSession session, List<?> idElab) throws SagaException, RemoteException {
        return !cedolini(session, idElab, " and c.numProgrvidfin is not null").isEmpty();
    }
}
