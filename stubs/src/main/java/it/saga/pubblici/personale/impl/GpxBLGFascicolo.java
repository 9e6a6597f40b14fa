/* Stand-in for the backend library it.saga.*: the business object of the personnel files (the persons and their records), with the generic database operations. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;

import java.rmi.RemoteException;
import java.util.Date;

public class GpxBLGFascicolo extends CdtBLGGenericDBOperation {

    /** Whether a new relationship of the person from dtaInizio to dtaFine (open when null) overlaps none of the person's relationships. */
    public boolean validaPeriodiRapLav(AutCFGUserSession session, Long idPersona, Date dtaInizio, Date dtaFine) throws SagaException, RemoteException {
        return validaPeriodiRapLav(session, idPersona, -1L, dtaInizio, dtaFine);
    }

    /** Whether the person's relationship idRaplav, moved to dtaInizio - dtaFine (open when null), overlaps none of the person's other relationships. */
    public boolean validaPeriodiRapLav(AutCFGUserSession session, Long idPersona, Long idRaplav, Date dtaInizio, Date dtaFine) throws SagaException, RemoteException {
        String hql = "select count(a) from GpxDACRaplav a where a.persona.pkid = ? and a.pkid <> ? and (a.dtaFine is null or a.dtaFine >= ?)";
        if (dtaFine == null) {
            return count(session, hql, idPersona, idRaplav, dtaInizio) == 0;
        }
        return count(session, hql + " and a.dtaInizio <= ?", idPersona, idRaplav, dtaInizio, dtaFine) == 0;
    }
}
