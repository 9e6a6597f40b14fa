/* Stand-in for the backend library it.saga.*: the business object of the imported F24 payments (TriDACImpF24Test, TriDACImpF24VersTest, TriDACImpF24VersDett). */
package it.saga.pubblici.tributi.importTRI.f24;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;
import it.saga.library.messages.SagaException;

import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.pagamenti.PagDACPagamenti;
import it.saga.pubblici.pagamenti.PagDACRate;
import it.saga.pubblici.tributi.TriDACRelTipiVoceCodTributo;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TriBLGImportF24 extends CdtBLGPkBaseClass {

    /** Sets the state of the line of that pkid; how many lines changed (0 for an unknown pkid). */
    public Integer modificaStatoImpF24VersDettPuntuale(AutCFGUserSession session, Long pkid, Integer stato) throws SagaException {
        return update(session, "update TriDACImpF24VersDett d set d.stato = ? where d.pkid = ?", new Object[] {stato, pkid});
    }

    /** Corrects the tax code, instalment and year of the line of that pkid; how many lines changed. */
    public Integer modificaDatiImpF24VersDettPuntuale(AutCFGUserSession session, Long pkid, String codTributo, String rateazione, Integer annoRif)
            throws SagaException {
        return update(session, "update TriDACImpF24VersDett d set d.codTributo = ?, d.rateazione = ?, d.annoRif = ? where d.pkid = ?",
                new Object[] {codTributo, rateazione, annoRif, pkid});
    }

    /** Sets the operator's note of the payment of that pkid; how many payments changed. */
    public Integer modificaNoteImpF24VersPuntuale(AutCFGUserSession session, Long pkid, String note) throws SagaException {
        return update(session, "update TriDACImpF24VersTest t set t.noteOperatore = ? where t.pkid = ?", new Object[] {note, pkid});
    }

    /** Links the payment of that pkid to the person of the registry of that pkid; how many payments changed. */
    public Integer modificaAnagraficaImpF24VersPuntuale(AutCFGUserSession session, Long pkid, Long pkidAnagrafica) throws SagaException {
        try {
            TriDACImpF24VersTest versamento = read(session, new TriDACImpF24VersTest(), pkid);
            if (versamento == null) {
                return 0;
            }
            versamento.setAnagrafica(read(session, new An1DACAnagrafeUnica(), pkidAnagrafica));
            save(session, versamento);
            return 1;
        } catch (RemoteException e) {
            throw new SagaException(e);
        }
    }

    /**
     * Runs the operation on the lines that the query selects: linking links each line not linked
     * yet to the instalment whose payment code (codiceOcr, codiceCcOcr) is its operation code and,
     * unless the amount is ignored, whose amount is what the line pays; registering registers the
     * lines paid together through their application's handler.
     */
    public void avviaOperazioneMassivaDalClient(TriF24ParametriOperazioniMassive params) throws SagaException, RemoteException {
        AutCFGUserSession session = params.getSession();
        List<TriDACImpF24VersDett> dettagli = this.<TriDACImpF24VersDett>readCollection(session, params.getQueryDettagli()).getList();
        Integer operazione = params.getOperazione();
        if (!TriF24ParametriOperazioniMassive.OPERAZIONE_REGISTRA.equals(operazione)) {
            boolean ignoraImporto = Boolean.TRUE.equals(params.getIgnoraImportoInRicercaRata());
            for (TriDACImpF24VersDett dettaglio : dettagli) {
                if (dettaglio.getRata() != null || dettaglio.getIdentificativoOperazione() == null) {
                    continue;
                }
                double importo = (dettaglio.getImportoDebito() == null ? 0 : dettaglio.getImportoDebito())
                        - (dettaglio.getImportoCredito() == null ? 0 : dettaglio.getImportoCredito());
                PagDACRate rata = this.<PagDACRate>readCollection(session,
                        "select r from PagDACRate r where concat(r.codiceOcr, coalesce(r.codiceCcOcr, '')) = ?"
                                + (ignoraImporto ? "" : " and r.totEmesso = ?") + " order by r.pkid",
                        ignoraImporto ? new Object[] {dettaglio.getIdentificativoOperazione()}
                                : new Object[] {dettaglio.getIdentificativoOperazione(), Math.round(importo * 100) / 100.0}).getFirstDAC();
                if (rata != null) {
                    dettaglio.setRata(rata);
                    dettaglio.setDocTestata(rata.getOpzionePag() == null ? null : rata.getOpzionePag().getDocTestata());
                    save(session, dettaglio);
                }
            }
        }
        if (!TriF24ParametriOperazioniMassive.OPERAZIONE_COLLEGA.equals(operazione)) {
            Map<String, List<TriDACImpF24VersDett>> gruppi = new LinkedHashMap<>();
            List<TriDACImpF24VersDett> riletti = this.<TriDACImpF24VersDett>readCollection(session, params.getQueryDettagli()).getList();
            for (TriDACImpF24VersDett dettaglio : riletti) {
                if (dettaglio.getAppPrefix() != null) {
                    gruppi.computeIfAbsent(dettaglio.creaChiavePerRaggruppamentoAppAnnoRata(true, false, null, null), k -> new ArrayList<>()).add(dettaglio);
                }
            }
            for (List<TriDACImpF24VersDett> gruppo : gruppi.values()) {
                TriDACImpF24VersDett[] righe = gruppo.toArray(new TriDACImpF24VersDett[0]);
                for (TriImportF24AbstractClientHandler handler : TriDACImpF24Test.getClientHandlers(session, righe[0].getAppPrefix())) {
                    if (handler.registraPagamentoSingoloNG(session, righe)) {
                        break;
                    }
                }
            }
        }
    }

    /** Deletes the payments that the query selects (each row: the payment, its pkid), after unlinking their lines; how many. */
    public Integer eliminaPagamentiRataNONCollegata(AutCFGUserSession session, CdtDACQuery query) throws SagaException, RemoteException {
        List<Object[]> rows = this.<Object[]>readCollection(session, query).getList();
        for (Object[] row : rows) {
            executeHQL(session, "update TriDACImpF24VersDett d set d.pagamento = null where d.pagamento.pkid = ?", new Object[] {row[1]});
            delete(session, (PagDACPagamenti) row[0]);
        }
        return rows.size();
    }

    /** Clears the application of every line. */
    public void annullaAppPrefixImpF24VersDett(AutCFGUserSession session) throws SagaException, RemoteException {
        executeHQL(session, "update TriDACImpF24VersDett d set d.appPrefix = null", new Object[0]);
    }

    /**
     * Gives each line with no application the one whose tax code it pays in its year
     * (TriDACRelTipiVoceCodTributo: the relation's application, else its kind of item's); the
     * lines that the query selects only, or all when it is null. How many lines got one.
     */
    public Integer impostaAppPrefixDaCodiciTributo(AutCFGUserSession session, CdtDACQuery query) throws SagaException, RemoteException {
        List<TriDACImpF24VersDett> dettagli = query != null ? this.<TriDACImpF24VersDett>readCollection(session, query).getList()
                : this.<TriDACImpF24VersDett>readCollection(session, "select d from TriDACImpF24VersDett d where d.appPrefix is null and d.codTributo is not null", new Object[0]).getList();
        int n = 0;
        for (TriDACImpF24VersDett dettaglio : dettagli) {
            if (dettaglio.getAppPrefix() != null || dettaglio.getCodTributo() == null) {
                continue;
            }
            TriDACRelTipiVoceCodTributo rel = this.<TriDACRelTipiVoceCodTributo>readCollection(session,
                    "select r from TriDACRelTipiVoceCodTributo r left join fetch r.tipoVoce where r.codTributo = ?"
                            + " and (r.annoIni is null or r.annoIni <= ?) and (r.annoFin is null or r.annoFin >= ?) order by r.pkid",
                    new Object[] {dettaglio.getCodTributo(), annoOrMax(dettaglio.getAnnoRif(), false), annoOrMax(dettaglio.getAnnoRif(), true)}).getFirstDAC();
            String appPrefix = rel == null ? null : rel.getAppPrefix() != null ? rel.getAppPrefix()
                    : rel.getTipoVoce() == null ? null : rel.getTipoVoce().getAppPrefix();
            if (appPrefix != null) {
                executeHQL(session, "update TriDACImpF24VersDett d set d.appPrefix = ? where d.pkid = ?", new Object[] {appPrefix, dettaglio.getPkid()});
                n++;
            }
        }
        return n;
    }

    /** A line with no year matches the relations of any year. */
    private static Integer annoOrMax(Integer anno, boolean fine) {
        return anno != null ? anno : fine ? Integer.MIN_VALUE : Integer.MAX_VALUE;
    }

    /**
     * Gives each line the day its distribution was credited (the G5 record of its supply with the
     * same day and number of distribution and entity), and its payment that day as the day of
     * accounting: how many lines got a day, and how many payments.
     */
    public int[] collegaCodiciTributoAG5(AutCFGUserSession session) throws SagaException, RemoteException {
        List<Object[]> coppie = this.<Object[]>readCollection(session,
                "select d, g.dataAccredito from TriDACImpF24VersDett d, TriDACImpF24DettG5 g where g.impF24Test = d.impF24VersTest.impF24Test"
                        + " and g.dataRipartizione = d.dataRipartizione and g.progRipartizione = d.progRipartizione and g.codEnte = d.codEnte"
                        + " and d.dataAccredito is null", new Object[0]).getList();
        int[] esito = new int[2];
        for (Object[] coppia : coppie) {
            TriDACImpF24VersDett dettaglio = (TriDACImpF24VersDett) coppia[0];
            Date dataAccredito = (Date) coppia[1];
            executeHQL(session, "update TriDACImpF24VersDett d set d.dataAccredito = ? where d.pkid = ?", new Object[] {dataAccredito, dettaglio.getPkid()});
            esito[0]++;
            if (dettaglio.getPagamento() != null) {
                esito[1] += executeHQL(session, "update PagDACPagamenti p set p.dataContabile = ? where p.pkid = ? and p.dataContabile is null",
                        new Object[] {dataAccredito, dettaglio.getPagamento().getPkid()});
            }
        }
        return esito;
    }

    /** Unlinks from their instalment and document the lines that the query selects (their pkids) and that are not paid; how many. */
    public Integer scollegaRateNonPagate(AutCFGUserSession session, CdtDACQuery query) throws SagaException {
        try {
            List<Long> pkids = this.<Long>readCollection(session, query).getList();
            if (pkids.isEmpty()) {
                return 0;
            }
            return executeHQL(session, "update TriDACImpF24VersDett d set d.rata = null, d.docTestata = null"
                    + " where d.pagamento is null and d.rata is not null and d.pkid in (?)", new Object[] {pkids});
        } catch (RemoteException e) {
            throw new SagaException(e);
        }
    }

    private Integer update(AutCFGUserSession session, String hql, Object[] params) throws SagaException {
        try {
            return executeHQL(session, hql, params);
        } catch (RemoteException e) {
            throw new SagaException(e);
        }
    }

    /** The F24 tax codes handled here (those of the payments' tax codes), by code, with the application each carries. */
    public java.util.HashMap<String, TriF24CodTributo> getCodiciTributoF24Gestiti(AutCFGUserSession session) throws SagaException, java.rmi.RemoteException {
        java.util.HashMap<String, TriF24CodTributo> codici = new java.util.HashMap<>();
        java.util.List<Object[]> righe = readCollection(session, "select c.codiceTributo, c.appPrefix from PagDACCodiciTributo c where c.codiceTributo is not null order by c.pkid")
                .getList();
        for (Object[] riga : righe) {
            TriF24CodTributo codice = new TriF24CodTributo();
            codice.setCodice((String) riga[0]);
            codice.setAppPrefix((String) riga[1]);
            codici.putIfAbsent(codice.getCodice(), codice);
        }
        return codici;
    }
}
