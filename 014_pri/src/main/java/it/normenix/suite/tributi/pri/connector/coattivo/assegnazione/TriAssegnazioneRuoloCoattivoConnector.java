/*
 * Builds HQL queries over payment document headers to find documents that can be assigned to a
 * coattivo shipment, or removed from one, and exposes grid paging, counting and bulk assignment on
 * top of them. Search criteria flow into getQueryRicercaDocCoattivo, whose result is either paged
 * and enriched with paid totals by completeAndMapDoc, stripped of fetches and ordering for a
 * count, or reduced to a pkid projection and handed to the asynchronous update in
 * PagBLGDocTestata. Explicit pkid selections take the separate getQueryDocInList path instead.
 * Every public method wraps SagaException and RemoteException into a WebException through
 * buildWebException.
 */
package it.normenix.suite.tributi.pri.connector.coattivo.assegnazione;

import it.normenix.suite.advancedctl.lib.dto.CtlDTOComboboxElement;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.misc.CdtAbstractConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.grid.lib.dto.CtlGridDTOPaginationParams;
import it.normenix.suite.grid.lib.utils.GridWarUtils;
import it.normenix.suite.tributi.pri.dto.coattivo.assegnazione.TriDTOAssegnazioneRuoloCoattivo;
import it.normenix.suite.tributi.pri.dto.coattivo.assegnazione.TriDTOAssegnazioneRuoloCoattivoGridDoc;
import it.normenix.suite.tributi.pri.dto.coattivo.assegnazione.TriDTORicercaDocCoattivo;
import it.normenix.suite.tributi.pri.dto.coattivo.assegnazione.TriDTORicercaDocCoattivoSearch;
import it.normenix.suite.tributi.pri.dto.custom.TriDTOComboboxElement;
import it.normenix.suite.tributi.pri.mapper.coattivo.assegnazione.TriAssegnazioneRuoloCoattivoGridDocMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.common.CmnUtils;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtSelectParams;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.controls.CtlComboBoxElement;
import it.saga.library.controls.CtlComboBoxObject;
import it.saga.library.expressions.ExpQuery;
import it.saga.library.messages.SagaException;
import it.saga.library.territorio.TerDACComuni;
import it.saga.pubblici.pagamenti.PagBLG;
import it.saga.pubblici.pagamenti.PagBLGDocTestata;
import it.saga.pubblici.pagamenti.PagCFGAppInfo;
import it.saga.pubblici.pagamenti.PagCambioOpzioneResult;
import it.saga.pubblici.pagamenti.PagCambioOpzioniParameters;
import it.saga.pubblici.pagamenti.PagDACDocDetFlat;
import it.saga.pubblici.pagamenti.PagDACDocDettaglio;
import it.saga.pubblici.pagamenti.PagDACDocTestata;
import it.saga.pubblici.pagamenti.PagDACOpzioniPag;
import it.saga.pubblici.pagamenti.PagDACPagamentiDettagli;
import it.saga.pubblici.pagamenti.PagDACPagamentiRate;
import it.saga.pubblici.pagamenti.PagDACRate;
import it.saga.pubblici.pagamenti.PagDACSolleciti;
import it.saga.pubblici.pagamenti.PagSelectionCriteria;
import it.saga.pubblici.pagamenti.PagService;
import it.saga.pubblici.tributi.coattivo.TriCFGAppInfoCoattivo;
import it.saga.pubblici.tributi.coattivo.TriCoattivoUtils;
import it.saga.pubblici.tributi.egov.TriDACMacroServizi;
import it.saga.pubblici.tributi.provvedimenti.TriCFGAppInfoProvvedimenti;
import it.saga.pubblici.tributi.provvedimenti.TriDACMotiviSospensione;
import it.saga.pubblici.utentiruoli.UtrDACACL;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class TriAssegnazioneRuoloCoattivoConnector extends CdtAbstractConnector {

    /**
     * Alias used by createAlias whenever the caller passes no alias.
     */
    private static final String DEFAULT_ALIAS = "dt";

    /**
     * Subquery giving the total actually paid on a document: it sums payment detail amounts for
     * every detail row that the flat hierarchy table lists as a descendant of the document,
     * skipping payments flagged fictitious. COALESCE turns no payments into 0 rather than NULL, so
     * comparisons such as "= 0" or "totEmesso > (...)" still work. The inner aliases pd, pr and
     * dfInner are fixed, and aliasDoc is pasted into the correlation condition.
     */
    private String getSubQueryTotPagatoSuDocERate(String aliasDoc) {
        return new StringBuilder()
                .append("SELECT COALESCE(SUM(pd.importo), 0) FROM ").append(PagDACPagamentiDettagli.class.getName()).append(" pd ")
                .append("INNER JOIN pd.pagamentoRata pr, ").append(PagDACDocDetFlat.class.getName()).append(" dfInner ")
                .append("WHERE pd.docDettaglio = dfInner.discendente ")
                .append("AND dfInner.ascendente.docTestata = ").append(aliasDoc).append(" ")
                .append("AND pd.pagamentoRata.pagamento.flgFittizio = 0")
                .toString();
    }

    private String createAlias(String alias) {
        return (alias != null && alias != "") ? alias : DEFAULT_ALIAS;
    }

    /**
     * Fetch joins that load the document's registry entry, reason, parent document, shipments and
     * coattivo role in the same query. The first two are inner joins, so a document lacking either
     * of them drops out of any query that uses this clause.
     */
    private String getDocJoin(String alias){
        String a = createAlias(alias);
        return new StringBuilder()
                .append("JOIN FETCH ").append(a).append(".anagrafica ")
                .append("JOIN FETCH ").append(a).append(".causale ")
                .append("LEFT JOIN FETCH ").append(a).append(".documentoPadre ") 
                .append("LEFT JOIN FETCH ").append(a).append(".spedizione ")
                .append("LEFT JOIN FETCH ").append(a).append(".spedizioneCoattivo ")
                .append("LEFT JOIN FETCH ").append(a).append(".spedizioneCoattivo.ruoloCoattivo")
                .toString();
    }

    private String getDocFromClause(String alias) {
        String a = createAlias(alias);
        return PagDACDocTestata.class.getName() + " " + a + " " + getDocJoin(a);
    }

    /**
     * Base query for documents already assigned to the given coattivo shipment, projecting only
     * pkids. Counting uses it as is; getQueryDocAssegnati widens it to whole entities.
     */
    private CdtDACQuery getQueryPkidDocAssegnati(String alias, Long pkidSpedizione) {
        String a = createAlias(alias);
        CdtDACQuery query = new CdtDACQuery()
                .select(a + ".pkid")
                .from(PagDACDocTestata.class.getName() + " " + a);
        query.addWhere(a + ".spedizioneCoattivo.pkid = ?", pkidSpedizione);
        query.setOrderBy(a);
        return query;
    }

    /**
     * Reuses the pkid query's shipment filter but selects the whole entity and uses the
     * fetch-joined from clause, so grid rows arrive with their related entities loaded.
     */
    private CdtDACQuery getQueryDocAssegnati(String alias, Long pkidSpedizione) throws WebException {
        String a = createAlias(alias);
        CdtDACQuery query = getQueryPkidDocAssegnati(a, pkidSpedizione);
        query.setSelect(a);
        query.from(getDocFromClause(a));
        return query;
    }

    /**
     * Adds the filters shared by the notice and reminder searches to a query whose document alias
     * is aliasDoc. The subquery aliases are swapped when they would clash with aliasDoc; with
     * "dac" they stay "dd" and "test".
     */
    private void addClauseToDoc (CdtDACQuery query, String aliasDoc, TriDTORicercaDocCoattivo params) {
        Integer annoImpostaMin = params.getAnnoImpostaDettagliMin();
        Integer annoImpostaMax = params.getAnnoImpostaDettagliMax();
        Double sogliaMinima = getSogliaMinima(params.getSogliaMinima());
        // The tax-year range is tested against the document's detail rows through a correlated
        // EXISTS, so one detail row inside the range is enough to keep the document.
        if(annoImpostaMin != null || annoImpostaMax != null){
            String aliasDett = aliasDoc.equals("dd") ? "dett" : "dd";
            String aliasTest = aliasDoc.equals("test") ? "t" : "test";
            String select = aliasTest + ".pkid";
            String from = new StringBuilder()
                    .append(PagDACDocDettaglio.class.getName()).append(" ").append(aliasDett).append(" ")
                    .append("INNER JOIN ").append(aliasDett).append(".docTestata ").append(aliasTest)
                    .toString();
            CdtDACQuery queryAnnoImposta = new CdtDACQuery().select(select).from(from);
            queryAnnoImposta.where(aliasTest + ".pkid = " + aliasDoc + ".pkid");
            if(annoImpostaMin != null){
                queryAnnoImposta.addAndClauseInWhere(aliasDett + ".annoImposta >= ?", annoImpostaMin);
            }
            if(annoImpostaMax != null){
                queryAnnoImposta.addAndClauseInWhere(aliasDett + ".annoImposta <= ?", annoImpostaMax);
            }
            // The subquery's bound values travel with the clause, because buildQuery yields only
            // the text.
            query.addAndClauseInWhere("EXISTS (" + queryAnnoImposta.buildQuery() + ")", queryAnnoImposta.getParams());
        }
        if(sogliaMinima != null) {
            // Keeps documents whose outstanding amount reaches the threshold. Example: totEmesso
            // 100 and threshold 10 give 90, so the document stays only if at most 90 has been
            // paid.
            query.addAndClauseInWhere("(" + aliasDoc + ".totEmesso - ?) >= (" + getSubQueryTotPagatoSuDocERate(aliasDoc) + ")", sogliaMinima);
        }
        // getIsRimozione is unboxed here, so it must not be null. Removal only accepts documents
        // with no role; otherwise documents marked not collectable are excluded unless the search
        // targets appeals.
        if(params.getIsRimozione()){
            query.addAndClauseInWhere(aliasDoc + ".ruolo IS NULL");
        }else if(params.getFlgRicorso() == null || !params.getFlgRicorso()) {
            query.addAndClauseInWhere(aliasDoc + ".nonEsigibile = 0");
        }
        query.addAndClauseInWhere(aliasDoc + ".riscossioneIndiretta = 0");
        if(params.getIdComune() != null){
            // Documents with no municipality set also match a municipality filter.
            query.addAndClauseInWhere("(" + aliasDoc + ".idComune = ?" + " OR " + aliasDoc + ".idComune IS NULL)", params.getIdComune());
        }
    }

    /**
     * Treats thresholds below 0.01 as no threshold: 0.005 yields null and 5.0 yields 5.0, and null
     * stays null.
     */
    private Double getSogliaMinima(Double soglia){
        return (soglia != null && (soglia != null && !(soglia < 0.01))) ? soglia : null;
    }

    /**
     * Assembles the main search query, selecting the document entity under dA and joining it to a
     * master row under mA. With tipoDocumento "P" the master is the application's notice class,
     * otherwise it is a reminder. The where clause is started before any from clause is set, and
     * each branch supplies the from clause.
     */
    private CdtDACQuery getQueryRicercaDocCoattivo(
            AutCFGUserSession userSession,
            String aliasDoc,
            TriDTORicercaDocCoattivo params
    ) throws SagaException, WebException, RemoteException {
        String appPrefix = params.getAppPrefix();
        String dA = createAlias(aliasDoc);
        // Master alias chosen so it never equals the document alias.
        String mA = dA.equals("ma") ? "ma2" : "ma";
        // Throws NullPointerException if tipoDocumento is null, because equals is called on it.
        Boolean isProvvedimento = params.getTipoDocumento().equals("P");
        Boolean isRimozione = params.getIsRimozione();
        Date dataScadenzaMin = params.getDataScadenzaMin();
        Date dataScadenzaMax = params.getDataScadenzaMax();
        Double sogliaMinima = getSogliaMinima(params.getSogliaMinima());
        // The application configuration supplies the notice class, mapped field names, the appeal
        // state and the final filter hook used below.
        PagCFGAppInfo appInfo = PagService.getBLG().getAppInfo(userSession, appPrefix);
        TriCFGAppInfoCoattivo appInfoCoattivo = appInfo.getAppInfoCoattivo();

        CdtDACQuery query = new CdtDACQuery().select(dA);
        // Removal searches documents already in the chosen coattivo shipment; assignment searches
        // documents in none.
        if (params.getIsRimozione()){
            query.addWhere(dA + ".spedizioneCoattivo.pkid = ?", params.getSpedizioneCoattiva().getPkid());
        } else {
            query.where(dA + ".spedizioneCoattivo IS NULL");
        }

        if (!isProvvedimento) {
            query.addAndClauseInWhere(mA + ".appPrefix = ?",appPrefix);
        }
        if (params.getDataNotificaMin() != null){
            query.addAndClauseInWhere(mA + ".dataNotifica >= ?", params.getDataNotificaMin());
        }
        if (params.getDataNotificaMax() != null){
            // Upper date bounds use "<" against the next day from CmnDateUtil.addDay, so the whole
            // last day is included whatever time part the stored value has.
            query.addAndClauseInWhere(mA + ".dataNotifica < ?", CmnDateUtil.addDay(params.getDataNotificaMax()));
        }

        if (isProvvedimento) {
            // ricerca avvisi
            TriCFGAppInfoProvvedimenti appInfoProvv = appInfo.getAppInfoProvvedimenti();
            // The from clause is kept as a string until the end of this branch, because the
            // non-removal filters append more joins to it before query.from is called.
            String from = new StringBuilder()
                    .append(appInfoProvv.getClasse().getName()).append(" ").append(mA).append(" ")
                    .append("INNER JOIN ").append(mA).append(".documento ").append(dA).append(" ")
                    .append(getDocJoin(dA))
                    .toString();

            if(dataScadenzaMin != null) {
                query.addAndClauseInWhere(mA + ".dataScadenzaProvvedimento >= ?", dataScadenzaMin);
            }

            if(!isRimozione || dataScadenzaMax != null) {
                query.addAndClauseInWhere(mA + ".dataScadenzaProvvedimento < ?", CmnDateUtil.addDay(dataScadenzaMax));
            }

			if (params.getDataEmissioneMin() != null){
				query.addAndClauseInWhere(mA + ".dataEmissione >= ?", params.getDataEmissioneMin());
			}

			if (params.getDataEmissioneMax() != null){
				query.addAndClauseInWhere(mA + ".dataEmissione < ?", CmnDateUtil.addDay(params.getDataEmissioneMax()));
			}

            if (params.getSpedizioneOrdinaria() != null){
                query.addAndClauseInWhere(mA + ".spedizione.pkid = ?", params.getSpedizioneOrdinaria().getPkid());
            }

            if (params.getAnagrafica() != null){
                query.addAndClauseInWhere(mA + ".anaContribuente = ?", params.getAnagrafica().getPkid());
            }

            if (params.getNumDocMin() != null){
                query.addAndClauseInWhere(mA + ".cod >= ?", params.getNumDocMin());
            }
            if (params.getNumDocMax() != null){
                query.addAndClauseInWhere(mA + ".cod <= ?", params.getNumDocMax());
            }

            if (params.getNumAnnualeProvvMin() != null){
                // The notice class may name its annual-number field differently, so the name comes
                // from mapField.
                query.addAndClauseInWhere(mA + "." + appInfoProvv.mapField("numAnnuale") + " >= ?", params.getNumAnnualeProvvMin());
            }
            if (params.getNumAnnualeProvvMax() != null){
                query.addAndClauseInWhere(mA + "." + appInfoProvv.mapField("numAnnuale") + " <= ?", params.getNumAnnualeProvvMax());
            }

            if (params.getOneri() != null){
                // Oneri equal to 1 requires a payment option of type 3 on the document; any other
                // non-null value excludes documents having an option of type 3 or 4.
                if (new Integer(1).equals(params.getOneri())){
                    query.addAndClauseInWhere("exists (select opz.pkid " +
                            "from " + PagDACOpzioniPag.class.getName() + " opz " +
                            "where " + dA + " = opz.docTestata and opz.tipoOpzione = ?)", new Object[]{Integer.valueOf(3)});
                } else {
                    query.addAndClauseInWhere("not exists (select opz.pkid " +
                            "from " + PagDACOpzioniPag.class.getName() + " opz " +
                            "where " + dA + " = opz.docTestata and opz.tipoOpzione in (?,?))", new Object[]{Integer.valueOf(3), Integer.valueOf(4)});
                }
            }

            // Fully unpaid means the paid total is exactly 0; partially unpaid means above 0. Any
            // other value adds no clause.
            if(params.getTipoInsoluto() != null) {
                if (PagSelectionCriteria.INSOLUTO_TOTALE.equals(params.getTipoInsoluto())) {
                    query.addAndClauseInWhere("("+getSubQueryTotPagatoSuDocERate(dA)+") = 0");
                } else if (PagSelectionCriteria.INSOLUTO_PARZIALE.equals(params.getTipoInsoluto())) {
                    query.addAndClauseInWhere("("+getSubQueryTotPagatoSuDocERate(dA)+") > 0");
                }
            }

			if (params.getFlgInfedelta() != null){
				query.addAndClauseInWhere(mA + ".flgAccertamento = ?", params.getFlgInfedelta());
			}

			if (params.getFlgOmissione() != null){
				query.addAndClauseInWhere(mA + ".flgOmessaDenuncia = ?", params.getFlgOmissione());
			}

			if (params.getFlgLiquidazione() != null){
				query.addAndClauseInWhere(mA + ".flgLiquidazione = ?", params.getFlgLiquidazione());
			}

			// Assignment filters: the contribuente's detail rows must carry no bankruptcy data,
			// the notice amount must be positive and, when no threshold was given, the document
			// must still have something left to pay. A threshold already enforces the outstanding
			// amount in addClauseToDoc.
			if(!isRimozione) {
                // Appended before query.from runs below; the alias dett is used directly by the
                // bankruptcy condition.
                from += " LEFT JOIN " + mA + ".anaContribuente"
                     + " LEFT JOIN " + mA + ".anaContribuente.dettagli dett";
                query.addAndClauseInWhere("dett.dataInizioFallimento IS NULL AND dett.dataFineFallimento IS NULL AND dett.statoFallimento IS NULL");
                query.addAndClauseInWhere(mA + "." + appInfoProvv.getFldImportoProvv() + " > 0");
                if(sogliaMinima == null) {
                    query.addAndClauseInWhere(dA + ".totEmesso > (" + getSubQueryTotPagatoSuDocERate(dA) + ")");
                }

                // An appeal search keeps only notices in the configured appeal state whose
                // suspension reason collects either of the two listed kinds; otherwise notices in
                // that state are excluded.
                if(params.getFlgRicorso() != null && params.getFlgRicorso()) {
                    query.addAndClauseInWhere(mA + ".stato = ?", appInfoCoattivo.getStatoRicorso());
                    // considera solo i ricorsi sull'imposta/imposta + sanzioni
                    Object[] tipoRiscossioneParams = new Object[]{
                            TriDACMotiviSospensione.TIPO_RISC_SOLO_IMPOSTA_OBJ,
                            TriDACMotiviSospensione.TIPO_RISC_IMPOSTA_PERC_SANZIONI_OBJ};
                    query.addAndClauseInWhere(dA + ".motivoSospensione.tipoRiscossione in (?, ?)", tipoRiscossioneParams);
                } else {
                    query.addAndClauseInWhere("NOT " + mA + ".stato = ?", appInfoCoattivo.getStatoRicorso());
                }
            }
            // Must come after the joins appended above, or the dett alias would not exist in the
            // query.
            query.from(from);
        } else {
            // ricerca solleciti
            String from = new StringBuilder()
                    .append(PagDACSolleciti.class.getName()).append(" ").append(mA).append(" ")
                    .append("INNER JOIN ").append(mA).append(".documentoSollecito ").append(dA).append(" ")
                    .append(getDocJoin(dA))
                    .toString();
            query.from(from);

            if (params.getDataEmissioneMin() != null){
				query.addAndClauseInWhere(mA + ".dataSollecito >= ?", params.getDataEmissioneMin());
			}

			if (params.getDataEmissioneMax() != null){
				query.addAndClauseInWhere(mA + ".dataSollecito < ?", CmnDateUtil.addDay(params.getDataEmissioneMax()));
			}

            if (params.getSpedizioneOrdinaria() != null){
                query.addAndClauseInWhere(dA + ".spedizione.pkid = ?", params.getSpedizioneOrdinaria().getPkid());
            }

            if (params.getAnagrafica() != null){
				query.addAndClauseInWhere(mA + ".anagrafica = ?", params.getAnagrafica().getPkid());
            }

            if (params.getNumDocMin() != null){
                query.addAndClauseInWhere(mA + ".numSollecito >= ?", params.getNumDocMin());
            }
            if (params.getNumDocMax() != null){
                query.addAndClauseInWhere(mA + ".numSollecito <= ?", params.getNumDocMax());
            }

            // Aliases for the rate subqueries, each shifted to a "2" form only if it would equal
            // the document alias.
            String rA = dA.equals("rt") ? "rt2" : "rt";
            String opA = dA.equals("op") ? "op2" : "op";
            String drA = dA.equals("dr") ? "dr2" : "dr";
            String prA = dA.equals("pr") ? "pr2" : "pr";

            // Correlated subquery summing payments on the installment aliased rA; COALESCE makes
            // an unpaid installment count as 0.
            String queryPagRate = new StringBuilder()
                    .append("SELECT COALESCE(SUM(").append(prA).append(".importo), 0) ")
                    .append("FROM ")
                    .append(PagDACPagamentiRate.class.getName()).append(" ").append(prA).append(" ")
                    .append("WHERE ").append(prA).append(".rata.pkid = ").append(rA).append(".pkid")
                    .toString();
            String selectRate = rA + ".pkid";
            String fromRate = new StringBuilder()
                    .append(PagDACRate.class.getName()).append(" ").append(rA).append(" ")
                    .append("INNER JOIN ").append(rA).append(".opzionePag ").append(opA).append(" ")
                    .append("INNER JOIN ").append(opA).append(".docTestata ").append(drA)
                    .toString();
            // Subquery for the installments of the document's default payment option, which the
            // later EXISTS clauses test.
            CdtDACQuery queryRate = new CdtDACQuery().select(selectRate).from(fromRate);
            queryRate.where(drA + ".pkid = " + dA + ".pkid");
            queryRate.addAndClauseInWhere(opA + ".predefinita = 1");
            if(params.getTipoInsoluto() != null) {
                // queryRate is cloned before the due-date and outstanding conditions are added to
                // it, so the unpaid-type test looks at any installment of the default option.
                // Without the clone, those later additions would need a copy of their own.
                CdtDACQuery queryRateInsoluto = (CdtDACQuery) CmnUtils.cloneObj(queryRate);
                if (PagSelectionCriteria.INSOLUTO_TOTALE.equals(params.getTipoInsoluto())) {
                    queryRateInsoluto.addAndClauseInWhere("(" + queryPagRate + ") = 0");
                } else if (PagSelectionCriteria.INSOLUTO_PARZIALE.equals(params.getTipoInsoluto())) {
                    queryRateInsoluto.addAndClauseInWhere("(" + queryPagRate + ") > 0");
                }
                query.addAndClauseInWhere("EXISTS (" + queryRateInsoluto.buildQuery() + ")", queryRateInsoluto.getParams());
            }

            if (params.getMacroServizio() != null){
                query.addAndClauseInWhere(mA + ".macroServizio.pkid = ?", params.getMacroServizio().getPkid());
            }

            // Skipped only when removing without any due-date bounds; then documents in the
            // shipment are returned whatever their amounts or installments.
            if(!isRimozione || dataScadenzaMin != null || dataScadenzaMax != null) {
                query.addAndClauseInWhere(dA + ".totEmesso > 0");

                if (dataScadenzaMin != null) {
                    queryRate.addAndClauseInWhere(rA + ".dataScadenza >= ?", dataScadenzaMin);
                }
                if (!isRimozione || dataScadenzaMax != null) {
                    queryRate.addAndClauseInWhere(rA + ".dataScadenza < ?", CmnDateUtil.addDay(dataScadenzaMax));
                }

                // The installment itself must still be partly unpaid, so at least one open
                // installment inside the due-date window must exist for the document to match.
                queryRate.addAndClauseInWhere(rA + ".totEmesso > (" + queryPagRate + ")");

                query.addAndClauseInWhere("EXISTS (" + queryRate.buildQuery() + ")", queryRate.getParams());
            }
        }
        // Shared filters come after the branch so they apply to both notices and reminders.
        addClauseToDoc(query, dA, params);

        // The application hook adds its own conditions, including the optional ACL, knowing both
        // aliases and the search mode; it must run last because it may rely on the joins already
        // present.
        appInfoCoattivo.addClauseInAssegnazioneSearch(userSession, mA, dA, query, params.getIdAcl(), isProvvedimento, isRimozione);
        return query;
    }

    /**
     * Loads one page of documents assigned to the shipment, sorted as the grid asks, with skip and
     * take taken from the pagination parameters.
     */
    public List<TriDTOAssegnazioneRuoloCoattivoGridDoc> docAssegnati(Long pkidSpedizione, CtlGridDTOPaginationParams paginationParams)
            throws WebException {
        AutCFGUserSession userSession = getUserSession();
        String alias = "dac";
        CdtDACQuery query = getQueryDocAssegnati(alias, pkidSpedizione);
        try {
            // The grid sort descriptor is merged using the same alias as the query, "dac".
            GridWarUtils.mergeQueryWithSortDescriptor(query, paginationParams.getSort(), alias, true);
            CdtBLGGenericDBOperation blg = CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class);
            List<PagDACDocTestata> lstDocs = blg.select(
                    new CdtSelectParams(userSession, query)
                            .setSkipTake(paginationParams.getSkip().intValue(), paginationParams.getTake().intValue())
                            .useDynamicPagination()
            ).getList();
            // Paid totals are not part of the query; completeAndMapDoc fills them in before
            // mapping.
            return completeAndMapDoc(userSession, lstDocs);
        } catch (SagaException e) {
            throw buildWebException(e);
        } catch (RemoteException e) {
            throw buildWebException(e);
        }
    }

    /**
     * Row count for the assigned-documents grid.
     */
    public CdtDTOOptional<Integer> countDocAssegnati(Long pkidSpedizione) throws WebException {
        try {
            CdtDACQuery query = getQueryPkidDocAssegnati(null, pkidSpedizione);
            // Fetch joins and ordering are removed since they do not affect a row count.
            query.removeFetch();
            query.orderBy(null);
            CdtBLGGenericDBOperation blg = CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class);
            int queryResult = blg.computeRowsetSize(getUserSession(), query);
            return CdtDTOOptional.of(queryResult);
        } catch (RemoteException e) {
            throw buildWebException(e);
        } catch (SagaException e) {
            throw buildWebException(e);
        }
    }

    /**
     * Runs the assignment or removal search for one grid page; same flow as docAssegnati but with
     * the full search query.
     */
    public List<TriDTOAssegnazioneRuoloCoattivoGridDoc> docCoattivo(TriDTORicercaDocCoattivoSearch params) throws WebException {
        AutCFGUserSession userSession = getUserSession();
        String alias = "dac";
        CtlGridDTOPaginationParams paginationParams = params.getPaginationParams();
        try {
            CdtDACQuery query = getQueryRicercaDocCoattivo(userSession, alias, params.getParams());
            GridWarUtils.mergeQueryWithSortDescriptor(query, paginationParams.getSort(), alias, true);
            CdtBLGGenericDBOperation blg = CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class);
            List<PagDACDocTestata> lstDocs = blg.select(
                    new CdtSelectParams(userSession, query)
                            .setSkipTake(paginationParams.getSkip().intValue(), paginationParams.getTake().intValue())
                            .useDynamicPagination()
            ).getList();
            return completeAndMapDoc(userSession, lstDocs);
        } catch (SagaException e) {
            throw buildWebException(e);
        } catch (RemoteException e) {
            throw buildWebException(e);
        }
    }

    /**
     * Fetches the paid totals for the whole page in one call keyed by pkid, stores each on its
     * document and maps it to a grid DTO. A null or empty list gives an empty list without calling
     * the service; a document missing from the map gets a null total.
     */
    private List<TriDTOAssegnazioneRuoloCoattivoGridDoc> completeAndMapDoc(
            AutCFGUserSession userSession, List<PagDACDocTestata> lstDocs)
            throws SagaException, RemoteException, WebException {
        TriAssegnazioneRuoloCoattivoGridDocMapper mapper = Mappers.getMapper(TriAssegnazioneRuoloCoattivoGridDocMapper.class);
        List<TriDTOAssegnazioneRuoloCoattivoGridDoc> result = new ArrayList<>();
        if(lstDocs != null && !lstDocs.isEmpty()){
            List<Long> pkidDocs = new ArrayList<>();
            for(PagDACDocTestata doc : lstDocs){
                pkidDocs.add(doc.getPkid());
            }
            PagBLGDocTestata blgDocTestata = CdtBeanBuilder.getBlg(PagBLGDocTestata.class);
            HashMap hm = blgDocTestata.getTotPagatoDocumenti(userSession, pkidDocs);
            for(PagDACDocTestata doc : lstDocs){
                Double totalePagato = (Double) hm.get(doc.getPkid());
                doc.setTotPagato(totalePagato);
                result.add(mapper.toDTO(doc));
            }
            return result;
        }
        return result;
    }

    /**
     * Count for the search grid, built from the same query as docCoattivo so counts and pages
     * agree.
     */
    public CdtDTOOptional<Integer> countDocCoattivo(TriDTORicercaDocCoattivo params) throws WebException {
        try {
            AutCFGUserSession userSession = getUserSession();
            String alias = "dac";
            CdtDACQuery query = getQueryRicercaDocCoattivo(userSession, alias, params);
            query.removeFetch();
            query.orderBy(null);
            CdtBLGGenericDBOperation blg = CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class);
            int queryResult = blg.computeRowsetSize(userSession, query);
            return CdtDTOOptional.of(queryResult);
        } catch (RemoteException e) {
            throw buildWebException(e);
        } catch (SagaException e) {
            throw buildWebException(e);
        }
    }

    /**
     * Starts the asynchronous assignment or removal for explicitly selected pkids and returns true
     * once it has started, not when it finishes; isAssegnazioneDocInCorso reports progress. More
     * than the allowed number of pkids fails in getQueryDocInList before anything starts.
     */
    public CdtDTOOptional<Boolean> assegnaDocFromList(TriDTOAssegnazioneRuoloCoattivo params) throws WebException {
        AutCFGUserSession userSession = getUserSession();
        String appPrefix = params.getAppPrefix();
        Boolean isProvvedimenti = params.getIsProvvedimenti();
        Boolean isRimozione = params.getIsRimozione();
        CdtDTOPkLite spedizione = params.getSpedizione();
        List<Long> lstPkid = params.getLstPkid();
        try {
            PagBLGDocTestata blgDocTestata = CdtBeanBuilder.getBlg(PagBLGDocTestata.class);
            ExpQuery queryDoc = getQueryDocInList(lstPkid, spedizione.getPkid(), isRimozione);
            blgDocTestata.avviaUpdateSpedizioneCoattivoOInsolutiAsync(userSession, appPrefix, queryDoc, isProvvedimenti, spedizione.getPkid(), spedizione.getAsString(), isRimozione, Boolean.TRUE);
        } catch (SagaException e) {
            throw buildWebException(e);
        } catch (RemoteException e) {
            throw buildWebException(e);
        }
        return CdtDTOOptional.of(true);
    }

    /**
     * Same as assegnaDocFromSearch's list counterpart, but the documents are every result of the
     * search query.
     */
    public CdtDTOOptional<Boolean> assegnaDocFromSearch(TriDTORicercaDocCoattivo params) throws WebException {
        AutCFGUserSession userSession = getUserSession();
        String alias = "dac";
        String appPrefix = params.getAppPrefix();
        Boolean isProvvedimenti = params.getTipoDocumento().equals("P");
        CdtDTOPkLite spedizioneCoattiva = params.getSpedizioneCoattiva();
        Boolean isRimozione = params.getIsRimozione();
        try {
            CdtDACQuery query = getQueryRicercaDocCoattivo(userSession, alias, params);
            // Projects pkids only and drops fetch joins, because the update service gets the query
            // as an ExpQuery and needs just the document keys.
            query.select(alias + ".pkid");
            query.removeFetch();
            PagBLGDocTestata blgDocTestata = CdtBeanBuilder.getBlg(PagBLGDocTestata.class);
            ExpQuery queryDoc = ExpQuery.parse(query.buildQuery(), query.getParams());
            blgDocTestata.avviaUpdateSpedizioneCoattivoOInsolutiAsync(userSession, appPrefix, queryDoc, isProvvedimenti, spedizioneCoattiva.getPkid(), spedizioneCoattiva.getAsString(), isRimozione, Boolean.TRUE);
        } catch (SagaException e) {
            throw buildWebException(e);
        } catch (RemoteException e) {
            throw buildWebException(e);
        }
        return CdtDTOOptional.of(true);
    }

    /**
     * Lets the caller poll whether the asynchronous update started above is still running for the
     * shipment.
     */
    public CdtDTOOptional<Boolean> isAssegnazioneDocInCorso(Long pkidSpedizione) throws WebException {
        try {
            return CdtDTOOptional.of(((PagBLGDocTestata)CdtBeanBuilder.getBlg(PagBLGDocTestata.class)).isUpdateSpedizioneCoattivoOInsolutiInCorso(getUserSession(), pkidSpedizione));
        } catch (SagaException e) {
            throw buildWebException(e);
        } catch (RemoteException e) {
            throw buildWebException(e);
        }
    }

    /**
     * Reads the tipo column of one document and returns the first item of the result.
     */
    public String getTipoDocumento(AutCFGUserSession userSession, Long pkid) throws SagaException, RemoteException {
        ExpQuery query = new ExpQuery()
                .select("SELECT dt.tipo")
                .from("FROM " + PagDACDocTestata.class.getName() + " dt")
                .where("dt.pkid = ?");
        query.setParams(new Object[]{ pkid });
        return (String) ((PagBLGDocTestata) CdtBeanBuilder.getBlg(PagBLGDocTestata.class)).readCollection(userSession, query.getHQLText(), query.getParams()).getFirstItem();
    }

    /**
     * Query over explicitly chosen pkids. For removal, a document must belong to some coattivo
     * shipment; for assignment, it must belong to none or to a shipment other than pkidSpedizione,
     * which is then appended as the last bound value.
     */
    private ExpQuery getQueryDocInList(List<Long> lstPkid, Long pkidSpedizione, Boolean isRimozione) throws SagaException {
        String select = "SELECT dt.pkid";
        String from = "FROM " + PagDACDocTestata.class.getName() + " dt";
        String where = new StringBuilder()
                .append("WHERE dt.pkid in (").append(CdtUtils.buildQuestionMark(lstPkid.size())).append(") ")
                .append("AND (dt.spedizioneCoattivo " + (isRimozione ? "IS NOT NULL" : " IS NULL OR dt.spedizioneCoattivo <> ?") + ")")
                .toString();
        ExpQuery query = new ExpQuery().select(select).from(from).where(where);
        List<Long> params = new ArrayList<>(lstPkid);
        if(!isRimozione){
            params.add(pkidSpedizione);
        }
        // al massimo 1000 parametri, compreso quello della spedizione quando non si tratta di rimozione
        if(params.size() > 1000) {
            Integer numElementi = params.size() - (isRimozione ? 0 : 1);
            Integer numMaxElementi = isRimozione ? 1000 : 999;
            throw new SagaException(new Exception("Sono stati selezionati " + numElementi + ": non se ne possono selezionare più di " + numMaxElementi));
        }
        query.setParams(params.toArray());
        return query;
    }

    /**
     * Asks the application's coattivo configuration whether an ACL must be chosen.
     */
    public CdtDTOOptional<Boolean> isAclObbligatoria(String appPrefix) throws WebException {
        AutCFGUserSession userSession = getUserSession();
        try {
            PagCFGAppInfo appInfo = PagService.getBLG().getAppInfo(userSession, appPrefix);
            TriCFGAppInfoCoattivo appInfoCoattivo = appInfo.getAppInfoCoattivo();
            return CdtDTOOptional.of(appInfoCoattivo.isAclObbligatoria(userSession));
        } catch (SagaException e) {
            throw buildWebException(e);
        } catch (RemoteException e) {
            throw buildWebException(e);
        }
    }

    /**
     * Turns the configuration's ACL combobox entries into DTOs, using the combo value and the
     * entry's toString as label. Each entry must be a CtlComboBoxElement or the cast throws
     * ClassCastException; a null or empty array gives an empty list.
     */
    public List<TriDTOComboboxElement> aclDs(String appPrefix) throws WebException {
        AutCFGUserSession userSession = getUserSession();
        List<TriDTOComboboxElement> result = new ArrayList<>();
        try {
            PagCFGAppInfo appInfo = PagService.getBLG().getAppInfo(userSession, appPrefix);
            TriCFGAppInfoCoattivo appInfoCoattivo = appInfo.getAppInfoCoattivo();
            CtlComboBoxObject[] comboboxAcl = appInfoCoattivo.getComboboxAcl(userSession);
            if(comboboxAcl != null && comboboxAcl.length > 0){
                for(CtlComboBoxObject comboboxObject : comboboxAcl){
                    CtlComboBoxElement elem = (CtlComboBoxElement) comboboxObject;
                    TriDTOComboboxElement el = new TriDTOComboboxElement();
                    el.setValue(elem.getComboValue());
                    el.setLabel(elem.toString());
                    result.add(el);
                }
            }
            return result;
        } catch (SagaException e) {
            throw buildWebException(e);
        } catch (RemoteException e) {
            throw buildWebException(e);
        }
    }

    /**
     * Lists the ACLs linked to the shipment as value and label pairs, pkid and description; none
     * gives an empty list.
     */
    public List<CtlDTOComboboxElement> lstAclSpedizione(String appPrefix, Long pkidSpedizione) throws WebException {
        try {
            List<UtrDACACL> lstAcl = TriCoattivoUtils.getLstAclSpedizioneCoattivo(getUserSession(), appPrefix, pkidSpedizione);
            List<CtlDTOComboboxElement> ds = new ArrayList<>();
            if(lstAcl != null && !lstAcl.isEmpty()){
                for(UtrDACACL acl : lstAcl) {
                    CtlDTOComboboxElement el = new CtlDTOComboboxElement();
                    el.setValue(acl.getPkid());
                    el.setLabel(acl.getDescription());
                    ds.add(el);
                }
            }
            return ds;
        } catch (RemoteException e) {
            throw buildWebException(e);
        } catch (SagaException e) {
            throw buildWebException(e);
        }
    }

    /**
     * Macro services linked to the shipment, mapped to lightweight pk DTOs.
     */
    public List<CdtDTOPkLite> lstMacroServiziSpedizione(Long pkidSpedizione) throws WebException {
        try {
            List<TriDACMacroServizi> lstDac = TriCoattivoUtils.getLstMacroServiziSpedizioneCoattivo(getUserSession(), pkidSpedizione);
            CdtMapper mapper = Mappers.getMapper(CdtMapper.class);
            return CdtMapper.toCdtDTOPkLite(lstDac);
        } catch (RemoteException e) {
            throw buildWebException(e);
        } catch (SagaException e) {
            throw buildWebException(e);
        }
    }

    /**
     * Municipalities linked to the shipment, mapped the same way.
     */
    public List<CdtDTOPkLite> lstComuniSpedizione(Long pkidSpedizione) throws WebException {
        try {
            List<TerDACComuni> lstDac = TriCoattivoUtils.getLstComuniSpedizioneCoattivo(getUserSession(), pkidSpedizione);
            CdtMapper mapper = Mappers.getMapper(CdtMapper.class);
            return CdtMapper.toCdtDTOPkLite(lstDac);
        } catch (RemoteException e) {
            throw buildWebException(e);
        } catch (SagaException e) {
            throw buildWebException(e);
        }
    }

    /**
     * Runs the payment option check on the explicitly selected documents, passing the HQL text and
     * its values as the filter, and returns the result's getTotDocOpzRidottaNonPagati count. The
     * 1000-value limit of getQueryDocInList applies here too.
     */
    public CdtDTOOptional<Integer> countCambioOpzioneFromList(TriDTOAssegnazioneRuoloCoattivo params) throws WebException {
        AutCFGUserSession userSession = getUserSession();
        try {
            PagCambioOpzioniParameters cambioOpzioneParams = new PagCambioOpzioniParameters(params.getAppPrefix());
            ExpQuery query = getQueryDocInList(params.getLstPkid(), params.getSpedizione().getPkid(), params.getIsRimozione());
            cambioOpzioneParams.setHqlFiltro(query.getHQLText());
            cambioOpzioneParams.setParFiltro(query.getParams());
            PagCambioOpzioneResult cambioOpzioneResult = ((PagBLG)CdtBeanBuilder.getBlg(PagBLG.class)).controllaSeCiSonoOpzioniDaCambiare(userSession, cambioOpzioneParams);
            return CdtDTOOptional.of(cambioOpzioneResult.getTotDocOpzRidottaNonPagati());
        } catch (RemoteException e) {
            throw buildWebException(e);
        } catch (SagaException e) {
            throw buildWebException(e);
        }
    }

    /**
     * Same check for a search, passing the whole query object with document alias "doc" instead of
     * text and values.
     */
    public CdtDTOOptional<Integer> countCambioOpzioneFromSearch(TriDTORicercaDocCoattivo params) throws WebException {
        AutCFGUserSession userSession = getUserSession();
        try {
            PagCambioOpzioniParameters cambioOpzioneParams = new PagCambioOpzioniParameters(params.getAppPrefix());
            CdtDACQuery query = getQueryRicercaDocCoattivo(userSession, "doc", params);
            cambioOpzioneParams.setQFiltro(query);
            PagCambioOpzioneResult cambioOpzioneResult = ((PagBLG)CdtBeanBuilder.getBlg(PagBLG.class)).controllaSeCiSonoOpzioniDaCambiare(userSession, cambioOpzioneParams);
            return CdtDTOOptional.of(cambioOpzioneResult.getTotDocOpzRidottaNonPagati());
        } catch (RemoteException e) {
            throw buildWebException(e);
        } catch (SagaException e) {
            throw buildWebException(e);
        }
    }
}
