/*
 * Takes advanced-filter search forms for mass liquidation investigations on advertising vehicles,
 * turns them into named, hidden query criteria, and rebuilds the form from those criteria when a
 * saved search is reopened. addFormData and extractFormData are inverses, linked by the one-letter
 * criterion names held in the constants. eseguiIndagineMassiva validates the form, counts the
 * matching contributors and builds two queries. It also fills an investigation record from the
 * general parameters and the chosen dispatch, then encodes everything and starts an asynchronous
 * workflow that does the actual generation.
 */
package it.normenix.suite.pubblicita.pri.connector;

import it.normenix.suite.advancedctl.lib.exp.queryMassa.filtriAvanzati.ExpFiltriAvanzatiAbstractConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.pubblicita.pri.dto.PubDTOEseguiIndagineMassiva;
import it.normenix.suite.pubblicita.pri.dto.PubDTOIndagineMassivaLiquidazioneSearchForm;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.common.CmnFileUtils;
import it.saga.library.common.CmnUtils;
import it.saga.library.common.opAsincrone.CmnWKFAvviaFlussoParams;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.expressions.ExpQuery;
import it.saga.library.expressions.query.ExpEntity;
import it.saga.library.expressions.query.ExpQueryContainer;
import it.saga.library.expressions.query.ExpQueryDescriptor;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.anagrafeUnica.An1BLGAnagrafeUnica;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.pagamenti.PagDACDocDettaglio;
import it.saga.pubblici.pubblicita.PubBLGCategorie;
import it.saga.pubblici.pubblicita.PubBLGParametriGenerali;
import it.saga.pubblici.pubblicita.PubBLGUtil;
import it.saga.pubblici.pubblicita.PubDACCalcoloTest;
import it.saga.pubblici.pubblicita.PubDACCategorie;
import it.saga.pubblici.pubblicita.PubDACMezzi;
import it.saga.pubblici.pubblicita.PubDACParametriGenerali;
import it.saga.pubblici.pubblicita.PubDACUtil;
import it.saga.pubblici.pubblicita.PubUtils;
import it.saga.pubblici.pubblicita.asincrone.PubIndagineMassivaLiquidazioneAsyncPar;
import it.saga.pubblici.pubblicita.indagine.PubControllo;
import it.saga.pubblici.pubblicita.indagine.PubControlloInfo;
import it.saga.pubblici.pubblicita.indagine.PubDACIndagineMassiva;
import it.saga.pubblici.pubblicita.liquidazioni.PubFRMIndagineMassivaLiquidazioni;
import it.saga.pubblici.pubblicita.statistiche.PubQueryMezzi;
import it.saga.pubblici.tributi.TriBLGSpedizioni;
import it.saga.pubblici.tributi.TriDACSpedizioni;
import it.saga.pubblici.tributi.TriUtil;

import java.io.File;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Generazione massiva dei provvedimenti di liquidazione sulla pubblicita' con filtri avanzati<br>
 * Action Code: pubquerymassamezziliquidazione<br>
 */
public class PubIndagineMassivaLiquidazioneConnector extends ExpFiltriAvanzatiAbstractConnector<PubDTOIndagineMassivaLiquidazioneSearchForm> {

    /**
     * Criterion names under which each form field is stored in the query container;
     * extractFormData finds the fields again only through these exact names.
     */
    private final String IND_ANNO_IMP_INI = "A";
    private final String IND_SPEDIZIONE = "B";
    private final String IND_DURATA = "C";
    private final String IND_CATEGORIA = "D";
    private final String IND_CONTRIBUENTE = "E";
    private final String IND_ANNO_IMP_FIN = "F";
    private final String IND_CONTROLLI = "Z";
    /**
     * Criterion names looked up by extractFormData as another way of expressing duration;
     * addFormData never adds criteria under these names.
     */
    private final String CRIT_DURATA_PERMANENTE = "permanente";
    private final String CRIT_DURATA_TEMPORANEA = "temporanea";

    /**
     * The prefix and group go both to the query context and to createQueryContainer, so a saved
     * search is tied to this pair.
     */
    protected String getAppPrefix() {
        return "pub";
    }

    protected String getGroup() {
        return "querymassamezziliquidazione";
    }

