/* Stand-in for the backend library it.saga.*: the business object of the accounting documents. */
package it.saga.pubblici.pagamenti;

import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;

public class PagBLGDocTestata extends CdtBLGPkBaseClass {

    /** The key of the F24 parameters among the print's parameters. */
    public static final String PAR_F24 = "parF24";

    /** The print parameters of the F24 of one document: its F24 parameters and the document's id. */
    public it.saga.library.reports.RptDACReportParameters creaParStampaF24DocumentoSingolo(it.saga.library.authentication.AutCFGUserSession session,
            PagStampaF24Params params) {
        it.saga.library.reports.RptDACReportParameters parametri = new it.saga.library.reports.RptDACReportParameters();
        parametri.put(PAR_F24, params);
        parametri.put("idDocumento", params.getDocumento() != null ? params.getDocumento().getPkid() : params.getIdDocumento());
        return parametri;
    }

    /**
     * Assigns the documents that the query selects (their pkids) to the mailing of the unpaid
     * documents, or of the compulsory collection with coattivo, or takes them off it with rimozione.
     * The workflow is not rebuilt: the update runs at once, in this process (measures' documents
     * are updated as the others).
     */
    public void avviaUpdateSpedizioneCoattivoOInsolutiAsync(it.saga.library.authentication.AutCFGUserSession session, String appPrefix,
            it.saga.library.expressions.ExpQuery queryDoc, Boolean isProvvedimenti, Long idSpedizione, String desSpedizione, Boolean rimozione,
            Boolean coattivo) throws it.saga.library.messages.SagaException, java.rmi.RemoteException {
        String campo = Boolean.TRUE.equals(coattivo) ? "spedizioneCoattivo" : "spedizioneInsoluti";
        java.util.List<Object> params = new java.util.ArrayList<>();
        if (!Boolean.TRUE.equals(rimozione)) {
            params.add(read(session, new it.saga.pubblici.tributi.TriDACSpedizioni(), idSpedizione));
        }
        params.addAll(queryDoc.getParamsList());
        executeHQL(session, "update PagDACDocTestata d set d." + campo + " = " + (Boolean.TRUE.equals(rimozione) ? "null" : "?")
                + " where d.pkid in (" + queryDoc.getHQLText() + ")", params.toArray());
    }

    /** Whether an assignment to the mailing is still running: it runs at once (see above), so none ever is. */
    public Boolean isUpdateSpedizioneCoattivoOInsolutiInCorso(it.saga.library.authentication.AutCFGUserSession session, Long idSpedizione)
            throws it.saga.library.messages.SagaException, java.rmi.RemoteException {
        return Boolean.FALSE;
    }

    /**
     * The situation of each document, by pkid: paid nothing, in part or in full (by its totals),
     * annulled, in instalments.
     */
    public java.util.HashMap<Long, PagSituazioneDocumento> getStatiDocumenti(it.saga.library.authentication.AutCFGUserSession session, java.util.List<Long> pkids)
            throws it.saga.library.messages.SagaException, java.rmi.RemoteException {
        java.util.HashMap<Long, PagSituazioneDocumento> stati = new java.util.HashMap<>();
        for (Long pkid : pkids) {
            PagDACDocTestata doc = read(session, new PagDACDocTestata(), pkid);
            if (doc == null) {
                continue;
            }
            double pagato = doc.getTotPagato() == null ? 0 : doc.getTotPagato();
            double emesso = doc.getTotEmesso() == null ? 0 : doc.getTotEmesso();
            PagSituazioneDocumento stato = new PagSituazioneDocumento();
            stato.setStatoPagamento(pagato <= 0 ? PagSituazioneDocumento.StatoPagamento.NON_PAGATO
                    : pagato < emesso ? PagSituazioneDocumento.StatoPagamento.PAGATO_PARZIALMENTE : PagSituazioneDocumento.StatoPagamento.PAGATO);
            stato.setAnnullato(doc.getDataAnnullamento() != null);
            stato.setRateizzato(doc.getRateizzazione() != null);
            stati.put(pkid, stato);
        }
        return stati;
    }

    /**
     * What is paid of each document (by pkid): the sum of the payments of its instalments; a document
     * that nothing paid is not in the map.
     */
    public java.util.HashMap<Long, Double> getTotPagatoDocumenti(it.saga.library.authentication.AutCFGUserSession session, java.util.List<Long> pkids)
            throws it.saga.library.messages.SagaException, java.rmi.RemoteException {
        java.util.HashMap<Long, Double> pagato = new java.util.HashMap<>();
        java.util.List<Object[]> righe = readCollection(session, "select pr.docTestata.pkid, sum(pr.importo) from PagDACPagamentiRate pr "
                + "where pr.docTestata.pkid " + it.saga.library.commonDataTypes.CdtUtils.buildHQLClauseInList(pkids) + " group by pr.docTestata.pkid",
                pkids.toArray()).getList();
        for (Object[] riga : righe) {
            pagato.put((Long) riga[0], (Double) riga[1]);
        }
        return pagato;
    }

    /**
     * The situation of the document: its state of payment (by its totals), paid late (a payment of an
     * instalment after the instalment fell due), past due (its last instalment fell due before today
     * and something is still owed), collectable, the later document that follows it (the first whose
     * parent it is), collected indirectly, in instalments, annulled, suspended, in a roll of the
     * compulsory collection.
     */
    public PagSituazioneDocumento getSituazioneDocumento(it.saga.library.authentication.AutCFGUserSession session, Long pkid)
            throws it.saga.library.messages.SagaException, java.rmi.RemoteException {
        PagDACDocTestata doc = read(session, new PagDACDocTestata(), pkid);
        if (doc == null) {
            throw new it.saga.library.messages.SagaException(new Exception("Il documento " + pkid + " non esiste"));
        }
        PagSituazioneDocumento stato = getStatiDocumenti(session, java.util.List.of(pkid)).get(pkid);
        stato.setPagamentoTardivo(count(session, "from PagDACPagamentiRate pr where pr.docTestata.pkid = ? and pr.data > pr.rata.dataScadenza and pr.importo > 0",
                pkid) > 0);
        java.util.Date ultimaScadenza = this.<java.util.Date>readCollection(session, "select max(r.dataScadenza) from PagDACRate r where r.opzionePag.docTestata.pkid = ?",
                pkid).getFirstDAC();
        boolean scaduto = ultimaScadenza != null && ultimaScadenza.before(it.saga.library.common.CmnDateUtil.getSicraWebDateWithoutTime(session))
                && stato.getStatoPagamento() != PagSituazioneDocumento.StatoPagamento.PAGATO;
        stato.setScaduto(scaduto ? PagSituazioneDocumento.StatoScadenza.SCADUTO : PagSituazioneDocumento.StatoScadenza.NON_SCADUTO);
        stato.setEsigibile(!doc.isNonEsigibile());
        stato.setDocSuccessivo(this.<Long>readCollection(session, "select d.pkid from PagDACDocTestata d where d.documentoPadre.pkid = ? order by d.pkid", pkid)
                .getFirstDAC());
        stato.setRiscossioneIndiretta(Boolean.TRUE.equals(doc.getRiscossioneIndiretta()));
        stato.setSospeso(doc.getMotivoSospensione() != null || doc.getDataSospensione() != null);
        // the rolls here are not emitted (no emission of rolls is kept): a document in a roll is in it only
        stato.setStatoCoattivo(doc.getRuolo() == null ? PagSituazioneDocumento.StatoCoattivo.NON_IN_RUOLO : PagSituazioneDocumento.StatoCoattivo.IN_RUOLO);
        return stato;
    }
}
