/*
 * Exposes reminder (sollecito) records to a web client: filtered counting and paged search,
 * single-record reads for the detail card and the notification and print panels, single-record
 * edits, and mass operations driven by the same search filters. The central piece is
 * buildQueryRicerca, which turns a PagDTOSollecitiSearch into an HQL query with main alias dac.
 * Count, search, the pkid sub-query helpers, the mass shipment update, the asynchronous workflow
 * launchers, the export and the encoded query all start from it, so a change to one filter affects
 * all of them. Single edits either load, change and save the entity or hand it to the payment
 * business layer, while most mass edits encode their parameters and start an asynchronous
 * workflow. Print settings are kept as session parameters, and action and menu visibility is
 * derived from the document situation and its notification records.
 */
package it.normenix.suite.pagamenti.pri.connector;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.misc.CdtAbstractConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.pagamenti.lib.mapper.PagIndirizziDestConfigMapper;
import it.normenix.suite.grid.lib.utils.GridWarUtils;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pagamenti.pri.dto.solleciti.PagDTOSollecitiActionsConfig;
import it.normenix.suite.pagamenti.pri.dto.solleciti.PagDTOSollecitiAltriDati;
import it.normenix.suite.pagamenti.pri.dto.solleciti.PagDTOSollecitiAnnullaAnnullamentoOpMassivaParams;
import it.normenix.suite.pagamenti.pri.dto.solleciti.PagDTOSollecitiAnnullaNotificaOpMassivaParams;
import it.normenix.suite.pagamenti.pri.dto.solleciti.PagDTOSollecitiAnnullaNotificaParams;
import it.normenix.suite.pagamenti.pri.dto.solleciti.PagDTOSollecitiAnnullaOpMassivaParams;
import it.normenix.suite.pagamenti.pri.dto.solleciti.PagDTOSollecitiAnnullaParams;
import it.normenix.suite.pagamenti.pri.dto.solleciti.PagDTOSollecitiAssegnaSpedizioneOpMassivaParams;
import it.normenix.suite.pagamenti.pri.dto.solleciti.PagDTOSollecitiAssegnaSpedizioneParams;
import it.normenix.suite.pagamenti.pri.dto.solleciti.PagDTOSollecitiAzioneMassivaParams;
import it.normenix.suite.pagamenti.pri.dto.solleciti.PagDTOSollecitiCard;
import it.normenix.suite.pagamenti.pri.dto.solleciti.PagDTOSollecitiConfigStampa;
import it.normenix.suite.pagamenti.pri.dto.solleciti.PagDTOSollecitiControlloIndirizziOpMassivaParams;
import it.normenix.suite.pagamenti.pri.dto.solleciti.PagDTOSollecitiDettagli;
import it.normenix.suite.pagamenti.pri.dto.solleciti.PagDTOSollecitiEliminaOpMassivaParams;
import it.normenix.suite.pagamenti.pri.dto.solleciti.PagDTOSollecitiEliminaParams;
import it.normenix.suite.pagamenti.pri.dto.solleciti.PagDTOSollecitiGrid;
import it.normenix.suite.pagamenti.pri.dto.solleciti.PagDTOSollecitiInfoAvviaWKFStampa;
import it.normenix.suite.pagamenti.pri.dto.solleciti.PagDTOSollecitiInfoGenerali;
import it.normenix.suite.pagamenti.pri.dto.solleciti.PagDTOSollecitiInfoMancataNotifica;
import it.normenix.suite.pagamenti.pri.dto.solleciti.PagDTOSollecitiInfoNotifica;
import it.normenix.suite.pagamenti.pri.dto.solleciti.PagDTOSollecitiMenuConfig;
import it.normenix.suite.pagamenti.pri.dto.solleciti.PagDTOSollecitiModificaNoteParams;
import it.normenix.suite.pagamenti.pri.dto.solleciti.PagDTOSollecitiModificaNumeroParams;
import it.normenix.suite.pagamenti.pri.dto.solleciti.PagDTOSollecitiNotificaOpMassivaParams;
import it.normenix.suite.pagamenti.pri.dto.solleciti.PagDTOSollecitiNotificaParams;
import it.normenix.suite.pagamenti.pri.dto.solleciti.PagDTOSollecitiRegistraMancataNotificaParams;
import it.normenix.suite.pagamenti.pri.dto.solleciti.PagDTOSollecitiSearch;
import it.normenix.suite.pagamenti.pri.dto.solleciti.PagDTOSollecitiSospendiParams;
import it.normenix.suite.pagamenti.pri.mapper.solleciti.PagSollecitiGridMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.authentication.AutDACParamDescriptor;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.common.CmnService;
import it.saga.library.common.CmnUtils;
import it.saga.library.common.opAsincrone.CmnWKFAvviaFlussoParams;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtSelectParams;
import it.saga.library.commonDataTypes.CdtSelectResult;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.expressions.ExpQuery;
import it.saga.library.gestioneDocumentale.flows.DocDACDocumenti;
import it.saga.library.localization.LocParameter;
import it.saga.library.messages.MsgDACContainer;
import it.saga.library.messages.MsgDACMessage;
import it.saga.library.messages.SagaException;
import it.saga.library.repository.misc.json.JSONArray;
import it.saga.library.repository.misc.json.JSONException;
import it.saga.library.repository.misc.json.JSONObject;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.anagrafeUnica.An1DACEmailView;
import it.saga.pubblici.messiComunali.MesDACEsiti;
import it.saga.pubblici.pagamenti.AutParameters;
import it.saga.pubblici.pagamenti.PagBLG;
import it.saga.pubblici.pagamenti.PagBLGDocTestata;
import it.saga.pubblici.pagamenti.PagCFGAppInfo;
import it.saga.pubblici.pagamenti.PagDACDocDetFlat;
import it.saga.pubblici.pagamenti.PagDACDocDettaglio;
import it.saga.pubblici.pagamenti.PagDACDocNotifiche;
import it.saga.pubblici.pagamenti.PagDACDocTestata;
import it.saga.pubblici.pagamenti.PagDACIndirizziDestConfig;
import it.saga.pubblici.pagamenti.PagDACPagamentiDettagli;
import it.saga.pubblici.pagamenti.PagDACPagamentiRate;
import it.saga.pubblici.pagamenti.PagDACRate;
import it.saga.pubblici.pagamenti.PagDACRateizzazioni;
import it.saga.pubblici.pagamenti.PagDACSolleciti;
import it.saga.pubblici.pagamenti.PagFRMSolleciti;
import it.saga.pubblici.pagamenti.PagSelectionCriteria;
import it.saga.pubblici.pagamenti.PagService;
import it.saga.pubblici.pagamenti.PagSituazioneDocumento;
import it.saga.pubblici.pagamenti.actions.postalizzazione.solleciti.PagWKFAbstractPostalizzazioneSollecitiBaseClientConfig;
import it.saga.pubblici.pagamenti.ngRicercaSolleciti.PagAnnullaSollecitiAsyncParams;
import it.saga.pubblici.pagamenti.ngRicercaSolleciti.PagEliminaSollecitiAsyncParams;
import it.saga.pubblici.pagamenti.ngRicercaSolleciti.PagNotificaSollecitiAsyncParams;
import it.saga.pubblici.pagamenti.ngRicercaSolleciti.PagSollecitiAsyncParams;
import it.saga.pubblici.pagamenti.reports.PagControlloIndirizziAsyncParams;
import it.saga.pubblici.pagamenti.reports.PagPrintPersistenceDocumentoParams;
import it.saga.pubblici.pagamenti.reports.PagPrintPersistenceSollecitoParams;
import it.saga.pubblici.pagamenti.reports.PagTipoElementoDocumentaleInfo;
import it.saga.pubblici.pagamenti.solleciti.PagCFGAppInfoSolleciti;
import it.saga.pubblici.protocollo.ProDACProtocollo;
import it.saga.pubblici.tributi.TriDACConfigWkfGestDoc;
import it.saga.pubblici.tributi.TriDACMotiviRettifica;
import it.saga.pubblici.tributi.TriDACSpedizioni;
import it.saga.pubblici.tributi.TriUtil;
import it.saga.pubblici.tributi.provvedimenti.TriCFGAppInfoProvvedimenti;
import it.saga.pubblici.tributi.provvedimenti.TriDACMotiviSospensione;
import it.saga.pubblici.tributi.provvedimenti.TriImportNotifiche;
import it.saga.pubblici.tributi.provvedimenti.TriImportNotificheParams;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.mapstruct.factory.Mappers;

/**
 * Only constant column-id strings are declared as fields. Each method obtains the user session on
 * its own, so no call depends on an earlier one having run. Library and remote failures are turned
 * into WebException through buildWebException.
 */
public class PagSollecitiConnector extends CdtAbstractConnector {

    /**
     * These values must equal the column ids that the grid client puts in selectedColumns, and
     * they are compared with List.contains. anagrafica and esitoNotifica decide the fetch joins in
     * addJoins, and the others decide which per-row values search computes. An id the client does
     * not send is simply ignored.
     */
    private final String COL_ID_ANAGRAFICA = "anagrafica";
    private final String COL_ID_SPEDIZIONE = "spedizione";
    private final String COL_ID_ESITO_NOTIFICA = "esitoNotifica";
    private final String COL_ID_STATO_PAGAMENTO = "statoPagamento";
    private final String COL_ID_PAGAMENTO_TARDIVO = "pagamentoTardivo";
    private final String COL_ID_SCADUTO = "scaduto";
    private final String COL_ID_ESIGIBILE = "esigibile";
    private final String COL_ID_DOC_SUCCESSIVO = "docSuccessivo";
    private final String COL_ID_RATEIZZATO = "rateizzato";
    private final String COL_ID_ANNULLATO = "annullato";
    private final String COL_ID_SOSPESO = "sospeso";
    private final String COL_ID_COATTIVO = "coattivo";
    /**
     * Selecting either pagato or residuo is enough to load the paid totals for the whole page in
     * one batch and to fill both fields of every row.
     */
    private final String COL_ID_TOTALE_PAGATO = "pagato";
    private final String COL_ID_RESIDUO = "residuo";
    /**
     * When this column is present, search fills anniImposta from one grouped query over the
     * document details instead of one query per row.
     */
    private final String COL_ID_ANNI_IMPOSTA = "anniImposta";

    /**
     * Counts with the same filters as search but passes conta=true, so addJoins is skipped and no
     * fetch join reaches a count query. The selectedColumns argument therefore has no effect here.
     * The result is the unpaged size of the search result for those filters, and getBadgeSolleciti
     * adds it up over several application prefixes.
     */
    public Integer count(PagDTOSollecitiSearch params) throws WebException {
        try {
            AutCFGUserSession userSession = getUserSession();
            // costruisco la query di ricerca:
            CdtDACQuery q = buildQueryRicerca(params, true, params.getSelectedColumns(), false);
            // The select list is cleared, so only the FROM and WHERE clauses with their positional
            // parameters go to the business-layer count.
            q.setSelect(null);
            return PagService.getBLG().count(userSession, q.buildQuery(), q.getParams());
        } catch (RemoteException ex) {
            throw buildWebException(ex);
        } catch (SagaException ex) {
            throw buildWebException(ex);
        }
    }

    /**
     * Returns one page of grid rows. Each query row follows the select in buildQueryRicerca: [0]
     * the reminder entity, [1] the document pkid, [2] the document des, [3] the cancellation date,
     * [4] the total issued, [5] the shipment. The sort descriptor is merged with alias dac, which
     * must stay the main alias of buildQueryRicerca. skip and take are unboxed with intValue, so
     * both must be set; skip 20 with take 10 returns rows 21 to 30. Costly columns are computed
     * only when they are listed in selectedColumns.
     */
    public List<PagDTOSollecitiGrid> search(PagDTOSollecitiSearch params) throws WebException {
        try {
            AutCFGUserSession userSession = getUserSession();
            // Rows are added in the order of the paged query, so the sort merged with
            // mergeQueryWithSortDescriptor carries over to the returned list.
            List<PagDTOSollecitiGrid> ret = new ArrayList();
            // colonne da calcolare se non vengono popolate nel DTO:
            List<String> selectedColumns = params.getSelectedColumns();
            // costruisco la query di ricerca:
            CdtDACQuery q = buildQueryRicerca(params, false, params.getSelectedColumns(), false);
            // ordinamento:
            GridWarUtils.mergeQueryWithSortDescriptor(q, params.getSort(), "dac", true);
            // eseguo la ricerca:
            CdtSelectResult<Object[]> resObj = PagService.getBLG().select(new CdtSelectParams(userSession, q).setSkipTake(params.getSkip().intValue(), params.getTake().intValue()));
            // Business bean shared by the batch paid-total lookup and by the per-row document
            // situation calls below.
            PagBLGDocTestata blgDocTest = CdtBeanBuilder.getBlg(PagBLGDocTestata.class);
            // trasformo in DTO:
            // 1. caricamento mappe ausiliarie
            List<Long> listDocPkid = new ArrayList();
            // A first pass over the page only collects the document pkids. This lets the paid
            // totals and the tax years each load with one query for the whole page instead of one
            // query per row.
            for (Object[] row : resObj) {
                Long pkidDoc = (Long) row[1];
                listDocPkid.add(pkidDoc);
            }
            // pagato e residuo
            Map mapPagato = null;
            // With an empty page both maps stay null and the DTO loop is skipped as well. The
            // method then returns an empty list without reading either map.
            if (listDocPkid.size() > 0) {
                if (selectedColumns.contains(COL_ID_TOTALE_PAGATO) ||
                        selectedColumns.contains(COL_ID_RESIDUO)) {
                    // Keyed by document pkid. Documents without payments may be missing from the
                    // map; they are read as 0 further down.
                    mapPagato = blgDocTest.getTotPagatoDocumenti(userSession, listDocPkid);
                }
                // anni di imposta
                Map mapAnniImposta = null;
                if (selectedColumns.contains(COL_ID_ANNI_IMPOSTA)) {
                    // Loaded under the same condition that guards the read further down, so the
                    // lookup only runs when the map was filled.
                    mapAnniImposta = getAnniImpostaMap(userSession, listDocPkid, params.getAppPrefix());
                }
                // 2. costruzione del dto
                for (Object[] row : resObj) {
                    // The generated mapper fills the DTO from the reminder entity. The statements
                    // that follow add document-level values taken from the extra select columns.
                    PagDTOSollecitiGrid dto = Mappers.getMapper(PagSollecitiGridMapper.class).toDTO((PagDACSolleciti) row[0]);
                    // pkid doc:
                    Long pkidDoc = (Long) row[1];
                    // The document pkid from column 1 is stored in the DTO and is also the key
                    // into mapPagato and mapAnniImposta.
                    dto.setPkidDocumentoSollecito(pkidDoc);
                    // des:
                    dto.setOggetto((String) row[2]);
                    // data annullamento:
                    dto.setDataAnnullamento((Date) row[3]);
                    // totale emesso:
                    Double totEmesso = (Double) row[4];
                    // The issued total is kept in a local variable because residuo is computed
                    // from it below.
                    dto.setTotale(totEmesso);
                    // spedizione:
                    CdtMapper mapper = Mappers.getMapper(CdtMapper.class);
                    // Column 5 is the shipment entity reached through the left join; it is
                    // converted to a light pk DTO.
                    dto.setSpedizione(CdtMapper.toCdtDTOPkLite((TriDACSpedizioni)row[5]));
                    // colonne da calcolare solo se presenti in selectedColumns:
                    if (selectedColumns.contains(COL_ID_STATO_PAGAMENTO) ||
                            selectedColumns.contains(COL_ID_PAGAMENTO_TARDIVO) ||
                            selectedColumns.contains(COL_ID_SCADUTO) ||
                            selectedColumns.contains(COL_ID_ESIGIBILE) ||
                            selectedColumns.contains(COL_ID_DOC_SUCCESSIVO) ||
                            selectedColumns.contains(COL_ID_RATEIZZATO) ||
                            selectedColumns.contains(COL_ID_ANNULLATO) ||
                            selectedColumns.contains(COL_ID_SOSPESO) ||
                            selectedColumns.contains(COL_ID_COATTIVO)) {
                        // When any status column is selected, getSituazioneDocumento is called
                        // once per row, so a page of 50 rows costs 50 calls. All nine status
                        // fields are then filled together, even if only one was requested. scaduto
                        // is true only for StatoScadenza.SCADUTO, so a null state gives false.
                        // docSuccessivo is true when a following document exists. coattivo
                        // compares with the constant first, so a null coactive state gives false.
                        PagSituazioneDocumento dac = blgDocTest.getSituazioneDocumento(userSession, pkidDoc);
                        // stato pagamento
                        dto.setStatoPagamento(dac.getStatoPagamento());
                        // pagamento tardivo:
                        dto.setPagamentoTardivo(dac.getPagamentoTardivo());
                        // scaduto:
                        dto.setScaduto(dac.getScaduto() != null && dac.getScaduto().equals(PagSituazioneDocumento.StatoScadenza.SCADUTO));
                        // esigibile:
                        dto.setEsigibile(dac.getEsigibile());
                        // docSuccessivo:
                        dto.setDocSuccessivo(dac.getDocSuccessivo() != null);
                        // rateizzato:
                        dto.setRateizzato(dac.getRateizzato());
                        // annullato:
                        dto.setAnnullato(dac.getAnnullato());
                        // sospeso:
                        dto.setSospeso(dac.getSospeso());
                        // coattivo:
                        dto.setCoattivo(PagSituazioneDocumento.StatoCoattivo.EMESSO.equals(dac.getStatoCoattivo()));
                    }
                    // pagato e residuo
                    if (selectedColumns.contains(COL_ID_TOTALE_PAGATO) ||
                            selectedColumns.contains(COL_ID_RESIDUO)) {
                        // A missing map entry counts as nothing paid. Example: totEmesso 150.0
                        // with no entry gives pagato 0.0 and residuo 150.0. An entry of 40.0 gives
                        // pagato 40.0 and residuo 110.0, and an overpayment yields a negative
                        // residuo.
                        Double totPagato = (mapPagato.get(pkidDoc) != null) ? (Double) mapPagato.get(pkidDoc) : new Double(0);
                        dto.setPagato(totPagato);
                        dto.setResiduo(totEmesso - totPagato);
                    }
                    // anni di imposta
                    if (selectedColumns.contains(COL_ID_ANNI_IMPOSTA)) {
                        // Documents without any tax year get an empty string rather than null.
                        String anniImposta = (mapAnniImposta.get(pkidDoc) != null) ? (String) mapAnniImposta.get(pkidDoc) : "";
                        dto.setAnniImposta(anniImposta);
                    }
                    ret.add(dto);
                }
            }
            // DTOs in query order; the list is empty when the page is empty.
            return ret;
        } catch (RemoteException ex) {
            throw buildWebException(ex);
        } catch (SagaException ex) {
            throw buildWebException(ex);
        }
    }