    @Override
    public PubQueryMezzi getQueryContext() {
        return PubQueryMezzi.getInstance(getAppPrefix(), getUserSession(), getGroup());
    }

    @Override
    protected void addFormData(AutCFGUserSession userSession, ExpQueryContainer queryContainer, PubDTOIndagineMassivaLiquidazioneSearchForm dto) throws WebException {
        // A vehicle matches when at least one detail line of a document linked through its
        // calculation rows has a tax year at or above the bound.
        if (dto.getNumAnnoImpostaIni() != null) {
            ExpQueryDescriptor qd = new ExpQueryDescriptor("anno imposta del documento maggiore uguale a " + dto.getNumAnnoImpostaIni().toString(), IND_ANNO_IMP_INI)
                    .addEntity(new ExpEntity(PubDACMezzi.class, "mez")).addEntity(new ExpEntity(PubDACCalcoloTest.class, "T").addJoin("documento", true))
                    .addEntity(new ExpEntity(PagDACDocDettaglio.class, "dett"))
                    .addCriteria("{mez}.pkid = {T}.mezzo.pkid")
                    .addCriteria("{T}.documento.pkid = {dett}.docTestata.pkid")
                    .addCriteria("{dett}.annoImposta >= ?", dto.getNumAnnoImpostaIni());
            // Each field criterion is hidden; its value survives only as the first parameter,
            // which extractFormData reads back by name.
            queryContainer.addCriteria(qd.setHidden(true));
        }

        if (dto.getNumAnnoImpostaFin() != null) {
            ExpQueryDescriptor qd = new ExpQueryDescriptor("anno imposta del documento minore uguale a " + dto.getNumAnnoImpostaFin().toString(), IND_ANNO_IMP_FIN)
                    .addEntity(new ExpEntity(PubDACMezzi.class, "mez")).addEntity(new ExpEntity(PubDACCalcoloTest.class, "T").addJoin("documento", true))
                    .addEntity(new ExpEntity(PagDACDocDettaglio.class, "dett"))
                    .addCriteria("{mez}.pkid = {T}.mezzo.pkid")
                    .addCriteria("{T}.documento.pkid = {dett}.docTestata.pkid")
                    .addCriteria("{dett}.annoImposta <= ?", dto.getNumAnnoImpostaFin());
            queryContainer.addCriteria(qd.setHidden(true));
        }

        // Filters on the dispatch of the document tied to the vehicle's calculation rows; only the
        // dispatch pkid becomes the parameter.
        if (dto.getSrcSpedizione() != null) {
            ExpQueryDescriptor qd = new ExpQueryDescriptor("spedizione del documento uguale a " + dto.getSrcSpedizione().toString(), IND_SPEDIZIONE)
                    .addEntity(new ExpEntity(PubDACMezzi.class, "mez")).addEntity(new ExpEntity(PubDACCalcoloTest.class, "T").addJoin("documento", true))
                    .addCriteria("{mez}.pkid = {T}.mezzo").addCriteria("{T}.documento.spedizione.pkid= ?", dto.getSrcSpedizione().getPkid());
            queryContainer.addCriteria(qd.setHidden(true));
        }

        // The Boolean goes straight to flgTemporanea; extractFormData maps the temporary-only
        // choice to true and the permanent-only choice to false.
        if (dto.getRdgDurata() != null) {
            ExpQueryDescriptor qd = new ExpQueryDescriptor("flgTemporanea = " + dto.getRdgDurata().toString(), IND_DURATA)
                    .addEntity(new ExpEntity(PubDACMezzi.class, "mez")).addCriteria("{mez}.flgTemporanea = ?", dto.getRdgDurata());
            queryContainer.addCriteria(qd.setHidden(true));
        }

        if (dto.getSrcCategoria() != null) {
            // The category is read only to put its description into the criterion label; the
            // filter itself compares the pkid.
            PubDACCategorie dacCategoria = new PubDACCategorie();
            try {
                dacCategoria = (PubDACCategorie) CdtBeanBuilder.getBlg(PubBLGCategorie.class).read(userSession, new PubDACCategorie(), dto.getSrcCategoria().getPkid());
            } catch (SagaException e) {
                // Both lookup failures are wrapped as WebException, so a missing or unreadable
                // category stops the whole form conversion.
                throw buildWebException(e);
            } catch (RemoteException e) {
                throw buildWebException(e);
            }
            ExpQueryDescriptor qd = new ExpQueryDescriptor("categoria uguale a " + dacCategoria.getDes(), IND_CATEGORIA)
                    .addEntity(new ExpEntity(PubDACMezzi.class, "mez")).addCriteria("{mez}.contestoUff.categoria = ?", dto.getSrcCategoria().getPkid());
            queryContainer.addCriteria(qd.setHidden(true));
        }

        if (dto.getSrcContribuente() != null) {
            ExpQueryDescriptor qd = new ExpQueryDescriptor("contribuente uguale a " + dto.getSrcContribuente().toString(), IND_CONTRIBUENTE)
                    .addEntity(new ExpEntity(PubDACMezzi.class, "mez")).addCriteria("{mez}.posizioneContabile.anagrafica.pkid = ?", dto.getSrcContribuente().getPkid());
            queryContainer.addCriteria(qd.setHidden(true));
        }

        if (dto.getControlli() != null) {
            // One flag per known control, in the order given by getListaControlli: 1 if selected,
            // 0 if not. Example: controls A, B, C with only B selected give [0, 1, 0].
            List<Integer> listControlliDaSalvare = new ArrayList();
            List<PubControllo> listControlliGenerali = getListaControlli();
            for (PubControllo e : listControlliGenerali) {
                if (dto.getControlli().contains(e.getNumControllo())) {
                    listControlliDaSalvare.add(1); //controllo selezionato
                } else {
                    listControlliDaSalvare.add(0); //controllo non selezionato
                }
            }
            // The condition text has no placeholder; the flag list is attached as the criterion's
            // parameter list so extractFormData can recover the selection.
            ExpQueryDescriptor qd = new ExpQueryDescriptor("controlli", IND_CONTROLLI).addEntity(new ExpEntity(PubDACMezzi.class, "mez"))
                    .addCriteria("{mez}.posizioneContabile.anagrafica.pkid is not null", listControlliDaSalvare.toArray());
            queryContainer.addCriteria(qd.setHidden(true));
        }
    }

