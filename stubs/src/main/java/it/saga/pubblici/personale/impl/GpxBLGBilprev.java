/* Stand-in for the backend library it.saga.*: the business object of the forecast budgets of the personnel costs, with the generic database operations. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACBilprev;
import it.saga.pubblici.personale.utils.GpxDeleteBPParams;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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

    /**
     * The budget's pay items of the contract summed over all its months, a row an item and year: year, number, the item
     * ("number - description"), quantity and the amounts of the columns F, T and C.
     */
    public java.util.List<Object> leggiVoxCedCons(AutCFGUserSession session, Long idBilprev, Long idContratto, Integer mese, Integer annoBil,
            Integer meseIniBil) throws SagaException, RemoteException {
        return readCollection(session, "select v.qtaAnno, v.voce.numVoce, concat(cast(v.voce.numVoce as string), ' - ', v.desVoceorig), coalesce(sum(v.qtaVox), 0),"
                + " coalesce(sum(case when v.codColonnabil = 'F' then v.impImpvox else 0 end), 0), coalesce(sum(case when v.codColonnabil = 'T' then v.impImpvox else 0 end), 0),"
                + " coalesce(sum(case when v.codColonnabil = 'C' then v.impImpvox else 0 end), 0) from GpxDACVoxcedbp v where v.bilprev.pkid = ? and v.contratto.pkid = ?"
                + " group by v.qtaAnno, v.voce.numVoce, v.desVoceorig order by v.qtaAnno, v.voce.numVoce", idBilprev, idContratto).getList();
    }

    /**
     * The budget's contributions of the contract summed over all its months, a row a contribution and year: year,
     * institute, the contribution ("institute - description"), taxable amounts and deduction.
     */
    public java.util.List<Object> leggiOneCons(AutCFGUserSession session, Long idBilprev, Long idContratto, Integer mese, Integer annoBil,
            Integer meseIniBil) throws SagaException, RemoteException {
        return readCollection(session, "select s.qtaAnnocomp, s.codIstituto, concat(s.codIstituto, ' - ', s.desContributo), coalesce(sum(s.impImponibprimo), 0),"
                + " coalesce(sum(s.impImponibultimo), 0), coalesce(sum(s.impTrattenuta), 0) from GpxDACSoccedbp s where s.bilprev.pkid = ? and s.contratto.pkid = ?"
                + " group by s.qtaAnnocomp, s.codIstituto, s.desContributo order by s.qtaAnnocomp, s.codIstituto", idBilprev, idContratto).getList();
    }

    /** Deletes what the calculation made for the budget and the contract (its pay items, contributions and their parts). */
    public Boolean deleteAllegato(AutCFGUserSession session, Long idBilprev, Long idContratto) throws SagaException, RemoteException {
        deleteDatiCalc(session, "bilprev.pkid = ? and d.contratto.pkid = ?", idBilprev, idContratto);
        return Boolean.TRUE;
    }

    /** Deletes what the calculation made for the relationship in the budget and the contract. */
    public void deleteDatiCalcXPers(AutCFGUserSession session, Long idBilprev, Long idContratto, Long idRaplav) throws SagaException, RemoteException {
        deleteDatiCalc(session, "bilprev.pkid = ? and d.contratto.pkid = ? and d.raplav.pkid = ?", idBilprev, idContratto, idRaplav);
    }

    private void deleteDatiCalc(AutCFGUserSession session, String where, Object... params) throws SagaException, RemoteException {
        executeHQL(session, "delete from GpxDACDetsoccedbp x where x.socced.pkid in (select d.pkid from GpxDACSoccedbp d where d." + where
                + ") or x.voxced.pkid in (select d.pkid from GpxDACVoxcedbp d where d." + where + ")", concat(params, params));
        executeHQL(session, "delete from GpxDACSoccedbp d where d." + where, params);
        executeHQL(session, "delete from GpxDACVoxcedbp d where d." + where, params);
    }

    private static Object[] concat(Object[] a, Object[] b) {
        Object[] out = java.util.Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, out, a.length, b.length);
        return out;
    }

    /**
     * The employees of the budget with pay items of the contract in the month (in any month, consolidated), by number:
     * the values are the budget, the contract, the month, then the relationship, number, name, surname and fiscal code
     * asked, -9999 or "*" for any.
     */
    public java.util.List<it.saga.pubblici.personale.dac.GpxDACWrapperAllBilDip> leggiRighe(AutCFGUserSession session, java.util.List<Object> params,
            Boolean flgConsolidato) throws SagaException, RemoteException {
        java.util.List<it.saga.pubblici.personale.dac.GpxDACRaplavbp> raplavs = readCollection(session,
                "select r from GpxDACRaplavbp r join fetch r.persona p join fetch p.anagUnica a where exists (select v.pkid from GpxDACVoxcedbp v"
                        + " where v.raplav.pkid = r.pkid and v.bilprev = ? and v.contratto.pkid = ? and (v.qtaMesedet = ? or ? = true))"
                        + " and (r.pkid = ? or ? = -9999) and (r.numMatricola = ? or ? = -9999) and (upper(a.nome) like upper(?) or ? = '*')"
                        + " and (upper(a.cognome) like upper(?) or ? = '*') and (upper(a.codiceFiscale) = upper(?) or ? = '*') order by r.numMatricola",
                params.get(0), params.get(1), params.get(2), Boolean.TRUE.equals(flgConsolidato), params.get(3), params.get(3), params.get(4), params.get(4),
                params.get(5) + "%", params.get(5), params.get(6) + "%", params.get(6), params.get(7), params.get(7)).getList();
        java.util.List<it.saga.pubblici.personale.dac.GpxDACWrapperAllBilDip> righe = new java.util.ArrayList<>();
        for (it.saga.pubblici.personale.dac.GpxDACRaplavbp raplav : raplavs) {
            it.saga.pubblici.personale.dac.GpxDACWrapperAllBilDip riga = new it.saga.pubblici.personale.dac.GpxDACWrapperAllBilDip();
            riga.setIdRaplav(raplav.getPkid());
            riga.setNumMatricola(raplav.getNumMatricola());
            riga.setCognome(raplav.getPersona().getAnagUnica().getCognome());
            riga.setNome(raplav.getPersona().getAnagUnica().getNome());
            riga.setCodiceFiscale(raplav.getPersona().getAnagUnica().getCodiceFiscale());
            righe.add(riga);
        }
        return righe;
    }

    /** The pay items of the kind of assignment (P personal, C collective), by number: each row its pkid, number and description. */
    public List<List<Object>> leggiVociFlag(AutCFGUserSession session, String codAssegnaz) throws SagaException, RemoteException {
        List<List<Object>> voci = new ArrayList<>();
        for (Object riga : readCollection(session,
                "select v.pkid, v.numVoce, v.desVoce from GpxDACVoce v where v.codAssegnaz = ? order by v.numVoce", codAssegnaz).getList()) {
            voci.add(new ArrayList<>(Arrays.asList((Object[]) riga)));
        }
        return voci;
    }

    /**
     * The employees' amounts of a budget against those of its adjusted budget, of another budget, or the spending
     * planned by employee and column: the forecast budget's calculation, the payroll engine's, which is not rebuilt:
     * none, keyed as the prints key their rows.
     */
    public java.util.HashMap<String, Object> leggiDipXConfrontoBilAssestato(AutCFGUserSession session, Long idBilprev, Double minDiff)
            throws SagaException, RemoteException {
        return new java.util.HashMap<>();
    }

    /** See leggiDipXConfrontoBilAssestato: the comparison of two budgets by employee, the budget engine's: none. */
    public java.util.HashMap<String, Object> leggiDipXConfrontoBil(AutCFGUserSession session, Long idBilprev, Long idBilprev2, Double minDiff)
            throws SagaException, RemoteException {
        return new java.util.HashMap<>();
    }

    /** See leggiDipXConfrontoBilAssestato: the spending planned in a month by employee or kind of meta value, the budget engine's: none. */
    public java.util.HashMap<String, Object> leggiDipXPrevSpe(AutCFGUserSession session, Long idBilprev, Integer mese, String codTpmeta, boolean perDipendente)
            throws SagaException, RemoteException {
        return new java.util.HashMap<>();
    }

    /** The groupings that the summary of a budget's annex offers: the kinds of meta value (pkid and description), by description. */
    public it.saga.library.controls.CtlComboBoxElement[] getListaRaggruppamento(AutCFGUserSession session) throws SagaException, RemoteException {
        java.util.List<Object[]> tipi = this.<Object[]>readCollection(session, "select t.pkid, t.desTpmeta from GpxDACTpmeta t order by t.desTpmeta, t.pkid").getList();
        it.saga.library.controls.CtlComboBoxElement[] elementi = new it.saga.library.controls.CtlComboBoxElement[tipi.size()];
        for (int i = 0; i < elementi.length; i++) {
            elementi[i] = new it.saga.library.controls.CtlComboBoxObject(tipi.get(i)[0], (String) tipi.get(i)[1]);
        }
        return elementi;
    }

    /**
     * The items saved for the entity under the kind of information (its desUlt, as the summary's panels write it:
     * "prefix#" when a prefix is kept, then the pkids joined by "§"): the prefix first ("-" when none), then each pkid.
     */
    public java.util.List<String> leggiItemsSalvati(AutCFGUserSession session, String codTpinfo, Long idEnte) throws SagaException, RemoteException {
        it.saga.pubblici.personale.dac.GpxDACInfo info = this.<it.saga.pubblici.personale.dac.GpxDACInfo>readCollection(session,
                "select i from GpxDACInfo i where i.codTpinfo = ? and i.enteaz.pkid = ? order by i.pkid", codTpinfo, idEnte).getFirstDAC();
        String valore = info == null || info.getDesUlt() == null ? "" : info.getDesUlt();
        java.util.List<String> items = new java.util.ArrayList<>();
        int cancelletto = valore.indexOf('#');
        items.add(cancelletto < 0 ? "-" : valore.substring(0, cancelletto));
        for (String pkid : valore.substring(cancelletto + 1).split("§")) {
            if (!pkid.isEmpty()) {
                items.add(pkid);
            }
        }
        return items;
    }
}
