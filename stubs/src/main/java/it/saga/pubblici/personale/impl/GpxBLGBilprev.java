/* Stand-in for the backend library it.saga.*: the business object of the forecast budgets of the personnel costs, with the generic database operations. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACBilprev;
import it.saga.pubblici.personale.utils.GpxDeleteBPParams;

import java.rmi.RemoteException;

public class GpxBLGBilprev extends CdtBLGGenericDBOperation {

    /** Gives the budget that state (A open, I sent, D being deleted, ...). */
    public void aggiornaStatoBilPrev(AutCFGUserSession session, Long idBilprev, String codStato) throws SagaException, RemoteException {
        GpxDACBilprev bilprev = read(session, new GpxDACBilprev(), idBilprev);
        bilprev.setCodStato(codStato);
        bilprev.setCRUD(2);
        save(session, bilprev);
    }

    /** Deletes the budget that the parameters name. */
    public void deleteAllBP(AutCFGUserSession session, GpxDeleteBPParams params) throws SagaException, RemoteException {
        delete(session, params.getBilprev());
    }

    /**
     * Duplicates the file of a person of a forecast budget onto another entry of the single register. The parameters,
     * in order: the budget's pkid, the pkid of the register entry whose file is copied, the register entry it is copied
     * onto and the share of the year the new person counts for. The new person of the budget gets the entity and kind
     * of work line of the copied one and comes from the same person. Answers the register entry of the new file.
     */
    public it.saga.pubblici.personale.dac.GpxDACAnagrafeUnicaBP duplicaFascicoloBP(AutCFGUserSession session, java.util.List<?> params)
            throws SagaException, RemoteException {
        Long idBilprev = (Long) params.get(0);
        Long idOrigine = (Long) params.get(1);
        it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica destinazione = (it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica) params.get(2);
        it.saga.pubblici.personale.dac.GpxDACPersonabp origine = this.<it.saga.pubblici.personale.dac.GpxDACPersonabp>readCollection(session,
                "select p from GpxDACPersonabp p where p.anagUnica.pkid = ? and p.bilprev.pkid = ? order by p.pkid", idOrigine, idBilprev).getFirstDAC();
        if (origine == null) {
            throw new SagaException("fascicolo di previsione da duplicare non trovato");
        }
        it.saga.pubblici.personale.dac.GpxDACPersonabp nuova = new it.saga.pubblici.personale.dac.GpxDACPersonabp();
        nuova.setAnagUnica(destinazione);
        nuova.setBilprev(origine.getBilprev());
        nuova.setEnteaz(origine.getEnteaz());
        nuova.setTplinealav(origine.getTplinealav());
        nuova.setFlgLineaanag(origine.getFlgLineaanag());
        nuova.setPersonaorig(origine.getPersonaorig());
        nuova.setQtaValenza((Double) params.get(3));
        save(session, nuova);
        return new it.saga.pubblici.personale.dac.GpxDACAnagrafeUnicaBP(destinazione);
    }

    /** The kinds of work relationship that the initialisation offers, a row each: pkid, code and description, by code. */
    public java.util.List<java.util.List<Object>> leggiTpRapLavFlag(AutCFGUserSession session) throws SagaException, RemoteException {
        return righe(session, "select t.pkid, t.codTiporl, t.desTiporl from GpxDACTprlav t order by t.codTiporl");
    }

    /** The kinds of information of the curricula that the initialisation offers, a row each: pkid, code and description, by code. */
    public java.util.List<java.util.List<Object>> leggiCurriculumFlag(AutCFGUserSession session) throws SagaException, RemoteException {
        return righe(session, "select t.pkid, t.codTpmeta, t.desTpmeta from GpxDACTpmeta t order by t.codTpmeta");
    }

    private java.util.List<java.util.List<Object>> righe(AutCFGUserSession session, String hql) throws SagaException, RemoteException {
        java.util.List<java.util.List<Object>> righe = new java.util.ArrayList<>();
        for (Object riga : readCollection(session, hql).getList()) {
            righe.add(java.util.Arrays.asList((Object[]) riga));
        }
        return righe;
    }

    /** Plain stand-in: the copy of the personnel's archives into a forecast budget is the payroll engine's, so it answers with an error. */
    public void initArchiviBP(AutCFGUserSession session, it.saga.pubblici.personale.utils.GpxInitArchiviBPParams params) throws SagaException, RemoteException {
        throw new SagaException("The initialisation of the archives of a forecast budget is the payroll engine's, not available here");
    }
}