    @Override
    protected PubDTOIndagineMassivaLiquidazioneSearchForm extractFormData(AutCFGUserSession userSession, ExpQueryContainer queryContainer) throws WebException {
        try {
            PubDTOIndagineMassivaLiquidazioneSearchForm dto = new PubDTOIndagineMassivaLiquidazioneSearchForm();
            ExpQueryDescriptor qdAnnoImpIni = queryContainer.getCriteriaByName(IND_ANNO_IMP_INI);
            ExpQueryDescriptor qdSpedizione = queryContainer.getCriteriaByName(IND_SPEDIZIONE);
            ExpQueryDescriptor qdCategoria = queryContainer.getCriteriaByName(IND_CATEGORIA);
            ExpQueryDescriptor qdContribuente = queryContainer.getCriteriaByName(IND_CONTRIBUENTE);
            ExpQueryDescriptor qdAnnoImpFin = queryContainer.getCriteriaByName(IND_ANNO_IMP_FIN);
            ExpQueryDescriptor qdControlli = queryContainer.getCriteriaByName(IND_CONTROLLI);
            ExpQueryDescriptor qdDurata = queryContainer.getCriteriaByName(IND_DURATA);
            ExpQueryDescriptor qdTemp = queryContainer.getCriteriaByName(CRIT_DURATA_TEMPORANEA);
            ExpQueryDescriptor qdPerm = queryContainer.getCriteriaByName(CRIT_DURATA_PERMANENTE);

            if (qdAnnoImpIni != null) {
                // The first parameter is cast back to the type addFormData stored: Integer for
                // years, Long for pkids, Boolean for duration.
                dto.setNumAnnoImpostaIni((Integer) qdAnnoImpIni.getParamsList().get(0));
                queryContainer.removeCriteriaByName(IND_ANNO_IMP_INI);
            }
            // When both temporary and permanent are present the duration filter is cleared to
            // null. The IND_DURATA criterion is applied last, so its value overrides either single
            // choice.
            if (qdDurata != null || qdTemp != null || qdPerm != null) {
                if (qdTemp != null && qdPerm != null ) { //devo selezionare entrambe
                    dto.setRdgDurata(null);
                    queryContainer.removeCriteriaByName(CRIT_DURATA_TEMPORANEA);
                    queryContainer.removeCriteriaByName(CRIT_DURATA_PERMANENTE);
                } else if (qdTemp != null) { // seleziono solo quella temporanea
                    dto.setRdgDurata(true);
                    queryContainer.removeCriteriaByName(CRIT_DURATA_TEMPORANEA);
                } else if (qdPerm != null) { // seleziono solo quella permanente
                    dto.setRdgDurata(false);
                    queryContainer.removeCriteriaByName(CRIT_DURATA_PERMANENTE);
                }
                if (qdDurata != null) {
                    dto.setRdgDurata((Boolean)qdDurata.getParamsList().get(0));
                    queryContainer.removeCriteriaByName(IND_DURATA);
                }
            }
            if (qdAnnoImpFin != null) {
                dto.setNumAnnoImpostaFin((Integer) qdAnnoImpFin.getParamsList().get(0));
                queryContainer.removeCriteriaByName(IND_ANNO_IMP_FIN);
            }
            if (qdContribuente != null) {
                Long pkidContribuente = (Long) qdContribuente.getParamsList().get(0);
                // Only the pkid is stored in the criterion, so the contributor is read again to
                // rebuild its lite DTO; the same holds for dispatch and category below.
                An1DACAnagrafeUnica dacContribuente = (An1DACAnagrafeUnica) CdtBeanBuilder.getBlg(An1BLGAnagrafeUnica.class).read(userSession, new An1DACAnagrafeUnica(), pkidContribuente);
                dto.setSrcContribuente(CdtMapper.toCdtDTOPkLite(dacContribuente));
                queryContainer.removeCriteriaByName(IND_CONTRIBUENTE);
            }
            if (qdSpedizione != null) {
                Long pkidSpedizione = (Long) qdSpedizione.getParamsList().get(0);
                TriDACSpedizioni dacSpedizione = (TriDACSpedizioni) CdtBeanBuilder.getBlg(TriBLGSpedizioni.class).read(userSession, new TriDACSpedizioni(), pkidSpedizione);
                dto.setSrcSpedizione(CdtMapper.toCdtDTOPkLite(dacSpedizione));
                queryContainer.removeCriteriaByName(IND_SPEDIZIONE);
            }
            if (qdCategoria != null) {
                Long pkidCategoria = (Long) qdCategoria.getParamsList().get(0);
                PubDACCategorie dacCategoria = (PubDACCategorie) CdtBeanBuilder.getBlg(PubBLGCategorie.class).read(userSession, new PubDACCategorie(), pkidCategoria);
                dto.setSrcCategoria(CdtMapper.toCdtDTOPkLite(dacCategoria));
                queryContainer.removeCriteriaByName(IND_CATEGORIA);
            }
            if (qdControlli != null) {
                List controlli = qdControlli.getParamsList();
                List<PubControllo> listaControlliGenerali = getListaControlli();
                List<String> listaNumControlli = new ArrayList();
                // Flags are matched by index against the current control list, so that list must
                // keep the same order it had when the flags were saved. If the stored list is
                // shorter, the controls without a flag are left unselected.
                for (int i = 0; i < listaControlliGenerali.size() && i < controlli.size(); i++) {
                    // Flags were stored as Integer values, so equals(1) picks the selected ones.
                    // Example: [0, 1, 0] restores only the second control's number.
                    if (controlli.get(i).equals(1)) {
                        listaNumControlli.add(listaControlliGenerali.get(i).getNumControllo());
                    }
                }
                dto.setControlli(listaNumControlli);
                queryContainer.removeCriteriaByName(IND_CONTROLLI);
            }
            return dto;
        } catch (SagaException ex) {
            // Read failures during the rebuild become WebException, the same as in addFormData.
            throw buildWebException(ex);
        } catch (RemoteException ex) {
            throw buildWebException(ex);
        }
    }

