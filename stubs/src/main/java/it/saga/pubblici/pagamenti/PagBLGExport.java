/* Stand-in for the backend library it.saga.*: the business object of the export of the payments' documents. */
package it.saga.pubblici.pagamenti;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDoubleUtils;
import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.messages.MsgDACMessage;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pagamenti.esportazione.PagExportCodiciBilancioParameter;
import it.saga.pubblici.pagamenti.esportazione.PagGRDExportCodiciBilancio;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PagBLGExport extends CdtBLGPkBaseClass {

    /**
     * The checks of the documents that the query selects before they are exported, one row
     * {message type (MsgDACMessage.ERROR or WARNING), document, text} a fault: a document with no
     * holder can't be exported; one with nothing left to pay or not collectable is left out; for a
     * direct debit (the RID parameters given) the holder needs a SEPA mandate.
     */
    public List<Object[]> exportErrorWarningMessages(AutCFGUserSession session, String appPrefix, CdtDACQuery query,
            PagDACParametriRID parametriRID) throws SagaException, RemoteException {
        return messaggi(session, query, query.getMainAlias() + ".pkid", parametriRID != null);
    }

    /**
     * The same checks on the documents of the instalments that a MAV selection's query selects
     * (its documents under the alias doc), with no mandate asked.
     */
    public List<Object[]> exportErrorWarningMessagesMAV(AutCFGUserSession session, String appPrefix, CdtDACQuery query,
            PagDACParametriMAV parametriMAV) throws SagaException, RemoteException {
        return messaggi(session, query, "doc.pkid", false);
    }

    /**
     * The instalments that the query selects, with their document's payment form and bank fetched,
     * summed by the branch that collects them (in the query's order; only that branch when one is
     * given); with perRata the instalments themselves.
     */
    public List<?> getRateExportMAV(AutCFGUserSession session, CdtDACQuery query, PagDACBancheFiliali filiale, boolean perRata)
            throws SagaException, RemoteException {
        List<PagDACRate> rate = this.<PagDACRate>readCollection(session, query);
        if (perRata) {
            return rate;
        }
        Map<Long, it.saga.pubblici.pagamenti.esportazione.PagUtilsRID.PagWrapperBancheRID> banche = new LinkedHashMap<>();
        for (PagDACRate rata : rate) {
            PagDACFormePag forma = rata.getOpzionePag().getDocTestata().getFormaPag();
            PagDACBancheFiliali banca = forma == null ? null : forma.getBanca();
            if (filiale == null || banca != null && filiale.getPkid().equals(banca.getPkid())) {
                it.saga.pubblici.pagamenti.esportazione.PagUtilsRID.PagWrapperBancheRID wrapper = banche.computeIfAbsent(banca == null ? null : banca.getPkid(),
                        k -> new it.saga.pubblici.pagamenti.esportazione.PagUtilsRID.PagWrapperBancheRID(banca));
                wrapper.setNumDisposizioni(wrapper.getNumDisposizioni() + 1);
                wrapper.setTotImporto(CmnDoubleUtils.sommaDouble(wrapper.getTotImporto(), rata.getTotEmesso()));
            }
        }
        return new ArrayList<>(banche.values());
    }

    private List<Object[]> messaggi(AutCFGUserSession session, CdtDACQuery query, String idDocumento, boolean conMandato)
            throws SagaException, RemoteException {
        String docs = "select " + idDocumento + " from " + new CdtDACQuery().from(query.getFrom()).removeFetch().getFrom()
                + (query.getWhere() == null || query.getWhere().trim().isEmpty() ? "" : " where " + query.getWhere());
        List<Object[]> rows = this.<Object[]>readCollection(session, "select d, a.pkid, (select count(m.pkid) from PagDACMandatiSepa m "
                + "where m.anagraficaDebt = a) from PagDACDocTestata d left join d.anagrafica a where d.pkid in (" + docs + ") order by d.pkid",
                query.getParams()).getList();
        List<Object[]> messages = new ArrayList<>();
        for (Object[] row : rows) {
            PagDACDocTestata doc = (PagDACDocTestata) row[0];
            Double daPagare = doc.getTotDaPagare() != null ? doc.getTotDaPagare() : doc.getTotEmesso();
            Double residuo = CmnDoubleUtils.differenzaDouble(daPagare, doc.getTotPagato());
            if (row[1] == null) {
                messages.add(new Object[] { MsgDACMessage.ERROR, doc, "Documento senza intestatario: non può essere esportato" });
            } else if (conMandato && ((Number) row[2]).longValue() == 0) {
                messages.add(new Object[] { MsgDACMessage.ERROR, doc, "L'intestatario non ha un mandato SEPA per l'addebito diretto" });
            }
            if (residuo == null || residuo <= 0) {
                messages.add(new Object[] { MsgDACMessage.WARNING, doc, "Documento senza importo da pagare: non viene esportato" });
            } else if (doc.isNonEsigibile()) {
                messages.add(new Object[] { MsgDACMessage.WARNING, doc, "Documento non esigibile: non viene esportato" });
            }
        }
        return messages;
    }

    /**
     * The amounts of the documents that the parameters select, summed by kind of item and tax year:
     * issued (taxable plus tax of each line), paid and penalties/interest paid on those lines, and
     * what was paid beyond a line's amount on the documents paid beyond their total.
     */
    public List<PagGRDExportCodiciBilancio> readCodiciBilancioForExport(AutCFGUserSession session, PagExportCodiciBilancioParameter params)
            throws SagaException, RemoteException {
        StringBuilder where = new StringBuilder("1 = 1");
        List<Object> values = new ArrayList<>();
        addFilter(where, values, "d.appPrefix = ?", params.getAppPrefix());
        addFilter(where, values, "d.numDoc >= ?", params.getNumDocIni());
        addFilter(where, values, "d.numDoc <= ?", params.getNumDocFin());
        addFilter(where, values, "d.dataDoc >= ?", params.getDataDocIni());
        addFilter(where, values, "d.dataDoc <= ?", params.getDataDocFin());
        addFilter(where, values, "det.annoImposta >= ?", params.getAnnoImpostaIni());
        addFilter(where, values, "det.annoImposta <= ?", params.getAnnoImpostaFin());
        addFilter(where, values, "d.anagrafica.pkid = ?", params.getAnagrafica() == null ? null : params.getAnagrafica().getPkid());
        Object[] args = values.toArray();
        Map<String, PagGRDExportCodiciBilancio> rows = new LinkedHashMap<>();
        for (Object[] r : rows(session, "select tv.pkid, det.annoImposta, sum(det.imponibile + coalesce(det.imposta, 0)) "
                + "from PagDACDocDettaglio det join det.docTestata d left join det.tipoVoce tv where " + where
                + " and det.imponibile is not null group by tv.pkid, det.annoImposta", args)) {
            PagGRDExportCodiciBilancio row = new PagGRDExportCodiciBilancio();
            row.setTipoVoce(r[0] == null ? null : read(session, new PagDACTipoVoci(), (Long) r[0]));
            row.setAnnoImposta((Integer) r[1]);
            row.setImportoEmesso((Double) r[2]);
            rows.put(r[0] + "/" + r[1], row);
        }
        String fromPagato = "from PagDACPagamentiDettagli pd join pd.docDettaglio det join det.docTestata d left join det.tipoVoce tv where " + where;
        for (Object[] r : rows(session, "select tv.pkid, det.annoImposta, sum(pd.importo), sum(pd.sanzioniInteressi) "
                + fromPagato + " group by tv.pkid, det.annoImposta", args)) {
            PagGRDExportCodiciBilancio row = rows.computeIfAbsent(r[0] + "/" + r[1], k -> new PagGRDExportCodiciBilancio());
            row.setAnnoImposta((Integer) r[1]);
            if (row.getTipoVoce() == null && r[0] != null) {
                row.setTipoVoce(read(session, new PagDACTipoVoci(), (Long) r[0]));
            }
            row.setImportoPagato((Double) r[2]);
            row.setSanzioniInteressiRavvOp((Double) r[3]);
        }
        for (Object[] r : rows(session, "select tv.pkid, det.annoImposta, sum(pd.importo) - (det.imponibile + coalesce(det.imposta, 0)) "
                + fromPagato + " and det.imponibile is not null and d.totEmesso > 0 and d.totEmesso < (select sum(p.importo) from PagDACPagamentiDettagli p "
                + "where p.docDettaglio.docTestata = d) group by det.pkid, tv.pkid, det.annoImposta, det.imponibile, det.imposta "
                + "having abs(det.imponibile + coalesce(det.imposta, 0)) < abs(sum(pd.importo))", args)) {
            PagGRDExportCodiciBilancio row = rows.get(r[0] + "/" + r[1]);
            row.setEccedenza(CmnDoubleUtils.sommaDouble(row.getEccedenza(), (Double) r[2]));
        }
        return new ArrayList<>(rows.values());
    }

    @SuppressWarnings("unchecked")
    private List<Object[]> rows(AutCFGUserSession session, String hql, Object[] args) throws SagaException, RemoteException {
        return readCollection(session, hql, args).getList();
    }

    private static void addFilter(StringBuilder where, List<Object> values, String clause, Object value) {
        if (value != null) {
            where.append(" and ").append(clause);
            values.add(value);
        }
    }

    /**
     * Checks the address of the recipient of each reminder (or document) that the parameters' query
     * selects, at once (the workflow is not rebuilt): the check records one row per object, its
     * subject as recipient, with the anomaly of an address that the object's document lacks (no
     * address) or that names no access (street and number); it ends (state 3) with the number of
     * anomalies found.
     */
    public it.saga.pubblici.pagamenti.destinatari.PagDACControlloIndirizziTest avviaControlloIndirizziAsync(AutCFGUserSession session,
            it.saga.pubblici.pagamenti.reports.PagControlloIndirizziAsyncParams params) throws SagaException, RemoteException {
        boolean solleciti = params.getTipo() == it.saga.pubblici.pagamenti.reports.PagControlloIndirizziAsyncParams.TipoControllo.SOLLECITI;
        it.saga.pubblici.pagamenti.destinatari.PagDACControlloIndirizziTest test = new it.saga.pubblici.pagamenti.destinatari.PagDACControlloIndirizziTest();
        test.setAppPrefix(params.getAppPrefix());
        test.setStato(1);
        test.setDesControllo("Controllo indirizzi " + (solleciti ? "dei solleciti" : "dei documenti") + " del " + new java.text.SimpleDateFormat("dd/MM/yyyy HH:mm").format(new java.util.Date()));
        test.setClasseOggetto((solleciti ? PagDACSolleciti.class : PagDACDocTestata.class).getName());
        test.setDataIns(new java.util.Date());
        test.setIdUtenteIns(session == null || session.getLogonUser() == null ? null : session.getLogonUser().getPkid());
        test = save(session, test);
        int anomalie = 0;
        for (Object oggetto : readCollection(session, params.getQuery().getHQLText(), params.getQuery().getParams()).getList()) {
            PagDACDocTestata doc = oggetto instanceof PagDACSolleciti ? ((PagDACSolleciti) oggetto).getDocumentoSollecito() : (PagDACDocTestata) oggetto;
            it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica soggetto = oggetto instanceof PagDACSolleciti ? ((PagDACSolleciti) oggetto).getAnagrafica()
                    : doc.getAnagrafica();
            Integer anomalia = doc == null || doc.getRecapito() == null ? Integer.valueOf(it.saga.pubblici.pagamenti.reports.PagDACAnagraficaRecapitoContainer.ANOMALIA_INDIRIZZO_MANCANTE)
                    : doc.getRecapito().getAccesso() == null ? Integer.valueOf(it.saga.pubblici.pagamenti.reports.PagDACAnagraficaRecapitoContainer.ANOMALIA_INDIRIZZO_INCOMPLETO) : null;
            it.saga.pubblici.pagamenti.destinatari.PagDACControlloIndirizziDett dett = new it.saga.pubblici.pagamenti.destinatari.PagDACControlloIndirizziDett();
            dett.setControlloTest(test);
            dett.setIdOggetto(((it.saga.library.commonDataTypes.CdtDACPkBaseClass<?>) oggetto).getPkid());
            dett.setDesOggetto(oggetto.toString());
            dett.setAnagrafica(soggetto);
            dett.setDestinatario(soggetto);
            dett.setFlgAnomaliaDest(anomalia != null);
            dett.setTipoAnomalia(anomalia);
            save(session, dett);
            anomalie += anomalia == null ? 0 : 1;
        }
        test.setStato(3);
        test.setNumAnomalie(anomalie);
        return save(session, test);
    }

    // ================================ MAILING (postalizzazione) ================================

    /**
     * The prints of the mailing: one per kind of document element stored for the object printed (or
     * for the documents of the mailings given), in the order of the kinds' names.
     */
    public it.saga.pubblici.pagamenti.actions.postalizzazione.PagJSonLinkFolderInfo[] getPostalizzazioneLinkFolderInfo(AutCFGUserSession session, Long idComune,
            Long idWkfConf, Long idTodo, Long idOggettoStampa, Long[] idSpedizioni, String serverConfigClassName) throws SagaException, RemoteException {
        List<Object> params = new ArrayList<>();
        String oggetti;
        if (idOggettoStampa != null) {
            oggetti = "= ?";
            params.add(idOggettoStampa);
        } else {
            List<Long> spedizioni = idSpedizioni == null ? new ArrayList<>() : java.util.Arrays.asList(idSpedizioni);
            if (spedizioni.isEmpty()) {
                return new it.saga.pubblici.pagamenti.actions.postalizzazione.PagJSonLinkFolderInfo[0];
            }
            oggetti = "in (select d.pkid from PagDACDocTestata d where d.spedizione.pkid " + it.saga.library.commonDataTypes.CdtUtils.buildHQLClauseInList(spedizioni) + ")";
            params.addAll(spedizioni);
        }
        List<Object[]> tipi = readCollection(session, "select e.nomeTipoElemento, max(e.pkid) from DocDACDocumenti e where e.idOggetto " + oggetti
                + " and e.nomeTipoElemento is not null group by e.nomeTipoElemento order by e.nomeTipoElemento", params.toArray()).getList();
        it.saga.pubblici.pagamenti.actions.postalizzazione.PagJSonLinkFolderInfo[] info = new it.saga.pubblici.pagamenti.actions.postalizzazione.PagJSonLinkFolderInfo[tipi.size()];
        for (int i = 0; i < info.length; i++) {
            info[i] = new it.saga.pubblici.pagamenti.actions.postalizzazione.PagJSonLinkFolderInfo();
            info[i].setTipoStampa((String) tipi.get(i)[0]);
            info[i].setIdElementoDoc((Long) tipi.get(i)[1]);
        }
        return info;
    }

    /**
     * Writes the choices made on the instalments to print (each row as JSON, as the workflow's output
     * carries it) on their issued F24: the date it is paid on, and whether the penalties and the
     * interest of the voluntary correction are due. The links of the prints are not kept on the F24.
     */
    public void aggiornaVerEmessiTestConParExtra(AutCFGUserSession session, String[] rateScelte, String[] links) throws SagaException, RemoteException {
        for (String testo : rateScelte == null ? new String[0] : rateScelte) {
            it.saga.library.repository.misc.json.JSONObject riga = new it.saga.library.repository.misc.json.JSONObject(testo);
            if (!riga.hasNotNull("idVerEmessoTest")) {
                continue;
            }
            it.saga.pubblici.tributi.emissione.TriDACVersEmessiTest f24 = read(session, new it.saga.pubblici.tributi.emissione.TriDACVersEmessiTest(),
                    riga.getLong("idVerEmessoTest"));
            if (f24 == null) {
                continue;
            }
            boolean ravv = riga.hasNotNull("flgRavvOp") && riga.getBoolean("flgRavvOp");
            f24.setDataVersamento(riga.hasNotNull("dataRif") ? new java.util.Date(riga.getLong("dataRif")) : null);
            f24.setFlgConSanzioniRavvedimentoOperoso(ravv && riga.hasNotNull("calcolaSanz") && riga.getBoolean("calcolaSanz"));
            f24.setFlgConInteressiRavvedimentoOperoso(ravv && riga.hasNotNull("calcolaInt") && riga.getBoolean("calcolaInt"));
            save(session, f24);
        }
    }

    /** Deletes the issued F24s of those pkids with their rows. */
    public void cancellaVerEmessiTest(AutCFGUserSession session, List<Long> pkids) throws SagaException, RemoteException {
        if (pkids == null || pkids.isEmpty()) {
            return;
        }
        String in = it.saga.library.commonDataTypes.CdtUtils.buildHQLClauseInList(pkids);
        executeHQL(session, "delete from TriDACVersEmessiDett d where d.versEmessiTest.pkid " + in, pkids.toArray());
        executeHQL(session, "delete from TriDACVersEmessiTest t where t.pkid " + in, pkids.toArray());
    }

    /**
     * Whether the e-mail of the object's print in the workflow instance was discarded: the kind of
     * discard of its first discarded print (none: not discarded), that print's documents and the
     * messages of the error.
     */
    public it.saga.pubblici.pagamenti.actions.postalizzazione.singolo.PagDACTipoScartoEMsg verificaSeStampaScartata(AutCFGUserSession session, Long idOggettoStampa,
            Long idWkfInstance) throws SagaException, RemoteException {
        it.saga.pubblici.pagamenti.actions.postalizzazione.singolo.PagDACTipoScartoEMsg esito = new it.saga.pubblici.pagamenti.actions.postalizzazione.singolo.PagDACTipoScartoEMsg();
        it.saga.pubblici.pagamenti.destinatari.PagDACStampeDestinatari stampa = this.<it.saga.pubblici.pagamenti.destinatari.PagDACStampeDestinatari>readCollection(session,
                "select s from PagDACStampeDestinatari s where s.idOggettoStampa = ? and s.istanzaWkf = ? and s.tipoScarto is not null order by s.pkid",
                idOggettoStampa, idWkfInstance).getFirstDAC();
        if (stampa != null) {
            esito.setTipoScarto(stampa.getTipoScarto());
            List<it.saga.library.repository.RepDACDocument> documenti = new ArrayList<>();
            for (it.saga.library.repository.RepDACDocument documento : new it.saga.library.repository.RepDACDocument[] { stampa.getRepDocument(), stampa.getRepDocumentFirmato() }) {
                if (documento != null) {
                    documenti.add(documento);
                }
            }
            esito.setLstRepDoc(documenti);
            if (stampa.getIdErrorMsgContainer() != null) {
                esito.setMsgCont(it.saga.library.messages.MsgUtils.getBLG().readContainer(session, stampa.getIdErrorMsgContainer()));
            }
        }
        return esito;
    }

    /**
     * The document element of a print as its e-mail shows it: the print's own element (its pkid and
     * kind) for the object printed, not stored; the texts of its formulas are the print's, as the
     * report stand-in writes them.
     */
    public it.saga.library.gestioneDocumentale.flows.DocDACDocumenti createDocElFakeConTestiFormule(AutCFGUserSession session,
            it.saga.pubblici.pagamenti.destinatari.PagDACStampeDestinatari stampa, Long idComune, Long idWkfConf, String serverConfigClassName, Object testi,
            it.saga.pubblici.pagamenti.actions.postalizzazione.PagDTOWkfParameterProxy parametri) throws SagaException, RemoteException {
        it.saga.library.gestioneDocumentale.flows.DocDACDocumenti elemento = new it.saga.library.gestioneDocumentale.flows.DocDACDocumenti();
        elemento.setIdOggetto(stampa.getIdOggettoStampa());
        if (stampa.getElementoDoc() != null) {
            elemento.setPkid(stampa.getElementoDoc().getPkid());
            elemento.setNomeTipoElemento(stampa.getElementoDoc().getNomeTipoElemento());
        }
        return elemento;
    }

    /**
     * Gives the prints of the objects (of the workflow instance) and the objects' documents the
     * mailing of that pkid; an empty list changes nothing.
     */
    public void cambiaSpedizioneWKF(AutCFGUserSession session, it.saga.pubblici.pagamenti.actions.postalizzazione.PagWKFAbstractPostalizzazioneClientConfig clientConf,
            List<Long> idOggetti, Long idWkfInstance, Long idSpedizione, Long idIndirizziTest) throws SagaException, RemoteException {
        if (idOggetti == null || idOggetti.isEmpty()) {
            return;
        }
        String in = it.saga.library.commonDataTypes.CdtUtils.buildHQLClauseInList(idOggetti);
        List<Object> params = new ArrayList<>();
        params.add(idSpedizione);
        params.add(idWkfInstance);
        params.addAll(idOggetti);
        executeHQL(session, "update PagDACStampeDestinatari s set s.spedizione = ? where s.istanzaWkf = ? and s.idOggettoStampa " + in, params.toArray());
        params.remove(1);
        executeHQL(session, "update PagDACDocTestata d set d.spedizione = ? where d.pkid " + in, params.toArray());
    }

    /**
     * Checks the addresses of the prints of the mailing workflow instance: the check records (up to
     * 200) prints whose recipient has no address, or an address with no access (street and number),
     * with the number of all such anomalies; it ends (state 3). Returns its pkid.
     */
    public Long fill200IndirizziAnomaliWkfAngular(AutCFGUserSession session, it.saga.pubblici.pagamenti.actions.postalizzazione.PagDTOWkfParameterProxy parametri)
            throws SagaException, RemoteException {
        it.saga.pubblici.pagamenti.destinatari.PagDACControlloIndirizziTest test = new it.saga.pubblici.pagamenti.destinatari.PagDACControlloIndirizziTest();
        test.setWkfInstance(parametri.getIdInstance());
        test.setStato(1);
        test.setDesControllo("Controllo indirizzi delle stampe dell'istanza " + parametri.getIdInstance());
        test.setClasseOggetto(PagDACDocTestata.class.getName());
        test.setDataIns(new java.util.Date());
        test = save(session, test);
        List<it.saga.pubblici.pagamenti.destinatari.PagDACStampeDestinatari> stampe = readCollection(session,
                "select s from PagDACStampeDestinatari s left join fetch s.recapitoDest where s.istanzaWkf = ? order by s.pkid", parametri.getIdInstance()).getList();
        int anomalie = 0;
        for (it.saga.pubblici.pagamenti.destinatari.PagDACStampeDestinatari stampa : stampe) {
            Integer anomalia = stampa.getRecapitoDest() == null ? Integer.valueOf(it.saga.pubblici.pagamenti.reports.PagDACAnagraficaRecapitoContainer.ANOMALIA_INDIRIZZO_MANCANTE)
                    : stampa.getRecapitoDest().getAccesso() == null ? Integer.valueOf(it.saga.pubblici.pagamenti.reports.PagDACAnagraficaRecapitoContainer.ANOMALIA_INDIRIZZO_INCOMPLETO) : null;
            if (anomalia == null) {
                continue;
            }
            if (++anomalie <= 200) {
                it.saga.pubblici.pagamenti.destinatari.PagDACControlloIndirizziDett dett = new it.saga.pubblici.pagamenti.destinatari.PagDACControlloIndirizziDett();
                dett.setControlloTest(test);
                dett.setIdOggetto(stampa.getIdOggettoStampa());
                dett.setDesOggetto("Stampa " + stampa.getIdOggettoStampa());
                dett.setAnagrafica(stampa.getAnagrafica());
                dett.setDestinatario(stampa.getDestinatario());
                dett.setFlgAnomaliaDest(true);
                dett.setTipoAnomalia(anomalia);
                save(session, dett);
            }
        }
        test.setStato(3);
        test.setNumAnomalie(anomalie);
        return save(session, test).getPkid();
    }
}
