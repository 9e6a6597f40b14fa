/* Stand-in for the backend library it.saga.*: the business object of the rolls of the compulsory collection. */
package it.saga.pubblici.pagamenti;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class PagBLGConc extends CdtBLGPkBaseClass {

    /**
     * Cancels the item (partita) of the subject on the roll: its items, of that accounting position
     * and code of item when given, are marked cancelled with the reason.
     */
    public void annullaPartita(AutCFGUserSession session, PagDACConcRuoli ruolo, An1DACAnagrafeUnica anagrafica,
            PagDACPosizioniContabili posizioneContabile, String motivo, Long codicePartita) throws SagaException, RemoteException {
        for (PagDACConcVociRuolo voce : vociPartita(session, ruolo, anagrafica, posizioneContabile, codicePartita)) {
            voce.setFlgAnnullato(true);
            voce.setMotivoAnnullamento(motivo);
            save(session, voce);
        }
    }

    /** Deletes the items of the subject on the roll (of that accounting position when given). */
    public void eliminaPartita(AutCFGUserSession session, PagDACConcRuoli ruolo, An1DACAnagrafeUnica anagrafica,
            PagDACPosizioniContabili posizioneContabile) throws SagaException, RemoteException {
        for (PagDACConcVociRuolo voce : vociPartita(session, ruolo, anagrafica, posizioneContabile, null)) {
            delete(session, voce);
        }
    }

    private List<PagDACConcVociRuolo> vociPartita(AutCFGUserSession session, PagDACConcRuoli ruolo, An1DACAnagrafeUnica anagrafica,
            PagDACPosizioniContabili posizioneContabile, Long codicePartita) throws SagaException, RemoteException {
        StringBuilder hql = new StringBuilder("from PagDACConcVociRuolo v where v.ruolo.pkid = ? and v.anagrafica.pkid = ?");
        List<Object> params = new ArrayList<>();
        params.add(ruolo.getPkid());
        params.add(anagrafica.getPkid());
        if (posizioneContabile != null) {
            hql.append(" and v.posizioneContabile.pkid = ?");
            params.add(posizioneContabile.getPkid());
        }
        if (codicePartita != null) {
            hql.append(" and v.codicePartita = ?");
            params.add(codicePartita);
        }
        return this.<PagDACConcVociRuolo>readCollection(session, hql.toString(), params.toArray()).getList();
    }
}
