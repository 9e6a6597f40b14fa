/* Stand-in for the backend library it.saga.*: the business object of the calculations of the advertising media. */
package it.saga.pubblici.pubblicita;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;
import it.saga.library.expressions.ExpQuery;
import it.saga.library.messages.MsgDACContainer;
import it.saga.library.messages.SagaException;

import it.saga.pubblici.pagamenti.PagDACDocTestata;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PubBLGCalcoloTest extends CdtBLGPkBaseClass {

    /**
     * The periods of the calculations that the emission query selects, in their order: one row a
     * period, with what is due (debito), to give back (credito) and how many calculations.
     */
    public List<PubDACCalcoloTest> getPeriodiDaEmettere(AutCFGUserSession session, ExpQuery query) throws SagaException, RemoteException {
        Map<Long, PubDACCalcoloTest> periodi = new LinkedHashMap<>();
        List<PubDACCalcoloTest> calcoli = this.<PubDACCalcoloTest>readCollection(session, query.getHQLText(), query.getParams()).getList();
        for (PubDACCalcoloTest calc : calcoli) {
            PubDACCalcoloTest periodo = periodi.computeIfAbsent(calc.getPeriodo().getPkid(), k -> {
                PubDACCalcoloTest p = new PubDACCalcoloTest();
                p.setPeriodo(calc.getPeriodo());
                p.setImportoCalcoliDebito(0.0);
                p.setImportoCalcoliCredito(0.0);
                p.setNumTestate(0);
                p.setTipoEmissione(calc.getPeriodo().getTipoEmiss());
                return p;
            });
            double importo = calc.getImporto() == null ? 0 : calc.getImporto();
            if (importo >= 0) {
                periodo.setImportoCalcoliDebito(periodo.getImportoCalcoliDebito() + importo);
            } else {
                periodo.setImportoCalcoliCredito(periodo.getImportoCalcoliCredito() + importo);
            }
            periodo.setNumTestate(periodo.getNumTestate() + 1);
        }
        return new ArrayList<>(periodi.values());
    }

    /**
     * The calculations with the data that the flags ask for (e.g. data_doc: the dates of their
     * documents): the stand-in's calculations read them when they are asked for, so they come as
     * they are.
     */
    public List<PubDACCalcoloTest> completeDataCalcoli(AutCFGUserSession session, List<PubDACCalcoloTest> calcoli, Map<String, Object> flags) {
        return calcoli;
    }

    /**
     * The calculation of the advertising media. Plain stand-in of the calculation engine: the
     * tariffs are not applied; for the medium handed in (or, without one, the media in force
     * whose code is within the range given) one calculation a period is recorded, in state 0 and
     * with no amount, and the recorded calculations are answered under "list_testate".
     */
    public HashMap<String, Object> calcoloMezziPubblicitari(AutCFGUserSession session, PubCalcoloEdEmissioneParams params)
            throws SagaException, RemoteException {
        List<PubDACMezzi> mezzi = new ArrayList<>();
        if (params.getMezzo() != null) {
            mezzi.add(params.getMezzo());
        } else {
            long da = params.getDaCodice() == null ? Long.MIN_VALUE : params.getDaCodice();
            long a = params.getACodice() == null ? Long.MAX_VALUE : params.getACodice();
            mezzi = this.<PubDACMezzi>readCollection(session, "select m from PubDACMezzi m where m.dataFin is null and m.cod between ? and ? order by m.cod",
                    new Object[] { da, a }).getList();
        }
        List<PubDACCalcoloTest> testate = new ArrayList<>();
        for (PubDACMezzi mezzo : mezzi) {
            for (Object periodo : params.getPeriodi()) {
                PubDACCalcoloTest calcolo = new PubDACCalcoloTest();
                calcolo.setMezzo(mezzo);
                calcolo.setPeriodo((it.saga.pubblici.tributi.TriDACPeriodiCalcolo) periodo);
                calcolo.setPosizioneContabile(mezzo.getPosizioneContabile());
                calcolo.setTipo(params.getTipoCalcolo());
                calcolo.setStato(PubDACCalcoloTest.STATO_CALCOLATO);
                calcolo = save(session, calcolo);
                calcolo.setMessages(new MsgDACContainer());
                testate.add(calcolo);
            }
        }
        HashMap<String, Object> res = new HashMap<>();
        res.put("list_testate", testate);
        return res;
    }

    /**
     * The emission of the accounting documents: the calculations that the emission query selects
     * (not yet invoiced) are invoiced with one document a subject, whose total is the sum of their
     * amounts; the summary tells how many calculations and documents, and their amounts.
     */
    public HashMap<String, Object> emissioneDocumenti(AutCFGUserSession session, PubCalcoloEdEmissioneParams params)
            throws SagaException, RemoteException {
        long start = System.currentTimeMillis();
        ExpQuery query = PubDACCalcoloTest.getQueryEmissione(params, 0);
        Map<Long, List<PubDACCalcoloTest>> perSoggetto = new LinkedHashMap<>();
        List<PubDACCalcoloTest> selezionati = this.<PubDACCalcoloTest>readCollection(session, query.getHQLText(), query.getParams()).getList();
        for (PubDACCalcoloTest calc : selezionati) {
            perSoggetto.computeIfAbsent(calc.getPosizioneContabile().getAnagrafica().getPkid(), k -> new ArrayList<>()).add(calc);
        }
        long calcoli = 0, positivi = 0, negativi = 0, zero = 0;
        double sommaPositivi = 0, sommaNegativi = 0;
        for (List<PubDACCalcoloTest> calcs : perSoggetto.values()) {
            double totale = 0;
            for (PubDACCalcoloTest calc : calcs) {
                totale += calc.getImporto() == null ? 0 : calc.getImporto();
            }
            PagDACDocTestata doc = new PagDACDocTestata();
            doc.setAppPrefix("pub");
            doc.setAnagrafica(calcs.get(0).getPosizioneContabile().getAnagrafica());
            doc.setDataDoc(params.getDataDoc() == null ? new Date() : params.getDataDoc());
            doc.setDataReg(params.getDataReg());
            doc.setDes(params.getOggettoDoc());
            doc.setSpedizione(params.getSpedizione());
            doc.setTotEmesso(totale);
            doc = save(session, doc);
            for (PubDACCalcoloTest calc : calcs) {
                calc.setDocumento(doc);
                save(session, calc);
                calcoli++;
            }
            if (totale > 0) {
                positivi++;
                sommaPositivi += totale;
            } else if (totale < 0) {
                negativi++;
                sommaNegativi += totale;
            } else {
                zero++;
            }
        }
        HashMap<String, Object> riepilogo = new HashMap<>();
        riepilogo.put("tempo", System.currentTimeMillis() - start);
        riepilogo.put("num_calc_elab", calcoli);
        riepilogo.put("num_doc_imp_pos", positivi);
        riepilogo.put("num_doc_imp_neg", negativi);
        riepilogo.put("num_doc_imp_zero", zero);
        riepilogo.put("num_totale_doc", (long) perSoggetto.size());
        riepilogo.put("totale_importo_doc", sommaPositivi + sommaNegativi);
        return riepilogo;
    }

    /**
     * The summary of the calculations whose pkids the query selects, one row a period: how many,
     * with a positive, negative, zero or no amount, their totals, how many were invoiced and for how much.
     */
    public List<it.saga.pubblici.pubblicita.statistiche.PubDACRiepilogoCalcolo> getRiepilogoCalcolo(AutCFGUserSession session, ExpQuery query)
            throws SagaException, RemoteException {
        List<it.saga.pubblici.pubblicita.statistiche.PubDACRiepilogoCalcolo> righe = new ArrayList<>();
        List<Object[]> gruppi = this.<Object[]>readCollection(session, "select c.periodo.pkid, count(c), "
                + "sum(case when c.importo > 0 then 1 else 0 end), sum(case when c.importo < 0 then 1 else 0 end), "
                + "sum(case when c.importo = 0 then 1 else 0 end), sum(case when c.importo is null then 1 else 0 end), "
                + "sum(case when c.importo > 0 then c.importo else 0 end), sum(c.importo), "
                + "sum(case when c.documento is not null then 1 else 0 end), sum(case when c.documento is not null then c.importo else 0 end) "
                + "from PubDACCalcoloTest c where c.pkid in (" + query.getHQLText() + ") group by c.periodo.pkid", query.getParams()).getList();
        for (Object[] g : gruppi) {
            it.saga.pubblici.pubblicita.statistiche.PubDACRiepilogoCalcolo r = new it.saga.pubblici.pubblicita.statistiche.PubDACRiepilogoCalcolo();
            r.setPeriodo(read(session, new it.saga.pubblici.tributi.TriDACPeriodiCalcolo(), n(g[0])));
            r.setNumCalcoliTot(n(g[1]));
            r.setNumCalcoliPos(n(g[2]));
            r.setNumCalcoliNeg(n(g[3]));
            r.setNumCalcoliZero(n(g[4]));
            r.setNumSenzaCalcolo(n(g[5]));
            r.setNumCalcolabili(n(g[1]) - n(g[5]));
            r.setImportoPos(d(g[6]));
            r.setImportoTot(d(g[7]));
            r.setImpostaTot(d(g[7]));
            r.setNumEmessi(n(g[8]));
            r.setNumNonEmessi(n(g[1]) - n(g[8]));
            r.setImportoEmesso(d(g[9]));
            righe.add(r);
        }
        return righe;
    }

    private static Long n(Object valore) {
        return valore == null ? 0L : ((Number) valore).longValue();
    }

    private static Double d(Object valore) {
        return valore == null ? null : ((Number) valore).doubleValue();
    }

    /** The calculations with the items of their sub-periods (lstVoci), by sub-period and row. */
    public List<PubDACCalcoloTest> addDetailsToTestate(AutCFGUserSession session, List<PubDACCalcoloTest> testate) throws SagaException, RemoteException {
        for (PubDACCalcoloTest testata : testate) {
            testata.setLstVoci(this.<PubDACCalcoloVoci>readCollection(session, "select v from PubDACCalcoloVoci v where v.sottoperiodo.testata.pkid = ? "
                    + "order by v.sottoperiodo.dataInizio, v.numRiga", testata.getPkid()).getList());
        }
        return testate;
    }

    /** Saves a calculation changed by hand: its amount becomes that of its items, when it has some. */
    public PubDACCalcoloTest saveCalcoloTestata(AutCFGUserSession session, PubDACCalcoloTest testata) throws SagaException, RemoteException {
        PubDACCalcoloTest salvata = save(session, testata);
        aggiornaImporto(session, salvata);
        return salvata;
    }

    /** Saves an item of a calculation (with its sub-period when new); the calculation's amount becomes the sum of its items. */
    public PubDACCalcoloVoci saveCalcoloVoce(AutCFGUserSession session, PubDACCalcoloVoci voce, PubDACCalcoloTest testata) throws SagaException, RemoteException {
        PubDACCalcoloSottoperiodo sottoperiodo = voce.getSottoperiodo();
        if (sottoperiodo != null && sottoperiodo.getPkid() == null) {
            sottoperiodo.setTestata(testata);
            voce.setSottoperiodo(save(session, sottoperiodo));
        }
        PubDACCalcoloVoci salvata = voce.getCRUD() == 3 ? delete(session, voce) : save(session, voce);
        aggiornaImporto(session, testata);
        return salvata;
    }

    private void aggiornaImporto(AutCFGUserSession session, PubDACCalcoloTest testata) throws SagaException, RemoteException {
        Object[] somma = this.<Object[]>readCollection(session, "select count(v), sum(v.importo) from PubDACCalcoloVoci v where v.sottoperiodo.testata.pkid = ?",
                testata.getPkid()).getFirstDAC();
        if (((Number) somma[0]).longValue() > 0) {
            PubDACCalcoloTest letta = read(session, new PubDACCalcoloTest(), testata.getPkid());
            letta.setImporto(somma[1] == null ? null : ((Number) somma[1]).doubleValue());
            save(session, letta);
        }
    }

    /**
     * The amount due for the medium in the year (this one when null): the sum of its calculations
     * of the periods starting in that year, copies and simulations left out. The flag asks for it
     * from the calculations stored, the only way the stand-in has.
     */
    public Double getImportoAttuale(AutCFGUserSession session, PubDACMezzi mezzo, Integer anno, boolean daCalcoli) throws SagaException, RemoteException {
        int a = anno != null ? anno : java.time.LocalDate.now().getYear();
        Object somma = this.<Object>readCollection(session, "select sum(c.importo) from PubDACCalcoloTest c where c.mezzo.pkid = ? and c.stato <> ? and c.stato <> ? "
                + "and year(c.periodo.dataInizioPeriodo) = ?", mezzo.getPkid(), PubDACCalcoloTest.STATO_COPIA, PubDACCalcoloTest.STATO_SIMULATO, a).getFirstDAC();
        return somma == null ? 0.0 : ((Number) somma).doubleValue();
    }

    /** Whether some of the calculations is an anomaly: it has no amount (the engine could not price it). */
    public boolean esistonoAnomalieCalcoli(AutCFGUserSession session, List<Long> pkids, Object filtro) throws SagaException, RemoteException {
        return !pkids.isEmpty() && count(session, "select count(c) from PubDACCalcoloTest c where c.importo is null and c.pkid "
                + it.saga.library.commonDataTypes.CdtUtils.buildHQLClauseInList(pkids), pkids.toArray()) > 0;
    }
}