    /**
     * Both the flag encoding in addFormData and the decoding in extractFormData depend on the
     * order of this list.
     */
    public List<PubControllo> getListaControlli() {
        return PubControlloInfo.getAllControls();
    }

    public CdtDTOOptional<Boolean> eseguiIndagineMassiva(PubDTOEseguiIndagineMassiva qMassaForm) throws WebException, SagaException, RemoteException {
        AutCFGUserSession us = getUserSession();
        // The container is built from the submitted form; the controls criterion is then dropped
        // because it stores a selection rather than a filter for the count and the extraction
        // query.
        ExpQueryContainer QC = createQueryContainer(us, getQueryContext(), getAppPrefix(), getGroup(), qMassaForm.getQueryMassaForm());
        QC.removeCriteriaByName("Z");
        // cancellazioni e validazioni vari

        if (qMassaForm.getQueryMassaForm().getDto() != null) {
            PubDTOIndagineMassivaLiquidazioneSearchForm dto = (PubDTOIndagineMassivaLiquidazioneSearchForm) qMassaForm.getQueryMassaForm().getDto();
            if (dto.getNumAnnoImpostaIni() == null && dto.getNumAnnoImpostaFin() == null) {
                throw buildWebException(new SagaException(PubFRMIndagineMassivaLiquidazioni.class, "eAnni"));
            }
            if (dto.getNumAnnoImpostaIni() == null && dto.getNumAnnoImpostaFin() == null && dto.getSrcContribuente() == null
                    && dto.getSrcCategoria() == null && dto.getSrcSpedizione() == null && dto.getRdgDurata() == null) {
                throw buildWebException(new SagaException(PubFRMIndagineMassivaLiquidazioni.class, "eFiltriEstrazione"));
            }
            // A missing year bound is copied from the other one. Example: initial 2020 and final
            // empty give the range 2020-2020 for the per-contributor query and the stored record.
            if (dto.getNumAnnoImpostaIni() != null && dto.getNumAnnoImpostaFin() == null) {
                dto.setNumAnnoImpostaFin(dto.getNumAnnoImpostaIni());
            }
            if (dto.getNumAnnoImpostaIni() == null && dto.getNumAnnoImpostaFin() != null) {
                dto.setNumAnnoImpostaIni(dto.getNumAnnoImpostaFin());
            }
            // Only one mass liquidation investigation may run at a time; a running one blocks a
            // new start.
            Boolean indagineInCorso = PubUtils.getStatoIndagineMassiva(us);
            if (indagineInCorso != null && indagineInCorso) {
                throw buildWebException(new SagaException(PubFRMIndagineMassivaLiquidazioni.class, "infoIndagineLiquidazioneInEsecuz"));
            }

            // Counts distinct contributors matched by the container; with none the run is refused
            // before any record is built.
            int numDoc = countDistinctResult(QC, us);
            if (numDoc == 0) {
                throw buildWebException(new SagaException(PubFRMIndagineMassivaLiquidazioni.class, "msgNoContribuenti"));
            }
            // ottengo la query
            TriDACSpedizioni spedizioneFrm = null;
            if (dto.getSrcSpedizione() != null && dto.getSrcSpedizione().getPkid() != null) {
                spedizioneFrm = (TriDACSpedizioni) CdtBeanBuilder.getBlg(TriBLGSpedizioni.class).read(us, new TriDACSpedizioni(), dto.getSrcSpedizione().getPkid());
            }
            // Element 0 selects distinct contributor pkids from the filtered vehicles; element 1
            // selects calculation rows bounded by dispatch and tax year.
            ExpQuery[] expQuery = getQuery(QC, dto);
            String select = null;
            String orderBy = null;
            select = "select distinct mez.posizioneContabile.anagrafica.pkid ";
            orderBy = "order by  mez.posizioneContabile.anagrafica.pkid";
            expQuery[0].setSelectClause(select);
            expQuery[0].setOrderbyClause(orderBy);
            PubDACIndagineMassiva idgMax = new PubDACIndagineMassiva();
            // The extraction date is the session's date with the time cut off, while the start of
            // the investigation is the current time.
            Date dataEstrazione = CmnDateUtil.getSicraWebDateWithoutTime(us);
            idgMax.setTipoIndagine(PubDACIndagineMassiva._INDAGINE_CONTRIBUENTI);
            idgMax.setDataEstrazione(dataEstrazione);
            Integer annoIni = dto.getNumAnnoImpostaIni();
            Integer annoFin = dto.getNumAnnoImpostaFin();
            if (annoIni != null && annoFin != null) {
                // An inverted range is narrowed to the initial year. Example: initial 2021 and
                // final 2019 store 2021-2021; the DTO keeps the submitted years.
                if (annoFin.compareTo(annoIni) < 0) {
                    annoFin = annoIni;
                }
            }
            idgMax.setAnnoIni(annoIni);
            idgMax.setAnnoFin(annoFin);
            idgMax.setDataIniIndagine(new Date());
            idgMax.setDes(qMassaForm.getDes());
            // Default description from the years: different bounds give "Indagine 2019-2021",
            // equal bounds give "Indagine 2020".
            if (idgMax.getDes() == null) {
                if (dto.getNumAnnoImpostaIni() != null) {
                    if (dto.getNumAnnoImpostaFin() != null && !dto.getNumAnnoImpostaIni().equals(dto.getNumAnnoImpostaFin())) {
                        idgMax.setDes("Indagine " + dto.getNumAnnoImpostaIni().toString() + "-" + dto.getNumAnnoImpostaFin().toString());
                    } else {
                        idgMax.setDes("Indagine " + dto.getNumAnnoImpostaIni().toString());
                    }
                } else {
                    idgMax.setDes("Indagine " + dto.getNumAnnoImpostaFin().toString());
                }
            }
            
            // The general parameters must hold an OCR prefix and a liquidation generation flag;
            // the flag becomes the action type of the investigation.
            PubDACParametriGenerali dacParGen = CdtBeanBuilder.getBlg(PubBLGParametriGenerali.class).getParametriGenerali(us, false);
            if (dacParGen.getPrefissoOcr() == null) {
                throw buildWebException(new SagaException(PubFRMIndagineMassivaLiquidazioni.class, "eNoPrefissoOcr"));
            }
            if(dacParGen.getFlgGenerazioneLiquidazione() == null){
                throw buildWebException(new SagaException(PubFRMIndagineMassivaLiquidazioni.class, "eNoFlgGenerazioneLiquidazione"));
            }
            idgMax.setTipoAzione(dacParGen.getFlgGenerazioneLiquidazione());
            
            List typeControls = dto.getControlli();
            // At least one control must be chosen; the list of control numbers is stored on the
            // record as it is.
            if (typeControls == null || typeControls.size() == 0) {
                throw buildWebException(new SagaException(PubFRMIndagineMassivaLiquidazioni.class, "eNoControls"));
            }
            idgMax.setTypeControls(typeControls);
            // The target dispatch comes from the execution form, not from the filter dispatch, and
            // a missing one stops the run.
            TriDACSpedizioni spedizione = (TriDACSpedizioni) CdtBeanBuilder.getBlg(TriBLGSpedizioni.class).read(us, new TriDACSpedizioni(), qMassaForm.getSpedizione().getPkid());
            if (spedizione == null) {
                throw buildWebException(new SagaException(PubFRMIndagineMassivaLiquidazioni.class, "eSpedizioneNull"));
            }
            idgMax.setSpedizione(spedizione);
            
            Date now = CmnDateUtil.getSicraWebDate(us);
            // The temporary folder name carries a timestamp in the pattern yyyyMMdd_HHmm, so runs
            // started in different minutes get different folders.
            File tmpFolder = CmnFileUtils.createTmpFolder(CmnFileUtils.Area.TRIBUTI, "liquidazione_massiva_pub" + CmnDateUtil.dateToString(now, "yyyyMMdd_HHmm"));
            String tmpFolderPath = tmpFolder.getPath();
            
            PubIndagineMassivaLiquidazioneAsyncPar par = new PubIndagineMassivaLiquidazioneAsyncPar();    
            par.setTmpFolderPath(tmpFolderPath);
            par.setIndMax(idgMax);
            par.setQuery(expQuery);

            // Investigation record, queries and folder path are encoded into one string that the
            // workflow hands to the named asynchronous class.
            String encodedOpParams = TriUtil.encodeObject(par);
            CmnWKFAvviaFlussoParams avvioFlussoParams = new CmnWKFAvviaFlussoParams();
            avvioFlussoParams.setClassName("it.saga.pubblici.pubblicita.asincrone.PubIndagineMassivaLiquidazioneAsync");
            avvioFlussoParams.setDesOp("Generazione massiva dei provvedimenti di omesso/parziale/tardivo versamento - Pubblicit\u00ef\u00bf\u00bd");
            avvioFlussoParams.setTipoToDoList("Generazione massiva dei provvedimenti di omesso/parziale/tardivo versamento - Pubblicit\u00ef\u00bf\u00bd");
            avvioFlussoParams.setClassParams(encodedOpParams);
            CmnUtils.getBLG().avviaWkfOpAsincrone(us, avvioFlussoParams);
        }
        // The result is true whether or not a workflow was started; with no form DTO nothing is
        // validated or launched.
        return CdtDTOOptional.of(true);
    }

