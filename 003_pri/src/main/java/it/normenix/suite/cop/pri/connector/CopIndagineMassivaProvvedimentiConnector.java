/*
 * Validates a request for a mass investigation of C.U.P. provisions and starts it as an
 * asynchronous workflow. eseguiIndagineMassiva first checks the year range, the generation flags,
 * that no other investigation is running, and the selected controls. It then calls getQuery, which
 * builds four queries through getQueryContainer and getQueryContainerAcc. Both of those apply the
 * shared form filters in addFormFilters. The queries go into a CopDACIndagineMassiva together with
 * the dispatch and general parameters. That package is wrapped in a message, encoded with a
 * temporary folder path, and handed to the asynchronous workflow launcher.
 */
package it.normenix.suite.cop.pri.connector;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.misc.CdtAbstractConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.cop.pri.dto.CopIndagineMassivaProvvedimenti;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.authentication.AutEXCSessionException;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.common.CmnFileUtils;
import it.saga.library.common.CmnUtils;
import it.saga.library.common.opAsincrone.CmnWKFAvviaFlussoParams;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.expressions.ExpQuery;
import it.saga.library.expressions.query.ExpEntity;
import it.saga.library.expressions.query.ExpQueryContainer;
import it.saga.library.expressions.query.ExpQueryDescriptor;
import it.saga.library.localization.LocParameter;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.anagrafeUnica.An1BLGAnagrafeUnica;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.cop.CopBLGParametriGenerali;
import it.saga.pubblici.cop.CopCostanti;
import it.saga.pubblici.cop.CopDACCalcoliAccertamentiView;
import it.saga.pubblici.cop.CopDACCalcoliDocumentiView;
import it.saga.pubblici.cop.CopDACParametriGenerali;
import it.saga.pubblici.cop.asincrone.CopIndagineMassivaProvvedimentiAsyncPar;
import it.saga.pubblici.cop.indagine.CopDACIndagineMassiva;
import it.saga.pubblici.osap.OsaBLGTariffe;
import it.saga.pubblici.osap.OsaDACTariffe;
import it.saga.pubblici.pagamenti.PagDACDocDettaglio;
import it.saga.pubblici.pubblicita.PubBLGCategorie;
import it.saga.pubblici.pubblicita.PubBLGUtil;
import it.saga.pubblici.pubblicita.PubDACCategorie;
import it.saga.pubblici.pubblicita.PubDACMessageDriven;
import it.saga.pubblici.pubblicita.PubUtils;
import it.saga.pubblici.pubblicita.indagine.PubControllo;
import it.saga.pubblici.pubblicita.indagine.PubControlloInfo;
import it.saga.pubblici.pubblicita.provvedimenti.PubFRMIndagineMassivaProvvedimenti;
import it.saga.pubblici.tributi.TriBLGSpedizioni;
import it.saga.pubblici.tributi.TriDACSpedizioni;
import it.saga.pubblici.tributi.TriUtil;