    /**
     * Builds the reminder search query with main alias dac. It starts from the fixed condition
     * appPrefix = ? and flgDiscarico = false, then appends one AND clause per non-null filter.
     * conta=true leaves out the optional fetch joins, and dacOnly=true selects only the entity.
     * Parameters are positional: each clause carries its own values in placeholder order, and
     * clauses are appended in sequence. A new filter must therefore add its text and its values in
     * the same addAndClauseInWhere call.
     */
    private CdtDACQuery buildQueryRicerca(PagDTOSollecitiSearch params, boolean conta, List<String> selectedColumns, boolean dacOnly) throws WebException {
        // The session is needed only for today's date in the scaduto filter. The select list below
        // fixes the row layout that search reads by index, so reordering it means updating those
        // indices. The left joins keep reminders whose document, shipment, parent document,
        // instalment plan or roll is missing.
        AutCFGUserSession userSession = getUserSession();
        // costruisco la query di ricerca:
        CdtDACQuery q = new CdtDACQuery()
                .select(dacOnly ? "dac" :
                        "dac, dac.documentoSollecito.pkid, dac.documentoSollecito.des, dac.documentoSollecito.dataAnnullamento, dac.documentoSollecito.totEmesso, dac.documentoSollecito.spedizione")
                .from(PagDACSolleciti.class.getName() + " dac " +
                        "left join dac.documentoSollecito " +
                        "left join dac.documentoSollecito.spedizione " +
                        "left join dac.documentoSollecito.documentoPadre " +
                        "left join dac.documentoSollecito.rateizzazione " +
                        "left join dac.documentoSollecito.ruolo " +
                        (conta ? "" : addJoins(selectedColumns)))
                .where("dac.appPrefix = ? and dac.flgDiscarico = false")
                .withParams(new Object[]{params.getAppPrefix()});

        // tipo
        if (params.getTipoSollecito() != null) {
            // An explicit type is matched exactly. Without one, only types up to 10 are shown, so
            // a reminder of type 11 appears only when type 11 is requested explicitly.
            q.addAndClauseInWhere("dac.tipo = ?", params.getTipoSollecito());
        } else {
            // se viene lasciato il default tutti, allora vengono visualizzati i solleciti dai tipi di sollecito elementari:
            q.addAndClauseInWhere("dac.tipo <= ?", Integer.valueOf(10));
        }
        // idcomune:
        if (params.getIdComune() != null) {
            // The comune filter is applied to the document, not to the reminder row.
            q.addAndClauseInWhere("dac.documentoSollecito.idComune = ?", params.getIdComune());
        }
        // macroServizio
        if (params.getMacroServizio() != null) {
            // macroServizio and anagrafica are compared by pkid against the entities associated
            // with the reminder.
            q.addAndClauseInWhere("dac.macroServizio = ?", params.getMacroServizio().getPkid());
        }
        // soggetto:
        if (params.getAnagrafica() != null) {
            q.addAndClauseInWhere("dac.anagrafica = ?", params.getAnagrafica().getPkid());
        }
        // spedizione, eventualmente considerando anche le sotto spedizioni
        if (params.getSpedizione() != null && params.getSpedizione().getPkid() != null) {
            // With includiSottospedizioni TRUE, the shipment pkid is bound twice: once for radice
            // and once for the shipment itself. For pkid 7 the result holds shipment 7 and every
            // shipment whose radice is 7. With null or FALSE, only shipment 7 matches.
            if (params.getIncludiSottospedizioni() != null && params.getIncludiSottospedizioni().equals(Boolean.TRUE)) {
                List<Object> spedParams = new ArrayList();
                spedParams.add(params.getSpedizione().getPkid());
                spedParams.add(params.getSpedizione().getPkid());
                q.addAndClauseInWhere("(dac.documentoSollecito.spedizione.radice = ? or dac.documentoSollecito.spedizione = ?)", spedParams.toArray());
            } else {
                q.addAndClauseInWhere("dac.documentoSollecito.spedizione = ?", params.getSpedizione().getPkid());
            }
        }
        // num sollecito da
        if (params.getNumSollecitoDa() != null) {
            // Number and date bounds are inclusive and independent. A lower number bound of 100
            // alone keeps number 100 and above. Setting both dates to the same day keeps the
            // reminders dated that day.
            q.addAndClauseInWhere("dac.numSollecito >= ?", params.getNumSollecitoDa());
        }
        // num sollecito a
        if (params.getNumSollecitoA() != null) {
            q.addAndClauseInWhere("dac.numSollecito <= ?", params.getNumSollecitoA());
        }
        // data sollecito da
        if (params.getDataSollecitoDa() != null) {
            q.addAndClauseInWhere("dac.dataSollecito >= ?", params.getDataSollecitoDa());
        }
        // data sollecito a
        if (params.getDataSollecitoA() != null) {
            q.addAndClauseInWhere("dac.dataSollecito <= ?", params.getDataSollecitoA());
        }
        // The tax-year bounds become an IN sub-query on the document details. A document qualifies
        // when at least one of its detail rows falls in the range, even if other rows fall outside
        // it. distinct keeps each document once in the sub-query.
        if (params.getAnnoImpostaDa() != null || params.getAnnoImpostaA() != null) {
            String select = "distinct dett.idDocTestata";
            String from = PagDACDocDettaglio.class.getName() + " dett ";
            String where = "";
            if (params.getAnnoImpostaDa() != null) {
                where = "dett.annoImposta >= ?";
            }
            // The upper bound is joined with and only when a lower bound has already been written.
            if (params.getAnnoImpostaA() != null) {
                // inserisco l'and solo se il where non e' vuoto, perche' altrimenti genera una stringa where del tipo WHERE  and dett.annoImposta <= ?
                if (!where.equals("")) {
                    where = where + " and ";
                }
                where = where + "dett.annoImposta <= ?";
            }
            CdtDACQuery subQ = new CdtDACQuery().select(select).from(from).where(where);
            // Parameters are collected in the same order as the placeholders in where: the lower
            // bound first, the upper bound second.
            List<Object> subQueryParams = new ArrayList();
            if (params.getAnnoImpostaDa() != null) {
                subQueryParams.add(params.getAnnoImpostaDa());
            }
            if (params.getAnnoImpostaA() != null) {
                subQueryParams.add(params.getAnnoImpostaA());
            }
            // The sub-query text is inlined and its parameters are passed with this clause, so
            // positions stay aligned. For years 2019 to 2021 the clause is dett.annoImposta >= ?
            // and dett.annoImposta <= ? with parameters 2019 and 2021. With only the upper bound
            // 2021 it is dett.annoImposta <= ? with parameter 2021.
            q.addAndClauseInWhere("dac.documentoSollecito.pkid in (" + subQ.buildQuery() + ")", subQueryParams.toArray());
        }
        // stato notifica
        if (params.getStatoNotifica() != null) {
            // Only STATO_NOTIFICATI and STATO_NOTIFICATI_NO add a clause. Any other value leaves
            // the notification state unfiltered.
            if (PagSelectionCriteria.STATO_NOTIFICATI.equals(params.getStatoNotifica())) {
                q.addAndClauseInWhere("dac.dataNotifica is not null");
            } else
            if (PagSelectionCriteria.STATO_NOTIFICATI_NO.equals(params.getStatoNotifica())) {
                q.addAndClauseInWhere("dac.dataNotifica is null");
            }
        }
        // num notifica
        if (params.getNumNotifica() != null) {
            // The notification number is matched exactly; esitoNotifica below is matched by pkid.
            q.addAndClauseInWhere("dac.numNotifica = ?", params.getNumNotifica());
        }
        // esito notifica
        if (params.getEsitoNotifica() != null) {
            q.addAndClauseInWhere("dac.esitoNotifica = ?", params.getEsitoNotifica().getPkid());
        }
        // email
        if (params.getTipoEmail() != null) {
            // Codes 1 to 5 select one of the precomputed criteria built by getCriteriaMail, and
            // any other code adds no filter. Every one of these criteria also requires an open
            // accounting position.
            switch (params.getTipoEmail()) {
                case 1:
                    // email o pec
                    q.addAndClauseInWhere(CRITERIA_CONTRIB_CON_EMAIL_O_PEC);
                    break;
                case 2:
                    // pec
                    q.addAndClauseInWhere(CRITERIA_CONTRIB_CON_PEC);
                    break;
                case 3:
                    // senza email ne pec
                    q.addAndClauseInWhere(CRITERIA_CONTRIB_SENZA_EMAIL_NE_PEC);
                    break;
                case 4:
                    // senza PEC
                    q.addAndClauseInWhere(CRITERIA_CONTRIB_SENZA_PEC);
                    break;
                case 5:
                    // solo email classica
                    q.addAndClauseInWhere(CRITERIA_CONTRIB_CON_EMAIL);
                    break;
                default:
                    // nessun filtro
                    break;
            }
        }
        // tipo pubblicazione su PagoPA
        if (params.getTipoPubblicazione() != null) {
            // Codes 0, 1 and 2 pick one of the publication criteria defined after getCriteriaMail;
            // other codes add nothing.
            switch (params.getTipoPubblicazione()) {
                case 0:
                    q.addAndClauseInWhere(CRITERIA_STATO_PUBBLICAZIONE_PAGO_PA_SENZA_CHIAVI);
                    break;
                case 1:
                    q.addAndClauseInWhere(CRITERIA_STATO_PUBBLICAZIONE_PAGO_PA_SENZA_DATA);
                    break;
                case 2:
                    q.addAndClauseInWhere(CRITERIA_STATO_PUBBLICAZIONE_PAGO_PA_OK);
                    break;
                default:
                    // nessun filtro
                    break;
            }
        }
        // motivo inesigibilita:
        if (params.getMotivoInesigibilita() != null) {
            // Both motivo filters compare pkids through a path on the document, so reminders whose
            // document has no such motivo are left out.
            q.addAndClauseInWhere("dac.documentoSollecito.motivoInesigilita.pkid = ? ", new Object[]{params.getMotivoInesigibilita().getPkid()});
        }
        // motivo sospensione:
        if (params.getMotivoSospensione() != null) {
            q.addAndClauseInWhere("dac.documentoSollecito.motivoSospensione.pkid = ? ", new Object[]{params.getMotivoSospensione().getPkid()});
        }
        // stato pagamento rate
        if (params.getStatoPagamento() != null) {
            // The payment-state filter is built by PagSituazioneDocumento. It receives the query
            // and the path prefix dac.documentoSollecito and adds its own clauses to q.
            PagSituazioneDocumento.creaFiltroStatiPagamento(params.getStatoPagamento(), params.getAppPrefix(), q, "dac.documentoSollecito");
        }
        // pagamento tardivo:
        if (params.getPagamentoTardivo() != null) {
            // Correlated sub-query: a document is late when one of its non-cancelled payments with
            // a positive amount is dated after the due date of its instalment. TRUE also requires
            // totEmesso > 0. FALSE keeps documents with a negative total plus those without a late
            // payment. Example: totEmesso 100 with a payment after the due date matches TRUE.
            // totEmesso 0 with such a payment matches neither value.
            String select = "distinct pr.docTestata.pkid";
            String from = PagDACPagamentiRate.class.getName() + " pr left join pr.rata";
            // per gli importi negativi non controllo mai la scadenza
            String where = "pr.docTestata = dac.documentoSollecito and pr.data > pr.rata.dataScadenza and pr.pagamento.flgAnnullato=false and pr.importo>0";
            CdtDACQuery subQ = new CdtDACQuery().select(select).from(from).where(where);
            // The sub-query binds no parameters of its own, because it is tied to the outer alias
            // through pr.docTestata = dac.documentoSollecito.
            if (params.getPagamentoTardivo()) {
                q.addAndClauseInWhere("dac.documentoSollecito.totEmesso > 0");
                q.addAndClauseInWhere("dac.documentoSollecito.pkid in (" + subQ.buildQuery() + ")");
            } else {
                q.addAndClauseInWhere("(dac.documentoSollecito.totEmesso < 0 OR dac.documentoSollecito.pkid not in(" + subQ.buildQuery() + "))");
            }
        }
        // scaduto:
        if (params.getScaduto() != null) {
            // Two correlated sub-queries are used. subQScad lists documents whose latest
            // instalment due date is before today. subQPag lists documents whose non-fictitious
            // payment details add up to at least totEmesso. TRUE means overdue and not fully paid;
            // FALSE is the complement, meaning not overdue or fully paid.
            try {
                String selectScad = "distinct r.opzionePag.docTestata.pkid";
                String fromScad = PagDACRate.class.getName() + " r";
                String whereScad = "r.opzionePag.docTestata = dac.documentoSollecito";
                String groupByScad = "r.opzionePag.docTestata.pkid";
                String havingScad = "max(r.dataScadenza) < ?";
                // The date carries no time, so a document whose last instalment is due today does
                // not count as overdue. From the next day it does, if it is still unpaid.
                Date today = CmnDateUtil.getSicraWebDateWithoutTime(userSession);
                CdtDACQuery subQScad = new CdtDACQuery().select(selectScad).from(fromScad).where(whereScad).groupBy(groupByScad).having(havingScad);
                // sottoquery pagato:
                String selectPag = "distinct df.ascendente.docTestata.pkid";
                String fromPag = PagDACDocDetFlat.class.getName() + " df, " + PagDACPagamentiDettagli.class.getName() + " pd";
                String wherePag = "pd.docDettaglio=df.discendente and df.ascendente.docTestata.appPrefix = ? and pd.pagamentoRata.pagamento.flgFittizio=0";
                String groupByPag = "df.ascendente.docTestata.pkid, df.ascendente.docTestata.totEmesso";
                String havingPag = "sum(pd.importo) >= df.ascendente.docTestata.totEmesso";
                CdtDACQuery subQPag = new CdtDACQuery().select(selectPag).from(fromPag).where(wherePag).groupBy(groupByPag).having(havingPag);
                // condizione WHERE finale:
                if (params.getScaduto()) {
                    // The two values follow the placeholders in text order: today for the having
                    // of subQScad, then appPrefix for the where of subQPag. Both branches bind the
                    // same pair.
                    q.addAndClauseInWhere("dac.documentoSollecito.pkid in (" + subQScad.buildQuery() + ")" + " and " +
                            "dac.documentoSollecito.pkid not in(" + subQPag.buildQuery() + ")", new Object[]{today, params.getAppPrefix()});
                } else {
                    q.addAndClauseInWhere("(dac.documentoSollecito.pkid not in (" + subQScad.buildQuery() + ")" + " or " +
                            "dac.documentoSollecito.pkid in(" + subQPag.buildQuery() + "))", new Object[]{today, params.getAppPrefix()});
                }
            } catch (RuntimeException ex) {
                // Runtime failures while building the sub-queries reach the caller as a
                // WebException, like the checked ones.
                throw buildWebException(ex);
            }
        }
        // esigibile
        if (params.getEsigibile() != null) {
            // The stored flag is the opposite, so esigibile TRUE binds nonEsigibile = false and
            // esigibile FALSE binds true.
            q.addAndClauseInWhere("dac.documentoSollecito.nonEsigibile = ?", !params.getEsigibile());
        }
        // doc Successivo
        if (params.getDocSuccessivo() != null) {
            if (params.getDocSuccessivo()) {
                q.addAndClauseInWhere("dac.documentoSollecito.documentoPadre is not null");
            } else {
                q.addAndClauseInWhere("dac.documentoSollecito.documentoPadre is null");
            }
        }
        // rateizzato
        if (params.getRateizzato() != null) {
            // A reminder counts as rateizzato when its parent document has tipo R and its
            // instalment plan is not of type TIPO_RATEIZZAZIONE_TRASCODIFICA. The FALSE branch
            // negates that and also keeps documents without a parent.
            if (params.getRateizzato()) {
                q.addAndClauseInWhere("dac.documentoSollecito.documentoPadre.tipo = ?", "R");
                q.addAndClauseInWhere("dac.documentoSollecito.rateizzazione.tipo != ?", PagDACRateizzazioni.TIPO_RATEIZZAZIONE_TRASCODIFICA);
            } else {
                q.addAndClauseInWhere("(dac.documentoSollecito.documentoPadre is null or dac.documentoSollecito.documentoPadre.tipo != ? or dac.documentoSollecito.rateizzazione.tipo = ?)",
                        new Object[]{"R", PagDACRateizzazioni.TIPO_RATEIZZAZIONE_TRASCODIFICA});
            }
        }
        // annullato
        if (params.getAnnullato() != null) {
            // annullato, sospeso and coattivo each test whether the cancellation date, the
            // suspension motive or the roll emission is set.
            if (params.getAnnullato()) {
                q.addAndClauseInWhere("dac.documentoSollecito.dataAnnullamento != null");
            } else {
                q.addAndClauseInWhere("dac.documentoSollecito.dataAnnullamento is null");
            }
        }
        // sospeso
        if (params.getSospeso() != null) {
            if (params.getSospeso()) {
                q.addAndClauseInWhere("dac.documentoSollecito.motivoSospensione != null");
            } else {
                q.addAndClauseInWhere("dac.documentoSollecito.motivoSospensione is null");
            }
        }
        // coattivo
        if (params.getCoattivo() != null) {
            // The roll is reached through the left join in the FROM. A document without a roll
            // gives a null emission and counts as not coattivo.
            if (params.getCoattivo()) {
                q.addAndClauseInWhere("dac.documentoSollecito.ruolo.emissione is not null");
            } else {
                q.addAndClauseInWhere("dac.documentoSollecito.ruolo.emissione is null");
            }
        }
        // No ordering is set here; search and creaQueryEncoded add the sort through
        // mergeQueryWithSortDescriptor.
        return q;
    }

