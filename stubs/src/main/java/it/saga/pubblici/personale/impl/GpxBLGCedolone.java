/*
 * Stand-in for the backend library it.saga.*: the business object of the pay slip books, with the
 * generic database operations. The list of pay slips to print is made by the extraction of the pay
 * slip books, the payroll engine's, which is not rebuilt: the list is empty.
 */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;

import java.rmi.RemoteException;

public class GpxBLGCedolone extends CdtBLGGenericDBOperation {

    /** How many pay slips the list to print holds. */
    public Double getCountLstCedoloneStampa(AutCFGUserSession session) throws SagaException, RemoteException {
        return 0.0;
    }

    /** Shares the list to print out in instances of at most maxNumStampe pay slips each: how many instances. */
    public Double setIstanzeLstCedoloneStampa(AutCFGUserSession session, Double maxNumStampe) throws SagaException, RemoteException {
        return Math.ceil(getCountLstCedoloneStampa(session) / maxNumStampe);
    }

    /** Saves a record of the pay slip books (a group, a run's place in a group) and answers it as stored. */
    public <T extends it.saga.library.commonDataTypes.CdtDACPkBaseClass<?>> T savealtro(AutCFGUserSession session, T dac, boolean flg) throws SagaException, RemoteException {
        return save(session, dac);
    }

    /** Takes a run out of its group of the pay slip books. */
    public void deleteElabxgrpelab(AutCFGUserSession session, Long idElabxgrpelab) throws SagaException, RemoteException {
        it.saga.pubblici.personale.dac.GpxDACElabxgrpelab riga = read(session, new it.saga.pubblici.personale.dac.GpxDACElabxgrpelab(), idElabxgrpelab);
        if (riga != null) {
            delete(session, riga);
        }
    }

    /**
     * The summary of the pay slip book of a group's year by person, with the registry data of the kinds of meta value
     * asked: it is made from the extraction of the pay slip books, the payroll engine's, so it holds no row.
     */
    public java.util.List<it.saga.pubblici.personale.dac.GpxDACWrapperVisCedolone> leggiCedoloneRiep1(AutCFGUserSession session, Boolean[] flgCalcoloGruppi,
            Long idGrpcedolone, Integer anno, java.util.List<java.util.List> codTpmeta) throws SagaException, RemoteException {
        return new java.util.ArrayList<>();
    }
}
