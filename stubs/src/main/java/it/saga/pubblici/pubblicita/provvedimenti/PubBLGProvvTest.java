/* Stand-in for the backend library it.saga.*: the business object of the provvedimenti of advertising. */
package it.saga.pubblici.pubblicita.provvedimenti;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pubblicita.PubDACMezzi;
import it.saga.pubblici.tributi.TriDACProvvAnni;
import it.saga.pubblici.tributi.TriDACProvvDiffImp;
import it.saga.pubblici.tributi.TriDACProvvInt;
import it.saga.pubblici.tributi.TriDACProvvSanz;
import it.saga.pubblici.tributi.TriDACProvvTest;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The media a provvedimento of advertising is about, and the descriptions of its detail lines. */
public class PubBLGProvvTest extends CdtBLGPkBaseClass {

    /** The media the provvedimento (of that pkid) assessed. */
    public List<PubDACMezzi> readMezziProvvedimento(AutCFGUserSession session, Long pkidProvv) throws SagaException, RemoteException {
        return new ArrayList<>(this.<PubDACMezzi>readCollection(session, "select m from PubDACMezzi m where m.provvTest.pkid = ? order by m.pkid",
                pkidProvv).getList());
    }

    /** The media whose calculations the years of the settlement settle. */
    public List<PubDACMezzi> readMezziFromProvvedimentoLiquidazione(AutCFGUserSession session, PubDACProvvTest provvTest)
            throws SagaException, RemoteException {
        return new ArrayList<>(this.<PubDACMezzi>readCollection(session, "select distinct c.mezzo from PubDACProvvCalc c where c.provvAnno.provvTest.pkid = ?",
                provvTest.getPkid()).getList());
    }

    /** Gives each detail line of the year the description of the medium (of pkid idUtenza) it refers to. */
    public TriDACProvvAnni valorizzaDesRiferimento(AutCFGUserSession session, TriDACProvvAnni provvAnno, List<PubDACMezzi> mezzi)
            throws SagaException, RemoteException {
        Map<Long, String> descrizioni = new HashMap<>();
        for (PubDACMezzi mezzo : mezzi == null ? new ArrayList<PubDACMezzi>() : mezzi) {
            descrizioni.put(mezzo.getPkid(), mezzo.toString());
        }
        for (TriDACProvvDiffImp riga : lista(provvAnno.getLstOfProvvDiffImp())) {
            riga.setDesRiferimento(descrizioni.get(riga.getIdUtenza()));
        }
        for (TriDACProvvSanz riga : lista(provvAnno.getLstOfProvvSanz())) {
            riga.setDesRiferimento(descrizioni.get(riga.getIdUtenza()));
        }
        for (TriDACProvvInt riga : lista(provvAnno.getLstOfProvvInt())) {
            riga.setDesRiferimento(descrizioni.get(riga.getIdUtenza()));
        }
        return provvAnno;
    }

    private static <T> List<T> lista(List<T> righe) {
        return righe == null ? new ArrayList<>() : righe;
    }

    /** Makes definitive the provvedimenti (of those pkids) whose term of appeal is past. */
    public void perfezionaAttiPerScadenzaTermini(AutCFGUserSession session, List<Long> lstIdProvv) throws SagaException, RemoteException {
        for (Long pkid : lstIdProvv == null ? new ArrayList<Long>() : lstIdProvv) {
            TriDACProvvTest provv = read(session, new TriDACProvvTest(), pkid);
            if (provv != null) {
                provv.setFlgDefinitivo(true);
                save(session, provv);
            }
        }
    }

    /**
     * The provvedimenti of the calculations: one of advertising a subject, with a year row a tax
     * year, each calculation tied to the row of its year. Plain stand-in of the tax engine: the
     * differences of tax, the penalties and the interest are not worked out, and the dispatch is not
     * recorded. A calculation of each provvedimento made (the first tied to it) is answered, so the
     * caller counts the provvedimenti.
     */
    public List<it.saga.pubblici.pubblicita.PubDACCalcoloTest> creaProvvedimenti(AutCFGUserSession session, List<it.saga.pubblici.pubblicita.PubDACCalcoloTest> calcoli,
            it.saga.pubblici.tributi.TriDACSpedizioni spedizione) throws SagaException, RemoteException {
        Map<Long, PubDACProvvTest> provvedimenti = new HashMap<>();
        Map<String, TriDACProvvAnni> anni = new HashMap<>();
        Map<Long, it.saga.pubblici.pubblicita.PubDACCalcoloTest> primi = new java.util.LinkedHashMap<>();
        for (it.saga.pubblici.pubblicita.PubDACCalcoloTest calcolo : calcoli) {
            it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica soggetto = calcolo.getPosizioneContabile().getAnagrafica();
            PubDACProvvTest provv = provvedimenti.get(soggetto.getPkid());
            if (provv == null) {
                provv = new PubDACProvvTest();
                provv.setAnagrafica(soggetto);
                provv.setFlgAccertamento(calcolo.isAccertamento());
                provv = save(session, provv);
                provvedimenti.put(soggetto.getPkid(), provv);
            }
            Integer anno = it.saga.library.common.CmnDateUtil.getYear(calcolo.getPeriodo().getDataInizioPeriodo());
            TriDACProvvAnni riga = anni.get(provv.getPkid() + "/" + anno);
            if (riga == null) {
                riga = new TriDACProvvAnni();
                riga.setProvvTest(provv);
                riga.setAnnoImposta(anno);
                riga = save(session, riga);
                anni.put(provv.getPkid() + "/" + anno, riga);
            }
            it.saga.pubblici.pubblicita.PubDACCalcoloTest letto = read(session, new it.saga.pubblici.pubblicita.PubDACCalcoloTest(), calcolo.getPkid());
            letto.setProvvAnno(riga);
            primi.putIfAbsent(provv.getPkid(), save(session, letto));
        }
        return new ArrayList<>(primi.values());
    }
}