    /**
     * Built once when the class is loaded. The flags read as (conMail, soloPec, soloEmail): email
     * or PEC is (true,false,false), ordinary email only is (true,false,true), PEC only is
     * (true,true,false), neither is (false,false,false), and no PEC is (false,true,false).
     */
    private static final String CRITERIA_CONTRIB_CON_EMAIL_O_PEC = getCriteriaMail(true, false, false);
    private static final String CRITERIA_CONTRIB_CON_EMAIL = getCriteriaMail(true, false, true);
    private static final String CRITERIA_CONTRIB_CON_PEC = getCriteriaMail(true, true, false);
    private static final String CRITERIA_CONTRIB_SENZA_EMAIL_NE_PEC = getCriteriaMail(false, false, false);
    private static final String CRITERIA_CONTRIB_SENZA_PEC = getCriteriaMail(false, true, false);

    /**
     * Returns an HQL fragment on alias dac. It first requires an open accounting position (dataFin
     * null and flgCessato 0), then an EXISTS or NOT EXISTS over the email view for the reminder's
     * subject. An address row counts when it belongs to that accounting position, optionally
     * narrowed to PEC or non-PEC with a null flgPec read as false. Unless soloEmail is set, a row
     * also counts when flgAde is true. Example: (false,true,false) keeps subjects with an open
     * position, no PEC on that position and no flgAde address.
     */
    private static String getCriteriaMail(boolean conMail, boolean soloPec, boolean soloEmail) {
        return
                "dac.posizioneContabile.dataFin is null and dac.posizioneContabile.flgCessato = 0  and " +
                        (conMail ? "" : "not ") +
                        "exists (" +
                        "select e.pkid from " + An1DACEmailView.class.getName() + " e " +
                        "where dac.anagrafica = e.anagrafica and " +
                        "( ( dac.posizioneContabile.pkid = e.posContabile.pkid  " +
                        (
                                soloPec ? "  and coalesce(e.flgPec, false) = true )" :
                                        (
                                                soloEmail ? "  and coalesce(e.flgPec, false) = false )" : ")")
                        ) +
                        (soloEmail ? "" : "OR e.flgAde = true") +
                        ")" +
                        ")";
    }

    /**
     * Fully published: no instalment of the document lacks a publication date, and at least one
     * has one. Documents without instalments are therefore excluded.
     */
    private static final String CRITERIA_STATO_PUBBLICAZIONE_PAGO_PA_OK =
            "not exists (select r.pkid from " + PagDACRate.class.getName() + " r " +
                    "join r.opzionePag opz " +
                    "where dac.documentoSollecito = opz.docTestata " +
                    " and r.pagoPaDataPubblicazione is null)" +
                    "and exists (select r.pkid from " + PagDACRate.class.getName() + " r " +
                    "join r.opzionePag opz " +
                    "where dac.documentoSollecito = opz.docTestata " +
                    " and r.pagoPaDataPubblicazione is not null)";
    /**
     * Matches documents with at least one instalment that has no pagoPaIuv.
     */
    private static final String CRITERIA_STATO_PUBBLICAZIONE_PAGO_PA_SENZA_CHIAVI =
            "exists (select r.pkid from " + PagDACRate.class.getName() + " r " +
                    "join r.opzionePag opz " +
                    "where dac.documentoSollecito = opz.docTestata " +
                    " and r.pagoPaIuv is null)";
    /**
     * Partly published: at least one instalment has no publication date and at least one has one.
     * Documents with no instalment published do not match.
     */
    private static final String CRITERIA_STATO_PUBBLICAZIONE_PAGO_PA_SENZA_DATA =
            "exists (select r.pkid from " + PagDACRate.class.getName() + " r " +
                    "join r.opzionePag opz " +
                    "where dac.documentoSollecito = opz.docTestata " +
                    " and r.pagoPaDataPubblicazione is null) " +
                    "and exists (select r.pkid from " + PagDACRate.class.getName() + " r " +
                    "join r.opzionePag opz " +
                    "where dac.documentoSollecito = opz.docTestata " +
                    " and r.pagoPaDataPubblicazione is not null)";

    /**
     * Adds fetch joins only for the columns the grid shows. A null list, as passed by the
     * mass-operation and export callers, adds nothing. The anagrafica join is an inner join, so
     * with that column selected reminders without a subject are not returned. esitoNotifica uses a
     * left join and keeps rows without an outcome.
     */
    private String addJoins(List<String> selectedColumns) {
        String joins = "";
        if (selectedColumns != null) {
            if (selectedColumns.contains(COL_ID_ANAGRAFICA)) {
                joins += " inner join fetch dac.anagrafica ";
            }
            if (selectedColumns.contains(COL_ID_ESITO_NOTIFICA)) {
                joins += " left join fetch dac.esitoNotifica";
            }
        }
        return joins;
    }

    // ==========================================================================
    // =============================== ANAGRAFICA ===============================
    // ==========================================================================

