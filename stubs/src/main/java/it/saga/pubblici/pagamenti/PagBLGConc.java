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
     * Generates the roll of the configuration's mailing. The calculation of its items (interest,
     * charges) is the collection engine's, which the stand-in does not hold: the roll is stored,
     * the mailing points at it and each document of the mailing is handed to it.
     */
    public PagDACConcRuoli generazioneRuolo(AutCFGUserSession session, PagDACConcRuoli ruolo, PagCalcoloRuoloConfig config)
            throws SagaException, RemoteException {
        PagDACConcRuoli salvato = save(session, ruolo);
        it.saga.pubblici.tributi.TriDACSpedizioni spedizione = config.getSpedizione();
        if (spedizione != null) {
            executeHQL(session, "update TriDACSpedizioni s set s.ruoloCoattivo = ? where s.pkid = ?", new Object[] {salvato, spedizione.getPkid()});
            executeHQL(session, "update PagDACDocTestata d set d.ruolo = ? where d.spedizioneCoattivo.pkid = ?", new Object[] {salvato, spedizione.getPkid()});
        }
        return salvato;
    }

    /** The same, for the flows (RIS, ADER) that name their mailing. */
    public PagDACConcRuoli generazioneRuolo(AutCFGUserSession session, PagDACConcRuoli ruolo, PagCalcoloRuoloConfig config, Long pkidSpedizione)
            throws SagaException, RemoteException {
        if (config.getSpedizione() == null) {
            config.setSpedizione(read(session, new it.saga.pubblici.tributi.TriDACSpedizioni(), pkidSpedizione));
        }
        return generazioneRuolo(session, ruolo, config);
    }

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
