/* Stand-in for the backend library it.saga.*: the business object of the assignments of shifts, with the generic database operations. */
package it.saga.pubblici.presenzeassenze.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.presenzeassenze.dac.KrnDACAssturno;
import it.saga.pubblici.presenzeassenze.dac.KrnDACDetturno;

import java.rmi.RemoteException;
import java.util.List;

public class KrnBLGAssturno extends CdtBLGGenericDBOperation {

    /** The shifts assigned to the person, with their shift, in the order they start. */
    public List<KrnDACAssturno> leggiTurnoDiPers(AutCFGUserSession session, Long idPersona) throws SagaException, RemoteException {
        return this.<KrnDACAssturno>readCollection(session,
                "select a from KrnDACAssturno a join fetch a.turno where a.persona.pkid = ? order by a.dtaInizio", new Object[] {idPersona}).getList();
    }

    /** The detail rows of the shift, with their timetable model, by day; all days when qtaGiorno is null. */
    public List<KrnDACDetturno> leggiQtaGiornoFromDettTurno(AutCFGUserSession session, Long idTurno, Integer qtaGiorno) throws SagaException, RemoteException {
        String select = "select d from KrnDACDetturno d join fetch d.modorario where d.turno.pkid = ?";
        Object[] params = new Object[] {idTurno};
        if (qtaGiorno != null) {
            select += " and d.qtaGiorno = ?";
            params = new Object[] {idTurno, qtaGiorno};
        }
        return this.<KrnDACDetturno>readCollection(session, select + " order by d.qtaGiorno", params).getList();
    }
}