    public CdtDTOOptional<Long> getPkidFromDocPkid(Long pkidDoc) throws WebException {
        // Finds the reminder that points to the given document. Only the first row is read, so the
        // document is expected to have a reminder. The pkid comes back wrapped in CdtDTOOptional.
        AutCFGUserSession userSession = getUserSession();
        try {
            // costruzione query:
            String select = "s.pkid";
            String from = PagDACSolleciti.class.getName() + " s ";
            String where = "s.documentoSollecito.pkid=?";
            CdtDACQuery q = new CdtDACQuery().select(select).from(from).where(where);
            q.addParam(pkidDoc);
            // esecuzione query
            Object qRes = CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class).select(new CdtSelectParams(userSession, q)).get(0);
            // conversione in DTO da restituire
            Long pkid = (Long) qRes;
            return CdtDTOOptional.of(pkid);
        } catch (RemoteException re) {
            throw buildWebException(re);
        } catch (SagaException se) {
            throw buildWebException(se);
        }
    }

    /**
     * Reads only the type column of one reminder and returns the raw Integer stored on the row.
     */
    public Integer getTipoSollecito(Long pkid) throws WebException {
        AutCFGUserSession userSession = getUserSession();
        try {
            // costruzione query:
            String select = "s.tipo";
            String from = PagDACSolleciti.class.getName() + " s ";
            String where = "s.pkid = ?";
            CdtDACQuery q = new CdtDACQuery().select(select).from(from).where(where);
            q.addParam(pkid);
            // esecuzione query
            Object qRes = CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class).select(new CdtSelectParams(userSession, q)).get(0);
            // conversione in DTO da restituire
            return (Integer) qRes;
        } catch (RemoteException re) {
            throw buildWebException(re);
        } catch (SagaException se) {
            throw buildWebException(se);
        }
    }

    // ==========================================================================
    // =================================== CARD =================================
    // ==========================================================================

    public PagDTOSollecitiCard getCard(Long pkid) throws WebException {
        // Reads one row by index: 0 number, 1 date, 2 document des, 3 macro-service des, 4
        // fisicaGiuridica, 5 nominativo, 6 ragioneSociale, 7 tax code, 8 VAT number, 9 appPrefix.
        // The left joins keep the card readable when the macro-service or the subject details are
        // missing.
        AutCFGUserSession us = getUserSession();
        try {
            String select = "s.numSollecito, s.dataSollecito, s.documentoSollecito.des, s.documentoSollecito.macroServizio.des, s.documentoSollecito.anagrafica.fisicaGiuridica, s.documentoSollecito.anagrafica.nominativo, s.documentoSollecito.anagrafica.ragioneSociale, s.documentoSollecito.anagrafica.codiceFiscale, s.documentoSollecito.anagrafica.dettagli.partitaIva, s.documentoSollecito.appPrefix";
            String from = PagDACSolleciti.class.getName() + " s " +
                    "left join s.documentoSollecito " +
                    "left join s.documentoSollecito.macroServizio " +
                    "left join s.documentoSollecito.anagrafica " +
                    "left join s.documentoSollecito.anagrafica.dettagli";
            String where = "s.pkid=?";
            CdtDACQuery q = new CdtDACQuery().select(select).from(from).where(where);
            q.addParam(pkid);
            Object[] qRes = (Object[]) CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class).select(new CdtSelectParams(us, q)).get(0);
            PagDTOSollecitiCard card = new PagDTOSollecitiCard();
            card.setNumDoc((Integer) qRes[0]);
            card.setDataDoc((Date) qRes[1]);
            card.setDes((String) qRes[2]);
            card.setMacroservizio((String) qRes[3]);
            // The value F selects nominativo; any other value selects ragioneSociale.
            if (((String) qRes[4]).equals("F")) {
                card.setNominativo((String) qRes[5]);
            } else {
                card.setNominativo((String) qRes[6]);
            }
            card.setCodiceFiscale((String) qRes[7]);
            card.setPIVA((String) qRes[8]);
            card.setAppPrefix((String) qRes[9]);
            return card;
        } catch (RemoteException re) {
            throw buildWebException(re);
        } catch (SagaException se) {
            throw buildWebException(se);
        }
    }

    // ==========================================================================
    // ================================= NOTIFICA ===============================
    // ==========================================================================

    public List<PagDTOSollecitiInfoNotifica> getNotifiche(Long pkid) throws WebException {
        // Builds the notification list shown for one reminder. For multi-recipient documents it
        // reads one row per recipient from the document notification table. Otherwise it reads the
        // fields stored on the reminder and returns exactly one entry. A null multi-recipient flag
        // is treated like FALSE. getActionsConfig counts the dates in this list to decide which
        // notification actions to offer.
        AutCFGUserSession userSession = getUserSession();
        try {
            List<PagDTOSollecitiInfoNotifica> ret = new ArrayList();
            Boolean isNotificaMultiDestinatario = checkNotificaMultiDestinatario(pkid);
            if (isNotificaMultiDestinatario != null && !isNotificaMultiDestinatario.equals(Boolean.FALSE)) {
                String subQuery = "select s.documentoSollecito.pkid from " + PagDACSolleciti.class.getName() + " s " +
                    "where s.pkid = ?";
                String select = "dac.numNotifica, dac.dataNotifica, dac.esitoNotifica, dac.anaDestinatario";
                String from = PagDACDocNotifiche.class.getName() + " dac " +
                    "left join dac.esitoNotifica ";
                // The sub-query maps the reminder pkid to its document pkid, so the single
                // parameter bound below is the reminder pkid.
                String where = "dac.docContabile.pkid = (" + subQuery + ")";
                CdtDACQuery q = new CdtDACQuery().select(select).from(from).where(where);
                q.addParam(pkid);
                // esecuzione query:
                List<Object[]> listObj = CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class).select(new CdtSelectParams(userSession, q)).getList();
                // conversione in DTO da restituire:
                for (Object[] obj : listObj) {
                    PagDTOSollecitiInfoNotifica infoNotifica = new PagDTOSollecitiInfoNotifica();
                    // num notifica
                    infoNotifica.setNumNotifica((String) obj[0]);
                    // data notifica
                    infoNotifica.setDataNotifica((Date) obj[1]);
                    // esito notifica
                    CdtMapper mapper = Mappers.getMapper(CdtMapper.class);
                    // Row columns 2 and 3 are the outcome and recipient entities; both become
                    // light pk DTOs.
                    infoNotifica.setEsitoNotifica(CdtMapper.toCdtDTOPkLite((MesDACEsiti) obj[2]));
                    // destinatario
                    CdtMapper mapper1 = Mappers.getMapper(CdtMapper.class);
                    infoNotifica.setDestinatario(CdtMapper.toCdtDTOPkLite((An1DACAnagrafeUnica) obj[3]));
                    ret.add(infoNotifica);
                }
            } else {
                // costruzione query:
                String select = "s.numNotifica, s.dataNotifica, s.esitoNotifica, s.anagrafica";
                // Single-recipient case: the reminder's own subject is reported as the recipient.
                String from = PagDACSolleciti.class.getName() + " s " +
                    "left join s.esitoNotifica ";
                String where = "s.pkid=?";
                CdtDACQuery q = new CdtDACQuery().select(select).from(from).where(where);
                q.addParam(pkid);
                // esecuzione query:
                Object[] qRes = (Object[]) CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class).select(new CdtSelectParams(userSession, q)).get(0);
                // conversione in DTO da restituire:
                PagDTOSollecitiInfoNotifica infoNotifica = new PagDTOSollecitiInfoNotifica();
                // num notifica
                infoNotifica.setNumNotifica((String) qRes[0]);
                // data notifica
                infoNotifica.setDataNotifica((Date) qRes[1]);
                // esito notifica
                CdtMapper mapper = Mappers.getMapper(CdtMapper.class);
                infoNotifica.setEsitoNotifica(CdtMapper.toCdtDTOPkLite((MesDACEsiti) qRes[2]));
                // destinatario
                CdtMapper mapper1 = Mappers.getMapper(CdtMapper.class);
                infoNotifica.setDestinatario(CdtMapper.toCdtDTOPkLite((An1DACAnagrafeUnica) qRes[3]));
                ret.add(infoNotifica);
            }
            return ret;
        } catch (RemoteException re) {
            throw buildWebException(re);
        } catch (SagaException se) {
            throw buildWebException(se);
        }

    }

    /**
     * Lists the failed deliveries of one reminder. The entity class that holds them is
     * application-specific and comes from getImportNotificheParams; without that configuration an
     * empty list is returned. Only events without dataNotifica are kept. The recipient is the
     * notification's recipient when present, otherwise the reminder's subject.
     */
    public List<PagDTOSollecitiInfoMancataNotifica> getMancateNotifiche(Long pkid) throws WebException {
        AutCFGUserSession userSession = getUserSession();
        try {
            List<PagDTOSollecitiInfoMancataNotifica> ret = new ArrayList();
            // 1. costruzione query per il recupero del sollecito
            String select = "s";
            String from = PagDACSolleciti.class.getName() + " s ";
            String where = "s.pkid = ?";
            CdtDACQuery q = new CdtDACQuery().select(select).from(from).where(where);
            q.addParam(pkid);
            // esecuzione query:
            PagDACSolleciti sollecito = CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class).readCollection(userSession, q).getFirstItem();
            // 2. recuperare i parametri per l'import notifiche
            TriImportNotificheParams importNotificheParams = getImportNotificheParams(userSession, sollecito.getAppPrefix());
            // Returns an empty result, not an error, when the application defines no import
            // notification parameters.
            if (importNotificheParams == null) {
                // non posso recuperare le mancate notifiche
                return ret;
            }
            // 3. costruzione query
            select = "dac.numRaccomandata, dac.dataEvento, dac.desMancatoRecapito, dac.note, anaNot, anaSoll";
            // The FROM uses the configured class name, so that class must expose docNotifica,
            // sollecito and dataNotifica. The inner join requires the reminder to have a subject.
            from = importNotificheParams.getDacClass().getName() + " dac " +
                    "left join dac.docNotifica n " +
                    "left join n.anaDestinatario anaNot " +
                    "inner join dac.sollecito.anagrafica anaSoll ";
            where = "dac.sollecito.pkid=? and dac.dataNotifica is null";
            q = new CdtDACQuery().select(select).from(from).where(where);
            q.addParam(pkid);
            // esecuzione query:
            List<Object[]> listObj = CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class).select(new CdtSelectParams(userSession, q)).getList();
            // conversione in DTO da restituire:
            for (Object[] obj : listObj) {
                PagDTOSollecitiInfoMancataNotifica infoMancataNotifica = new PagDTOSollecitiInfoMancataNotifica();
                // num raccomandata
                infoMancataNotifica.setNumRaccomandata((String) obj[0]);
                // data evento
                infoMancataNotifica.setDataEvento((Date) obj[1]);
                // des mancata notifica
                infoMancataNotifica.setDesMancataNotifica((String) obj[2]);
                // note
                infoMancataNotifica.setNote((String) obj[3]);
                // destinatario
                An1DACAnagrafeUnica destinatarioDAC = (obj[4] != null) ? (An1DACAnagrafeUnica) obj[4] : (An1DACAnagrafeUnica) obj[5];
                // obj[4] is the notification's recipient and obj[5] the reminder's subject; the
                // line above picks the first when it is set.
                infoMancataNotifica.setDestinatario(CdtMapper.toCdtDTOPkLite(destinatarioDAC));
                ret.add(infoMancataNotifica);
            }
            return ret;
        } catch (RemoteException re) {
            throw buildWebException(re);
        } catch (SagaException se) {
            throw buildWebException(se);
        }
    }

    /**
     * Reads one notification. With pkidDestinatario it queries the document notification table for
     * that recipient; without it, it reads the fields stored on the reminder. Parameters are bound
     * in placeholder order: the reminder pkid first, the recipient pkid second. Only the first row
     * is used.
     */
    public PagDTOSollecitiInfoNotifica getNotifica(Long pkid, Long pkidDestinatario) throws WebException {
        AutCFGUserSession userSession = getUserSession();
        try {
            PagDTOSollecitiInfoNotifica ret = new PagDTOSollecitiInfoNotifica();
            // costruzione query:
            String select = "";
            String from = "";
            String where = "";
            // Both branches select number, date and outcome in the same order, so the shared
            // conversion below can read them by index.
            if (pkidDestinatario != null) {
                String subQuery = "select s.documentoSollecito.pkid from " + PagDACSolleciti.class.getName() + " s " +
                    "where s.pkid = ?";
                select = "n.numNotifica, n.dataNotifica, n.esitoNotifica";
                from = PagDACDocNotifiche.class.getName() + " n " +
                    "left join n.esitoNotifica ";
                where = "n.docContabile.pkid = (" + subQuery + ") " +
                        "and n.anaDestinatario.pkid = ?";
            } else {
                select = "s.numNotifica, s.dataNotifica, s.esitoNotifica";
                from = PagDACSolleciti.class.getName() + " s " +
                    "left join s.esitoNotifica ";
                where = "s.pkid=?";
            }
            CdtDACQuery q = new CdtDACQuery().select(select).from(from).where(where);
            List<Object> queryParams = new ArrayList();
            queryParams.add(pkid);
            if (pkidDestinatario != null) {
                queryParams.add(pkidDestinatario);
            }
            q.setParams(queryParams.toArray());
            // esecuzione query:
            Object[] qRes = (Object[]) CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class).select(new CdtSelectParams(userSession, q)).get(0);
            // conversione in DTO da restituire:
            // num notifica
            ret.setNumNotifica((String) qRes[0]);
            // data notifica
            ret.setDataNotifica((Date) qRes[1]);
            // esito notifica
            CdtMapper mapper = Mappers.getMapper(CdtMapper.class);
            ret.setEsitoNotifica(CdtMapper.toCdtDTOPkLite((MesDACEsiti) qRes[2]));
            return ret;
        } catch (RemoteException re) {
            throw buildWebException(re);
        } catch (SagaException se) {
            throw buildWebException(se);
        }
    }

    // ==========================================================================
    // ================================== NOTE ==================================
    // ==========================================================================

    public CdtDTOOptional<String> getNote(Long pkid) throws WebException {
        // Reads only the note column and wraps it; the value is null when no note is stored.
        AutCFGUserSession userSession = getUserSession();
        try {
            // costruzione query:
            String select = "s.note";
            String from = PagDACSolleciti.class.getName() + " s ";
            String where = "s.pkid=?";
            CdtDACQuery q = new CdtDACQuery().select(select).from(from).where(where);
            q.addParam(pkid);
            // esecuzione query:
            Object qRes = CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class).select(new CdtSelectParams(userSession, q)).get(0);
            // conversione in DTO da restituire:
            String note = (String) qRes;
            return CdtDTOOptional.of(note);
        } catch (RemoteException re) {
            throw buildWebException(re);
        } catch (SagaException se) {
            throw buildWebException(se);
        }
    }

    // ==========================================================================
    // ================================= DETTAGLI ===============================
    // ==========================================================================

    public PagDTOSollecitiDettagli getDettagli(Long pkid) throws WebException {
        // Only the note is filled into the details DTO, with the same single-column read as
        // getNote.
        AutCFGUserSession userSession = getUserSession();
        try {
            PagDTOSollecitiDettagli ret = new PagDTOSollecitiDettagli();
            // 1. note
            // costruzione query:
            String select = "s.note";
            String from = PagDACSolleciti.class.getName() + " s ";
            String where = "s.pkid=?";
            CdtDACQuery q = new CdtDACQuery().select(select).from(from).where(where);
            q.addParam(pkid);
            // esecuzione query:
            Object qRes = CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class).select(new CdtSelectParams(userSession, q)).get(0);
            // conversione in DTO da restituire:
            String note = (String) qRes;
            ret.setNote(note);
            return ret;
        } catch (RemoteException re) {
            throw buildWebException(re);
        } catch (SagaException se) {
            throw buildWebException(se);
        }
    }

    // ==========================================================================
    // ================================= ALTRI DATI =============================
    // ==========================================================================

    public PagDTOSollecitiAltriDati getAltriDati(Long pkid) throws WebException {
        // Reads the protocol id and, when it is set, loads the protocol entity to return it as a
        // light pk DTO. A reminder without a protocol gives a DTO with protocollo unset.
        AutCFGUserSession userSession = getUserSession();
        try {
            PagDTOSollecitiAltriDati ret = new PagDTOSollecitiAltriDati();
            // 1. id protocollo
            // costruzione query:
            String select = "s.idProtocollo";
            String from = PagDACSolleciti.class.getName() + " s ";
            String where = "s.pkid=?";
            CdtDACQuery q = new CdtDACQuery().select(select).from(from).where(where);
            q.addParam(pkid);
            // esecuzione query:
            Object qRes = CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class).select(new CdtSelectParams(userSession, q)).get(0);
            // conversione in DTO da restituire:
            Long idProtocollo = (Long) qRes;
            // conversione dell'id protocollo in protocollo:
            if (idProtocollo != null) {
                ProDACProtocollo protocollo = new ProDACProtocollo();
                protocollo = (ProDACProtocollo) protocollo.readServerSide(userSession, null, idProtocollo);
                ret.setProtocollo(CdtMapper.toCdtDTOPkLite(protocollo));
            }
            return ret;
        } catch (RemoteException re) {
            throw buildWebException(re);
        } catch (SagaException se) {
            throw buildWebException(se);
        }
    }

    // ==========================================================================
    // =================================== SAVE =================================
    // ==========================================================================

    // **************************************************************************
    // ********************************* NOTE ***********************************
    // **************************************************************************

    public CdtDTOOptional<Boolean> modificaNote(Long pkid, PagDTOSollecitiModificaNoteParams params) throws WebException {
        // Read-modify-save: the reminder is loaded, its note is replaced with the value from
        // params (a null value clears it), and it is saved through saveServerSideEx. The returned
        // TRUE only means that no exception occurred.
        AutCFGUserSession userSession = getUserSession();
        try {
            // recupero i parametri:
            String note = params.getNote();
            // esegue l'operazione di business:
            PagDACSolleciti sollecito = new PagDACSolleciti();
            sollecito = (PagDACSolleciti) sollecito.readServerSide(userSession, null, pkid);
            sollecito.setNote(note);
            sollecito = (PagDACSolleciti) sollecito.saveServerSideEx(userSession, null);
            // conversione in DTO da restituire:
            return CdtDTOOptional.of(Boolean.TRUE);
        } catch (SagaException ex) {
            throw buildWebException(ex);
        }
    }

    // **************************************************************************
    // ********************************* NUMERO *********************************
    // **************************************************************************

    public CdtDTOOptional<Integer> getNumero(Long pkid) throws WebException {
        // Reads numSollecito alone; modificaNumero below writes it back with the same
        // read-modify-save pattern as modificaNote.
        AutCFGUserSession userSession = getUserSession();
        try {
            // costruzione query:
            String select = "s.numSollecito";
            String from = PagDACSolleciti.class.getName() + " s ";
            String where = "s.pkid=?";
            CdtDACQuery q = new CdtDACQuery().select(select).from(from).where(where);
            q.addParam(pkid);
            // esecuzione query:
            Object qRes = CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class).select(new CdtSelectParams(userSession, q)).get(0);
            // conversione in DTO da restituire:
            Integer numSollecito = (Integer) qRes;
            return CdtDTOOptional.of(numSollecito);
        } catch (RemoteException re) {
            throw buildWebException(re);
        } catch (SagaException se) {
            throw buildWebException(se);
        }
    }

    /**
     * Replaces the number with the one in params, null included. getActionsConfig hides this
     * action when a following document exists.
     */
    public CdtDTOOptional<Boolean> modificaNumero(Long pkid, PagDTOSollecitiModificaNumeroParams params) throws WebException {
        AutCFGUserSession userSession = getUserSession();
        try {
            // recupero i parametri:
            Integer numSollecito = params.getNumSollecito();
            // esegue l'operazione di business:
            PagDACSolleciti sollecito = new PagDACSolleciti();
            sollecito = (PagDACSolleciti) sollecito.readServerSide(userSession, null, pkid);
            sollecito.setNumSollecito(numSollecito);
            sollecito = (PagDACSolleciti) sollecito.saveServerSideEx(userSession, null);
            // conversione in DTO da restituire:
            return CdtDTOOptional.of(Boolean.TRUE);
        } catch (SagaException ex) {
            throw buildWebException(ex);
        }
    }

    // **************************************************************************
    // ******************************** SPEDIZIONE ******************************
    // **************************************************************************

    public CdtDTOOptional<Boolean> assegnaSpedizione(Long pkid, PagDTOSollecitiAssegnaSpedizioneParams params) throws WebException {
        // Writes the shipment directly on the document header with an HQL update instead of saving
        // the entity. A null spedizione writes null and leaves out its placeholder, so the
        // parameter list shrinks: shipment 12 for reminder 5 binds [12, 5], and no shipment binds
        // [5].
        AutCFGUserSession userSession = getUserSession();
        try {
            // recupero i parametri del DTO:
            CdtDTOPkLite spedizione = params.getSpedizione();
            // prepara la query update:
            String subQuery = "select s.documentoSollecito.pkid from " + PagDACSolleciti.class.getName() + " s " +
                    "where s.pkid = ?";
            String updateSql = "update " + PagDACDocTestata.class.getName() + " doc " +
                    "set spedizione = " + (spedizione == null ? "null" : "?") + " " +
                    "where pkid = (" + subQuery + ")";
            // esegue la query:
            List lstParams = new ArrayList();
            if (spedizione != null) {
                lstParams.add(spedizione.getPkid());
            }
            // The reminder pkid is added last because its placeholder sits in the sub-query, after
            // the set clause.
            lstParams.add(pkid);
            CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class).executeHQL(userSession, updateSql, lstParams.toArray());
            // conversione in DTO da restituire:
            return CdtDTOOptional.of(Boolean.TRUE);
        } catch (SagaException ex) {
            throw buildWebException(ex);
        } catch (RemoteException ex) {
            throw buildWebException(ex);
        }
    }

    // **************************************************************************
    // ********************************** NOTIFICA ******************************
    // **************************************************************************

    public CdtDTOOptional<Boolean> notifica(Long pkid, PagDTOSollecitiNotificaParams params) throws WebException {
        // Loads the outcome and recipient entities only when their DTOs are given, then delegates
        // to notificaSollecito. Without a recipient, the reminder's own subject is notified, as in
        // the single-recipient case.
        AutCFGUserSession userSession = getUserSession();
        try {
            String numNotifica = params.getNumNotifica();
            Date dataNotifica = params.getDataNotifica();
            CdtDTOPkLite esitoNotifica = params.getEsitoNotifica();
            CdtDTOPkLite destinatario = params.getDestinatario();
            // esegue l'operazione di business:
            // recupero l'oggetto esito notifica
            MesDACEsiti esitoNotificaDAC = null;
            if (esitoNotifica != null) {
                esitoNotificaDAC = new MesDACEsiti();
                esitoNotificaDAC = (MesDACEsiti) esitoNotificaDAC.readServerSide(userSession, null, esitoNotifica.getPkid());
            }
            // recupero l'oggetto destinatario
            An1DACAnagrafeUnica destinatarioDAC = null;
            if (destinatario != null) {
                destinatarioDAC = new An1DACAnagrafeUnica();
                destinatarioDAC = (An1DACAnagrafeUnica) destinatarioDAC.readServerSide(userSession, null, destinatario.getPkid());
            }
            // eseguo l'operazione di notifica
            PagDACSolleciti sollecito = (PagDACSolleciti) (new PagDACSolleciti()).readServerSide(userSession, null, pkid);
            // The business method receives the whole loaded reminder; number, date and outcome are
            // passed through unchanged, null included.
            PagService.getBLG().notificaSollecito(userSession, sollecito, (destinatarioDAC != null) ? destinatarioDAC : sollecito.getAnagrafica(), numNotifica, dataNotifica, esitoNotificaDAC);
            // conversione in DTO da restituire:
            return CdtDTOOptional.of(Boolean.TRUE);
        } catch (SagaException ex) {
            throw buildWebException(ex);
        } catch (RemoteException ex) {
            throw buildWebException(ex);
        }
    }

    // **************************************************************************
    // ****************************** MANCATA NOTIFICA **************************
    // **************************************************************************

    public CdtDTOOptional<Boolean> registraMancataNotifica(Long pkid, PagDTOSollecitiRegistraMancataNotificaParams params) throws WebException {
        // Records a failed delivery entered by hand. It passes TIPO_INSERIMENTO_MANUALE with a
        // fixed label to TriUtil, together with the recipient pkid, or null when no recipient is
        // given.
        AutCFGUserSession userSession = getUserSession();
        try {
            Date dataEvento = params.getDataEvento();
            String numRaccomandata = params.getNumRaccomandata();
            String desMancataNotifica = params.getDesMancataNotifica();
            String note = params.getNote();
            CdtDTOPkLite destinatario = params.getDestinatario();
            // esegue l'operazione di business:
            PagDACSolleciti sollecito = new PagDACSolleciti();
            // Called on the empty entity before readServerSide, the same sequence used by
            // annullaNotifica, annulla and annullaAnnullamento.
            sollecito.selDocumentoSollecito();
            sollecito = (PagDACSolleciti) sollecito.readServerSide(userSession, null, pkid);
            TriUtil.regMancataNotificaSollecito(userSession, sollecito,
                    TriImportNotifiche.TIPO_INSERIMENTO_MANUALE, "*** Inserimento Manuale ***",
                    desMancataNotifica, dataEvento,
                    numRaccomandata, note,
                    (destinatario != null) ? destinatario.getPkid() : null);
            // conversione in DTO da restituire:
            return CdtDTOOptional.of(Boolean.TRUE);
        } catch (SagaException ex) {
            throw buildWebException(ex);
        }
    }

    // **************************************************************************
    // ******************************* ANNULLA NOTIFICA *************************
    // **************************************************************************

    public CdtDTOOptional<Boolean> annullaNotifica(Long pkid, PagDTOSollecitiAnnullaNotificaParams params) throws WebException {
        // Removes a notification for the recipient given in params, or for the reminder's subject
        // when none is given, matching the default used by notifica.
        AutCFGUserSession userSession = getUserSession();
        try {
            CdtDTOPkLite destinatario = params.getDestinatario();
            // esegue l'operazione di business:
            // recupero l'oggetto destinatario
            An1DACAnagrafeUnica destinatarioDAC = null;
            if (destinatario != null) {
                destinatarioDAC = new An1DACAnagrafeUnica();
                destinatarioDAC = (An1DACAnagrafeUnica) destinatarioDAC.readServerSide(userSession, null, destinatario.getPkid());
            }
            // recupero il sollecito
            PagDACSolleciti sollecito = new PagDACSolleciti();
            sollecito.selDocumentoSollecito();
            sollecito = (PagDACSolleciti) sollecito.readServerSide(userSession, null, pkid);
            // rimuovo la notifica
            PagService.getBLG().rimuoviNotificaSollecito(userSession, sollecito, (destinatarioDAC != null) ? destinatarioDAC : sollecito.getAnagrafica());
            // conversione in DTO da restituire:
            return CdtDTOOptional.of(Boolean.TRUE);
        } catch (SagaException ex) {
            throw buildWebException(ex);
        } catch (RemoteException ex) {
            throw buildWebException(ex);
        }
    }

    // **************************************************************************
    // ********************************* ANNULLA ********************************
    // **************************************************************************

    public CdtDTOOptional<Boolean> annulla(Long pkid, PagDTOSollecitiAnnullaParams params) throws WebException {
        // Cancels one reminder by passing STATO_NON_ESIGIBILE and the optional motive to the
        // business layer. getMotivoAnnullamentoDefault supplies a motive that the UI can
        // preselect.
        AutCFGUserSession userSession = getUserSession();
        try {
            CdtDTOPkLite motivoAnnullamento = params.getMotivoAnnullamento();
            // esegue l'operazione di business:
            TriDACMotiviRettifica motivoAnnullamentoDAC = null;
            if (motivoAnnullamento != null) {
                motivoAnnullamentoDAC = new TriDACMotiviRettifica();
                // readServerSide returns a general type, which is cast through Object to the
                // motive class.
                motivoAnnullamentoDAC = (TriDACMotiviRettifica) (Object) motivoAnnullamentoDAC.readServerSide(userSession, null, motivoAnnullamento.getPkid());
            }
            PagDACSolleciti sollecito = new PagDACSolleciti();
            sollecito.selDocumentoSollecito();
            sollecito = (PagDACSolleciti) sollecito.readServerSide(userSession, null, pkid);
            PagService.getBLG().annullaSollecito(userSession, sollecito, PagDACSolleciti.STATO_NON_ESIGIBILE, motivoAnnullamentoDAC);
            // conversione in DTO da restituire:
            return CdtDTOOptional.of(Boolean.TRUE);
        } catch (SagaException ex) {
            throw buildWebException(ex);
        } catch (RemoteException ex) {
            throw buildWebException(ex);
        }
    }

    // **************************************************************************
    // ****************************** ANNULLA ANNULLAMENTO *********************
    // **************************************************************************

    public CdtDTOOptional<Boolean> annullaAnnullamento(Long pkid) throws WebException {
        // Undoes a cancellation by handing the loaded reminder to annullaAnnullamentoSollecito.
        AutCFGUserSession userSession = getUserSession();
        try {
            PagDACSolleciti sollecito = new PagDACSolleciti();
            sollecito.selDocumentoSollecito();
            sollecito = (PagDACSolleciti) sollecito.readServerSide(userSession, null, pkid);
            PagService.getBLG().annullaAnnullamentoSollecito(userSession, sollecito);
            // conversione in DTO da restituire:
            return CdtDTOOptional.of(Boolean.TRUE);
        } catch (SagaException ex) {
            throw buildWebException(ex);
        } catch (RemoteException ex) {
            throw buildWebException(ex);
        }
    }

    // **************************************************************************
    //                 METODI UTILI PER LA USER INTERFACE
    // **************************************************************************

    public CdtDTOPkLite getMotivoAnnullamentoDefault() throws WebException {
        // Looks up the motive whose nomeInterno is sollecito_superato under appPrefix pag. When
        // several match, the first is returned; when none match, the result is null.
        AutCFGUserSession userSession = getUserSession();
        try {
            CdtDTOPkLite ret = null;
            String select = "m";
            String from = TriDACMotiviRettifica.class.getName() + " m";
            String where = "m.nomeInterno = ? and m.appPrefix = ?";
            CdtDACQuery q = new CdtDACQuery().select(select).from(from).where(where);
            List<TriDACMotiviRettifica> lstMotivoAnn = CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class).readCollection(userSession, q.buildQuery(), new Object[]{"sollecito_superato", "pag"}).getList();
            if (lstMotivoAnn.size() > 0) {
                CdtMapper mapper = Mappers.getMapper(CdtMapper.class);
                ret = CdtMapper.toCdtDTOPkLite((CdtDACPkBaseClass) lstMotivoAnn.get(0));
            }
            return ret;
        } catch (SagaException ex) {
            throw buildWebException(ex);
        } catch (RemoteException ex) {
            throw buildWebException(ex);
        }
    }

    // **************************************************************************
    // *********************************** ELIMINA ******************************
    // **************************************************************************

    public CdtDTOOptional<Boolean> elimina(Long pkid, PagDTOSollecitiEliminaParams params) throws WebException {
        // Passes the eliminaPagamenti choice to the entity before deleteServerSide, so the delete
        // runs with that setting. A null choice is passed on unchanged.
        AutCFGUserSession userSession = getUserSession();
        try {
            Boolean eliminaPagamenti = params.getEliminaPagamenti();
            // esegue l'operazione di business:
            PagDACSolleciti sollecito = new PagDACSolleciti();
            sollecito = (PagDACSolleciti) sollecito.readServerSide(userSession, null, pkid);
            sollecito.setDeletePagamenti(eliminaPagamenti);
            sollecito.deleteServerSide(userSession, null);
            // conversione in DTO da restituire:
            return CdtDTOOptional.of(Boolean.TRUE);
        } catch (SagaException ex) {
            throw buildWebException(ex);
        }
    }

    /**
     * Builds at most one message. A notified reminder gives errSollecitoNotificato. Otherwise, a
     * reminder whose document has a protocol or a protocol number gives warnSollecitoProtocollato
     * with that number and date. The notified check comes first, so a reminder that is both
     * notified and protocolled only gets the first message. A reminder that is neither gives an
     * empty container.
     */
    public MsgDTOContainer checkEliminazione(Long pkid) throws WebException {
        AutCFGUserSession userSession = getUserSession();
        try {
            MsgDACContainer msgCon = new MsgDACContainer();
            PagDACSolleciti sollecito = new PagDACSolleciti();
            sollecito.selDocumentoSollecito();
            sollecito = (PagDACSolleciti) sollecito.readServerSide(userSession, null, pkid);
            if (sollecito.getDataNotifica() != null) {
                MsgDACMessage msg = new MsgDACMessage(3, PagFRMSolleciti.class, "errSollecitoNotificato",
                        new LocParameter[]{new LocParameter("des_soll", sollecito.toString())});
                // addNoThrow collects the message into the container, which is then mapped to a
                // DTO for the client.
                msgCon.addNoThrow(msg);
            } else if (sollecito.getDocumentoSollecito() != null && (sollecito.getDocumentoSollecito().getProtocollo() != null || sollecito.getDocumentoSollecito().getNumProtocollo() != null)) {
                MsgDACMessage msg = new MsgDACMessage(2, PagFRMSolleciti.class, "warnSollecitoProtocollato",
                        new LocParameter[]{new LocParameter("des_soll", sollecito.toString()),
                        new LocParameter("num_prot", sollecito.getDocumentoSollecito().getNumProtocollo()),
                        new LocParameter("data_prot", CmnDateUtil.dateToString(sollecito.getDocumentoSollecito().getDataProtocollo()))});
                msgCon.addNoThrow(msg);
            }
            return Mappers.getMapper(MsgMessagesMapper.class).toMsgDTOContainer(msgCon);
        } catch (SagaException ex) {
            throw buildWebException(ex);
        }
    }

    // **************************************************************************
    // *********************************** STAMPE *******************************
    // **************************************************************************

    private PagCFGAppInfoSolleciti getAppInfoSoll(PagCFGAppInfo appInfo) throws SagaException {
        // Throws a SagaException naming the application when its configuration returns no reminder
        // settings, so callers surface that case as a readable error.
        PagCFGAppInfoSolleciti appInfoSoll = appInfo.getAppInfoSolleciti();
        if (appInfoSoll == null) {
            throw new SagaException(new Exception("L'applicazione " + appInfo.getAppPrefix() + " non ha ridefinito il metodo getAppInfoSolleciti()"));
        }
        return appInfoSoll;
    }

    /**
     * Gathers what the client needs to start the print workflow. If the configured workflow class
     * extends PagWKFAbstractPostalizzazioneSollecitiBaseClientConfig, the print object is the
     * reminder itself, with its pkid and PagDACSolleciti as handler. Otherwise it is the
     * reminder's document, with the document pkid and the document class. The document element is
     * returned only when exactly one is found.
     */
    public PagDTOSollecitiInfoAvviaWKFStampa getInfoAvvioWkfStampa(Long pkid) throws WebException {
        try {
            AutCFGUserSession userSession = getUserSession();
            String select = "s";
            String from = PagDACSolleciti.class.getName() + " s " +
                    "inner join fetch s.documentoSollecito " +
                    "left join s.documentoSollecito.macroServizio";
            String where = "s.pkid = ?";
            CdtDACQuery q = new CdtDACQuery().select(select).from(from).where(where);
            q.addParam(pkid);
            // esegue l'operazione di business:
            PagDACSolleciti sollecito = CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class).readCollection(userSession, q).getFirstItem();
            PagCFGAppInfo appInfo = CdtBeanBuilder.getBlg(PagBLG.class).getAppInfo(userSession, sollecito.getAppPrefix());
            Class clientConfigClass = appInfo.getAppInfoSolleciti().getWkfPostalizzazioneSollecitiClass();
            PagDTOSollecitiInfoAvviaWKFStampa ret = null;
            // Example: a class that extends the base config takes the first branch and looks up
            // elements by reminder pkid. Any other class takes the second branch and looks them up
            // by document pkid.
            if (PagWKFAbstractPostalizzazioneSollecitiBaseClientConfig.class.isAssignableFrom(clientConfigClass)) {
                // il client ha definito configurazione dei workflow di stampa che usa la nuova modalita'
                // elemento documentale: recupero in base al tipoStampa
                PagPrintPersistenceSollecitoParams.TipoStampa tipoStampa = PagPrintPersistenceSollecitoParams.getTipoStampaSollecito(sollecito.getTipo());
                List<DocDACDocumenti> lstElDoc = PagPrintPersistenceSollecitoParams.trovaElementiDocumentali(
                    userSession, sollecito.getPkid(), PagPrintPersistenceSollecitoParams.getTipoElementoDoc(tipoStampa, false).getName(), false);
                // A single match is used. No match, or several matches, leave elDoc null and the
                // DTO without an element; the else branch does the same.
                DocDACDocumenti elDoc = (lstElDoc.size() == 1) ? lstElDoc.get(0) : null;
                // costruzione del DTO da restituire:
                ret = new PagDTOSollecitiInfoAvviaWKFStampa();
                CdtMapper mapper = Mappers.getMapper(CdtMapper.class);
                ret.setElementoDoc(CdtMapper.toCdtDTOPkLite(elDoc));
                ret.setTipoElementoDoc(PagPrintPersistenceSollecitoParams.getTipoElementoDoc(tipoStampa, false).getName());
                ret.setIdComune(sollecito.getDocumentoSollecito().getIdComune());
                ret.setAppPrefix(sollecito.getAppPrefix());
                ret.setIdOggettoStampa(sollecito.getPkid());
                ret.setHandlerClassName(PagDACSolleciti.class.getName());
                ret.setClientConfigClassName(clientConfigClass.getName());
                // The macro-service is optional, so idMacroServizio stays unset when the document
                // has none, in either branch.
                if (sollecito.getDocumentoSollecito().getMacroServizio() != null) {
                    ret.setIdMacroServizio(sollecito.getDocumentoSollecito().getMacroServizio().getPkid());
                }
            } else {
                // il client gestisce la postalizzazione dei solleciti secondo la vecchia prassi
                // elemento documentale: recupero in base al tipoStampa
                PagPrintPersistenceDocumentoParams.TipoStampa tipoStampa = PagPrintPersistenceDocumentoParams.getTipoStampaSollecito(sollecito.getTipo());
                List<DocDACDocumenti> lstElDoc = PagPrintPersistenceDocumentoParams.trovaElementiDocumentali(
                    userSession, sollecito.getDocumentoSollecito().getPkid(), PagPrintPersistenceDocumentoParams.getTipoElementoDoc(tipoStampa).getName(), false);
                DocDACDocumenti elDoc = (lstElDoc.size() == 1) ? lstElDoc.get(0) : null;
                // costruzione del DTO da restituire:
                ret = new PagDTOSollecitiInfoAvviaWKFStampa();
                CdtMapper mapper = Mappers.getMapper(CdtMapper.class);
                ret.setElementoDoc(CdtMapper.toCdtDTOPkLite(elDoc));
                ret.setTipoElementoDoc(PagPrintPersistenceDocumentoParams.getTipoElementoDoc(tipoStampa).getName());
                ret.setIdComune(sollecito.getDocumentoSollecito().getIdComune());
                ret.setAppPrefix(sollecito.getAppPrefix());
                ret.setIdOggettoStampa(sollecito.getDocumentoSollecito().getPkid());
                ret.setHandlerClassName(sollecito.getDocumentoSollecito().getClass().getName());
                ret.setClientConfigClassName(clientConfigClass.getName());
                if (sollecito.getDocumentoSollecito().getMacroServizio() != null) {
                    ret.setIdMacroServizio(sollecito.getDocumentoSollecito().getMacroServizio().getPkid());
                }
            }
            return ret;
        } catch (RemoteException ex) {
            throw buildWebException(ex);
        } catch (SagaException ex) {
            throw buildWebException(ex);
        }
    }

    /**
     * Maps a reminder type to the document element type name, using the document-mode mapping of
     * the second branch of getInfoAvvioWkfStampa.
     */
    public CdtDTOOptional<String> getTipoElementoDocumentale(Integer tipoSollecito) throws WebException {
        // recupero in base al tipoStampa
        PagPrintPersistenceDocumentoParams.TipoStampa tipoStampa = PagPrintPersistenceDocumentoParams.getTipoStampaSollecito(tipoSollecito);
        return CdtDTOOptional.of(PagPrintPersistenceDocumentoParams.getTipoElementoDoc(tipoStampa).getName());
    }

    // **************************************************************************
    // ************************** CONTROLLO INDIRIZZI ***************************
    // **************************************************************************

    public CdtDTOOptional<Boolean> controlloIndirizziOpMassiva(PagDTOSollecitiControlloIndirizziOpMassivaParams params) throws WebException {
        // Starts the asynchronous address check for the searched reminders. It passes the workflow
        // configuration, the address configuration converted from the DTO, the appPrefix and
        // comune from the filters, and the query from getQueryControlloIndirizzi. TRUE means the
        // job was handed over, not that the check finished.
        AutCFGUserSession us = getUserSession();
        try {
            // 1. devo recuperare la configurazione generale del work flow
            TriDACConfigWkfGestDoc confWkf = TriDACConfigWkfGestDoc.getConfigurazione(us, params.getIdConfigWkf());
            // 2. devo convertire l'oggetto CdtDTOIndirizziDestConfig nell'oggetto PagDACIndirizziDestConfig
            PagDACIndirizziDestConfig confIndirizzi = (PagDACIndirizziDestConfig) (Object) Mappers.getMapper(PagIndirizziDestConfigMapper.class).toDAC(params.getConfIndirizzi());
            // 3. recupero dell'appPrefix
            String appPrefix = params.getSearchParams().getAppPrefix();
            PagControlloIndirizziAsyncParams par = new PagControlloIndirizziAsyncParams();
            par.setWkfConf(confWkf);
            par.setIndDestConf(confIndirizzi);
            par.setAppPrefix(appPrefix);
            par.setIdComune(params.getSearchParams().getIdComune());
            // tipo controllo:
            par.setTipo(PagControlloIndirizziAsyncParams.TipoControllo.SOLLECITI);
            // The reminder type is passed separately from the query, next to
            // TipoControllo.SOLLECITI set just above.
            par.setTipoSollecito(params.getSearchParams().getTipoSollecito());
            // query dei solleciti da controllare con i filtri impostati
            ExpQuery qExp = getQueryControlloIndirizzi(params.getSearchParams());
            par.setQuery(qExp);
            // avvio il controllo indirizzi asincrono:
            PagService.getBLGExport().avviaControlloIndirizziAsync(us, par);
            // conversione in DTO da restituire:
            return CdtDTOOptional.of(Boolean.TRUE);
        } catch (RemoteException re) {
            throw buildWebException(re);
        } catch (SagaException se) {
            throw buildWebException(se);
        }
    }

    /**
     * Rewrites the search query to return distinct reminder pkids, with no order by and no fetch
     * joins, so it can act as a sub-query or as the selection of an asynchronous workflow. Passing
     * null columns means addJoins adds nothing in the first place.
     */
    private ExpQuery getSollPkidsSearchQuery(PagDTOSollecitiSearch filter) throws WebException {
        CdtDACQuery qCdt = buildQueryRicerca(filter, false, null, false);
        ExpQuery qExp = new ExpQuery("SELECT " + qCdt.getSelect(), "FROM " + qCdt.getFrom(), "WHERE " + qCdt.getWhere(), qCdt.getParams());
        qExp.setSelectClause("select distinct " + qCdt.getMainAlias() + ".pkid");
        qExp.setOrderbyClause(null);
        qExp.removeFetch();
        return qExp;
    }

    /**
     * Same rewrite, selecting distinct document pkids. It is used by
     * checkNotificaMultiDestinatarioOpMassiva and by the public getDocPkidsSearchQuery.
     */
    private ExpQuery getDocPkidsSearchQuery(PagDTOSollecitiSearch filter) throws WebException {
        CdtDACQuery qCdt = buildQueryRicerca(filter, false, null, false);
        ExpQuery qExp = new ExpQuery("SELECT " + qCdt.getSelect(), "FROM " + qCdt.getFrom(), "WHERE " + qCdt.getWhere(), qCdt.getParams());
        qExp.setSelectClause("select distinct " + qCdt.getMainAlias() + ".documentoSollecito.pkid");
        qExp.setOrderbyClause(null);
        qExp.removeFetch();
        return qExp;
    }

    /**
     * Same rewrite, selecting distinct subject pkids, exposed through the public overload below.
     */
    private ExpQuery getAnaPkidsSearchQuery(PagDTOSollecitiSearch filter) throws WebException {
        CdtDACQuery qCdt = buildQueryRicerca(filter, false, null, false);
        ExpQuery qExp = new ExpQuery("SELECT " + qCdt.getSelect(), "FROM " + qCdt.getFrom(), "WHERE " + qCdt.getWhere(), qCdt.getParams());
        qExp.setSelectClause("select distinct " + qCdt.getMainAlias() + ".anagrafica.pkid");
        qExp.setOrderbyClause(null);
        qExp.removeFetch();
        return qExp;
    }

    /**
     * Reuses only the WHERE clause and the parameters of the search query, under the same main
     * alias, with a new FROM that fetches the document, its accounting position, the subject and
     * the subject details. Any clause added to buildQueryRicerca therefore ends up here too. The
     * inner join on anagrafica drops reminders without a subject. Ordering by nominativo, subject
     * pkid and reminder pkid keeps each subject's reminders next to each other.
     */
    private ExpQuery getQueryControlloIndirizzi(PagDTOSollecitiSearch filter) throws WebException {
        // creo query cdt:
        CdtDACQuery queryRicerca = buildQueryRicerca(filter, false, null, false);

        // preparo query di controllo indirizzi:
        CdtDACQuery query = new CdtDACQuery();
        query.select(queryRicerca.getMainAlias());
        query.from(
            PagDACSolleciti.class.getName() + " " + queryRicerca.getMainAlias() + " " +
                "left join fetch " + queryRicerca.getMainAlias() + ".documentoSollecito " +
                "left join fetch " + queryRicerca.getMainAlias() + ".documentoSollecito.posizioneContabile " +
                "join fetch " + queryRicerca.getMainAlias() + ".anagrafica " +
                "left join fetch " + queryRicerca.getMainAlias() + ".anagrafica.dettagli");
        query.where(queryRicerca.getWhere());
        query.setParams(queryRicerca.getParams());
        query.setOrderBy(queryRicerca.getMainAlias() + ".anagrafica.nominativo," +
            queryRicerca.getMainAlias() + ".anagrafica.pkid," +
            queryRicerca.getMainAlias() + ".pkid");
        // creo la expQuery:
        return new ExpQuery("SELECT " + query.getSelect(), "FROM " + query.getFrom(), "WHERE " + query.getWhere(), query.getParams());
    }

    // **************************************************************************
    // ***************************** ASSEGNA SPEDIZIONE *************************
    // **************************************************************************

    public CdtDTOOptional<Boolean> assegnaSpedizioneOpMassiva(PagDTOSollecitiAssegnaSpedizioneOpMassivaParams params) throws WebException {
        // Assigns or clears the shipment on every document in the search result with one HQL
        // update. The search query, reduced to document pkids and stripped of ordering, becomes
        // the IN sub-query. The shipment pkid is bound first because its placeholder comes before
        // the sub-query text; the search parameters follow in their own order.
        AutCFGUserSession userSession = getUserSession();
        try {
            // recupero i parametri del DTO:
            PagDTOSollecitiSearch searchParams = params.getSearchParams();
            CdtDTOPkLite spedizione = params.getSpedizione();
            // recupero la query che seleziona i pkid dei documenti dei solleciti:
            CdtDACQuery queryRicerca = buildQueryRicerca(searchParams, false, null, false);
            // Only the document pkid is selected, so the sub-query fits the IN of the update; the
            // ordering is cleared as well.
            queryRicerca.setSelect(queryRicerca.getMainAlias() + ".documentoSollecito.pkid");
            queryRicerca.setOrderBy(null);
            String subQuery = queryRicerca.buildQuery();
            // prepara la query update:
            String updateSql = "update " + PagDACDocTestata.class.getName() + " doc " +
                    "set spedizione = " + (spedizione == null ? "null" : "?") + " " +
                    "where pkid in (" + subQuery + ")";
            // esegue la query:
            List lstParams = new ArrayList();
            if (spedizione != null) {
                lstParams.add(spedizione.getPkid());
            }
            lstParams.addAll(Arrays.asList(queryRicerca.getParams()));
            CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class).executeHQL(userSession, updateSql, lstParams.toArray());
            // conversione in DTO da restituire:
            return CdtDTOOptional.of(Boolean.TRUE);
        } catch (SagaException ex) {
            throw buildWebException(ex);
        } catch (RemoteException ex) {
            throw buildWebException(ex);
        }
    }


    // **************************************************************************
    // *********************************** NOTIFICA *****************************
    // **************************************************************************

    public CdtDTOOptional<Boolean> notificaOpMassiva(PagDTOSollecitiNotificaOpMassivaParams params) throws WebException {
        // Starts the mass notification as an asynchronous workflow. The query selects reminder
        // pkids from the filters, and the outcome is loaded as an entity before
        // TriUtil.encodeObject turns all operation parameters into the string stored in the
        // workflow parameters. TRUE means the workflow was started.
        AutCFGUserSession userSession = getUserSession();
        try {
            // recupero i parametri:
            PagDTOSollecitiSearch searchParams = params.getSearchParams();
            String numNotifica = params.getNumNotifica();
            Date dataNotifica = params.getDataNotifica();
            CdtDTOPkLite esitoNotifica = params.getEsitoNotifica();
            ExpQuery q = getSollPkidsSearchQuery(searchParams);
            // parametri di avvio workflow:
            CmnWKFAvviaFlussoParams wkfParams = new CmnWKFAvviaFlussoParams();
            // The worker is identified by this fully qualified class-name string, so renaming that
            // class means updating the literal. The same applies to the other mass launchers
            // below.
            wkfParams.setClassName("it.saga.pubblici.pagamenti.ngRicercaSolleciti.PagNotificaSollecitiAsync");
            // The description and the to-do type use the same text, with the application
            // description appended.
            wkfParams.setDesOp("Notifica massiva dei solleciti - " + CmnService.getApplicationDescription(userSession, searchParams.getAppPrefix()));
            wkfParams.setTipoToDoList("Notifica massiva dei solleciti - " + CmnService.getApplicationDescription(userSession, searchParams.getAppPrefix()));
            PagNotificaSollecitiAsyncParams opParams = new PagNotificaSollecitiAsyncParams();
            opParams.setAppPrefix(searchParams.getAppPrefix());
            opParams.setQuery(q);
            opParams.setNumNotifica(numNotifica);
            opParams.setDataNotifica(dataNotifica);
            MesDACEsiti esitoNotificaDAC = null;
            if (esitoNotifica != null) {
                esitoNotificaDAC = new MesDACEsiti();
                esitoNotificaDAC = (MesDACEsiti) esitoNotificaDAC.readServerSide(userSession, null, esitoNotifica.getPkid());
            }
            opParams.setEsitoNotifica(esitoNotificaDAC);
            String encodedOpParams = TriUtil.encodeObject(opParams);
            wkfParams.setClassParams(encodedOpParams);
            // performa l'operazione:
            CmnUtils.getBLG().avviaWkfOpAsincrone(userSession, wkfParams);
            // conversione in DTO da restituire:
            return CdtDTOOptional.of(Boolean.TRUE);
        } catch (SagaException ex) {
            throw buildWebException(ex);
        } catch (RemoteException ex) {
            throw buildWebException(ex);
        }
    }

    // **************************************************************************
    // ****************************** ANNULLA NOTIFICA **************************
    // **************************************************************************

    public CdtDTOOptional<Boolean> annullaNotificaOpMassiva(PagDTOSollecitiAnnullaNotificaOpMassivaParams params) throws WebException {
        // Same launch pattern for removing notifications; only the appPrefix and the pkid query
        // are encoded.
        AutCFGUserSession userSession = getUserSession();
        try {
            // recupero i parametri:
            PagDTOSollecitiSearch searchParams = params.getSearchParams();
            ExpQuery q = getSollPkidsSearchQuery(searchParams);
            // parametri di avvio workflow:
            CmnWKFAvviaFlussoParams wkfParams = new CmnWKFAvviaFlussoParams();
            wkfParams.setClassName("it.saga.pubblici.pagamenti.ngRicercaSolleciti.PagAnnullaNotificaSollecitiAsync");
            wkfParams.setDesOp("Annullamento massivo della notifica dei solleciti - " + CmnService.getApplicationDescription(userSession, searchParams.getAppPrefix()));
            wkfParams.setTipoToDoList("Annullamento massivo della notifica dei solleciti - " + CmnService.getApplicationDescription(userSession, searchParams.getAppPrefix()));
            PagSollecitiAsyncParams opParams = new PagSollecitiAsyncParams();
            opParams.setAppPrefix(searchParams.getAppPrefix());
            opParams.setQuery(q);
            String encodedOpParams = TriUtil.encodeObject(opParams);
            wkfParams.setClassParams(encodedOpParams);
            // performa l'operazione:
            CmnUtils.getBLG().avviaWkfOpAsincrone(userSession, wkfParams);
            // conversione in DTO da restituire:
            return CdtDTOOptional.of(Boolean.TRUE);
        } catch (SagaException ex) {
            throw buildWebException(ex);
        } catch (RemoteException ex) {
            throw buildWebException(ex);
        }
    }

    // **************************************************************************
    // ***************************** ANNULLA ************************************
    // **************************************************************************

    public CdtDTOOptional<Boolean> annullaOpMassiva(PagDTOSollecitiAnnullaOpMassivaParams params) throws WebException {
        // Mass cancellation. The optional motive is loaded before encoding, so the workflow
        // receives the entity rather than its pkid.
        AutCFGUserSession userSession = getUserSession();
        try {
            // recupero i parametri:
            PagDTOSollecitiSearch searchParams = params.getSearchParams();
            CdtDTOPkLite motivoAnnullamento = params.getMotivoAnnullamento();
            TriDACMotiviRettifica motivoAnnullamentoDAC = null;
            if (motivoAnnullamento != null) {
                motivoAnnullamentoDAC = new TriDACMotiviRettifica();
                motivoAnnullamentoDAC = (TriDACMotiviRettifica) (Object) motivoAnnullamentoDAC.readServerSide(userSession, null, motivoAnnullamento.getPkid());
            }
            ExpQuery q = getSollPkidsSearchQuery(searchParams);
            // parametri di avvio workflow:
            CmnWKFAvviaFlussoParams wkfParams = new CmnWKFAvviaFlussoParams();
            wkfParams.setClassName("it.saga.pubblici.pagamenti.ngRicercaSolleciti.PagAnnullaSollecitiAsync");
            wkfParams.setDesOp("Annullamento massivo dei solleciti - " + CmnService.getApplicationDescription(userSession, searchParams.getAppPrefix()));
            wkfParams.setTipoToDoList("Annullamento massivo dei solleciti - " + CmnService.getApplicationDescription(userSession, searchParams.getAppPrefix()));
            PagAnnullaSollecitiAsyncParams opParams = new PagAnnullaSollecitiAsyncParams();
            opParams.setAppPrefix(searchParams.getAppPrefix());
            opParams.setQuery(q);
            opParams.setMotivoAnnullamento(motivoAnnullamentoDAC);
            String encodedOpParams = TriUtil.encodeObject(opParams);
            wkfParams.setClassParams(encodedOpParams);
            // performa l'operazione:
            CmnUtils.getBLG().avviaWkfOpAsincrone(userSession, wkfParams);
            // conversione in DTO da restituire:
            return CdtDTOOptional.of(Boolean.TRUE);
        } catch (SagaException ex) {
            throw buildWebException(ex);
        } catch (RemoteException ex) {
            throw buildWebException(ex);
        }
    }

    // **************************************************************************
    // ************************** ANNULLA ANNULLAMENTO **************************
    // **************************************************************************

    public CdtDTOOptional<Boolean> annullaAnnullamentoOpMassiva(PagDTOSollecitiAnnullaAnnullamentoOpMassivaParams params) throws WebException {
        // Mass restore of cancelled reminders, with the same parameters as the mass removal of
        // notifications.
        AutCFGUserSession userSession = getUserSession();
        try {
            // recupero i parametri:
            PagDTOSollecitiSearch searchParams = params.getSearchParams();
            ExpQuery q = getSollPkidsSearchQuery(searchParams);
            // parametri di avvio workflow:
            CmnWKFAvviaFlussoParams wkfParams = new CmnWKFAvviaFlussoParams();
            wkfParams.setClassName("it.saga.pubblici.pagamenti.ngRicercaSolleciti.PagAnnullaAnnullamentoSollecitiAsync");
            wkfParams.setDesOp("Ripristino massivo dei solleciti - " + CmnService.getApplicationDescription(userSession, searchParams.getAppPrefix()));
            wkfParams.setTipoToDoList("Ripristino massivo dei solleciti - " + CmnService.getApplicationDescription(userSession, searchParams.getAppPrefix()));
            PagSollecitiAsyncParams opParams = new PagSollecitiAsyncParams();
            opParams.setAppPrefix(searchParams.getAppPrefix());
            opParams.setQuery(q);
            String encodedOpParams = TriUtil.encodeObject(opParams);
            wkfParams.setClassParams(encodedOpParams);
            // performa l'operazione:
            CmnUtils.getBLG().avviaWkfOpAsincrone(userSession, wkfParams);
            // conversione in DTO da restituire:
            return CdtDTOOptional.of(Boolean.TRUE);
        } catch (SagaException ex) {
            throw buildWebException(ex);
        } catch (RemoteException ex) {
            throw buildWebException(ex);
        }
    }

    // **************************************************************************
    // ************************** ELIMINA ***************************************
    // **************************************************************************

    public CdtDTOOptional<Boolean> eliminaOpMassiva(PagDTOSollecitiEliminaOpMassivaParams params) throws WebException {
        // Mass deletion. eliminaPagamenti is encoded together with the query, so one choice
        // applies to the whole selection.
        AutCFGUserSession userSession = getUserSession();
        try {
            // recupero i parametri:
            PagDTOSollecitiSearch searchParams = params.getSearchParams();
            Boolean eliminaPagamenti = params.getEliminaPagamenti();
            ExpQuery q = getSollPkidsSearchQuery(searchParams);
            // parametri di avvio workflow:
            CmnWKFAvviaFlussoParams wkfParams = new CmnWKFAvviaFlussoParams();
            wkfParams.setClassName("it.saga.pubblici.pagamenti.ngRicercaSolleciti.PagEliminaSollecitiAsync");
            wkfParams.setDesOp("Eliminazione massiva dei solleciti - " + CmnService.getApplicationDescription(userSession, searchParams.getAppPrefix()));
            wkfParams.setTipoToDoList("Eliminazione massiva dei solleciti - " + CmnService.getApplicationDescription(userSession, searchParams.getAppPrefix()));
            PagEliminaSollecitiAsyncParams opParams = new PagEliminaSollecitiAsyncParams();
            opParams.setAppPrefix(searchParams.getAppPrefix());
            opParams.setQuery(q);
            opParams.setEliminaPagamenti(eliminaPagamenti);
            String encodedOpParams = TriUtil.encodeObject(opParams);
            wkfParams.setClassParams(encodedOpParams);
            // performa l'operazione:
            CmnUtils.getBLG().avviaWkfOpAsincrone(userSession, wkfParams);
            // conversione in DTO da restituire:
            return CdtDTOOptional.of(Boolean.TRUE);
        } catch (SagaException ex) {
            throw buildWebException(ex);
        } catch (RemoteException ex) {
            throw buildWebException(ex);
        }
    }

    // **************************************************************************
    // ***************************** PKIDS QUERY ********************************
    // **************************************************************************

    public ExpQuery getAnaPkidsSearchQuery(PagDTOSollecitiAzioneMassivaParams params) throws WebException {
        // Public entry point for the subject-pkid query of the current filters.
        PagDTOSollecitiSearch searchParams = params.getSearchParams();
        return getAnaPkidsSearchQuery(searchParams);
    }

    /**
     * Public entry point for the document-pkid query of the current filters.
     */
    public ExpQuery getDocPkidsSearchQuery(PagDTOSollecitiAzioneMassivaParams params) throws WebException {
        PagDTOSollecitiSearch searchParams = params.getSearchParams();
        return getDocPkidsSearchQuery(searchParams);
    }

    // **************************************************************************
    // ************************** CONFIGURAZIONE STAMPA *************************
    // **************************************************************************

    public PagDTOSollecitiConfigStampa getConfigStampa(PagDTOSollecitiConfigStampa params) throws WebException {
        // Reads the print settings of one reminder type from session parameters whose keys include
        // the type. Type 2 reads sollecito2_header, sollecito2_footer1, sollecito2_footer2 and
        // sollecito2_stampa_dettagli_doc_ori. The first argument 4 is the same one
        // saveConfigStampa writes with.
        AutCFGUserSession userSession = getUserSession();
        try {
            String appPrefix = params.getAppPrefix();
            Integer tipoSollecito = params.getTipoSollecito();
            PagDTOSollecitiConfigStampa ret = new PagDTOSollecitiConfigStampa();
            String header = (String) userSession.get(4, appPrefix, "sollecito" + tipoSollecito + "_header");
            String footer1 = (String) userSession.get(4, appPrefix, "sollecito" + tipoSollecito + "_footer1");
            String footer2 = (String) userSession.get(4, appPrefix, "sollecito" + tipoSollecito + "_footer2");
            // Boolean.valueOf gives TRUE only for the text true, ignoring case; a missing or
            // different value gives FALSE.
            Boolean flgStampaDettagliDocOri = Boolean.valueOf((String) userSession.get(4, appPrefix, "sollecito" + tipoSollecito + "_stampa_dettagli_doc_ori"));
            ret.setHeader(header);
            ret.setFooter1(footer1);
            ret.setFooter2(footer2);
            ret.setFlgStampaDettagliDocOri(flgStampaDettagliDocOri);
            return ret;
        } catch (SagaException se) {
            throw buildWebException(se);
        }
    }

    /**
     * Writes the four settings that getConfigStampa reads, under the same keys and the same first
     * argument 4, in a single saveParameters call. The flag is normalised: null or FALSE is stored
     * as false.
     */
    public CdtDTOOptional<Boolean> saveConfigStampa(PagDTOSollecitiConfigStampa params) throws WebException {
        AutCFGUserSession userSession = getUserSession();
        try {
            String appPrefix = params.getAppPrefix();
            Integer tipoSollecito = params.getTipoSollecito();
            String header = params.getHeader();
            String footer1 = params.getFooter1();
            String footer2 = params.getFooter2();
            Boolean flgStampaDettagliDocOri = params.getFlgStampaDettagliDocOri();
            AutParameters p = new AutParameters(appPrefix, userSession, 4);
            AutDACParamDescriptor headerParamDescriptor = new AutDACParamDescriptor(4, appPrefix, "sollecito" + tipoSollecito + "_header", header);
            AutDACParamDescriptor footer1ParamDescriptor = new AutDACParamDescriptor(4, appPrefix, "sollecito" + tipoSollecito + "_footer1", footer1);
            AutDACParamDescriptor footer2ParamDescriptor = new AutDACParamDescriptor(4, appPrefix, "sollecito" + tipoSollecito + "_footer2", footer2);
            AutDACParamDescriptor flgStampaDettagliDocOriParamDescriptor = new AutDACParamDescriptor(4, appPrefix,
                    "sollecito" + tipoSollecito + "_stampa_dettagli_doc_ori", Boolean.toString(flgStampaDettagliDocOri != null && flgStampaDettagliDocOri.equals(Boolean.TRUE)));
            p.saveParameters(new AutDACParamDescriptor[]{headerParamDescriptor, footer1ParamDescriptor, footer2ParamDescriptor, flgStampaDettagliDocOriParamDescriptor});
            return CdtDTOOptional.of(Boolean.TRUE);
        } catch (SagaException se) {
            throw buildWebException(se);
        }
    }

    // **************************************************************************
    // ************************** EXPORT UNIFORMI *******************************
    // **************************************************************************

    public CdtDTOOptional<Boolean> exportUniformi(PagDTOSollecitiAzioneMassivaParams params) throws WebException {
        // Hands the full search query, filters included, to the export defined in the
        // application's reminder settings.
        AutCFGUserSession userSession = getUserSession();
        try {
            PagDTOSollecitiSearch searchParams = params.getSearchParams();
            // costruisco la query di ricerca:
            CdtDACQuery query = buildQueryRicerca(searchParams, false, null, false);
            PagCFGAppInfo appInfo = CdtBeanBuilder.getBlg(PagBLG.class).getAppInfo(userSession, searchParams.getAppPrefix());
            appInfo.getAppInfoSolleciti().exportUniformi(userSession, query);
            // conversione in DTO da restituire:
            return CdtDTOOptional.of(Boolean.TRUE);
        } catch (SagaException se) {
            throw buildWebException(se);
        } catch (RemoteException ex) {
            throw buildWebException(ex);
        }
    }

    // ==========================================================================
    // ============================= UTILITY NOTIFICHE ==========================
    // ==========================================================================

    public List<CdtDTOPkLite> getDestinatariNotifica(Long pkid, Boolean notificati) throws WebException {
        // Lists the recipients on the notification rows of the reminder's document. notificati
        // null returns all of them, TRUE only those with a notification date, and FALSE only those
        // without one.
        AutCFGUserSession userSession = getUserSession();
        try {
            List<CdtDTOPkLite> ret = new ArrayList();
            // costruzione query:
            String subQuery = "select s.documentoSollecito.pkid from " + PagDACSolleciti.class.getName() + " s " +
                    "where s.pkid = ?";
            String select = "dac.anaDestinatario";
            String from = PagDACDocNotifiche.class.getName() + " dac ";
            String where = "dac.docContabile.pkid = (" + subQuery + ")";
            if (notificati != null) {
                if (notificati) {
                    where += " and dac.dataNotifica is not null";
                } else {
                    where += " and dac.dataNotifica is null";
                }
            }
            CdtDACQuery q = new CdtDACQuery().select(select).from(from).where(where);
            q.addParam(pkid);
            // esecuzione query:
            List<An1DACAnagrafeUnica> lstAna = CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class).readCollection(userSession, q.buildQuery(), q.getParams()).getList();
            for (An1DACAnagrafeUnica obj : lstAna) {
                CdtMapper mapper = Mappers.getMapper(CdtMapper.class);
                ret.add(CdtMapper.toCdtDTOPkLite(obj));
            }
            return ret;
        } catch (RemoteException re) {
            throw buildWebException(re);
        } catch (SagaException se) {
            throw buildWebException(se);
        }
    }

    /**
     * Reads flgMultidestinatario of the reminder's document through a sub-query and returns it as
     * stored, null included. getNotifiche treats a null result like FALSE.
     */
    public Boolean checkNotificaMultiDestinatario(Long pkid) throws WebException {
        AutCFGUserSession userSession = getUserSession();
        try {
            // costruzione query:
            String subQuery = "select s.documentoSollecito.pkid from " + PagDACSolleciti.class.getName() + " s " +
                    "where s.pkid = ?";
            String select = "d.flgMultidestinatario";
            String from = PagDACDocTestata.class.getName() + " d ";
            String where = "d.pkid = (" + subQuery + ")";
            CdtDACQuery q = new CdtDACQuery().select(select).from(from).where(where);
            q.addParam(pkid);
            // esecuzione query:
            Object qRes = CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class).select(new CdtSelectParams(userSession, q)).get(0);
            return (Boolean) qRes;
        } catch (RemoteException re) {
            throw buildWebException(re);
        } catch (SagaException se) {
            throw buildWebException(se);
        }
    }

    /**
     * Returns TRUE when at least one document in the search result is multi-recipient. Parameters
     * follow the text order: the sub-query parameters first, then TRUE for the flag placeholder at
     * the end.
     */
    public CdtDTOOptional<Boolean> checkNotificaMultiDestinatarioOpMassiva(PagDTOSollecitiAzioneMassivaParams params) throws WebException {
        AutCFGUserSession userSession = getUserSession();
        try {
            int numRec = 0;
            ExpQuery subQuery = getDocPkidsSearchQuery(params.getSearchParams());
            String from = PagDACDocTestata.class.getName() + " d ";
            String where = "d.pkid in (" + subQuery.getHQLText() + ")" + " and d.flgMultidestinatario = ?";
            CdtDACQuery q = new CdtDACQuery().from(from).where(where);
            // parametri:
            List<Object> queryParams = new ArrayList();
            queryParams.addAll(Arrays.asList(subQuery.getParams()));
            queryParams.add(Boolean.TRUE);
            q.setParams(queryParams.toArray());
            // esecuzione:
            numRec = CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class).count(userSession, q.buildQuery(), q.getParams());
            return CdtDTOOptional.of(numRec > 0);
        } catch (SagaException ex) {
            throw buildWebException(ex);
        } catch (RemoteException ex) {
            throw buildWebException(ex);
        }
    }

    // ==========================================================================
    // ========================= CLIENT NG SUPPORT METHODS  =====================
    // ==========================================================================

    public PagDTOSollecitiInfoGenerali getInfoSollecito(Long pkid) throws WebException {
        // Collects general facts about one reminder for the client and for getActionsConfig. These
        // are its type and description, the multi-recipient flag, the document element name,
        // whether the type needs notification, the document pkid, the element-in-reminders
        // setting, and whether the type lies outside the basic list. getAppInfoSoll throws when
        // the application has no reminder settings.
        AutCFGUserSession userSession = getUserSession();
        try {
            // costruzione query:
            String select = "s";
            String from = PagDACSolleciti.class.getName() + " s " +
                    "inner join fetch s.documentoSollecito ";
            String where = "s.pkid = ?";
            CdtDACQuery q = new CdtDACQuery().select(select).from(from).where(where);
            q.addParam(pkid);
            // esegue l'operazione di business:
            PagDACSolleciti sollecito = CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class).readCollection(userSession, q).getFirstItem();
            PagCFGAppInfo appInfo = CdtBeanBuilder.getBlg(PagBLG.class).getAppInfo(userSession, sollecito.getAppPrefix());
            PagCFGAppInfoSolleciti appInfoSoll = getAppInfoSoll(appInfo);
            // conversione in DTO da restituire:
            PagDTOSollecitiInfoGenerali ret = new PagDTOSollecitiInfoGenerali();
            ret.setPkid(sollecito.getPkid());
            ret.setTipoSollecito(sollecito.getTipo());
            String desTipoSolecito = PagDACSolleciti.getDesTipoSollecito(sollecito.getTipo());
            // Capitalises only the first letter and lowers the rest, so a description ABC DEF
            // becomes Abc def.
            desTipoSolecito = desTipoSolecito.substring(0, 1).toUpperCase() + desTipoSolecito.substring(1).toLowerCase();
            ret.setDesTipoSollecito(desTipoSolecito);
            Boolean isMultidestinatario = checkNotificaMultiDestinatario(pkid);
            ret.setIsMultidestinatario(isMultidestinatario);
            String nomeElementoDocumentale = getNomeTipoElementoDocumentaleFromTipoSollecito(sollecito.getTipo());
            ret.setElementoDocumentale(nomeElementoDocumentale);
            Boolean isConNotifica = PagDACSolleciti.isConNotifica(userSession, sollecito.getTipo());
            ret.setIsConNotifica(isConNotifica);
            ret.setPkidDoc(sollecito.getDocumentoSollecito().getPkid());
            ret.setIsElementoDocumentaleNeiSolleciti(appInfoSoll.isElementoDocumentaleNeiSolleciti());
            // isTipoSollecitoRis is true for types that are not in getLstTipiSollecito(false).
            ret.setIsTipoSollecitoRis(!PagDACSolleciti.getLstTipiSollecito(false).contains(sollecito.getTipo()));
            return ret;
        } catch (SagaException ex) {
            throw buildWebException(ex);
        } catch (RemoteException ex) {
            throw buildWebException(ex);
        }
    }

    /**
     * Wraps PagDACSolleciti.isConNotifica for the given type in CdtDTOOptional.
     */
    public CdtDTOOptional<Boolean> isConNotifica(Integer tipo) throws WebException {
        AutCFGUserSession userSession = getUserSession();
        try {
            Boolean ret = PagDACSolleciti.isConNotifica(userSession, tipo);
            return CdtDTOOptional.of(ret);
        } catch (SagaException ex) {
            throw buildWebException(ex);
        }
    }

    /**
     * Document-mode mapping from reminder type to element type name, also used by
     * getInfoSollecito.
     */
    public String getNomeTipoElementoDocumentaleFromTipoSollecito(Integer tipo) {
        PagPrintPersistenceDocumentoParams.TipoStampa tipoStampa = PagPrintPersistenceDocumentoParams.getTipoStampaSollecito(tipo);
        PagTipoElementoDocumentaleInfo tipoElementoDocumentaleInfo = PagPrintPersistenceDocumentoParams.getTipoElementoDoc(tipoStampa);
        return tipoElementoDocumentaleInfo.getName();
    }

    /**
     * Derives action visibility from the document situation and the notification records.
     * Cancellation and suspension exclude each other, and a following document blocks most edits;
     * notification actions apply only to types that need notification. Example: a reminder that is
     * not cancelled or suspended and has no following document shows Annulla and Sospendi, but not
     * AnnullaAnnullamento or AnnullaSospensione.
     */
    public PagDTOSollecitiActionsConfig getActionsConfig(Long pkid) throws WebException {
        try {
            AutCFGUserSession userSession = getUserSession();
            PagDTOSollecitiInfoGenerali infoSollecito = getInfoSollecito(pkid);
            PagBLGDocTestata blgDoc = CdtBeanBuilder.getBlg(PagBLGDocTestata.class);
            PagSituazioneDocumento situazioneDoc = blgDoc.getSituazioneDocumento(userSession, infoSollecito.getPkidDoc());
            // definizione delle variabili:
            boolean isDocSuccessivo = situazioneDoc.getDocSuccessivo() != null;
            boolean isAnnullato = Boolean.TRUE.equals(situazioneDoc.getAnnullato());
            boolean isConNotifica = Boolean.TRUE.equals(infoSollecito.getIsConNotifica());
            boolean isSospeso = Boolean.TRUE.equals(situazioneDoc.getSospeso());
            // configurazione azioni grezza
            PagDTOSollecitiActionsConfig ret = new PagDTOSollecitiActionsConfig();
            ret.setShowModificaNumeroAction(!isDocSuccessivo);
            ret.setShowModificaNoteAction(true);
            ret.setShowAssegnaSpedizioneOrdinariaAction(true);
            ret.setShowAnnullaSpedizioneOrdinariaAction(true);
            ret.setShowAnnullaAction(!isAnnullato && !isSospeso && !isDocSuccessivo);
            ret.setShowAnnullaAnnullamentoAction(isAnnullato);
            ret.setShowSospendiAction(!isSospeso && !isAnnullato && !isDocSuccessivo);
            ret.setShowAnnullaSospensioneAction(isSospeso);
            ret.setShowEliminaAction(!isDocSuccessivo);
            ret.setShowStampaAction(true);
            // controllo lo stato delle notifiche:
            boolean isNotificato = false;
            boolean isDaNotificare = false;
            // Tally: no notification rows, or none dated, means still to be notified; all dated
            // means notified; a partial count sets both flags. With three recipients and one
            // notified, on a reminder that is not cancelled and has no following document,
            // Notifica, RegistraMancataNotifica, ModificaNotifica and AnnullaNotifica are all
            // offered.
            if (isConNotifica) {
                List<PagDTOSollecitiInfoNotifica> notifiche = getNotifiche(pkid);
                if (notifiche.size() == 0) {
                    // solleciti che prevedono una notifica ma non ne hanno almeno una
                    isDaNotificare = true;
                    isNotificato = false;
                } else {
                    Integer notificati = 0;
                    for (PagDTOSollecitiInfoNotifica obj : notifiche) {
                        if (obj.getDataNotifica() != null) {
                            notificati += 1;
                        }
                    }
                    if (notificati == 0) {
                        // nessuna notifica effettuata
                        isDaNotificare = true;
                        isNotificato = false;
                    } else if (notificati == notifiche.size()) {
                        // tutte le notifiche effettuate
                        isDaNotificare = false;
                        isNotificato = true;
                    } else {
                        // alcune notifiche effettuate e altre no
                        isDaNotificare = true;
                        isNotificato = true;
                    }
                }
            }
            // alcune azioni sono configurabili esclusivamente per i solleciti che prevedono una notifica
            // e anche fonte di alcune logiche specifiche:
            ret.setShowNotificaAction(isConNotifica && isDaNotificare && !isAnnullato);
            ret.setShowModificaNotificaAction(isConNotifica && isNotificato && !isAnnullato && !isDocSuccessivo);
            ret.setShowAnnullaNotificaAction(isConNotifica && isNotificato && !isAnnullato && !isDocSuccessivo);
            ret.setShowRegistraMancataNotificaAction(isConNotifica && isDaNotificare && !isAnnullato);
            // l'azione di registra pagamento non prevede logiche di business particolari
            ret.setShowRegistraPagamentoAction(!isAnnullato);
            return ret;
        } catch (SagaException ex) {
            throw buildWebException(ex);
        } catch (RemoteException ex) {
            throw buildWebException(ex);
        }
    }

    /**
     * Asks the application's reminder settings whether the uniform export is enabled for this
     * session. getAppInfoSoll throws when those settings are missing.
     */
    public CdtDTOOptional<Boolean> isExportUniformiActive(String appPrefix) throws WebException {
        AutCFGUserSession userSession = getUserSession();
        try {
            PagCFGAppInfo appInfo = CdtBeanBuilder.getBlg(PagBLG.class).getAppInfo(userSession, appPrefix);
            PagCFGAppInfoSolleciti appInfoSol = getAppInfoSoll(appInfo);
            Boolean ret = appInfoSol.isExportDatiUniformiActive(userSession);
            return CdtDTOOptional.of(ret);
        } catch (SagaException ex) {
            throw buildWebException(ex);
        } catch (RemoteException ex) {
            throw buildWebException(ex);
        }
    }

    // **************************************************************************
    // ************************** QUERY BADGE ***********************************
    // **************************************************************************

    public CdtDTOOptional<String> creaQueryEncoded(PagDTOSollecitiAzioneMassivaParams params) throws WebException {
        // Encodes the search query as a string for use elsewhere. dacOnly selects only the entity,
        // and the grid sort is merged only when the search carries one. The encoded object is the
        // CdtDACQuery itself, parameters included.
        try {
            PagDTOSollecitiSearch searchPar = params.getSearchParams();
            //query CDT
            CdtDACQuery q = buildQueryRicerca(searchPar, false, null, true);
            //order by
            if (searchPar.getSort() != null) {
                GridWarUtils.mergeQueryWithSortDescriptor(q, params.getSearchParams().getSort(), "dac", true);
            }
            return CdtDTOOptional.of(TriUtil.encodeObject(q));
        } catch (SagaException ex) {
            throw buildWebException(ex);
        }
    }

    /**
     * Reads the top-level pkid of the JSON payload; parse errors become WebException.
     */
    private Long getPkidSoggetto(String jsonString) throws WebException {
        try {
            JSONObject json = new JSONObject(jsonString);
            return json.getLong("pkid");
        } catch (JSONException e) {
            throw buildWebException(e);
        }
    }

    /**
     * Reads an integer from the additionalsParams object. A missing object or key gives null,
     * which leaves that year bound open. For {"additionalsParams":{"daAnno":2020}}, daAnno is 2020
     * and adAnno is null.
     */
    private Integer getAnno(String jsonString, String param) throws WebException {
        try {
            JSONObject json = new JSONObject(jsonString);
            if (!json.has("additionalsParams")) {
                return null;
            }
            JSONObject json1 = json.getJSONObject("additionalsParams");
            if (!json1.has(param)) {
                return null;
            }
            return json1.getInt(param);
        } catch (JSONException e) {
            throw buildWebException(e);
        }
    }

    /**
     * Counts the reminders of one subject for a badge. The filter holds only the subject and the
     * optional year range. When appPrefixArray is present and non-empty, count runs once per
     * prefix and the results are added up, so counts of 3 and 4 give 7; otherwise the single
     * appPrefix is used.
     */
    public CdtDTOOptional<Integer> getBadgeSolleciti(String jsonString) throws WebException {
        try {
            Long pkid = getPkidSoggetto(jsonString);
            JSONObject json = new JSONObject(jsonString);
            JSONObject additionalParams = json.getJSONObject("additionalsParams");
            Integer daAnno = getAnno(jsonString, "daAnno");
            Integer adAnno = getAnno(jsonString, "adAnno");
            String appPrefix = additionalParams.getString("appPrefix");
            List<String> appPrefixArray = new ArrayList();
            if (additionalParams.has("appPrefixArray")) {
                JSONArray appPrefixJSONArray = additionalParams.getJSONArray("appPrefixArray");
                if (appPrefixJSONArray != null) {
                    for (int i = 0; i < appPrefixJSONArray.length(); i++) {
                        appPrefixArray.add(appPrefixJSONArray.get(i).toString());
                    }
                }
            }
            PagDTOSollecitiSearch dto = new PagDTOSollecitiSearch();
            CdtDTOPkLite anagrafica = new CdtDTOPkLite();
            anagrafica.setPkid(pkid);
            dto.setAnagrafica(anagrafica);
            dto.setAnnoImpostaDa(daAnno);
            dto.setAnnoImpostaA(adAnno);
            Integer count = 0;
            // The same DTO is reused with only its prefix replaced on each pass, so every prefix
            // shares the subject and year filters.
            if (appPrefixArray.size() > 0) {
                for (int i = 0; i < appPrefixArray.size(); i++) {
                    dto.setAppPrefix(appPrefixArray.get(i));
                    count = count + count(dto);
                }
            } else {
                dto.setAppPrefix(appPrefix);
                count = count(dto);
            }
            return CdtDTOOptional.of(count);
        } catch (JSONException e) {
            throw buildWebException(e);
        }
    }

    /**
     * Returns TRUE when no reminder on the shipment has a type other than tipoSollecito; an empty
     * shipment also gives TRUE.
     */
    public CdtDTOOptional<Boolean> controllaTipiSollecito(Integer tipoSollecito, Long idSpedizione) throws WebException {
        try {
            int numTipiDiversi = CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class).count(getUserSession(),
                    "from " + PagDACSolleciti.class.getName() + " s " + "where s.tipo != ? and s.documentoSollecito.spedizione = ?",
                    new Object[]{tipoSollecito, idSpedizione});
            return CdtDTOOptional.of(numTipiDiversi == 0);
        } catch (RemoteException ex) {
            throw buildWebException(ex);
        } catch (SagaException ex) {
            throw buildWebException(ex);
        }
    }

    /**
     * Counts the reminders in the search result whose document already has a protocol or a
     * protocol number. The condition becomes a new WHERE clause when none exists; otherwise it is
     * appended with and. Select and order by are cleared before counting.
     */
    public CdtDTOOptional<Integer> checkSollecitiGiaProtocollatiCount(PagDTOSollecitiAzioneMassivaParams params) throws WebException {
        AutCFGUserSession us = getUserSession();
        try {
            int numRec = 0;
            // recupero la query:
            PagDTOSollecitiSearch searchParams = params.getSearchParams();
            CdtDACQuery query = buildQueryRicerca(searchParams, false, null, false);
            ExpQuery q = new ExpQuery("SELECT " + query.getSelect(), "FROM " + query.getFrom(), "WHERE " + query.getWhere(), query.getParams());
            if (q.getWhereClause() == null) {
                q.setWhereClause(" where (" + q.getMainAlias() + ".documentoSollecito.protocollo is not null or " + q.getMainAlias() + ".documentoSollecito.numProtocollo is not null)");
            } else {
                q.addToWhere(" and (" + q.getMainAlias() + ".documentoSollecito.protocollo is not null or " + q.getMainAlias() + ".documentoSollecito.numProtocollo is not null)");
            }
            q.setSelectClause(null);
            q.setOrderbyClause(null);
            numRec = CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class).count(us, q.getHQLText(), q.getParams());
            return CdtDTOOptional.of(numRec);
        } catch (SagaException ex) {
            throw buildWebException(ex);
        } catch (RemoteException ex) {
            throw buildWebException(ex);
        }
    }

    /**
     * Maps each document pkid to the text of its tax years for the search page. group by removes
     * duplicate years and order by sorts them, so years are joined in ascending order: document 5
     * with details in 2019, 2020 and 2020 gives 2019 - 2020. An empty list returns an empty map
     * without running any query.
     */
    private Map<Long, String> getAnniImpostaMap(AutCFGUserSession userSession, List<Long> listPkidDoc, String appPrefix) throws SagaException, RemoteException {
        Map<Long, String> map = new HashMap();
        int numDoc = listPkidDoc.size();
        if (numDoc > 0) {
            PagCFGAppInfo appInfo = CdtBeanBuilder.getBlg(PagBLG.class).getAppInfo(userSession, appPrefix);
            PagCFGAppInfoSolleciti appInfoSoll = appInfo.getAppInfoSolleciti();
            // preparo la query per il recupero degli anni di imposta:
            String select = "d.docTestata.pkid, d.annoImposta";
            String from = PagDACDocDettaglio.class.getName() + " d";
            // The IN clause has one placeholder per document, bound from listPkidDoc in the same
            // order. The application clause is appended right after is not null, so it must supply
            // its own leading and.
            String where = "d.docTestata " + CdtUtils.buildHQLClauseInList(numDoc) + " and d.annoImposta is not null ";
            // aggiungo alla where l'eventuale condizione aggiuntiva specifica dell'applicazione
            String additionalClause = appInfoSoll.getAdditionalClauseForAnnoImpostaQuery(userSession);
            if (additionalClause != null) {
                where = where + additionalClause;
            }
            String groupBy = "d.docTestata.pkid, d.annoImposta";
            String orderBy = "d.docTestata.pkid, d.annoImposta";
            CdtDACQuery q = new CdtDACQuery().select(select).from(from).where(where).groupBy(groupBy).orderBy(orderBy).withParams(listPkidDoc.toArray());
            CdtSelectResult<Object[]> searchRes = CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class).select(new CdtSelectParams(userSession, q));
            for (Object[] row : searchRes) {
                Long pkidDoc = (Long) row[0];
                String anno = row[1].toString();
                // inserisco in mappa:
                if (map.get(pkidDoc) != null) {
                    map.put(pkidDoc, map.get(pkidDoc) + " - " + anno);
                } else {
                    map.put(pkidDoc, anno);
                }
            }
        }
        return map;
    }

    // ==========================================================================
    // ======================================== MENU ============================
    // ==========================================================================

    public PagDTOSollecitiMenuConfig getMenuConfig(Long pkid) throws WebException {
        // Shows the notification menu item when the reminder has a notification date or at least
        // one failed-delivery record in the application's import entity. Without an import
        // configuration, only the date counts.
        PagDTOSollecitiMenuConfig ret = new PagDTOSollecitiMenuConfig();
        AutCFGUserSession userSession = getUserSession();
        try {
            // recupero appPrefix e data notifica del sollecito:
            String select = "s.appPrefix, s.dataNotifica";
            String from = PagDACSolleciti.class.getName() + " s ";
            String where = "s.pkid=?";
            CdtDACQuery q = new CdtDACQuery().select(select).from(from).where(where);
            q.addParam(pkid);
            Object[] qRes = (Object[]) CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class).select(new CdtSelectParams(userSession, q)).get(0);
            // appPrefix
            String appPrefix = (String) qRes[0];
            // dataNotifica
            Date dataNotifica = (Date) qRes[1];
            // recupero i parametri per la classe di import notifiche della corrispondente applicazione
            TriImportNotificheParams importNotificheParams = getImportNotificheParams(userSession, appPrefix);
            // ora posso contare quante mancate notifiche ci sono per il sollecito:
            int numMancateNotifiche = 0;
            if (importNotificheParams != null) {
                from = importNotificheParams.getDacClass().getName() + " dac ";
                where = "dac.sollecito.pkid=?";
                q = new CdtDACQuery().from(from).where(where);
                q.addParam(pkid);
                numMancateNotifiche = CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class).count(userSession, q.buildQuery(), q.getParams());
            }
            ret.setShowNotificaMenuItem(dataNotifica != null || numMancateNotifiche > 0);
            return ret;
        } catch (RemoteException re) {
            throw buildWebException(re);
        } catch (SagaException se) {
            throw buildWebException(se);
        }
    }

    /**
     * The provvedimenti settings take precedence: when they are present, their import parameters
     * are used even if reminder settings also exist. The result is null when neither provides any.
     */
    private TriImportNotificheParams getImportNotificheParams(AutCFGUserSession userSession, String appPrefix) throws SagaException, RemoteException {
        TriImportNotificheParams importNotificheParams = null;
        PagCFGAppInfo appInfo = CdtBeanBuilder.getBlg(PagBLG.class).getAppInfo(userSession, appPrefix);
        TriCFGAppInfoProvvedimenti appInfoProvv = appInfo.getAppInfoProvvedimenti();
        if (appInfoProvv != null) {
            // === caso provvedimenti ===
            importNotificheParams = appInfoProvv.getImportNotificheParams(userSession);
        } else {
            // === caso solleciti ===
            PagCFGAppInfoSolleciti appInfoSoll = appInfo.getAppInfoSolleciti();
            if (appInfoSoll != null) {
                importNotificheParams = appInfoSoll.getImportNotificheParams(userSession);
            }
        }
        return importNotificheParams;
    }

    // **************************************************************************
    // ******************************* SOSPENDI *********************************
    // **************************************************************************

    public CdtDTOOptional<Boolean> sospendi(Long pkid, PagDTOSollecitiSospendiParams params) throws WebException {
        // Loads the optional suspension motive and delegates with the reminder pkid; a missing
        // motive is passed on as null.
        AutCFGUserSession userSession = getUserSession();
        try {
            // recupero i parametri:
            CdtDTOPkLite motivoSospensione = params.getMotivoSospensione();
            // recupero l'oggetto del motivo della sospensione
            TriDACMotiviSospensione motivoSospensioneDAC = null;
            if (motivoSospensione != null) {
                motivoSospensioneDAC = new TriDACMotiviSospensione();
                motivoSospensioneDAC = (TriDACMotiviSospensione) (Object) motivoSospensioneDAC.readServerSide(userSession, null, motivoSospensione.getPkid());
            }
            // sospendo
            PagService.getBLG().sospendiSollecito(userSession, pkid, motivoSospensioneDAC);
            // restituisco oggetto:
            return CdtDTOOptional.of(Boolean.TRUE);
        } catch (SagaException ex) {
            throw buildWebException(ex);
        } catch (RemoteException ex) {
            throw buildWebException(ex);
        }
    }

    /**
     * Clears the suspension through the business layer by pkid; getActionsConfig offers this
     * action only when the document is suspended.
     */
    public CdtDTOOptional<Boolean> annullaSospensione(Long pkid) throws WebException {
        AutCFGUserSession userSession = getUserSession();
        try {
            // annullo la sospensione
            PagService.getBLG().annullaSospensioneSollecito(userSession, pkid);
            // restituisco oggetto:
            return CdtDTOOptional.of(Boolean.TRUE);
        } catch (SagaException ex) {
            throw buildWebException(ex);
        } catch (RemoteException ex) {
            throw buildWebException(ex);
        }
    }
}
