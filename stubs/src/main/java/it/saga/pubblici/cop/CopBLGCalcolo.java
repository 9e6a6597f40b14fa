/* Stand-in for the backend library it.saga.*: the emission of the accounting documents of the tax collection hub. */
package it.saga.pubblici.cop;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.osap.OsaDACCalcoloTest;
import it.saga.pubblici.pagamenti.PagDACDocTestata;
import it.saga.pubblici.pubblicita.PubDACCalcoloTest;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Emits the documents of the calculations not yet invoiced that the params select: of the
 * occupation (includiOsa) and of advertising (includiPub, of the medium or its accounting
 * position; all of them for a bulk emission), in the periods chosen. One document (appPrefix cop,
 * the year's default reason) for the calculations of each subject, whose total is their sum; each
 * calculation then refers to it. The summary gives how many and how much.
 */
public class CopBLGCalcolo extends CdtBLGPkBaseClass {

    public HashMap<String, Object> emissioneDocumentiPubOsaCop(AutCFGUserSession session, CopCalcoloEdEmissioneParams params)
            throws SagaException, RemoteException {
        long start = System.currentTimeMillis();
        Map<Long, List<CdtDACPkBaseClass<?>>> perSoggetto = new LinkedHashMap<>();
        Map<Long, An1DACAnagrafeUnica> soggetti = new HashMap<>();
        Map<CdtDACPkBaseClass<?>, Double> importi = new HashMap<>();
        if (params.isIncludiOsa() && params.getEmissDocOsaParams() != null) {
            for (OsaDACCalcoloTest calc : calcoliOsa(session, params)) {
                An1DACAnagrafeUnica soggetto = calc.getOsaUtenza().getPagPosizioniContabili().getAnagrafica();
                add(perSoggetto, soggetti, importi, soggetto, calc, calc.getImponibile());
            }
        }
        if (params.isIncludiPub()) {
            for (PubDACCalcoloTest calc : calcoliPub(session, params)) {
                add(perSoggetto, soggetti, importi, calc.getPosizioneContabile().getAnagrafica(), calc, calc.getImporto());
            }
        }
        long positivi = 0, negativi = 0, zero = 0, calcoli = 0;
        double sommaPositivi = 0, sommaNegativi = 0;
        for (Map.Entry<Long, List<CdtDACPkBaseClass<?>>> entry : perSoggetto.entrySet()) {
            double totale = 0;
            for (CdtDACPkBaseClass<?> calc : entry.getValue()) {
                totale += importi.get(calc);
            }
            PagDACDocTestata doc = new PagDACDocTestata();
            doc.setAppPrefix("cop");
            doc.setAnagrafica(soggetti.get(entry.getKey()));
            doc.setCausale(params.getCopParAnn() == null ? null : params.getCopParAnn().getCausaleDef());
            doc.setDataDoc(params.getDataDoc() == null ? new Date() : params.getDataDoc());
            doc.setDataReg(params.getDataReg());
            doc.setDes(params.getOggettoDoc());
            doc.setSpedizione(params.getSpedizione());
            doc.setTotEmesso(totale);
            doc = save(session, doc);
            for (CdtDACPkBaseClass<?> calc : entry.getValue()) {
                if (calc instanceof OsaDACCalcoloTest) {
                    ((OsaDACCalcoloTest) calc).setPagDocumento(doc);
                } else {
                    ((PubDACCalcoloTest) calc).setDocumento(doc);
                }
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
        riepilogo.put("num_calc_selez", calcoli);
        riepilogo.put("num_calc_elab", calcoli);
        riepilogo.put("num_calc_scart", 0L);
        riepilogo.put("num_doc_imp_pos", positivi);
        riepilogo.put("num_doc_imp_neg", negativi);
        riepilogo.put("num_doc_imp_zero", zero);
        riepilogo.put("somma_importi_positivi", sommaPositivi);
        riepilogo.put("somma_importi_negativi", sommaNegativi);
        riepilogo.put("num_totale_doc", (long) perSoggetto.size());
        riepilogo.put("totale_importo_doc", sommaPositivi + sommaNegativi);
        return riepilogo;
    }

    private static void add(Map<Long, List<CdtDACPkBaseClass<?>>> perSoggetto, Map<Long, An1DACAnagrafeUnica> soggetti,
            Map<CdtDACPkBaseClass<?>, Double> importi, An1DACAnagrafeUnica soggetto, CdtDACPkBaseClass<?> calc, Double importo) {
        perSoggetto.computeIfAbsent(soggetto.getPkid(), k -> new ArrayList<>()).add(calc);
        soggetti.put(soggetto.getPkid(), soggetto);
        importi.put(calc, importo == null ? 0 : importo);
    }

    private List<OsaDACCalcoloTest> calcoliOsa(AutCFGUserSession session, CopCalcoloEdEmissioneParams params) throws SagaException, RemoteException {
        String hql = "select c from OsaDACCalcoloTest c join fetch c.osaUtenza u join fetch u.pagPosizioniContabili pc join fetch pc.anagrafica "
                + "where c.pagDocumento is null and (c.stato is null or c.stato <> ?) and u.pkid = ?";
        List<Object> values = new ArrayList<>();
        values.add(OsaDACCalcoloTest.STATO_COPIA);
        values.add(params.getEmissDocOsaParams().getOsaUtenza().getPkid());
        if (params.getPeriodi() != null && !params.getPeriodi().isEmpty()) {
            hql += " and c.triPeriodo in (?)";
            values.add(params.getPeriodi());
        }
        return this.<OsaDACCalcoloTest>readCollection(session, hql + " order by c.pkid", values.toArray()).getList();
    }

    private List<PubDACCalcoloTest> calcoliPub(AutCFGUserSession session, CopCalcoloEdEmissioneParams params) throws SagaException, RemoteException {
        if (params.getMezzo() == null) {
            return this.<PubDACCalcoloTest>readCollection(session, "select c from PubDACCalcoloTest c where c.documento is null "
                    + "and (c.stato is null or c.stato <> ?) order by c.pkid", new Object[] { PubDACCalcoloTest.STATO_COPIA }).getList();
        }
        it.saga.library.expressions.ExpQuery query = PubDACCalcoloTest.getQueryEmissione(params, 0);
        return this.<PubDACCalcoloTest>readCollection(session, query.getHQLText(), query.getParams()).getList();
    }
}
