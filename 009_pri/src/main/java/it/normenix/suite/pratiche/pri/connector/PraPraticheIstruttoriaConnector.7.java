package it.normenix.suite.pratiche.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.pratiche.pri.dto.ApeDTOProge;
import it.normenix.suite.pratiche.pri.dto.PraDTOPratiche;
import it.normenix.suite.pratiche.pri.dto.PraDTOPraticheDocumenti;
import it.normenix.suite.pratiche.pri.dto.PraDTOSospensioni;
import it.normenix.suite.pratiche.pri.mapper.ApeProgeMapper;
import it.normenix.suite.pratiche.pri.mapper.PraPraticheDocumentiMapper;
import it.normenix.suite.pratiche.pri.misc.PraPriUtils;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.commonPratiche.Ap1Params;
import it.saga.library.commonPratiche.Ap1PraUtils;
import it.saga.library.commonPratiche.Ap1Utils;
import it.saga.library.controls.CtlComboBoxElement;
import it.saga.library.controls.CtlComboBoxObject;
import it.saga.library.gestioneDocumentale.DocBLG;
import it.saga.library.gestioneDocumentale.DocBLGFlows;
import it.saga.library.gestioneDocumentale.flows.DocDACDocumenti;
import it.saga.library.gestioneDocumentale.flows.DocDACElementiNumeri;
import it.saga.library.gestioneDocumentale.flows.DocDACTipiDocumento;
import it.saga.library.gestioneDocumentale.flows.DocDACTipiIter;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.menu.MnuUtils;
import it.saga.pubblici.pratiche.PraBLG;
import it.saga.pubblici.pratiche.PraDACPratiche;
import it.saga.pubblici.pratiche.PraDACPraticheDocumenti;
import it.saga.pubblici.pratiche.PraDACProcedimentiPratiche;
import it.saga.pubblici.pratiche.PraDACTipologieDocumenti;
import it.saga.pubblici.pratiche.PraService;
import it.saga.pubblici.pratiche.misc.PraSync;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACConces;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACG6sosp;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACProge;
import it.saga.pubblici.utentiruoli.UtrDACPermessi;
import it.saga.pubblici.utentiruoli.UtrService;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Connector for the investigation phase of a practice: registry numbers, suspension dates and
 * document workflow. Every public method takes the user session itself and turns SagaException and
 * RemoteException into WebException through MsgExceptionHandler.
 */
public class PraPraticheIstruttoriaConnector extends CdtCrudConnector<PraBLG, ApeDTOProge, ApeDACProge, ApeProgeMapper> {

