/* Stand-in for the backend library it.saga.*: the business object of payments. */
package it.saga.pubblici.pagamenti;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;
import it.saga.library.controls.CtlComboBoxStringItem;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pagamenti.extra.pagopa.PaxDACParametriPagoPa;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PagBLG extends CdtBLGPkBaseClass {

    /** The general parameters of the payments: the first row stored, or null when there is none. */
    public PagDACParametri readParametri(AutCFGUserSession session) throws SagaException, RemoteException {
        return this.<PagDACParametri>readCollection(session, "select p from PagDACParametri p order by p.pkid", new Object[0]).getFirstDAC();
    }


    /** What the payments module knows of the application of that prefix. */
    public PagCFGAppInfo getAppInfo(AutCFGUserSession session, String appPrefix) throws SagaException, RemoteException {
        return new PagCFGAppInfo(appPrefix);
    }

    /**
     * The applications that take payments, for a combo box: first an empty choice (no value), then
     * each application that has pagoPA parameters, its prefix as value and the description of its
     * first parameters as text.
     */
    public CtlComboBoxStringItem[] getItemsComboApplications(AutCFGUserSession session) throws SagaException, RemoteException {
        List<PaxDACParametriPagoPa> parametri = this.<PaxDACParametriPagoPa>readCollection(session,
                "select p from PaxDACParametriPagoPa p where p.appPrefix is not null order by p.appPrefix, p.pkid", null).getList();
        Map<String, String> apps = new LinkedHashMap<>();
        for (PaxDACParametriPagoPa p : parametri) {
            apps.putIfAbsent(p.getAppPrefix(), p.getDes() == null ? p.getAppPrefix() : p.getDes());
        }
        List<CtlComboBoxStringItem> items = new ArrayList<>();
        items.add(new CtlComboBoxStringItem(null, ""));
        apps.forEach((prefix, des) -> items.add(new CtlComboBoxStringItem(prefix, des)));
        return items.toArray(new CtlComboBoxStringItem[items.size()]);
    }

    /**
     * Saves the imported payment in its import and processes it: it is registered as a payment
     * received, with the import's payment code as transfer code, and linked to it.
     */
    public void saveImportPagAndProcess(AutCFGUserSession session, PagDACImportPagamenti importPag, PagDACImport importazione,
            PagImportPagamentiNextStep step) throws SagaException, RemoteException {
        PagDACPagamenti pag = new PagDACPagamenti();
        pag.setEu("E");
        pag.setModoReg(PagDACPagamenti.MODO_REG_AUTOMATICO);
        pag.setCodiceTrasco(importPag.getCodicePagamento());
        pag.setImporto(importPag.getImporto());
        pag.setDataPagamento(importPag.getDataPagamento());
        pag.setDataContabile(importPag.getDataAccredito());
        importPag.setImportazione(importazione);
        importPag.setPagamento(save(session, pag));
        save(session, importPag);
    }

    /**
     * Registers a pagoPA payment. A payment already registered with the same notice number is
     * returned as it is (its transfer code tells the caller whose it is); else the payment is made
     * from the descriptor and saved.
     */
    public PagDACPagamenti savePagamentoPagoPA(AutCFGUserSession session, PagPagamentiBatchDescriptor descr, PagCodiciRataPagoPa codici)
            throws SagaException, RemoteException {
        PagDACPagamenti stored = this.<PagDACPagamenti>readCollection(session,
                "select p from PagDACPagamenti p where p.numAvviso = ? order by p.pkid", new Object[] { codici.getNumAvviso() }).getFirstDAC();
        if (stored != null) {
            return stored;
        }
        PagDACPagamenti pag = new PagDACPagamenti();
        pag.setIuv(descr.getIuv());
        pag.setNumAvviso(codici.getNumAvviso());
        pag.setEu(descr.getEu());
        pag.setModoReg(descr.getModoReg());
        pag.setDataPagamento(descr.getDataPagamento());
        pag.setDataContabile(descr.getDataContabile());
        pag.setDataReg(descr.getDataReg());
        pag.setImporto(descr.getImportoPagato());
        pag.setCodiceTrasco(descr.getCodiceTrasco());
        pag.setAnnoImposta(descr.getAnnoImposta());
        return save(session, pag);
    }

    /**
     * Deletes the payments that the query selects (its select gives the payments), each with the
     * rows that bind it to the instalments it paid.
     */
    public void eliminazionePagamentiMassiva(AutCFGUserSession session, it.saga.library.expressions.ExpQuery query)
            throws SagaException, RemoteException {
        List<PagDACPagamenti> pagamenti = this.<PagDACPagamenti>readCollection(session, query.getHQLText(), query.getParams()).getList();
        for (PagDACPagamenti pagamento : new java.util.LinkedHashSet<PagDACPagamenti>(pagamenti)) {
            executeHQL(session, "delete from PagDACPagamentiRate pr where pr.pagamento.pkid = ?", new Object[] { pagamento.getPkid() });
            delete(session, pagamento);
        }
    }

    /** The kinds (tipo) that the payment items of the application use, each once, in order, for a combo box. */
    public List<CtlComboBoxStringItem> getItemsComboTipiVoceTipo(AutCFGUserSession session, String appPrefix) throws SagaException, RemoteException {
        List<String> tipi = this.<String>readCollection(session,
                "select distinct tv.tipo from PagDACTipoVoci tv where tv.appPrefix = ? and tv.tipo is not null order by tv.tipo", new Object[] { appPrefix }).getList();
        List<CtlComboBoxStringItem> items = new ArrayList<CtlComboBoxStringItem>();
        for (String tipo : tipi) {
            items.add(new CtlComboBoxStringItem(tipo, tipo));
        }
        return items;
    }

    /**
     * The voluntary correction parameters that the application provides; null when it provides
     * none (no application module of this program registers them).
     */
    public PagRavvedimentoOpParametriAbstract getParametriRavvedimentoOp(AutCFGUserSession session, String appPrefix)
            throws SagaException, RemoteException {
        return null;
    }

    /**
     * The self-assessment parameters of the application; null when it takes no self-assessed
     * payments (no application module of this program registers them).
     */
    public PagAutoliquidazioneParametri getParametriAutoliquidazione(AutCFGUserSession session, String appPrefix)
            throws SagaException, RemoteException {
        return null;
    }

    /** Whether the application's documents may carry enforcement costs: its setting consente_oneri_esecutivi. */
    public boolean consenteOneriEsecutivi(AutCFGUserSession session, String appPrefix) throws SagaException, RemoteException {
        Object value = session.get(0, appPrefix, "consente_oneri_esecutivi");
        return value != null && ("S".equalsIgnoreCase(value.toString()) || Boolean.parseBoolean(value.toString()));
    }

    /**
     * Plain stand-in for the passing of a deceased's documents to the heirs (a procedure of the
     * tax applications): checks the heirs and their shares, which may not exceed 100 in all, and
     * changes no document.
     */
    public void passaAgliEredi(AutCFGUserSession session, it.saga.pubblici.tributi.TriPassaAgliErediParams params)
            throws SagaException, RemoteException {
        double total = 0;
        for (Map.Entry<Long, Double> erede : params.getMapErediConPerc().entrySet()) {
            if (erede.getKey() == null || erede.getValue() == null || erede.getValue() <= 0) {
                throw new SagaException(PagBLG.class, "erroreQuotaErede");
            }
            total += erede.getValue();
        }
        if (total > 100.0001) {
            throw new SagaException(PagBLG.class, "erroreQuoteEredi");
        }
    }

    /**
     * The OCR prefixes that the apps' parameters already use (the prefissoOcr of every entity
     * that keeps one), distinct, separated by commas; empty when none is set.
     */
    public String elencoPrefissiOcrUsed() throws SagaException {
        java.util.Set<String> prefissi = new java.util.TreeSet<>();
        for (javax.persistence.metamodel.EntityType<?> entity : it.saga.library.commonDataTypes.CdtDatabase.factory().getMetamodel().getEntities()) {
            if (entity.getAttributes().stream().anyMatch(a -> a.getName().equals("prefissoOcr"))) {
                try {
                    List<String> usati = readCollection(null, "select distinct e.prefissoOcr from " + entity.getName()
                            + " e where e.prefissoOcr is not null").getList();
                    prefissi.addAll(usati);
                } catch (RemoteException e) {
                    throw new SagaException(e);
                }
            }
        }
        return String.join(",", prefissi);
    }

    /**
     * The instalments of the payment option that the amount pays, in the order of their numbers:
     * each instalment not yet paid (and not left out) takes what it still owes, or what is left of
     * the amount, as pagato, until the amount is spent.
     */
    public PagDACRate[] cercaRateDaPagare(AutCFGUserSession session, PagDACDocTestata documento, Double importo, java.util.Date dataPagamento,
            PagDACOpzioniPag opzionePag, List<Long> escludiRate) throws SagaException, RemoteException {
        // Without an option, the instalments of the document's options.
        List<PagDACRate> rate = opzionePag != null ? this.<PagDACRate>readCollection(session,
                "select r from PagDACRate r where r.opzionePag.pkid = ? order by r.num, r.pkid", new Object[] { opzionePag.getPkid() }).getList()
                : this.<PagDACRate>readCollection(session, "select r from PagDACRate r where r.opzionePag.docTestata.pkid = ? order by r.num, r.pkid",
                        new Object[] { documento.getPkid() }).getList();
        List<PagDACRate> pagate = new ArrayList<>();
        double residuo = importo == null ? 0 : importo;
        for (PagDACRate rata : rate) {
            if (residuo <= 0) {
                break;
            }
            if (escludiRate != null && escludiRate.contains(rata.getPkid())) {
                continue;
            }
            double dovuto = it.saga.library.common.CmnDoubleUtils.roundDouble(
                    (rata.getTotEmesso() == null ? 0 : rata.getTotEmesso()) - pagatoDellaRata(session, rata), 2);
            if (dovuto <= 0) {
                continue;
            }
            if (opzionePag != null) {
                rata.setOpzionePag(opzionePag);
            }
            rata.setPagato(Math.min(dovuto, residuo));
            residuo = it.saga.library.common.CmnDoubleUtils.roundDouble(residuo - rata.getPagato(), 2);
            pagate.add(rata);
        }
        return pagate.toArray(new PagDACRate[pagate.size()]);
    }

    /** The instalments of the document, each with what the proposal pays of it (nothing where it has none). */
    public List<PagDACRate> fillRateWithPagatoAndReturn(AutCFGUserSession session, Long idDocumento, List<PagDACRate> rate)
            throws SagaException, RemoteException {
        List<PagDACRate> filled = new ArrayList<>();
        for (PagDACRate rata : rate) {
            if (rata.getPagato() == null) {
                rata.setPagato(0d);
            }
            filled.add(rata);
        }
        return filled;
    }

    private double pagatoDellaRata(AutCFGUserSession session, PagDACRate rata) throws SagaException, RemoteException {
        Object pagato = readCollection(session, "select coalesce(sum(pr.importo), 0) from PagDACPagamentiRate pr where pr.rata.pkid = ?",
                new Object[] { rata.getPkid() }).getFirstItem();
        return pagato == null ? 0 : ((Number) pagato).doubleValue();
    }

    /**
     * Plain stand-in for the analysis of a file of payments received (the backend's readers of the
     * banks' and post office's formats are not rebuilt): an error without a file or with an empty
     * one, a warning when a file of that name was already imported with that kind, else the count
     * of the file's lines as information.
     */
    public it.saga.library.messages.MsgDACContainer analizzaFile(AutCFGUserSession session, it.saga.library.repository.RepDACDocument file,
            PagImportCaricaFileParams params) throws SagaException, RemoteException {
        it.saga.library.messages.MsgDACContainer messages = new it.saga.library.messages.MsgDACContainer();
        int righe = righe(file);
        if (righe == 0) {
            messages.addNoThrow(new it.saga.library.messages.MsgDACMessage(it.saga.library.messages.MsgDACMessage.ERROR, PagBLG.class, "msgFileVuoto"));
        } else {
            if (count(session, "select count(*) from PagDACImport ii where ii.tipo=? and ii.nomeFile=?", new Object[] { params.getTipo(), params.getNomeFile() }) > 0) {
                messages.addNoThrow(new it.saga.library.messages.MsgDACMessage(it.saga.library.messages.MsgDACMessage.WARNING, PagBLG.class, "msgFileGiaImportato"));
            }
            messages.addNoThrow(new it.saga.library.messages.MsgDACMessage(it.saga.library.messages.MsgDACMessage.INFO, PagBLG.class, "msgRigheFile",
                    new it.saga.library.localization.LocParameter("righe", String.valueOf(righe))));
        }
        return messages;
    }

    /**
     * Plain stand-in for the loading of a file of payments received: the import is registered with
     * the file's data (its lines as records, none of them read as a payment, as no reader of the
     * formats is rebuilt) and its pkid given back.
     */
    public PagImportCaricaFileFineImportazione caricaFile(AutCFGUserSession session, it.saga.library.repository.RepDACDocument file,
            PagImportCaricaFileParams params) throws SagaException, RemoteException {
        PagImportCaricaFileFineImportazione fine = new PagImportCaricaFileFineImportazione();
        int righe = righe(file);
        if (righe == 0) {
            fine.getMessaggiImportazione().addNoThrow(new it.saga.library.messages.MsgDACMessage(it.saga.library.messages.MsgDACMessage.ERROR, PagBLG.class, "msgFileVuoto"));
            return fine;
        }
        PagDACImport importazione = new PagDACImport();
        importazione.setTipo(params.getTipo());
        importazione.setNomeFile(params.getNomeFile());
        importazione.setDes(params.getNomeFile());
        importazione.setNote(params.getNote());
        importazione.setTipoFonteDati(params.getTipoFonteDati() == null ? null : read(session, new PagDACTipoFonteDati(), params.getTipoFonteDati()));
        importazione.setTipoPag(params.getTipoPag() == null ? null : read(session, new PagDACTipiPag(), params.getTipoPag()));
        importazione.setBancaBeneficiario(params.getBancaBeneficiario() == null ? null : read(session, new PagDACBancheFiliali(), params.getBancaBeneficiario()));
        importazione.setNumRecord(righe);
        importazione.setNumRecordImportati(0);
        fine.setPkidNuovoFileImportato(save(session, importazione).getPkid());
        fine.getMessaggiImportazione().addNoThrow(new it.saga.library.messages.MsgDACMessage(it.saga.library.messages.MsgDACMessage.INFO, PagBLG.class, "msgFileCaricato"));
        return fine;
    }

    private static int righe(it.saga.library.repository.RepDACDocument file) {
        if (file == null || file.getContent() == null || file.getContent().length == 0) {
            return 0;
        }
        return new String(file.getContent(), java.nio.charset.StandardCharsets.UTF_8).split("\r?\n").length;
    }

    /**
     * Registers, for each instalment that the query selects, a payment of what it still owes, made
     * from the batch's descriptor, and binds it to the instalment; in one transaction.
     */
    public void registrazionePagamentiMassiva(AutCFGUserSession session, PagPagamentiBatchDescriptor descr, it.saga.library.expressions.ExpQuery query)
            throws SagaException, RemoteException {
        List<PagDACRate> rate = this.<PagDACRate>readCollection(session, query.getHQLText(), query.getParams()).getList();
        if (rate.isEmpty()) {
            return;
        }
        List<PagDACPagamentiRate> pagamentiRate = new ArrayList<>();
        for (PagDACRate rata : new java.util.LinkedHashSet<PagDACRate>(rate)) {
            double importo = it.saga.library.common.CmnDoubleUtils.roundDouble((rata.getTotEmesso() == null ? 0 : rata.getTotEmesso()) - pagatoDellaRata(session, rata), 2);
            if (importo <= 0) {
                continue;
            }
            PagDACDocTestata documento = rata.getOpzionePag().getDocTestata();
            PagDACPagamenti pagamento = new PagDACPagamenti();
            pagamento.setEu(descr.getEu());
            pagamento.setModoReg(descr.getModoReg());
            pagamento.setDes(descr.getDescrizioneFissaPagamento());
            pagamento.setImporto(importo);
            pagamento.setDataPagamento(descr.getDataPagamento());
            pagamento.setDataContabile(descr.getDataContabile());
            pagamento.setDataReg(descr.getDataReg());
            pagamento.setTipoPag(descr.getTipoPag());
            pagamento.setFonteDati(descr.getFonteDati());
            pagamento.setDistinta(descr.getDistinta());
            pagamento.setAppPrefix(documento.getAppPrefix());
            pagamento.setAnagrafe(documento.getAnagrafica());
            PagDACPagamentiRate pagamentoRata = new PagDACPagamentiRate();
            pagamentoRata.setPagamento(save(session, pagamento));
            pagamentoRata.setRata(rata);
            pagamentoRata.setDocTestata(documento);
            pagamentoRata.setImporto(importo);
            pagamentoRata.setData(descr.getDataReg());
            pagamentiRate.add(pagamentoRata);
        }
        updateCollection(session, pagamentiRate);
    }

    /** The payment options of the document, in the order they were made. */
    public List<PagDACOpzioniPag> readOpzioniPagByDoc(Long idDocumento) throws SagaException {
        try {
            return this.<PagDACOpzioniPag>readCollection(null, "select o from PagDACOpzioniPag o where o.docTestata.pkid = ? order by o.pkid",
                    new Object[] { idDocumento }).getList();
        } catch (RemoteException e) {
            throw new SagaException(e);
        }
    }

    /**
     * Gives the objects of a check of the addresses (of its class, by their ids) the mailing of that
     * id; returns how many were changed.
     */
    public int controlloIndirizziAssociaSpedizione(AutCFGUserSession session, String classeOggetto,
            it.saga.library.commonDataTypes.CdtSelectResult<Long> idOggetti, Long idSpedizione) throws SagaException, RemoteException {
        if (idOggetti.isEmpty()) {
            return 0;
        }
        List<Object> params = new ArrayList<>();
        params.add(read(session, new it.saga.pubblici.tributi.TriDACSpedizioni(), idSpedizione));
        params.addAll(idOggetti);
        return executeHQL(session, "update " + classeOggetto.substring(classeOggetto.lastIndexOf('.') + 1) + " o set o.spedizione = ? where o.pkid "
                + it.saga.library.commonDataTypes.CdtUtils.buildHQLClauseInList(idOggetti), params.toArray());
    }

    /**
     * Registers each import row that the query selects (fetching its instalment and document) on
     * the instalment whose OCR code is its own; a row whose code no instalment has stays as it is.
     */
    public it.saga.library.messages.MsgDACContainer riassociaPagamentiImport(AutCFGUserSession session, it.saga.library.commonDataTypes.CdtDACQuery query)
            throws SagaException, RemoteException {
        it.saga.library.messages.MsgDACContainer messages = new it.saga.library.messages.MsgDACContainer();
        int collegati = 0;
        for (PagDACImportPagamenti row : this.<PagDACImportPagamenti>readCollection(session, query)) {
            if (cercaRataImport(session, row, false)) {
                registraImport(session, row, null);
                collegati++;
            } else {
                messages.addNoThrow(new it.saga.library.messages.MsgDACMessage(it.saga.library.messages.MsgDACMessage.WARNING, PagBLG.class,
                        "msgRataNonTrovata", new it.saga.library.localization.LocParameter("codiceOcr", row.getCodiceOcr())));
            }
        }
        messages.addNoThrow(new it.saga.library.messages.MsgDACMessage(it.saga.library.messages.MsgDACMessage.INFO, PagBLG.class,
                "msgPagamentiCollegati", new it.saga.library.localization.LocParameter("numero", collegati)));
        return messages;
    }

    /** Registers each import row that the query selects as a payment with that note, on its instalment when it has one. */
    public it.saga.library.messages.MsgDACContainer creaPagamentiDaImport(AutCFGUserSession session, it.saga.library.commonDataTypes.CdtDACQuery query,
            String note) throws SagaException, RemoteException {
        List<PagDACImportPagamenti> rows = this.<PagDACImportPagamenti>readCollection(session, query);
        for (PagDACImportPagamenti row : rows) {
            registraImport(session, row, note);
        }
        return new it.saga.library.messages.MsgDACContainer(new it.saga.library.messages.MsgDACMessage(it.saga.library.messages.MsgDACMessage.INFO,
                PagBLG.class, "msgPagamentiRegistrati", new it.saga.library.localization.LocParameter("numero", rows.size())));
    }

    /** The bulk linking of the rows of every import (see collPagamentiMassaNuovoFile). */
    public PagImportPagamentiQueryMassa collPagamentiMassa(AutCFGUserSession session) throws SagaException, RemoteException {
        return collPagamentiMassaNuovoFile(session, null);
    }

    /**
     * Links in bulk the rows of the import (of every import when null) not registered nor excluded:
     * a row goes on the instalment of its OCR code or, failing that, on the first instalment still
     * to pay of the document whose code is the row's debt reference, and is registered; the others
     * are marked as instalment not found and given back, with the counts as messages.
     */
    public PagImportPagamentiQueryMassa collPagamentiMassaNuovoFile(AutCFGUserSession session, PagDACImport importazione)
            throws SagaException, RemoteException {
        PagImportPagamentiQueryMassa result = new PagImportPagamentiQueryMassa();
        List<PagDACImportPagamenti> rows = this.<PagDACImportPagamenti>readCollection(session, "select i from PagDACImportPagamenti i "
                + "where i.pagamento is null and (i.stato is null or i.stato <> ?)" + (importazione == null ? "" : " and i.importazione.pkid = ?")
                + " order by i.pkid", importazione == null ? new Object[] { PagDACImportPagamenti.STATO_ESCLUSO }
                        : new Object[] { PagDACImportPagamenti.STATO_ESCLUSO, importazione.getPkid() });
        for (PagDACImportPagamenti row : rows) {
            if (cercaRataImport(session, row, true)) {
                registraImport(session, row, null);
            } else {
                row.setStato(PagDACImportPagamenti.STATO_RATA_NON_TROVATA);
                result.getRecordNonCollegati().add(save(session, row));
            }
        }
        result.getMsgResultAction().addNoThrow(new it.saga.library.messages.MsgDACMessage(it.saga.library.messages.MsgDACMessage.INFO, PagBLG.class,
                "msgPagamentiCollegati", new it.saga.library.localization.LocParameter("numero", rows.size() - result.getRecordNonCollegati().size())));
        if (!result.getRecordNonCollegati().isEmpty()) {
            result.getMsgResultAction().addNoThrow(new it.saga.library.messages.MsgDACMessage(it.saga.library.messages.MsgDACMessage.WARNING, PagBLG.class,
                    "msgPagamentiNonCollegati", new it.saga.library.localization.LocParameter("numero", result.getRecordNonCollegati().size())));
        }
        return result;
    }

    /** Marks as instalment not found the rows without instalment, registered nor excluded, and gives them back. */
    public List<PagDACImportPagamenti> aggiornaStatoPagamentiMassa(AutCFGUserSession session) throws SagaException, RemoteException {
        String where = "where i.rata is null and i.pagamento is null and (i.stato is null or i.stato <> ?)";
        executeHQL(session, "update PagDACImportPagamenti i set i.stato = ? " + where,
                new Object[] { PagDACImportPagamenti.STATO_RATA_NON_TROVATA, PagDACImportPagamenti.STATO_ESCLUSO });
        return this.<PagDACImportPagamenti>readCollection(session, "select i from PagDACImportPagamenti i " + where + " order by i.pkid",
                new Object[] { PagDACImportPagamenti.STATO_ESCLUSO });
    }

    /** Deletes the import rows whose pkids the query selects, but those registered as a payment; returns how many went. */
    public Integer eliminaVersamenti(AutCFGUserSession session, it.saga.library.commonDataTypes.CdtDACQuery query) throws SagaException {
        try {
            return executeHQL(session, "delete from PagDACImportPagamenti d where d.pagamento is null and d.pkid in (" + query.buildQueryWithOutOrderBy() + ")",
                    query.getParams());
        } catch (RemoteException e) {
            throw new SagaException(e);
        }
    }

    /**
     * Excludes the import row from the import (its state kept as the one before), or with
     * statoPrecedente puts back the state it had; a row registered as a payment does not change.
     * Returns the rows changed.
     */
    public Integer modificaStatoPuntuale(AutCFGUserSession session, Long pkid, Boolean statoPrecedente) throws SagaException, RemoteException {
        if (Boolean.TRUE.equals(statoPrecedente)) {
            return executeHQL(session, "update PagDACImportPagamenti i set i.stato = i.statoPrecedente, i.statoPrecedente = null "
                    + "where i.pkid = ? and i.stato = ? and i.pagamento is null", new Object[] { pkid, PagDACImportPagamenti.STATO_ESCLUSO });
        }
        return executeHQL(session, "update PagDACImportPagamenti i set i.statoPrecedente = i.stato, i.stato = ? "
                + "where i.pkid = ? and (i.stato is null or i.stato <> ?) and i.pagamento is null",
                new Object[] { PagDACImportPagamenti.STATO_ESCLUSO, pkid, PagDACImportPagamenti.STATO_ESCLUSO });
    }

    /**
     * Finds the row's instalment by its OCR code or, when byDebtReference, the first instalment still
     * to pay of the document whose code is the row's debt reference; sets it and its document on
     * the row. False when there is none.
     */
    private boolean cercaRataImport(AutCFGUserSession session, PagDACImportPagamenti row, boolean byDebtReference) throws SagaException, RemoteException {
        String select = "select r from PagDACRate r join fetch r.opzionePag o join fetch o.docTestata d ";
        PagDACRate rata = row.getCodiceOcr() == null ? null
                : this.<PagDACRate>readCollection(session, select + "where r.codiceOcr = ? order by r.pkid", new Object[] { row.getCodiceOcr() }).getFirstDAC();
        if (rata == null && byDebtReference && row.getRifDebito() != null) {
            rata = this.<PagDACRate>readCollection(session, select + "where d.codiceDoc = ? and coalesce(r.totPagato, 0) < r.totEmesso "
                    + "order by o.pkid, r.num", new Object[] { row.getRifDebito() }).getFirstDAC();
        }
        if (rata != null) {
            row.setRata(rata);
            row.setDocumento(rata.getOpzionePag().getDocTestata());
        }
        return rata != null;
    }

    /**
     * Registers the import row as a payment received (with the note, for the document's
     * application and subject when it has one), bound to its instalment when it has one.
     */
    private void registraImport(AutCFGUserSession session, PagDACImportPagamenti row, String note) throws SagaException, RemoteException {
        PagDACPagamenti pag = new PagDACPagamenti();
        pag.setEu("E");
        pag.setModoReg(PagDACPagamenti.MODO_REG_AUTOMATICO);
        pag.setCodiceTrasco(row.getCodicePagamento());
        pag.setImporto(row.getImporto());
        pag.setDataPagamento(row.getDataPagamento());
        pag.setDataContabile(row.getDataAccredito());
        pag.setDes(note);
        PagDACDocTestata documento = row.getDocumento();
        if (documento != null) {
            pag.setAppPrefix(documento.getAppPrefix());
            pag.setAnagrafe(documento.getAnagrafica());
        }
        pag = save(session, pag);
        if (row.getRata() != null) {
            PagDACPagamentiRate pagamentoRata = new PagDACPagamentiRate();
            pagamentoRata.setPagamento(pag);
            pagamentoRata.setRata(row.getRata());
            pagamentoRata.setDocTestata(documento);
            pagamentoRata.setImporto(row.getImporto());
            pagamentoRata.setData(row.getDataPagamento());
            save(session, pagamentoRata);
        }
        row.setPagamento(pag);
        row.setStato(PagDACImportPagamenti.STATO_COLLEGATO);
        save(session, row);
    }

    /** The general parameters of the payments: the first row saved, or a new one that is not saved yet. */
    public PagDACParametri getParametri(AutCFGUserSession session) throws SagaException, RemoteException {
        PagDACParametri parametri = readFirstElement(session, "from PagDACParametri order by pkid");
        return parametri == null ? new PagDACParametri() : parametri;
    }

    /**
     * The F24 models of the documents (entities or pkids) with the print's F24 parameters: one a
     * document's instalment (the one of the parameters, or each of every option) that has something
     * left to pay (all of it when the payments made are ignored). The instalment's amount left is
     * shared among the document's lines by their amount, a row each tax code and year, rounded to the
     * cent, the last row taking the rounding; with the delay asked, each row carries the days from
     * the due date to the payment date (no penalties or interest: no application registers their
     * voluntary-correction parameters).
     */
    public List<it.saga.pubblici.pagamenti.reports.PagDACRptModelloF24> getDataModelliF24(AutCFGUserSession session, List<Object> documenti,
            it.saga.library.reports.RptDACReportParameters parametri) throws SagaException, RemoteException {
        PagStampaF24Params par = (PagStampaF24Params) parametri.get(PagBLGDocTestata.PAR_F24);
        List<it.saga.pubblici.pagamenti.reports.PagDACRptModelloF24> modelli = new ArrayList<>();
        for (Object documento : documenti) {
            Long idDoc = documento instanceof PagDACDocTestata ? ((PagDACDocTestata) documento).getPkid() : (Long) documento;
            List<PagDACDocDettaglio> righe = this.<PagDACDocDettaglio>readCollection(session, "select d from PagDACDocDettaglio d left join fetch d.tipoVoce "
                    + "where d.docTestata.pkid = ? and d.imponibile is not null order by d.ordinamento, d.pkid", new Object[] { idDoc });
            double totDoc = 0;
            for (PagDACDocDettaglio riga : righe) {
                totDoc += riga.getImponibile() + (riga.getImposta() == null ? 0 : riga.getImposta());
            }
            List<PagDACRate> rate = this.<PagDACRate>readCollection(session, "select r from PagDACRate r join fetch r.opzionePag o where o.docTestata.pkid = ?"
                    + (par.getIdRata() == null ? "" : " and r.pkid = ?") + " order by o.num, o.pkid, r.num",
                    par.getIdRata() == null ? new Object[] { idDoc } : new Object[] { idDoc, par.getIdRata() });
            for (PagDACRate rata : rate) {
                double residuo = it.saga.library.common.CmnDoubleUtils.roundDouble((rata.getTotEmesso() == null ? 0 : rata.getTotEmesso())
                        - (par.isIgnoraVersamenti() || rata.getTotPagato() == null ? 0 : rata.getTotPagato()), 2);
                if (residuo <= 0 || totDoc == 0) {
                    continue;
                }
                Integer ritardo = null;
                if (par.isCalcolaRavvOp() && par.getDataVersamento() != null && rata.getDataScadenza() != null) {
                    long giorni = java.time.temporal.ChronoUnit.DAYS.between(giorno(rata.getDataScadenza()), giorno(par.getDataVersamento()));
                    ritardo = giorni > 0 ? (int) giorni : null;
                }
                Map<String, it.saga.pubblici.tributi.emissione.TriDACVersEmessiDett> perCodice = new LinkedHashMap<>();
                double assegnato = 0;
                it.saga.pubblici.tributi.emissione.TriDACVersEmessiDett ultima = null;
                for (PagDACDocDettaglio riga : righe) {
                    String codice = riga.getCodTribF24() != null || riga.getTipoVoce() == null ? riga.getCodTribF24() : riga.getTipoVoce().getCodiceTributoF24();
                    ultima = perCodice.computeIfAbsent(codice + "/" + riga.getAnnoImposta(), k -> new it.saga.pubblici.tributi.emissione.TriDACVersEmessiDett());
                    ultima.setCodTributo(codice);
                    ultima.setAnnoRif(riga.getAnnoImposta());
                    ultima.setFlgAcconto(rata.getFlgAccontoF24());
                    ultima.setFlgSaldo(rata.getFlgSaldoF24());
                    ultima.setRateazione(rata.getRateazioneF24());
                    ultima.setFlgRavvedimento(ritardo != null);
                    double quota = it.saga.library.common.CmnDoubleUtils.roundDouble(
                            (riga.getImponibile() + (riga.getImposta() == null ? 0 : riga.getImposta())) * residuo / totDoc, 2);
                    ultima.setImportoDebito(it.saga.library.common.CmnDoubleUtils.sommaDouble(ultima.getImportoDebito(), quota));
                    assegnato += quota;
                }
                ultima.setImportoDebito(it.saga.library.common.CmnDoubleUtils.roundDouble(ultima.getImportoDebito() + residuo - assegnato, 2));
                it.saga.pubblici.tributi.emissione.TriDACVersEmessiTest versamento = new it.saga.pubblici.tributi.emissione.TriDACVersEmessiTest();
                versamento.setRata(rata);
                versamento.setDataScadenza(rata.getDataScadenza());
                versamento.setIdentificativoOpe(rata.getCodiceOcr());
                versamento.setTotale(residuo);
                for (it.saga.pubblici.tributi.emissione.TriDACVersEmessiDett dett : perCodice.values()) {
                    it.saga.pubblici.pagamenti.esportazione.PagF24Row row = new it.saga.pubblici.pagamenti.esportazione.PagF24Row();
                    row.setGiorniRitardo(ritardo);
                    row.setDaPagare(dett.getImportoDebito());
                    dett.setF24Source(row);
                    versamento.getLstDettagli().add(dett);
                }
                it.saga.pubblici.pagamenti.reports.PagDACRptModelloF24 modello = new it.saga.pubblici.pagamenti.reports.PagDACRptModelloF24();
                modello.setVersamento(versamento);
                modelli.add(modello);
            }
        }
        return modelli;
    }

    private static java.time.LocalDate giorno(java.util.Date data) {
        return new java.util.Date(data.getTime()).toInstant().atZone(java.time.ZoneId.systemDefault()).toLocalDate();
    }

    /** The reason of that pkid, read whole. */
    public PagDACCausali readCausale(Long pkid) throws SagaException {
        try {
            return read(null, new PagDACCausali(), pkid);
        } catch (RemoteException e) {
            throw new SagaException(e);
        }
    }

    /**
     * The accounting positions of the subject in the application, by pkid; the code narrows them
     * when given (the positions have no period of validity, so the date does not).
     */
    public java.util.List<PagDACPosizioniContabili> readPosizioniContabili(AutCFGUserSession session, Long idAnagrafica, String appPrefix,
            java.util.Date data, String codice) throws SagaException, RemoteException {
        return this.<PagDACPosizioniContabili>readCollection(session, "select p from PagDACPosizioniContabili p where p.anagrafica.pkid = ? and p.appPrefix = ?"
                + (codice == null ? "" : " and p.codice = ?") + " order by p.pkid",
                codice == null ? new Object[] { idAnagrafica, appPrefix } : new Object[] { idAnagrafica, appPrefix, codice }).getList();
    }

    /**
     * Associates each unpaid instalment found (insoluto) with no reminder, no document and no penalty
     * to the first document (by date, then pkid) that has instalments, of the same subject and
     * accounting position, dated on or after the day it was found, among those the query selects
     * (its select the documents; all when it has no from): the document will ask for it too. With
     * segnala the documents that received some are marked with the date of the association.
     */
    public void associaSollecitiAiDocumenti(AutCFGUserSession session, it.saga.library.commonDataTypes.CdtDACQuery query, Boolean segnala)
            throws SagaException, RemoteException {
        String documenti = query.getFrom() == null ? "" : " and a.pkid in (" + query.buildQueryWithOutOrderBy() + ")";
        Object[] params = query.getFrom() == null ? new Object[0] : query.getParams();
        List<PagDACInsoluti> insoluti = this.<PagDACInsoluti>readCollection(session, "select i from PagDACInsoluti i join fetch i.rata r "
                + "join fetch r.opzionePag o join fetch o.docTestata d where i.sollecito is null and i.docSollecito is null "
                + "and not exists (select s from PagDACSanzioni s where s.insoluto = i) order by i.pkid", new Object[0]);
        java.util.Date oggi = new java.util.Date();
        for (PagDACInsoluti insoluto : insoluti) {
            PagDACDocTestata proprio = insoluto.getRata().getOpzionePag().getDocTestata();
            List<Object> args = new ArrayList<>(java.util.Arrays.asList(proprio.getPkid(), proprio.getPkid(), insoluto.getDataRilevamento()));
            args.addAll(java.util.Arrays.asList(params));
            PagDACDocTestata documento = this.<PagDACDocTestata>readCollection(session, "select a from PagDACDocTestata a, PagDACDocTestata p "
                    + "where p.pkid = ? and a.pkid <> ? and a.anagrafica = p.anagrafica and a.posizioneContabile = p.posizioneContabile "
                    + "and exists (select r from PagDACRate r where r.opzionePag.docTestata = a) and a.dataDoc >= ?" + documenti
                    + " order by a.dataDoc, a.pkid", args.toArray()).getFirstDAC();
            if (documento != null) {
                insoluto.setDocSollecito(documento);
                save(session, insoluto);
                if (Boolean.TRUE.equals(segnala)) {
                    documento.setDataAssociazioneInsoluti(oggi);
                    save(session, documento);
                }
            }
        }
    }

    /**
     * Counts the documents of the filter (of the parameters' application) that nothing has paid and
     * whose default payment option is a reduced one: its instalments total less than those of another
     * option of the document, so that an unpaid document is to be moved to the full option. A filter
     * query names the documents in its select (their pkids are read).
     */
    public PagCambioOpzioneResult controllaSeCiSonoOpzioniDaCambiare(AutCFGUserSession session, PagCambioOpzioniParameters params)
            throws SagaException, RemoteException {
        List<Object> ids = new ArrayList<>();
        if (params.getQFiltro() != null) {
            it.saga.library.commonDataTypes.CdtDACQuery q = params.getQFiltro();
            String select = q.getSelect().trim().endsWith(".pkid") ? q.getSelect() : q.getSelect().trim() + ".pkid";
            ids.addAll(readCollection(session, new it.saga.library.commonDataTypes.CdtDACQuery(select, q.getFrom(), q.getWhere(), q.getGroupBy(), null,
                    null, q.getParams(), null).removeFetch()));
        } else {
            ids.addAll(readCollection(session, params.getHqlFiltro(), params.getParFiltro()));
        }
        if (ids.isEmpty()) {
            return new PagCambioOpzioneResult(0);
        }
        List<Object> args = new ArrayList<>(ids);
        if (params.getAppPrefix() != null) {
            args.add(params.getAppPrefix());
        }
        String totale = "(select sum(r.totEmesso) from PagDACRate r where r.opzionePag = %s)";
        return new PagCambioOpzioneResult(count(session, "select count(distinct d.pkid) from PagDACDocTestata d, PagDACOpzioniPag o "
                + "where d.pkid " + it.saga.library.commonDataTypes.CdtUtils.buildHQLClauseInList(ids)
                + (params.getAppPrefix() == null ? "" : " and d.appPrefix = ?") + " and coalesce(d.totPagato, 0) = 0 and o.docTestata = d "
                + "and o.predefinita = true and exists (select o2 from PagDACOpzioniPag o2 where o2.docTestata = d and o2 <> o and "
                + String.format(totale, "o2") + " > " + String.format(totale, "o") + ")", args.toArray()));
    }

    // ============================== REMINDERS (solleciti) ==============================

    /**
     * Serves the reminder on the recipient. A document of several recipients records the service on
     * that recipient's row, and the reminder is served once every recipient is (on the latest date);
     * otherwise the service is the reminder's own. The reminder rows of the document take it, and
     * what falls due a number of days after the service falls due then.
     */
    public void notificaSollecito(AutCFGUserSession session, PagDACSolleciti sollecito, it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica destinatario,
            String numNotifica, java.util.Date dataNotifica, it.saga.pubblici.messiComunali.MesDACEsiti esito) throws SagaException, RemoteException {
        PagDACDocTestata doc = sollecito.getDocumentoSollecito();
        if (doc != null && Boolean.TRUE.equals(doc.getFlgMultidestinatario())) {
            PagDACDocNotifiche notifica = notificaDestinatario(session, doc, destinatario);
            if (notifica == null) {
                notifica = new PagDACDocNotifiche();
                notifica.setDocContabile(doc);
                notifica.setAnaDestinatario(destinatario);
            }
            notifica.setNumNotifica(numNotifica);
            notifica.setDataNotifica(dataNotifica);
            notifica.setEsitoNotifica(esito);
            save(session, notifica);
            boolean tutti = count(session, "from PagDACDocNotifiche n where n.docContabile.pkid = ? and n.dataNotifica is null", doc.getPkid()) == 0;
            java.util.Date ultima = tutti ? this.<java.util.Date>readCollection(session,
                    "select max(n.dataNotifica) from PagDACDocNotifiche n where n.docContabile.pkid = ?", doc.getPkid()).getFirstDAC() : null;
            notificaRighe(session, sollecito, numNotifica, ultima, esito);
        } else {
            notificaRighe(session, sollecito, numNotifica, dataNotifica, esito);
        }
    }

    /** Takes back the service of the reminder on the recipient (on its row for a document of several recipients): it is no longer served. */
    public void rimuoviNotificaSollecito(AutCFGUserSession session, PagDACSolleciti sollecito, it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica destinatario)
            throws SagaException, RemoteException {
        PagDACDocTestata doc = sollecito.getDocumentoSollecito();
        if (doc != null && Boolean.TRUE.equals(doc.getFlgMultidestinatario())) {
            PagDACDocNotifiche notifica = notificaDestinatario(session, doc, destinatario);
            if (notifica != null) {
                notifica.setNumNotifica(null);
                notifica.setDataNotifica(null);
                notifica.setEsitoNotifica(null);
                save(session, notifica);
            }
        }
        notificaRighe(session, sollecito, null, null, null);
    }

    private PagDACDocNotifiche notificaDestinatario(AutCFGUserSession session, PagDACDocTestata doc, it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica destinatario)
            throws SagaException, RemoteException {
        return this.<PagDACDocNotifiche>readCollection(session, "select n from PagDACDocNotifiche n where n.docContabile.pkid = ? and n.anaDestinatario.pkid = ?",
                doc.getPkid(), destinatario == null ? null : destinatario.getPkid()).getFirstDAC();
    }

    /** The reminder rows of the document (or the row alone) take the service; the due dates counted from it move with it (none without it). */
    private void notificaRighe(AutCFGUserSession session, PagDACSolleciti sollecito, String numNotifica, java.util.Date dataNotifica,
            it.saga.pubblici.messiComunali.MesDACEsiti esito) throws SagaException, RemoteException {
        PagDACDocTestata doc = sollecito.getDocumentoSollecito();
        List<PagDACSolleciti> righe = doc == null ? List.of(sollecito)
                : this.<PagDACSolleciti>readCollection(session, "select s from PagDACSolleciti s where s.documentoSollecito.pkid = ?", doc.getPkid()).getList();
        for (PagDACSolleciti riga : righe) {
            riga.setNumNotifica(numNotifica);
            riga.setDataNotifica(dataNotifica);
            riga.setEsitoNotifica(esito);
            if (riga.getGiorniScadenza() != null) {
                riga.setDataScadenza(dopo(dataNotifica, riga.getGiorniScadenza()));
            }
            save(session, riga);
        }
        if (doc != null) {
            doc = read(session, new PagDACDocTestata(), doc.getPkid());
            doc.setDataNotifica(dataNotifica);
            save(session, doc);
            List<PagDACRate> rate = readCollection(session,
                    "select r from PagDACRate r where r.opzionePag.docTestata.pkid = ? and r.ggScadenzaDaNotifica is not null", doc.getPkid()).getList();
            for (PagDACRate rata : rate) {
                rata.setDataScadenza(dopo(dataNotifica, rata.getGgScadenzaDaNotifica()));
                save(session, rata);
            }
        }
    }

    private static java.util.Date dopo(java.util.Date data, int giorni) {
        return data == null ? null : new java.util.Date(data.getTime() + giorni * 86_400_000L);
    }

    /** Annuls the reminder's document (today), in the state given (not collectable), with the reason on its reminder rows. */
    public void annullaSollecito(AutCFGUserSession session, PagDACSolleciti sollecito, Integer stato, it.saga.pubblici.tributi.TriDACMotiviRettifica motivo)
            throws SagaException, RemoteException {
        annullamento(session, sollecito, new java.util.Date(), PagDACSolleciti.STATO_NON_ESIGIBILE.equals(stato), motivo);
    }

    /** Puts the annulled reminder back: its document is again in force and collectable, with no reason of annulment. */
    public void annullaAnnullamentoSollecito(AutCFGUserSession session, PagDACSolleciti sollecito) throws SagaException, RemoteException {
        annullamento(session, sollecito, null, false, null);
    }

    private void annullamento(AutCFGUserSession session, PagDACSolleciti sollecito, java.util.Date data, boolean nonEsigibile,
            it.saga.pubblici.tributi.TriDACMotiviRettifica motivo) throws SagaException, RemoteException {
        PagDACDocTestata doc = read(session, new PagDACDocTestata(), sollecito.getDocumentoSollecito().getPkid());
        doc.setDataAnnullamento(data);
        doc.setNonEsigibile(nonEsigibile);
        save(session, doc);
        List<PagDACSolleciti> righe = readCollection(session, "select s from PagDACSolleciti s where s.documentoSollecito.pkid = ?", doc.getPkid()).getList();
        for (PagDACSolleciti riga : righe) {
            riga.setMotivoAnnullamento(motivo);
            save(session, riga);
        }
    }

    /** Suspends the document of the reminder of that pkid (today), with the reason given if any. */
    public void sospendiSollecito(AutCFGUserSession session, Long pkid, it.saga.pubblici.tributi.provvedimenti.TriDACMotiviSospensione motivo)
            throws SagaException, RemoteException {
        sospensione(session, pkid, new java.util.Date(), motivo);
    }

    /** Takes the suspension off the document of the reminder of that pkid. */
    public void annullaSospensioneSollecito(AutCFGUserSession session, Long pkid) throws SagaException, RemoteException {
        sospensione(session, pkid, null, null);
    }

    private void sospensione(AutCFGUserSession session, Long pkid, java.util.Date data, it.saga.pubblici.tributi.provvedimenti.TriDACMotiviSospensione motivo)
            throws SagaException, RemoteException {
        PagDACSolleciti sollecito = read(session, new PagDACSolleciti(), pkid);
        if (sollecito == null) {
            throw new SagaException(new Exception("Il sollecito " + pkid + " non esiste"));
        }
        PagDACDocTestata doc = read(session, new PagDACDocTestata(), sollecito.getDocumentoSollecito().getPkid());
        doc.setDataSospensione(data);
        doc.setMotivoSospensione(motivo);
        save(session, doc);
    }

    /**
     * Deletes the reminder with its document: the document's reminder rows, unpaid instalments it
     * asks for, services, instalments, options and lines. A document that something paid is deleted
     * only with its payments (eliminaPagamenti), which go first.
     */
    public void eliminaSollecito(AutCFGUserSession session, PagDACSolleciti sollecito, boolean eliminaPagamenti) throws SagaException, RemoteException {
        PagDACDocTestata doc = sollecito.getDocumentoSollecito();
        if (doc == null) {
            delete(session, sollecito);
            return;
        }
        Object[] id = { doc.getPkid() };
        if (count(session, "from PagDACPagamentiRate pr where pr.docTestata.pkid = ?", id) > 0) {
            if (!eliminaPagamenti) {
                throw new SagaException(new Exception("Il " + sollecito + " ha dei pagamenti: si elimina solo insieme a questi"));
            }
            executeHQL(session, "delete from PagDACPagamentiDettagli pd where pd.pagamentoRata.pkid in "
                    + "(select pr.pkid from PagDACPagamentiRate pr where pr.docTestata.pkid = ?)", id);
            executeHQL(session, "delete from PagDACPagamentiRate pr where pr.docTestata.pkid = ?", id);
        }
        String righe = "(select s.pkid from PagDACSolleciti s where s.documentoSollecito.pkid = ?)";
        executeHQL(session, "update PagDACInsoluti i set i.sollecito = null where i.sollecito.pkid in " + righe, id);
        executeHQL(session, "delete from TriDACImportNotificheSenzaAppPrefixERelProvv m where m.sollecito.pkid in " + righe, id);
        executeHQL(session, "delete from PagDACSolleciti s where s.documentoSollecito.pkid = ?", id);
        executeHQL(session, "update PagDACInsoluti i set i.docSollecito = null where i.docSollecito.pkid = ?", id);
        executeHQL(session, "delete from PagDACDocNotifiche n where n.docContabile.pkid = ?", id);
        executeHQL(session, "delete from PagDACRate r where r.opzionePag.pkid in (select o.pkid from PagDACOpzioniPag o where o.docTestata.pkid = ?)", id);
        executeHQL(session, "delete from PagDACOpzioniPag o where o.docTestata.pkid = ?", id);
        executeHQL(session, "delete from PagDACDocDettaglio d where d.docTestata.pkid = ?", id);
        executeHQL(session, "delete from PagDACDocTestata d where d.pkid = ?", id);
    }

    /** The applications whose refunds are handled: those of the combo of applications, prefix to description. */
    public Map<String, String> getMapTributiAbilitatiPerRimborsi(AutCFGUserSession session) throws SagaException, RemoteException {
        Map<String, String> tributi = new LinkedHashMap<>();
        for (CtlComboBoxStringItem item : getItemsComboApplications(session)) {
            if (item.getValue() != null) {
                tributi.put(item.getValue().toString(), item.getDescription());
            }
        }
        return tributi;
    }

    /** The rows of the accounting document, in their order. */
    public List<PagDACDocDettaglio> readDettagliDocumento(AutCFGUserSession session, Long idDocumento) throws SagaException, RemoteException {
        return this.<PagDACDocDettaglio>readCollection(session, "from PagDACDocDettaglio d where d.docTestata.pkid = ? order by d.pkid", idDocumento).getList();
    }

    /** The payments made on the instalments of the accounting document. */
    public List<PagDACPagamentiDettagli> readPagamentiRateByDoc(AutCFGUserSession session, Long idDocumento) throws SagaException, RemoteException {
        return this.<PagDACPagamentiDettagli>readCollection(session,
                "from PagDACPagamentiDettagli p where p.docDettaglio.docTestata.pkid = ? order by p.pkid", idDocumento).getList();
    }
}
