/* Stand-in for the backend library it.saga.*: the business object of the rules of the 730 returns, with the generic database operations. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDAC730riga;

import java.rmi.RemoteException;
import java.util.Arrays;
import java.util.List;

public class GpxBLGRegole730 extends CdtBLGGenericDBOperation {

    /** The rows of the 730 return valid in the year (from their first year, up to their last one if they have it), in their order of display. */
    public GpxDAC730riga[] leggi730RigaDiAnno(AutCFGUserSession session, Integer anno) throws SagaException, RemoteException {
        List<GpxDAC730riga> rows = readCollection(session, "select r from GpxDAC730riga r left join fetch r.vocerata left join fetch r.voceint"
                + " where r.qtaAnnoValInizio <= ? and (r.qtaAnnoValFine is null or r.qtaAnnoValFine >= ?) order by r.qtaOrdineVis, r.pkid",
                new Object[] { anno, anno }).getList();
        return rows.toArray(new GpxDAC730riga[0]);
    }

    /** Saves the rows, each by its state (new, changed, deleted), in one transaction; the flag of the checks does not change the stand-in's save. */
    public boolean salvaRegole730(AutCFGUserSession session, GpxDAC730riga[] righe, boolean controlli) throws SagaException, RemoteException {
        updateCollection(session, Arrays.asList(righe));
        return true;
    }
}