    /**
     * Builds the query from the container, keeps only distinct contributor pkids and drops the
     * ordering before counting rows through PubBLGUtil.
     */
    private int countDistinctResult(ExpQueryContainer QC, AutCFGUserSession us) throws SagaException, RemoteException {
        ExpQueryDescriptor QD = QC.buildQueryDescriptor();
        ExpQuery query = QD.buildQuery();
        String select = "select distinct mez.posizioneContabile.anagrafica.pkid"; //conto solo i distinct id contribuente
        query.setSelectClause(select);
        query.setOrderbyClause(null);
        new PubDACUtil();
        return CdtBeanBuilder.getBlg(PubBLGUtil.class).calcolaRighe(us, query);
    }

    private ExpQuery[] getQuery(ExpQueryContainer QC, PubDTOIndagineMassivaLiquidazioneSearchForm dto) throws SagaException {
        // The filter query comes from the container, so it reflects the criteria present when the
        // container was built.
        ExpQueryDescriptor QD = QC.buildQueryDescriptor();
        ExpQuery query = QD.buildQuery();
        String orderBy = "order by mez.cod ";
        String select = "select mez.pkid ";
        select = "select distinct mez.posizioneContabile.anagrafica.pkid ";
        orderBy = "order by mez.posizioneContabile.anagrafica.pkid";
        query.setSelectClause(select);
        query.setOrderbyClause(orderBy);
        // The fixed order of the two elements is what the asynchronous side receives inside the
        // parameter object.
        ExpQuery[] expQuery = new ExpQuery[2];
        ExpQuery queryCalcSingleContr = creaQueryCalcSingleContr(dto);
        expQuery[0] = query;
        expQuery[1] = queryCalcSingleContr;

        return expQuery;
    }