import java.io.File;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CopIndagineMassivaProvvedimentiConnector extends CdtAbstractConnector {

    /**
     * Criterion names for the filters that addFormFilters adds to a query container. Each filter
     * is removed by its name before it may be added again, so one container never holds two copies
     * of the same filter.
     */
    private final String IND_ANNO_IMP_INI = "A";
    private final String IND_ANNO_IMP_FIN = "F";
    private final String IND_SPEDIZIONE = "B";
    private final String IND_CATEGORIA = "D";
    private final String IND_CONTRIBUENTE = "E";
    private final String IND_TARIFFA = "G";
    /**
     * Criterion name for controls. It is only ever removed from the container; no criterion with
     * this name is added here.
     */
    private final String IND_CONTROLLI = "Z";

    /**
     * Returns the full catalogue of controls from PubControlloInfo.getAllControls(true, true). The
     * empty list created first is replaced by that result.
     */
    public List<PubControllo> getListaControlli() {
        List<PubControllo> ret = new ArrayList<PubControllo>();
        ret = PubControlloInfo.getAllControls(true, true);
        return ret;
    }

    /**
     * Runs every validation, builds the queries and the investigation descriptor, and starts the
     * workflow. It returns true once the workflow launch has been requested. Any validation or
     * back-end failure surfaces as a WebException instead.
     */
    public CdtDTOOptional<Boolean> eseguiIndagineMassiva(CopIndagineMassivaProvvedimenti dto) throws WebException {
        AutCFGUserSession us = getUserSession();

        try {
            if (dto.getNumAnnoImpostaIni() == null && dto.getNumAnnoImpostaFin() == null) {
                // At least one of the two tax years is required; with neither set there is no
                // range to search.
                throw buildWebException(new SagaException(PubFRMIndagineMassivaProvvedimenti.class, "errAnni"));
            }

            // Allineo l'anno mancante a quello valorizzato.
            if (dto.getNumAnnoImpostaIni() != null && dto.getNumAnnoImpostaFin() == null) {
                dto.setNumAnnoImpostaFin(dto.getNumAnnoImpostaIni());
            }
            if (dto.getNumAnnoImpostaIni() == null && dto.getNumAnnoImpostaFin() != null) {
                dto.setNumAnnoImpostaIni(dto.getNumAnnoImpostaFin());
            }

            // The start year cannot precede the year of the C.U.P. start date. For example, if
            // INIZIO_COP falls in 2021, a start year of 2020 is rejected. The error message
            // carries the acronym and the formatted start date.
            if (dto.getNumAnnoImpostaIni().intValue() < CmnDateUtil.getYear(CopCostanti.INIZIO_COP).intValue()) {
                throw buildWebException(new SagaException(PubFRMIndagineMassivaProvvedimenti.class, "errAnnoImpostaCOP", new LocParameter[]{new LocParameter("sigla_cop", "C.U.P."), new LocParameter("inizio_cop", CmnDateUtil.dateToString(CopCostanti.INIZIO_COP))}));
            }

            // Almeno uno dei tipi di generazione deve essere selezionato
            if (!dto.getGeneraLiq() && !dto.getGeneraAccOsa() && !dto.getGeneraAccPub()) {
                throw buildWebException(new SagaException(PubFRMIndagineMassivaProvvedimenti.class, "errGeneraLiqAcc"));
            }

            // Reads the stored "indagine_in_corso" status for the "cop" area and refuses to start
            // while another investigation is marked as running.
            Boolean indagineInCorso = PubUtils.getStatoIndagineMassiva(us, "cop", "indagine_in_corso");
            if (indagineInCorso != null && indagineInCorso.booleanValue()) {
                throw buildWebException(new SagaException(PubFRMIndagineMassivaProvvedimenti.class, "infoIndagineInEsecuzione"));
            }

            // The selected controls are stored on the investigation further down; an empty
            // selection is rejected here.
            List typeControls = dto.getControlli();
            if (typeControls.size() == 0) {
                throw buildWebException(new SagaException(PubFRMIndagineMassivaProvvedimenti.class, "errNoControls"));
            }

            // Conteggio dei contribuenti distinti sui documenti, poi sugli accertamenti
            int numDoc = countDocContribDistinctResult(dto, us);
            // When no taxpayer is found on the C.U.P. documents, the count is taken again over the
            // C.U.P. assessments.
            if (numDoc == 0) {
                numDoc = countAccContribDistinctResult(dto, us);
            }

            // Indexes 0 and 2 hold the distinct taxpayer lists for documents and assessments, and
            // indexes 1 and 3 hold the matching calculation queries; this method relies on that
            // layout.
            ExpQuery expQuery[] = getQuery(dto, us);

            String select = "select distinct calcDocCop.idAnagrafica ";
            String orderBy = "order by calcDocCop.idAnagrafica";

            // Restates on both taxpayer lists the distinct idAnagrafica projection ordered by
            // taxpayer id, matching what getQuery already set.
            expQuery[2].setSelectClause("select distinct calcAccCop.idAnagrafica ");
            expQuery[2].setOrderbyClause("order by calcAccCop.idAnagrafica");

            expQuery[0].setSelectClause(select);
            expQuery[0].setOrderbyClause(orderBy);

            TriDACSpedizioni spedizione = null;

            if (dto.getSpedizioneModal() != null) {
	            // The dispatch is read from the modal selection (getSpedizioneModal). The document
	            // filter in addFormFilters uses getSpedizione instead.
	            spedizione = (TriDACSpedizioni) ((TriBLGSpedizioni) CdtBeanBuilder.getBlg(TriBLGSpedizioni.class)).read(us, new TriDACSpedizioni(), dto.getSpedizioneModal().getPkid());
            }

            if (spedizione == null) {
                // A dispatch is mandatory: it is attached to the investigation, and a missing
                // selection or failed read both end here.
                throw buildWebException(new SagaException(PubFRMIndagineMassivaProvvedimenti.class, "eSpedizioneNull"));
            }

            CopDACParametriGenerali dacParGenCop = new CopDACParametriGenerali();
            dacParGenCop = ((CopBLGParametriGenerali) CdtBeanBuilder.getBlg(CopBLGParametriGenerali.class)).getParametriGenerali(us, true);
            // The general parameter flag becomes the investigation's action type further down, so
            // it must be configured before anything is started.
            if (dacParGenCop.getFlgGenerazioneLiquidazione() == null) {
                throw buildWebException(new SagaException(PubFRMIndagineMassivaProvvedimenti.class, "errNoFlgGenerazioneLiquidazione"));
            }

            // Inizio processamento indagine massiva.
            CopDACIndagineMassiva idgMax = new CopDACIndagineMassiva();
            // The extraction date has no time part, while the investigation start set below keeps
            // the current time.
            Date dataEstrazione = CmnDateUtil.getSicraWebDateWithoutTime();
            idgMax.setTipoIndagine(CopDACIndagineMassiva._INDAGINE_CONTRIBUENTI);
            idgMax.setDataEstrazione(dataEstrazione);
            Integer annoIni = dto.getNumAnnoImpostaIni();
            Integer annoFin = dto.getNumAnnoImpostaFin();

            // Keeps the stored range ordered. For example, a start of 2023 and an end of 2021 are
            // stored as 2023–2023.
            if (annoIni != null && annoFin != null) {
                if (annoFin.compareTo(annoIni) < 0) {
                    annoFin = annoIni;
                }
            }

            idgMax.setAnnoIni(annoIni);
            idgMax.setAnnoFin(annoFin);
            idgMax.setDataIniIndagine(new Date());
            // Builds the description from the request years. For example, 2021 to 2023 gives
            // "Indagine 2021-2023", while equal years give "Indagine 2021".
            if (dto.getNumAnnoImpostaIni() != null) {
                if (dto.getNumAnnoImpostaFin() != null
                        && !dto.getNumAnnoImpostaIni().equals(dto.getNumAnnoImpostaFin())) {
                    idgMax.setDes("Indagine " + dto.getNumAnnoImpostaIni().toString() + "-" + dto.getNumAnnoImpostaFin().toString());
                } else {
                    idgMax.setDes("Indagine " + dto.getNumAnnoImpostaIni().toString());
                }
            } else {
                idgMax.setDes("Indagine " + dto.getNumAnnoImpostaFin().toString());
            }
            // The action type comes from the C.U.P. general parameters, not from the request.
            idgMax.setTipoAzione(dacParGenCop.getFlgGenerazioneLiquidazione());
            idgMax.setTipoCanone(dto.getTipoCanone());
            idgMax.setTypeControls(typeControls);
            idgMax.setSpedizione(spedizione);
            // The working year begins at the start of the range.
            idgMax.setAnno(idgMax.getAnnoIni());

            PubDACMessageDriven msgIndagineMax = new PubDACMessageDriven(true);

            // The investigation type was set to contributors above, so the message is tagged with
            // the C.U.P. investigation operation.
            if (CopDACIndagineMassiva._INDAGINE_CONTRIBUENTI.equals(idgMax.getTipoIndagine())) {
                msgIndagineMax.setTipoOperazione(PubDACMessageDriven.TIPO_OPERAZIONE_INDAGINE_COP);
            }

            msgIndagineMax.setDacIndagineMassiva(idgMax);
            // The message carries all four queries in the layout produced by getQuery.
            msgIndagineMax.setQuery(expQuery);

            Date now = CmnDateUtil.getSicraWebDate(us);
            // The temporary folder name gets a suffix formatted as yyyyMMdd_HHmm from the
            // application date and time for this session.
            File tmpFolder = CmnFileUtils.createTmpFolder(CmnFileUtils.Area.TRIBUTI, "gen_provv_cup_" + CmnDateUtil.dateToString(now, "yyyyMMdd_HHmm"));
            String tmpFolderPath = tmpFolder.getPath();

            CopIndagineMassivaProvvedimentiAsyncPar par = new CopIndagineMassivaProvvedimentiAsyncPar();
            par.setTmpFolderPath(tmpFolderPath);
            par.setParams(msgIndagineMax);
            // The folder path and message are packed into one parameter object and encoded as a
            // string. That string is passed as the class parameters of the workflow.
            String encodedOpParams = TriUtil.encodeObject(par);

            CmnWKFAvviaFlussoParams avvioFlussoParams = new CmnWKFAvviaFlussoParams();
            // The workflow is started by class name, so the asynchronous class is found by this
            // string rather than by a compile-time reference.
            avvioFlussoParams.setClassName("it.saga.pubblici.cop.asincrone.CopIndagineMassivaProvvedimentiAsync");
            avvioFlussoParams.setDesOp("Generazione indagine massiva");
            avvioFlussoParams.setTipoToDoList("Generazione indagine massiva");
            avvioFlussoParams.setClassParams(encodedOpParams);
            CmnUtils.getBLG().avviaWkfOpAsincrone(us, avvioFlussoParams);
        } catch (AutEXCSessionException e) {
            // Session, business and remote failures are each converted into the connector's
            // WebException.
            throw buildWebException(e);
        } catch (SagaException e) {
            throw buildWebException(e);
        } catch (RemoteException e) {
            throw buildWebException(e);
        }
        // Reached only when every check passed and the workflow launch call returned without
        // throwing.
        return CdtDTOOptional.of(true);
    }

    //calcola il numero di contribuenti distinti sui documenti COP
    private int countDocContribDistinctResult(CopIndagineMassivaProvvedimenti dto, AutCFGUserSession us) throws SagaException, RemoteException {
        // Uses the same filtered container as the document query, but projects only the distinct
        // taxpayer ids and drops the ordering because only the row count matters.
        ExpQueryContainer QC = getQueryContainer(dto, us);
        ExpQueryDescriptor QD = QC.buildQueryDescriptor();
        ExpQuery query = QD.buildQuery();

        String select = "select distinct calcDocCop.idAnagrafica";
        query.setSelectClause(select);
        query.setOrderbyClause(null);
        // calcolaRighe returns the number of rows the query yields, here the number of distinct
        // taxpayers.
        return ((PubBLGUtil) CdtBeanBuilder.getBlg(PubBLGUtil.class)).calcolaRighe(us, query);
    }

    //calcola il numero di contribuenti distinti sugli accertamenti COP
    private int countAccContribDistinctResult(CopIndagineMassivaProvvedimenti dto, AutCFGUserSession us) throws SagaException, RemoteException {
        // Same counting approach as for documents, built on the assessment container and the
        // calcAccCop alias.
        ExpQueryContainer QC = getQueryContainerAcc(dto, us);
        ExpQueryDescriptor QD = QC.buildQueryDescriptor();
        ExpQuery query = QD.buildQuery();

        String select = "select distinct calcAccCop.idAnagrafica";
        query.setSelectClause(select);
        query.setOrderbyClause(null);
        return ((PubBLGUtil) CdtBeanBuilder.getBlg(PubBLGUtil.class)).calcolaRighe(us, query);
    }

    //creo le query per documenti e accertamenti COP
    private ExpQuery[] getQuery(CopIndagineMassivaProvvedimenti dto, AutCFGUserSession us) throws SagaException, RemoteException {

        // The taxpayer-list queries come from the filtered containers, while the calculation
        // queries are built by hand from the request fields.
        ExpQueryContainer QC = getQueryContainer(dto, us);
        ExpQueryDescriptor QD = QC.buildQueryDescriptor();
        ExpQuery query = QD.buildQuery();

        query.setSelectClause("select distinct calcDocCop.idAnagrafica ");
        query.setOrderbyClause("order by calcDocCop.idAnagrafica");

        //La query che seleziona i calcoli dei documenti
        ExpQuery queryCalcSingleContr = creaQueryCalcSingleContr(dto);

        //le query dei documenti
        ExpQuery expQuery[] = new ExpQuery[4];
        // Slot 0 holds the distinct document taxpayers and slot 1 the document calculations.
        expQuery[0] = query;
        expQuery[1] = queryCalcSingleContr;

        //la query degli accertamenti
        ExpQuery queryAcc = new ExpQuery();
        ExpQuery queryCalcAccSingleContr = new ExpQuery();
        //creo la lista di contribuenti che hanno almeno un accertamento (che rispetta i criteri) nell'intervallo di anni desiderato
        ExpQueryContainer QCAcc = getQueryContainerAcc(dto, us);
        ExpQueryDescriptor QDAcc = QCAcc.buildQueryDescriptor();
        // Only taxpayers with at least one assessment matching the filters inside the year range
        // are listed.
        queryAcc = QDAcc.buildQuery();
        //la query che seleziona i calcoli degli accertamenti
        queryCalcAccSingleContr = creaQueryCalcAccSingleContr(dto);

        queryAcc.setSelectClause("select distinct calcAccCop.idAnagrafica ");
        queryAcc.setOrderbyClause("order by calcAccCop.idAnagrafica");

        // Slot 2 holds the distinct assessment taxpayers and slot 3 the assessment calculations.
        expQuery[2] = queryAcc;
        expQuery[3] = queryCalcAccSingleContr;

        return expQuery;
    }

    /**
     * Selects the document calculations that have at least one detail row whose tax year lies in
     * the range, and optionally narrows them to one dispatch. Parameters are added in placeholder
     * order. For example, years 2020–2021 with dispatch 7 give params [2020, 2021, 7].
     */
    private ExpQuery creaQueryCalcSingleContr(CopIndagineMassivaProvvedimenti dto) throws SagaException {
        List params = new ArrayList();
        ExpQuery queryCalc = new ExpQuery();
        StringBuffer sbWhere = new StringBuffer();
        queryCalc.setSelectClause("select calcDocCop");
        queryCalc.setFromClause(" from " + CopDACCalcoliDocumentiView.class.getName() + " calcDocCop");
        // The exists subquery ties each calculation to its document header through the detail row,
        // so a document counts once even when several detail rows match.
        sbWhere = sbWhere.append(" where exists (select dettDoc from " + PagDACDocDettaglio.class.getName()
                + " dettDoc" + " where dettDoc.docTestata.pkid=calcDocCop.idDocTestata"
                + " and dettDoc.annoImposta>=?" + " and dettDoc.annoImposta<=?)");
        params.add(dto.getNumAnnoImpostaIni());
        params.add(dto.getNumAnnoImpostaFin());

        if (dto.getSpedizione() != null) {
            sbWhere = sbWhere.append(" and calcDocCop.idSpedizione=?");
            params.add(dto.getSpedizione().getPkid());
        }
        queryCalc.setWhereClause(sbWhere.toString());
        queryCalc.setParams(params.toArray());
        return queryCalc;
    }

    /**
     * Selects the assessment calculations in the year range and narrows them by category, tariff
     * and application prefix. Parameters are appended in the same order as the placeholders.
     */
    private ExpQuery creaQueryCalcAccSingleContr(CopIndagineMassivaProvvedimenti dto) throws SagaException {
        List params = new ArrayList();
        ExpQuery queryCalc = new ExpQuery();
        StringBuffer sbWhere = new StringBuffer();
        queryCalc.setSelectClause("select calcAccCop");
        queryCalc.setFromClause(" from " + CopDACCalcoliAccertamentiView.class.getName() + " calcAccCop");
        sbWhere = sbWhere.append("where calcAccCop.annoImposta >=? and calcAccCop.annoImposta <=?");
        params.add(dto.getNumAnnoImpostaIni());
        params.add(dto.getNumAnnoImpostaFin());

        if (dto.getCategoria() != null) {
            if (dto.getTariffa() != null) {
                //la categoria vale e la tariffa vale
                sbWhere = sbWhere.append(" and (calcAccCop.idCategoria=? or calcAccCop.idTariffa=?)");
                params.add(dto.getCategoria().getPkid());
                params.add(dto.getTariffa().getPkid());
            } else {
                //la categoria vale e l'accertamento osa e' a true
                if (dto.getGeneraAccOsa()) {
                    // With a category but no tariff, OSAP assessments also pass whatever their
                    // category is. The "osa" value is added before the category id, matching the
                    // placeholder order.
                    sbWhere = sbWhere.append(" and (calcAccCop.appPrefix=? or calcAccCop.idCategoria=?)");
                    params.add("osa");
                } else {
                    sbWhere = sbWhere.append(" and calcAccCop.idCategoria=?");
                }
                // The category id is appended in both branches, after the optional prefix.
                params.add(dto.getCategoria().getPkid());
            }
        } else {
            //la tariffa vale
            if (dto.getTariffa() != null) {
                //l'accertamento pub e' a true 
                if (dto.getGeneraAccPub()) {
                    // With a tariff but no category, advertising assessments also pass whatever
                    // their tariff is. For example, params become [ini, fin, "pub", tariffPk].
                    sbWhere = sbWhere.append(" and (calcAccCop.appPrefix=? or calcAccCop.idTariffa=?)");
                    params.add("pub");
                } else {
                    sbWhere = sbWhere.append(" and calcAccCop.idTariffa=?");
                }
                params.add(dto.getTariffa().getPkid());
            } else {
                //la categoria e la tariffa non valgono
                if (dto.getGeneraAccPub() && !dto.getGeneraAccOsa()) {
                    sbWhere = sbWhere.append(" and calcAccCop.appPrefix=?");
                    params.add("pub");
                } else if (dto.getGeneraAccOsa() && !dto.getGeneraAccPub()) {
                    sbWhere = sbWhere.append(" and calcAccCop.appPrefix=?");
                    params.add("osa");
                }
            }
        }

        queryCalc.setWhereClause(sbWhere.toString());
        queryCalc.setParams(params.toArray());

        return queryCalc;
    }

    //creo la queryContainerAcc generale
    private ExpQueryContainer getQueryContainerAcc(CopIndagineMassivaProvvedimenti dto, AutCFGUserSession us) throws SagaException, RemoteException {
        // The root descriptor exposes the assessment calculations view under the alias calcAccCop,
        // which the form filters reference.
        ExpQueryDescriptor calcAccCop = new ExpQueryDescriptor("calcAccCop", "calcAccCop").addEntity(CopDACCalcoliAccertamentiView.class, "calcAccCop");
        ExpQueryContainer queryContainer = new ExpQueryContainer(calcAccCop);
        queryContainer = addFormFilters(queryContainer, true, dto, us);
        return queryContainer;
    }

    //Creo la query aggiungendo la proprieta' booleana così da differenziare tra calcAccCop e calcDocCop
    private ExpQueryContainer addFormFilters(ExpQueryContainer queryContainer, boolean isAccertamento, CopIndagineMassivaProvvedimenti dto, AutCFGUserSession us) throws SagaException, RemoteException {
        Integer annoIni = dto.getNumAnnoImpostaIni();
        Integer annoFin = dto.getNumAnnoImpostaFin();

        TriDACSpedizioni spedizione = null;
        // The dispatch filter is loaded only when liquidations are generated.
        if (dto.getGeneraLiq()) {
            if (dto.getSpedizione() != null) {
                spedizione = (TriDACSpedizioni) ((TriBLGSpedizioni) CdtBeanBuilder.getBlg(TriBLGSpedizioni.class)).read(us, new TriDACSpedizioni(), dto.getSpedizione().getPkid());
            }
        }

        OsaDACTariffe tariffa = null;
        // The tariff is loaded only when OSAP assessments are generated.
        if (dto.getGeneraAccOsa()) {
            if (dto.getTariffa() != null) {
                tariffa = (OsaDACTariffe) ((OsaBLGTariffe) CdtBeanBuilder.getBlg(OsaBLGTariffe.class)).read(us, new OsaDACTariffe(), dto.getTariffa().getPkid());
            }
        }

        PubDACCategorie categoria = null;
        // The category is loaded only when advertising assessments are generated.
        if (dto.getGeneraAccPub()) {
            if (dto.getCategoria() != null) {
                categoria = (PubDACCategorie) ((PubBLGCategorie) CdtBeanBuilder.getBlg(PubBLGCategorie.class)).read(us, new PubDACCategorie(), dto.getCategoria().getPkid());
            }
        }

        An1DACAnagrafeUnica contribuente = null;
        // The taxpayer is loaded whenever it is selected, regardless of the generation flags.
        if (dto.getContribuente() != null) {
            contribuente = (An1DACAnagrafeUnica) ((An1BLGAnagrafeUnica) CdtBeanBuilder.getBlg(An1BLGAnagrafeUnica.class)).read(us, new An1DACAnagrafeUnica(), dto.getContribuente().getPkid());
        }
        // ANNO INIZIO
        queryContainer.removeCriteriaByName(this.IND_ANNO_IMP_INI);
        if (annoIni != null) {
            if (isAccertamento) {
                queryContainer.addCriteria(new ExpQueryDescriptor("anno imposta del calcolo maggiore uguale a " + annoIni.toString(), this.IND_ANNO_IMP_INI).addEntity(new ExpEntity(CopDACCalcoliAccertamentiView.class, "calcAccCop")).addCriteria("{calcAccCop}.annoImposta >= ?", annoIni));
            } else {
                // For documents the year lives on the detail rows, so this criterion adds the
                // dettDoc entity and the join to the document header.
                queryContainer.addCriteria(new ExpQueryDescriptor("anno imposta del documento maggiore uguale a " + annoIni.toString(), this.IND_ANNO_IMP_INI).addEntity(new ExpEntity(CopDACCalcoliDocumentiView.class, "calcDocCop")).addEntity(new ExpEntity(PagDACDocDettaglio.class, "dettDoc")).addCriteria("{calcDocCop}.idDocTestata = {dettDoc}.docTestata.pkid").addCriteria("{dettDoc}.annoImposta >= ?", annoIni));
            }
        }

        // ANNO FINE
        queryContainer.removeCriteriaByName(this.IND_ANNO_IMP_FIN);
        if (annoFin != null) {
            if (isAccertamento) {
                queryContainer.addCriteria(new ExpQueryDescriptor("anno imposta del calcolo minore uguale a " + annoFin.toString(), this.IND_ANNO_IMP_FIN).addEntity(new ExpEntity(CopDACCalcoliAccertamentiView.class, "calcAccCop")).addCriteria("{calcAccCop}.annoImposta <= ?", annoFin));
            } else if (annoIni != null) {
                queryContainer.addCriteria(new ExpQueryDescriptor("anno imposta del documento minore uguale a " + annoFin.toString(), this.IND_ANNO_IMP_FIN).addEntity(new ExpEntity(CopDACCalcoliDocumentiView.class, "calcDocCop")).addCriteria("{dettDoc}.annoImposta <= ?", annoFin));
            } else {
                // With no start year, this criterion adds the detail entity and join itself before
                // the upper bound.
                queryContainer.addCriteria(new ExpQueryDescriptor("anno imposta del documento minore uguale a " + annoFin.toString(), this.IND_ANNO_IMP_FIN).addEntity(new ExpEntity(CopDACCalcoliDocumentiView.class, "calcDocCop")).addEntity(new ExpEntity(PagDACDocDettaglio.class, "dettDoc")).addCriteria("{calcDocCop}.idDocTestata = {dettDoc}.docTestata.pkid").addCriteria("{dettDoc}.annoImposta <= ?", annoFin));
            }
        }

        // SPEDIZIONE
        queryContainer.removeCriteriaByName(this.IND_SPEDIZIONE);
        // Only document calculations carry a dispatch id, so the filter is skipped for
        // assessments.
        if (spedizione != null && !isAccertamento) {
            queryContainer.addCriteria(new ExpQueryDescriptor("spedizione del documento uguale a " + spedizione.toString(), this.IND_SPEDIZIONE).addEntity(new ExpEntity(CopDACCalcoliDocumentiView.class, "calcDocCop")).addCriteria("{calcDocCop}.idSpedizione = ?", spedizione.getPkid()));
        }

        // CATEGORIA (MEZZI PUB --> calcAccCop.idCategoria)
        queryContainer.removeCriteriaByName(this.IND_CATEGORIA);
        if (categoria != null && isAccertamento) {
            // The description shown for the criterion uses the category's description, and the
            // comparison uses its primary key.
            queryContainer.addCriteria(new ExpQueryDescriptor("categoria mezzi uguale a " + categoria.getDes(), this.IND_CATEGORIA).addEntity(new ExpEntity(CopDACCalcoliAccertamentiView.class, "calcAccCop")).addCriteria("{calcAccCop}.idCategoria = ?", categoria.getPkid()));
        }

        // CONTRIBUENTE
        queryContainer.removeCriteriaByName(this.IND_CONTRIBUENTE);
        if (contribuente != null) {
            if (isAccertamento) {
                // The taxpayer filter compares idAnagrafica on whichever view the container
                // targets.
                queryContainer.addCriteria(new ExpQueryDescriptor("contribuente uguale a " + contribuente.toString(), this.IND_CONTRIBUENTE).addEntity(new ExpEntity(CopDACCalcoliAccertamentiView.class, "calcAccCop")).addCriteria("{calcAccCop}.idAnagrafica = ?", contribuente.getPkid()));
            } else {
                queryContainer.addCriteria(new ExpQueryDescriptor("contribuente uguale a " + contribuente.toString(), this.IND_CONTRIBUENTE).addEntity(new ExpEntity(CopDACCalcoliDocumentiView.class, "calcDocCop")).addCriteria("{calcDocCop}.idAnagrafica = ?", contribuente.getPkid()));
            }
        }

        // TARIFFA (OCCUPAZIONI --> calcAccCop.idTariffa)
        queryContainer.removeCriteriaByName(this.IND_TARIFFA);
        if (tariffa != null && isAccertamento) {
            // Tariffs restrict assessment calculations only, on idTariffa.
            queryContainer.addCriteria(new ExpQueryDescriptor("tariffa occupazioni uguale a " + tariffa.getDes(), this.IND_TARIFFA).addEntity(new ExpEntity(CopDACCalcoliAccertamentiView.class, "calcAccCop")).addCriteria("{calcAccCop}.idTariffa = ?", tariffa.getPkid()));
        }

        // CONTROLLI
        queryContainer.removeCriteriaByName(this.IND_CONTROLLI);

        return queryContainer;
    }

    //creo la queryContainer generale
    private ExpQueryContainer getQueryContainer(CopIndagineMassivaProvvedimenti dto, AutCFGUserSession us) throws SagaException, RemoteException {
        // The root descriptor exposes the document calculations view under the alias calcDocCop,
        // which the form filters and the select clauses reference.
        ExpQueryDescriptor calcDocCop = new ExpQueryDescriptor("calcDocCop", "calcDocCop").addEntity(CopDACCalcoliDocumentiView.class, "calcDocCop");
        ExpQueryContainer queryContainer = new ExpQueryContainer(calcDocCop);
        queryContainer = addFormFilters(queryContainer, false, dto, us);
        return queryContainer;
    }
}