    /**
     * Fills registroProv on each element of the given list in place and returns that same list.
     * One session and one DocBLG serve the whole loop.
     */
    public List<PraDTOPraticheDocumenti> caricaRegistroCorrispondenteMassivo(List<PraDTOPraticheDocumenti> praticaDocList) throws WebException {
        try {
            AutCFGUserSession session = SessionProvider.getUserSession();
            DocBLG blg = (DocBLG) CdtBeanBuilder.getBlg(DocBLG.class);

            for(PraDTOPraticheDocumenti praticaDoc : praticaDocList){
                praticaDoc.setRegistroProv(this.getPraDTOProvvedimentoRegistro(session, blg, praticaDoc));
            }
            return praticaDocList;
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }


    private DocDACElementiNumeri getElementiNumeri(AutCFGUserSession session, DocBLG blg, PraDTOPraticheDocumenti praticaDoc) throws WebException, RemoteException, SagaException {
        PraDACPraticheDocumenti pd = this.getPraticaDocumentoConfigurato(session,blg,praticaDoc);
        DocDACElementiNumeri docNum = PraService.getDocElementiNumeri(session,pd);
        return docNum;
    }

    public CdtDTOOptional<Boolean> annullaNumeroRegistro(final PraDTOPraticheDocumenti praDoc) throws WebException {
        try {
            AutCFGUserSession session = SessionProvider.getUserSession();
            DocBLG blg = (DocBLG) CdtBeanBuilder.getBlg(DocBLG.class);
            return this.annullaNumeroRegistro(session,blg,praDoc);
        } catch (RemoteException re) {
            throw MsgExceptionHandler.handle(re);
        } catch (SagaException re) {
            throw MsgExceptionHandler.handle(re);
        }
    }

    /**
     * Returns false, changing nothing, when the number is already cancelled. Otherwise it cancels
     * the number, marks the document subject and syncs the deletion. The early return keeps the
     * "ANNULLATO" prefix from being added twice to the same document.
     */
    private CdtDTOOptional<Boolean> annullaNumeroRegistro(AutCFGUserSession session, DocBLG blg,final PraDTOPraticheDocumenti praDoc) throws WebException, RemoteException, SagaException {
        PraDACPraticheDocumenti pd = this.getPraticaDocumentoConfigurato(session,blg,praDoc);
        DocDACElementiNumeri numero = PraService.getDocElementiNumeri(session, pd);
        if (Boolean.TRUE.equals(numero.getFlgAnnullato())) {
            return CdtDTOOptional.of(false);
        }
        numero.setMotivoAnnullo(praDoc.getMotivo());
        numero.setDataAnnullo(CmnDateUtil.getCurrentTimestamp());
        numero.setUtenteAnnullo(MnuUtils.getCurrentUser());
        numero.setFlgAnnullato(Boolean.TRUE);
        // The number is saved before the document is read and changed. If a later step throws, the
        // number stays cancelled and the subject keeps its old value.
        blg.save(session, numero);

        DocDACDocumenti doc = new DocDACDocumenti();
        doc = (DocDACDocumenti) blg.read(session, doc, pd.getElementoDocumentale().getPkid());
        String oggetto = doc.getOggetto();
        // A null subject becomes plain "ANNULLATO" instead of "ANNULLATO - null".
        if (oggetto == null) {
            oggetto = "ANNULLATO";
        } else {
            oggetto = "ANNULLATO - " + oggetto;
        }
        doc.setOggetto(oggetto);
        doc = (DocDACDocumenti) blg.save(session, doc);
        // The saved document goes back on the practice document so that PraSync works with the
        // updated subject.
        pd.setElementoDocumentale(doc);
        PraSync.cancellazionePraDoc(session, pd);
        return CdtDTOOptional.of(true);
    }

    /**
     * Every element is processed before any result is checked, so one already-cancelled number
     * does not stop the others. The result is false if any number was already cancelled. An empty
     * list gives true. An exception part way through leaves the earlier elements cancelled.
     */
    public CdtDTOOptional<Boolean> annullaNumeroRegistroMassivo(List<PraDTOPraticheDocumenti> praDocList) throws WebException {
        try {
            AutCFGUserSession session = SessionProvider.getUserSession();
            DocBLG blg = (DocBLG) CdtBeanBuilder.getBlg(DocBLG.class);
            List<Boolean> result = new ArrayList<Boolean>();

            for(PraDTOPraticheDocumenti praDoc : praDocList){
                CdtDTOOptional<Boolean> tmp = this.annullaNumeroRegistro(session,blg,praDoc);
                result.add(tmp.getValue());
            }

            for(Boolean element : result){
                if(!element){
                    return CdtDTOOptional.of(element);
                }
            }

             return CdtDTOOptional.of(true);
        } catch (RemoteException re) {
            throw MsgExceptionHandler.handle(re);
        } catch (SagaException re) {
            throw MsgExceptionHandler.handle(re);
        }
    }

    /**
     * Recomputes the suspension field that depends on the one named by campoEditato. When pratica
     * is set, campoEditato must be non-null. With no pratica the object is returned unchanged.
     */
    public PraDTOSospensioni aggiornaSospensioni(final PraDTOSospensioni sosp) throws WebException {
        try {
            AutCFGUserSession session = SessionProvider.getUserSession();
            if (sosp.getPratica() != null) {
                PraDTOPratiche pratica = PraPriUtils.getPraticheConnector().readByPkid(session, sosp.getPratica().getPkid());
                // Editing DATSCA sets ggscad to the day count from inisos to datsca, both ends
                // included. A negative count leaves ggscad as it was.
                if (sosp.getCampoEditato().equalsIgnoreCase("DATSCA")) {
                    if (sosp != null && sosp.getInisos() != null && sosp.getDatsca() != null) {
                        Long ggscad = Ap1Utils.differenzaInGiorniTraDateCompresiEstremi(sosp.getInisos(), sosp.getDatsca());
                        if (ggscad.intValue() >= 0) {
                            sosp.setGgscad(ggscad);
                        }
                    }
                }
                if (sosp != null && sosp.getInisos() != null) { // NB calcolo data_fine sospensione (continua a
                    // marcare il riferimento per la fine sospensione ma
                    // nell'altro campo)
                    Long numGG = null;
                    // The day counts include the start day, so the end date is inisos plus (days -
                    // 1). With plain calendar days, 10 days from the 1st end on the 10th.
                    if (sosp.getCampoEditato().equalsIgnoreCase("GGSOSP")) {
                        if (sosp.getGgsosp() != null) {
                            numGG = sosp.getGgsosp() - 1;
                        }
                    }
                    if (sosp.getCampoEditato().equalsIgnoreCase("GGSCAD")) {
                        if (sosp.getGgscad() != null) {
                            numGG = sosp.getGgscad() - 1;
                        }
                    }
                    if (numGG != null) {
                        Date finsos = Ap1Utils.aggiungiGiorniAData(sosp.getInisos(), numGG, false, session);
                        // The same computed date goes to finsos for GGSOSP and to datsca for
                        // GGSCAD. Only the edited pair changes.
                        if (sosp.getCampoEditato().equalsIgnoreCase("GGSOSP")) {
                            sosp.setFinsos(finsos);
                        }
                        if (sosp.getCampoEditato().equalsIgnoreCase("GGSCAD")) {
                            sosp.setDatsca(finsos);
                        }
                    }
                }
                // Editing FINSOS recomputes ggsosp. The rule for the end day comes from the
                // parameters of the practice's application prefix.
                if (sosp.getCampoEditato().equalsIgnoreCase("FINSOS")) {
                    if (sosp != null && sosp.getInisos() != null && sosp.getFinsos() != null) {
                        long ggsosp = 0;
                        ggsosp = getGiorniSospensione(session, pratica.getAppPrefix(), sosp);
                        if (ggsosp >= 0) {
                            sosp.setGgsosp(ggsosp);
                        }
                    }
                }
            }
            return sosp;
        } catch (SagaException re) {
            throw MsgExceptionHandler.handle(re);
        }
    }

    /**
     * The end day is counted on top of getDateDiff unless escludi_estremo_sospensione is on and
     * the type is not INTERRUZIONE. An interruption always counts it. If getDateDiff gives 9 from
     * the 1st to the 10th, the result is 10, or 9 when the end is excluded.
     */
    public Long getGiorniSospensione(AutCFGUserSession session, String appPrefix, PraDTOSospensioni sosp) throws SagaException {
        int diff = CmnDateUtil.getDateDiff(sosp.getInisos(), sosp.getFinsos());
        if (!Ap1Params.getParametroBoolean(session, appPrefix, "escludi_estremo_sospensione")
                || (ApeDACG6sosp.INTERRUZIONE.equals(sosp.getTipsos()))) {
            diff++;
        }
        return new Long(diff);
    }

    /**
     * Manual workflow start needs all of the following: the permission record exists and is
     * active, the user holds it, and the procedure configuration exists with the iterman flag set.
     * userHasPermission must not return null here, because it is unboxed.
     */
    private boolean hasGestioneWkf(ApeDACConces conces) throws WebException {
        try {
            AutCFGUserSession session = SessionProvider.getUserSession();
            final UtrDACPermessi permessoAvvioManualeWkf = UtrService.readPermesso(session,"pra","istruttoria_avvio_manuale_wkf");
            Boolean permesso = UtrService.userHasPermission(session, "pra","istruttoria_avvio_manuale_wkf");
            PraDACProcedimentiPratiche procConfig = conces.getProcedimentoConfigCache(session);
            return permessoAvvioManualeWkf != null && Boolean.TRUE.equals(permessoAvvioManualeWkf.isAttivo()) && permesso && procConfig != null && procConfig.getFlgItermanBoolean();
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Returns the pkid of the iter that workflow() picks. It returns null when workflow management
     * is off or no iter matches.
     */
    public CdtDTOOptional<Long> isWorkflow(final PraDTOPraticheDocumenti praticaDoc) throws WebException {
        try {
            AutCFGUserSession session = SessionProvider.getUserSession();
            DocBLG blg = (DocBLG) CdtBeanBuilder.getBlg(DocBLG.class);

            PraDACPraticheDocumenti doc = this.getPraDocWithElemDoc(session, blg, praticaDoc);

            ApeDACConces conces = Ap1PraUtils.getConces(session, doc.getPratica().getPkid(), false);

            Boolean result = doc != null && hasGestioneWkf(conces);
            DocDACTipiIter iter = workflow(session, blg, praticaDoc, result);
            Long tipoIter = result && iter != null ? iter.getPkid(): null;
            return CdtDTOOptional.of(tipoIter);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    public CdtDTOOptional<Boolean> isEnableWorkflow(final PraDTOPraticheDocumenti praticaDoc) throws WebException {
        try {
            AutCFGUserSession session = SessionProvider.getUserSession();
            DocBLG blg = (DocBLG) CdtBeanBuilder.getBlg(DocBLG.class);

            PraDACPraticheDocumenti doc = this.getPraDocWithElemDoc(session, blg, praticaDoc);
            ApeDACConces conces = Ap1PraUtils.getConces(session, doc.getPratica().getPkid(), false);

            Boolean result = doc != null && hasGestioneWkf(conces);
            return CdtDTOOptional.of(result);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * A DTO with a pkid is replaced by the stored row, read with its documentary element and
     * typology. The DTO's own values for those fields are dropped. A DTO without a pkid is
     * returned as mapped, without being saved.
     */
    private PraDACPraticheDocumenti getPraDocWithElemDoc(AutCFGUserSession session, DocBLG blg, PraDTOPraticheDocumenti praticaDoc) throws WebException, RemoteException, SagaException {
        PraPraticheDocumentiMapper mapper = Mappers.getMapper(PraPraticheDocumentiMapper.class);
        PraDACPraticheDocumenti doc = (PraDACPraticheDocumenti)mapper.toDAC(praticaDoc);

        if (doc.getPkid() != null) {
            doc.selElementoDocumentale();
            doc.selTipologiaDocumento();
            doc = (PraDACPraticheDocumenti) blg.read(session, doc, doc.getPkid());
        }
        return doc;
    }

    /**
     * Picks the iter for the document. Only active iters with a workflow class for the document
     * type are considered, ordered by ordine and then pkid. With result false, or with no
     * typology, it returns null.
     */
    public DocDACTipiIter workflow(AutCFGUserSession session, DocBLG blg, PraDTOPraticheDocumenti praticaDoc, Boolean result) throws WebException {
        DocDACTipiIter tipoIter = null;
        try {
            PraDACPraticheDocumenti doc = this.getPraDocWithElemDoc(session, blg, praticaDoc);

            if (result && doc != null && doc.getTipologiaDocumento() != null) {
                PraDACTipologieDocumenti praTipDoc = doc.getTipologiaDocumento();
                DocDACTipiDocumento tipDoc = null;
                praTipDoc = new PraDACTipologieDocumenti();
                praTipDoc.selTipoDocumento();
                // The typology is read again with its document type selected, because the one
                // attached to the document may not carry it.
                praTipDoc = (PraDACTipologieDocumenti) blg.read(session, praTipDoc, doc.getTipologiaDocumento().getPkid());
                tipDoc = praTipDoc.getTipoDocumento();
                List<DocDACTipiIter> tipiIter = null;
                // A proxy document type is loaded in full so that its pkid and data can be used.
                if (CdtUtils.isProxyAndNotNull(tipDoc)) {
                    tipDoc = (DocDACTipiDocumento) blg.read(session, new DocDACTipiDocumento(), tipDoc.getPkid());
                }
                if (tipDoc != null && tipDoc.getPkid() != null) {
                    String query = " from DocDACTipiIter ti  where ti.tipoDocumento = ?    and ti.workflowClassName is not null    and ti.flgCessato=0  order by ti.ordine, ti.pkid ";
                    tipiIter = blg.readCollection(session, query, new Object[]{tipDoc.getPkid()}).getList();
                    if (tipiIter != null && tipiIter.size() > 0) {
                        CtlComboBoxElement[] cbea = new CtlComboBoxObject[tipiIter.size()];
                        int index = 0;
                        for (DocDACTipiIter ti : tipiIter) {
                            cbea[index] = new CtlComboBoxObject(ti, ti.getDes());
                            index++;
                        }
                        // imposta correttamente l'iter se esiste già un documento associato
                        if (doc != null && doc.getElementoDocumentale() != null
                                && doc.getElementoDocumentale().getPkid() != null) {
                            // The iter must match the workflow class of the instance already
                            // running on the element. If nothing matches, the result stays null
                            // and does not fall back to the first iter.
                            query = " select c.name                        from WkfDACClass c                   where c.pkid = (                       select d.workflowInstance.idClass    from DocDACDocumenti d               where d.pkid = ?                   )                                   ";
                            String className = (String) blg.readCollection(session, query, new Object[]{doc.getElementoDocumentale().getPkid()}).getFirstItem();
                            if (className != null) {
                                for (DocDACTipiIter ti : tipiIter) {
                                    if (className.equals(ti.getWorkflowClassName())) {
                                        tipoIter = ti;
                                        break;
                                    }
                                }
                            }
                            // altrimenti prendi il primo iter disponibile
                        } else if (tipiIter != null && !tipiIter.isEmpty()) {
                            tipoIter = tipiIter.get(0);
                        }
                    }
                }
            }
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }

        return tipoIter;
    }


    /**
     * Returns doc unchanged when no iter was chosen. It returns null when the practice document is
     * protocolled, doc is null or the iter has no workflow class. A workflow starts only when doc
     * has none yet.
     */
    private DocDACDocumenti avviaWkf(final PraDTOPraticheDocumenti praticaDoc, DocDACDocumenti doc) throws WebException {
        try {
            AutCFGUserSession session = SessionProvider.getUserSession();
            DocBLG blg = (DocBLG) CdtBeanBuilder.getBlg(DocBLG.class);
            DocBLGFlows blgFlows = (DocBLGFlows) CdtBeanBuilder.getBlg(DocBLGFlows.class);
            PraDACPraticheDocumenti pd = this.getPraDocWithElemDoc(session, blg, praticaDoc);
            DocDACTipiIter tipoIter = null;
            if (praticaDoc.getTipoIter()== null) {
                return doc;
            }

            tipoIter = new DocDACTipiIter();
            tipoIter = (DocDACTipiIter) blg.read(session, tipoIter, praticaDoc.getTipoIter());
            if (pd.getProtocollo() != null) {
                return null;
            }
            if (doc == null) {
                return null;
            }
            String wkfClassName = null;
            if(tipoIter != null) {
                wkfClassName = tipoIter.getWorkflowClassName();
            }
            if (wkfClassName != null) {
                if (doc.getWorkflowInstance() == null) {
                    DocDACDocumenti docTpl = new DocDACDocumenti();
                    docTpl.selProtocollo();
                    docTpl.selFascicolo();
                    docTpl.selTipoDocumento();
                    docTpl.selTitolario();
                    // forza il calcolo di desElemento
                    docTpl.getDesElemento();
                    // The document is read again with protocol, folder, type and title selected,
                    // so that blgFlows saves a fully loaded object.
                    doc = (DocDACDocumenti) blg.read(session, docTpl, doc.getPkid());
                    // workflow post eventuali aggiornamenti
                    doc.setStartWorkflow(true);
                    doc.setTipoIter(tipoIter);
                    doc = (DocDACDocumenti) blgFlows.save(session, doc);
                }
                return doc;
            } else {
                return null;
            }
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Lists the same active iters with a workflow class that workflow() chooses from, in the same
     * order.
     */
    public List<CdtDTOPkLite> tipiIter(final PraDTOPraticheDocumenti praticaDoc) throws WebException {
        try {
            AutCFGUserSession session = SessionProvider.getUserSession();
            DocBLG blg = (DocBLG) CdtBeanBuilder.getBlg(DocBLG.class);
            List<DocDACTipiIter> tipiIter = null;
            PraDACPraticheDocumenti doc = this.getPraDocWithElemDoc(session, blg, praticaDoc);

            if (doc != null && doc.getTipologiaDocumento() != null) {
                PraDACTipologieDocumenti praTipDoc = new PraDACTipologieDocumenti();
                praTipDoc.selTipoDocumento();
                praTipDoc = (PraDACTipologieDocumenti) blg.read(session, praTipDoc, doc.getTipologiaDocumento().getPkid());
                String query = " from DocDACTipiIter ti  where ti.tipoDocumento = ?    and ti.workflowClassName is not null    and ti.flgCessato=0  order by ti.ordine, ti.pkid ";
                tipiIter = blg.readCollection(session, query, new Object[]{praTipDoc.getTipoDocumento().getPkid()}).getList();
            }
            return CdtMapper.toCdtDTOPkLite(tipiIter);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    public PraDTOPraticheDocumenti exWorkflow(PraDTOPraticheDocumenti praticaDoc) throws WebException{
        PraDTOPraticheDocumenti doc = this.saveDocumento(praticaDoc);
        return doc;
    }

    /**
     * The default completion state comes from the practice as stored, read by idPratica.
     */
    public CdtDTOOptional<Integer> getStatoDefault(Long idPratica) throws WebException {
        try {
            AutCFGUserSession session = SessionProvider.getUserSession();
            PraDACPratiche pratica = PraPriUtils.getPraticheConnector().readDACByPkid(session, idPratica);
            return CdtDTOOptional.of(PraService.getStatoCompletamentoDefault(session, pratica));
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }
}