    /**
     * Builds an HQL query over calculation rows that have a document, adding dispatch and year
     * bounds only when set. Parameters are added in placeholder order: dispatch, initial year,
     * final year. Example: dispatch 7 with years 2019-2021 gives [7, 2019, 2021].
     */
    private ExpQuery creaQueryCalcSingleContr(PubDTOIndagineMassivaLiquidazioneSearchForm dto) throws SagaException {
        Integer annoImpostaIni = dto.getNumAnnoImpostaIni();
        Integer annoImpostaFin = dto.getNumAnnoImpostaFin();

        List params = new ArrayList();
        ExpQuery queryCalc = new ExpQuery();

        queryCalc.setSelectClause("select T");
        queryCalc.setFromClause(" from " + PubDACCalcoloTest.class.getName() + " T ");
        StringBuffer sbWhere = new StringBuffer();
        sbWhere = sbWhere.append(" where T.documento is not null ");

        if (dto.getSrcSpedizione() != null) {
            sbWhere = sbWhere.append(" and T.documento.spedizione.pkid=? ");
            params.add(dto.getSrcSpedizione().getPkid());
        }

        // Each year bound is its own exists subquery, so one detail line may satisfy the lower
        // bound and another the upper bound.
        if (annoImpostaIni != null) {
            String hqlDocDettaglioIni = " select dett from " + PagDACDocDettaglio.class.getName()
                    + " dett where dett.docTestata.pkid=T.documento.pkid and dett.annoImposta>=? ";
            params.add(annoImpostaIni);
            sbWhere = sbWhere.append(" and exists ( ").append(hqlDocDettaglioIni).append(" )");
        }

        if (annoImpostaFin != null) {
            String hqlDocDettaglioFin = " select dett from " + PagDACDocDettaglio.class.getName()
                    + " dett where dett.docTestata.pkid=T.documento.pkid and dett.annoImposta<=? ";
            params.add(annoImpostaFin);
            sbWhere = sbWhere.append(" and exists ( ").append(hqlDocDettaglioFin).append(" )");
        }

        queryCalc.setWhereClause(sbWhere.toString());
        queryCalc.setParams(params.toArray());
        return queryCalc;
    }
}
