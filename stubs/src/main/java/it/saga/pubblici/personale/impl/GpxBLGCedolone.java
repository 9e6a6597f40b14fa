/*
 * Stand-in for the backend library it.saga.*: the business object of the pay slip books, with the
 * generic database operations. The list of pay slips to print is made by the extraction of the pay
 * slip books, the payroll engine's, which is not rebuilt: the list is empty.
 */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACCedolone;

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

    /** The registry data of a person of the pay slip book, by kind of datum and start. */
    public it.saga.pubblici.personale.dac.GpxDACAnacedolone[] leggiAnaCedolone(AutCFGUserSession session, Long idPerscedolone) throws SagaException, RemoteException {
        java.util.List<it.saga.pubblici.personale.dac.GpxDACAnacedolone> righe = readCollection(session,
                "select a from GpxDACAnacedolone a left join fetch a.tpmeta where a.perscedolone.pkid = ? order by a.codDato, a.dtaInizio, a.pkid", idPerscedolone).getList();
        return righe.toArray(new it.saga.pubblici.personale.dac.GpxDACAnacedolone[0]);
    }

    /** The rows of the pay slip book that the condition on dac picks, the persons' rows of an element summed into one. */
    public GpxDACCedolone[] leggiCedoloneXTipoele(AutCFGUserSession session, String where, java.util.List<?> params) throws SagaException, RemoteException {
        return leggiCedoloneXTipoele(session, where, params, true);
    }

    /** The rows of the pay slip book that the condition on dac picks, by kind of value and element; with flgAggrega the persons' rows of an element are summed into one. */
    public GpxDACCedolone[] leggiCedoloneXTipoele(AutCFGUserSession session, String where, java.util.List<?> params, boolean flgAggrega) throws SagaException, RemoteException {
        java.util.List<GpxDACCedolone> righe = readCollection(session, "select dac from GpxDACCedolone dac where " + where
                + " order by dac.codVal, dac.codEle, dac.pkid", params.toArray()).getList();
        java.util.Map<GpxDACCedolone, boolean[]> gruppi = new java.util.LinkedHashMap<>();
        for (GpxDACCedolone riga : righe) {
            gruppi.put(riga, null);
        }
        return somma(gruppi, flgAggrega);
    }

    /** As leggiCedoloneXTipoeleECurr with flgAggrega. */
    public GpxDACCedolone[] leggiCedoloneXTipoeleECurr(AutCFGUserSession session, String where, java.util.List<?> params) throws SagaException, RemoteException {
        return leggiCedoloneXTipoeleECurr(session, where, params, true);
    }

    /**
     * The rows of the pay slip book of the persons whose positions (cur, their curriculum) the condition picks: the first 40
     * parameters are, for each of the 20 groups of runs, twice the date of its last run; a group's amount of a row counts only if
     * one of the person's positions picked is in force at that date, and the total is the sum of those that count.
     */
    public GpxDACCedolone[] leggiCedoloneXTipoeleECurr(AutCFGUserSession session, String where, java.util.List<?> params, boolean flgAggrega) throws SagaException, RemoteException {
        java.util.List<Object[]> righe = readCollection(session, "select dac, cur from GpxDACCedolone dac, GpxDACCurriculum cur where cur.persona = dac.perscedolone.persona and "
                + where + " order by dac.codVal, dac.codEle, dac.pkid", params.subList(40, params.size()).toArray()).getList();
        java.util.Map<GpxDACCedolone, boolean[]> gruppi = new java.util.LinkedHashMap<>();
        for (Object[] riga : righe) {
            it.saga.pubblici.personale.dac.GpxDACCurriculum cur = (it.saga.pubblici.personale.dac.GpxDACCurriculum) riga[1];
            boolean[] inVigore = gruppi.computeIfAbsent((GpxDACCedolone) riga[0], k -> new boolean[21]);
            for (int n = 1; n <= 20; n++) {
                java.util.Date data = (java.util.Date) params.get(2 * n - 2);
                inVigore[n] |= (cur.getDtaInizio() == null || !cur.getDtaInizio().after(data)) && (cur.getDtaFine() == null || !cur.getDtaFine().before(data));
            }
        }
        return somma(gruppi, flgAggrega);
    }

    /** Each row read with the groups that count (all when none is given); rows of the same element summed into one when asked. */
    private static GpxDACCedolone[] somma(java.util.Map<GpxDACCedolone, boolean[]> righe, boolean flgAggrega) {
        java.util.Map<String, GpxDACCedolone> elementi = new java.util.LinkedHashMap<>();
        for (java.util.Map.Entry<GpxDACCedolone, boolean[]> voce : righe.entrySet()) {
            GpxDACCedolone riga = voce.getKey();
            if (voce.getValue() != null && !contains(voce.getValue())) {
                continue;
            }
            String chiave = flgAggrega ? riga.getCodVal() + "|" + riga.getCodEle() + "|" + riga.getDesEle() : String.valueOf(riga.getPkid());
            GpxDACCedolone somma = elementi.get(chiave);
            if (somma == null) {
                somma = new GpxDACCedolone();
                somma.setPkid(riga.getPkid());
                somma.setPerscedolone(riga.getPerscedolone());
                somma.setCodTipoele(riga.getCodTipoele());
                somma.setCodAttribele(riga.getCodAttribele());
                somma.setCodEle(riga.getCodEle());
                somma.setDesEle(riga.getDesEle());
                somma.setCodVal(riga.getCodVal());
                elementi.put(chiave, somma);
            }
            for (int n = 1; n <= 20; n++) {
                if (voce.getValue() == null || voce.getValue()[n]) {
                    somma.setImpValgrp(n, piu(somma.getImpValgrp(n), riga.getImpValgrp(n)));
                }
            }
            if (voce.getValue() == null) {
                somma.setImpValgrpTot(piu(somma.getImpValgrpTot(), riga.getImpValgrpTot()));
            } else {
                for (int n = 1; n <= 20; n++) {
                    somma.setImpValgrpTot(piu(somma.getImpValgrpTot(), voce.getValue()[n] ? riga.getImpValgrp(n) : null));
                }
            }
        }
        return elementi.values().toArray(new GpxDACCedolone[0]);
    }

    private static boolean contains(boolean[] inVigore) {
        for (boolean si : inVigore) {
            if (si) {
                return true;
            }
        }
        return false;
    }

    private static Double piu(Double a, Double b) {
        return a == null ? b : b == null ? a : Double.valueOf(a + b);
    }

    /** Deletes a person of the pay slip book, with its rows and registry data when asked (withDetails); the checks flag does not change the stand-in's delete. */
    public it.saga.pubblici.personale.dac.GpxDACPerscedolone delete(AutCFGUserSession session, it.saga.pubblici.personale.dac.GpxDACPerscedolone dac, boolean checks, boolean withDetails)
            throws SagaException, RemoteException {
        if (withDetails) {
            executeHQL(session, "delete from GpxDACCedolone c where c.perscedolone.pkid = ?", new Object[] { dac.getPkid() });
            executeHQL(session, "delete from GpxDACAnacedolone a where a.perscedolone.pkid = ?", new Object[] { dac.getPkid() });
        }
        return delete(session, dac);
    }
}
