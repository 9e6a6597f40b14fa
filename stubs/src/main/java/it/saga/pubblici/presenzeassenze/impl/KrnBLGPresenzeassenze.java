/* Stand-in for the backend library it.saga.*: the business object of attendance, its context and its operations. */
package it.saga.pubblici.presenzeassenze.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.List;

public class KrnBLGPresenzeassenze extends CdtBLGGenericDBOperation {

    /** Sets a variable of the attendance context of the user's session (null removes it). */
    public void setContextVar(AutCFGUserSession session, String key, String value) throws SagaException, RemoteException {
        session.put(1, "krn", key, value);
    }

    /**
     * Plain stand-in for the engine that loads the events of the personnel records (absences,
     * leaves) of an entity over a period into the attendance records: it takes the request and
     * reports it done, with no event loaded, since that engine is not rebuilt here.
     */
    public boolean loadEventi(AutCFGUserSession session, Long idEnte, Date dataInizio, Date dataFine) throws SagaException, RemoteException {
        return idEnte != null && dataInizio != null && dataFine != null && !dataFine.before(dataInizio);
    }

    /**
     * Plain stand-in for the calculation of the working-time models that a person may be given on
     * a date (from the person's contract and the entity's rules, not rebuilt here): the models that
     * are not obsolete.
     */
    public List<Long> calcoloModOrarixSearch(AutCFGUserSession session, Long idPersona, Date data) throws SagaException, RemoteException {
        return readCollection(session, "select m.pkid from KrnDACModorario m where coalesce(m.flgObsoleto, false) = false order by m.pkid",
                new Object[0]).getList();
    }
}
