/* Stand-in for the backend library it.saga.*: what an application knows of its refunds (its settings, its provvedimenti and documents to refund). */
package it.saga.pubblici.tributi.rimborsi;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.expressions.ExpQuery;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.tributi.TriDACProvvTest;
import it.saga.pubblici.tributi.provvedimenti.TriDACProvvTestNgInterface;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The refunds of an application: its provvedimenti are TriDACProvvTest rows of its appPrefix, a
 * provvedimento to refund is one with a negative amount, a cancelled one is in STATO_ANNULLATO, a
 * negative calculation is a document of the subject with a negative total. No application here
 * declares a calculation of its own of the amount to refund (the callers then use the paid and
 * owed amounts), a print workflow, or a split of payments over tax codes.
 */
public class TriCFGAppInfoRimborsi implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    /** The state of a cancelled provvedimento. */
    public static final int STATO_ANNULLATO = 9;

    private final String appPrefix;

    public TriCFGAppInfoRimborsi(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    public boolean showCausaMinorImpostaDovuta(AutCFGUserSession session) {
        return true;
    }

    public boolean showCausaProvvedimentoARimborso(AutCFGUserSession session) {
        return getClassProvvedimenti() != null;
    }

    public boolean isAutoliquidazione(AutCFGUserSession session) {
        return false;
    }

    public boolean isLoadDettagliVersamentoEnabled(AutCFGUserSession session) {
        return false;
    }

    public boolean hasContoDeposito(AutCFGUserSession session) {
        return true;
    }

    public Class<? extends TriDACProvvTest> getClassProvvedimenti() {
        return TriDACProvvTest.class;
    }

    /** The field of the provvedimenti with their number in the year. */
    public String getFieldNumAnnualeProvv() {
        return "numeroUff";
    }

    /** The pkids of the subject's cancelled provvedimenti of the application whose document has payments. */
    public ExpQuery getQueryProvvedimentiPagatiAnnullati(String appPrefix, Long pkidContribuente) {
        return new ExpQuery("select p.pkid", "from " + getClassProvvedimenti().getName() + " p",
                "where p.appPrefix = ? and p.anagrafica.pkid = ? and p.stato = ? and exists (select pr.pkid from PagDACPagamentiRate pr where pr.docTestata = p.documento)",
                new Object[]{appPrefix, pkidContribuente, STATO_ANNULLATO});
    }

    /** The pkids of the subject's provvedimenti of the application with a negative amount (a credit), not cancelled. */
    public ExpQuery getQueryProvvedimentiARimborso(String appPrefix, Long pkidContribuente) {
        return new ExpQuery("select p.pkid", "from " + getClassProvvedimenti().getName() + " p",
                "where p.appPrefix = ? and p.anagrafica.pkid = ? and p.importoProvv < 0 and (p.stato is null or p.stato <> ?)",
                new Object[]{appPrefix, pkidContribuente, STATO_ANNULLATO});
    }

    /** No calculation of its own: null, and the callers take the amount from the payments. */
    public TriRimborsiImportoDaRimborsareInfo getImportoDaRimborsareInfo(AutCFGUserSession session, Long pkidDoc, Long pkidProvv) throws SagaException {
        return null;
    }

    /** Gives each provvedimento of the map its tax years (TriDACProvvAnni), in order, as "2019, 2020". */
    public void fillProvvedimentoWithAnniImposta(AutCFGUserSession session, CdtBLGGenericDBOperation blg, List<Long> pkids,
            Map<Long, ? extends TriDACProvvTestNgInterface> provvedimenti) throws SagaException, RemoteException {
        if (pkids.isEmpty()) {
            return;
        }
        List<Object[]> righe = blg.<Object[]>readCollection(session, "select pa.provvTest.pkid, pa.annoImposta from TriDACProvvAnni pa where pa.provvTest.pkid "
                + CdtUtils.buildHQLClauseInList(pkids) + " order by pa.annoImposta", pkids.toArray()).getList();
        for (Object[] riga : righe) {
            TriDACProvvTestNgInterface provv = provvedimenti.get((Long) riga[0]);
            if (provv != null && riga[1] != null) {
                String anni = provv.getDesAnniImposta();
                provv.setDesAnniImposta(anni == null ? riga[1].toString() : anni + ", " + riga[1]);
            }
        }
    }

    /** The subject's documents of the application with a negative total, newest first. */
    public List<TriRimborsiCalcoliNegativi> getListCalcoliNegativi(AutCFGUserSession session, Long pkidContribuente) throws SagaException {
        try {
            List<Object[]> righe = CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class).<Object[]>readCollection(session,
                    "select d.pkid, d.anno, d.des, d.dataDoc, d.totEmesso from PagDACDocTestata d where d.appPrefix = ? and d.anagrafica.pkid = ? and d.totEmesso < 0 order by d.dataDoc desc, d.pkid",
                    appPrefix, pkidContribuente).getList();
            List<TriRimborsiCalcoliNegativi> ret = new ArrayList<>();
            for (Object[] riga : righe) {
                TriRimborsiCalcoliNegativi calcolo = new TriRimborsiCalcoliNegativi();
                calcolo.setPkidDoc((Long) riga[0]);
                calcolo.setAnno((Integer) riga[1]);
                calcolo.setDes((String) riga[2]);
                calcolo.setData((Date) riga[3]);
                calcolo.setImporto((Double) riga[4]);
                ret.add(calcolo);
            }
            return ret;
        } catch (RemoteException ex) {
            throw new SagaException(ex);
        }
    }

    /** No split over tax codes: the whole amount under the application's own code. */
    public List<TriRimborsiDettagliVersamento> getListDettagliVersamento(AutCFGUserSession session, Integer anno, Double importo) throws SagaException {
        TriRimborsiDettagliVersamento dettaglio = new TriRimborsiDettagliVersamento();
        dettaglio.setAnno(anno);
        dettaglio.setCodiceTributo(appPrefix);
        dettaglio.setImporto(importo);
        List<TriRimborsiDettagliVersamento> ret = new ArrayList<>();
        ret.add(dettaglio);
        return ret;
    }

    /** No print workflow of refunds is declared. */
    public String getWkfClientClassName(AutCFGUserSession session, Long pkidRichiestaRimborso) throws SagaException {
        return null;
    }

    /**
     * The application's tax codes in force in the year (TriDACRelTipiVoceCodTributo: from annoIni to
     * annoFin, either open), each with the description of its kind of item, by code; the
     * municipality is not looked at, no application here serving several.
     */
    public Map<String, String> getMapCodiciTributo(AutCFGUserSession session, Long idComune, Integer anno) throws SagaException {
        try {
            List<Object[]> righe = CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class).<Object[]>readCollection(session,
                    "select r.codTributo, v.des from TriDACRelTipiVoceCodTributo r left join r.tipoVoce v where r.appPrefix = ?"
                    + " and (r.annoIni is null or r.annoIni <= ?) and (r.annoFin is null or r.annoFin >= ?) order by r.codTributo, r.pkid",
                    appPrefix, anno, anno).getList();
            Map<String, String> codici = new LinkedHashMap<>();
            for (Object[] riga : righe) {
                codici.putIfAbsent((String) riga[0], (String) riga[1]);
            }
            return codici;
        } catch (RemoteException ex) {
            throw new SagaException(ex);
        }
    }
}
