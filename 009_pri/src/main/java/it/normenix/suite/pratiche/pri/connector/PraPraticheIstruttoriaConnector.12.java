package it.normenix.suite.pratiche.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.documentale.lib.docCollegati.DocCoreCollegatiUtils;
import it.normenix.suite.core.documentale.lib.dto.DocDTOCollegatiDetails;
import it.normenix.suite.core.documentale.lib.dto.DocDTOCollegatiMaster;
import it.normenix.suite.core.documentale.lib.mapper.DocCollegatiDetailsMapper;
import it.normenix.suite.core.documentale.lib.mapper.DocCollegatiMasterMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.pratiche.pri.dto.ApeDTOProge;
import it.normenix.suite.pratiche.pri.dto.PraDTOEsitoMotivazioni;
import it.normenix.suite.pratiche.pri.dto.PraDTOPraticheDocumenti;
import it.normenix.suite.pratiche.pri.dto.PraDTOPratichePareri;
import it.normenix.suite.pratiche.pri.dto.PraDTOPratichePrescrizioni;
import it.normenix.suite.pratiche.pri.dto.PraDTOPrescrizioni;
import it.normenix.suite.pratiche.pri.mapper.ApeProgeMapper;
import it.normenix.suite.pratiche.pri.mapper.PraEsitoMotivazioniMapper;
import it.normenix.suite.pratiche.pri.mapper.PraPraticheDocumentiMapper;
import it.normenix.suite.pratiche.pri.mapper.PraPratichePareriMapper;
import it.normenix.suite.pratiche.pri.mapper.PraPratichePrescrizioniMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.documentiCollegati.DocBLGCollegatiMaster;
import it.saga.library.documentiCollegati.DocCollegatiInfo;
import it.saga.library.documentiCollegati.DocCollegatiInfoInterface;
import it.saga.library.documentiCollegati.DocCollegatiInterface;
import it.saga.library.documentiCollegati.DocDACCollegatiDetails;
import it.saga.library.documentiCollegati.DocDACCollegatiMaster;
import it.saga.library.gestioneDocumentale.DocBLG;
import it.saga.library.gestioneDocumentale.DocBLGFlows;
import it.saga.library.gestioneDocumentale.DocService;
import it.saga.library.gestioneDocumentale.flows.DocDACDocumenti;
import it.saga.library.logging.Log;
import it.saga.library.messages.SagaException;
import it.saga.library.repository.RepDACLibrary;
import it.saga.pubblici.pratiche.PraBLG;
import it.saga.pubblici.pratiche.PraDACEsitoMotivazioni;
import it.saga.pubblici.pratiche.PraDACPraticheDocumenti;
import it.saga.pubblici.pratiche.PraDACPraticheDocumentiMotivazioniEsito;
import it.saga.pubblici.pratiche.PraDACPratichePareri;
import it.saga.pubblici.pratiche.PraDACPratichePrescSplit;
import it.saga.pubblici.pratiche.PraDACPratichePrescrizioni;
import it.saga.pubblici.pratiche.PraDACTipologieDocumenti;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACProge;
import it.saga.pubblici.protocollo.ProConfig;
import it.saga.pubblici.protocollo.ProDACProtocollo;
import it.saga.pubblici.protocollo.ProService;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import javax.naming.NamingException;

import org.mapstruct.factory.Mappers;

/**
 * Connector for the review phase of a file. It links documents to their owner, handles opinions
 * with their prescriptions, and handles outcome reasons. Every SagaException and RemoteException
 * is turned into a WebException through MsgExceptionHandler.
 */
public class PraPraticheIstruttoriaConnector extends CdtCrudConnector<PraBLG, ApeDTOProge, ApeDACProge, ApeProgeMapper> {

    // log
    private static final Log log = Log.getLog(PraPraticheIstruttoriaConnector.class);

    /**
     * Saves the linked-documents master of the owner named in the master DTO, including inserted,
     * updated and deleted details. Returns null when no owner is found or when the owner's
     * document is already protocolled. Otherwise it returns the saved master mapped back to a DTO.
     */
    public DocDTOCollegatiMaster saveDocumentiCollegati(final AutCFGUserSession session, DocDTOCollegatiMaster master) throws WebException {
        try {
            if (log.isTraceEnabled()) {
                log.trace("=============>saveDocumentiCollegati inizio");
            }
            final DocBLGCollegatiMaster blgCollegatiMaster = CdtBeanBuilder.getBlg(DocBLGCollegatiMaster.class);
            // collegatoA
            String ownerClassName = master.getOwnerClassName();
            Long ownerId = master.getOwnerId();
            DocCollegatiInterface owner = getDocOwner(session, ownerClassName, ownerId);
            if (owner == null) {
                return null;
            }
            DocDACDocumenti elementoDocumentale = getDocumento(session, owner);
            // documenti da salvare
            if (null == master) {
                return null;
            }
            if (log.isTraceEnabled()) {
                log.trace("- saveDocumentiCollegati -> master-id: " + master.getPkid());
            }
            String repositoryLibrary = null;
            RepDACLibrary repLibrary = null;
            // Library settings are taken only from owners that expose DocCollegatiInfo. They are
            // applied only to inserted or updated details, never to deleted ones.
            if (owner instanceof DocCollegatiInfoInterface) {
                final DocCollegatiInfo docInfo = ((DocCollegatiInfoInterface) owner).getDocInfo();
                if (docInfo.getRepositoryLibrary() != null) {
                    repositoryLibrary = docInfo.getRepositoryLibrary();
                }
                if (docInfo.getRepLibrary() != null) {
                    repLibrary = docInfo.getRepLibrary();
                }
            }
            List<DocDACCollegatiDetails> dacDetailsList = new ArrayList<>();
            final DocCollegatiMasterMapper docCollegatiMasterMapper = Mappers.getMapper(DocCollegatiMasterMapper.class);
            final DocCollegatiDetailsMapper docCollegatiDetailsMapper = Mappers.getMapper(DocCollegatiDetailsMapper.class);
            if (log.isTraceEnabled()) {
                log.trace("=============>saveDocumentiCollegati -> master.getDetails()!=null? " + (master.getDetails() != null));
            }
            if (master.getDetails() != null && master.getDetails().length > 0) {
                dacDetailsList = new ArrayList<>(master.getDetails().length);
                for (int k = 0; k < master.getDetails().length; k++) {
                    if (log.isTraceEnabled()) {
                        log.trace("=============>saveDocumentiCollegati... detail k=" + k);
                    }
                    final DocDTOCollegatiDetails singleDetailDTO = master.getDetails()[k];
                    if (log.isTraceEnabled()) {
                        log.trace("CRUD=" + singleDetailDTO.getCRUD());
                    }
                    // Only a client CRUD of 3 (delete) is kept. Any other value is recomputed from
                    // the key: 2 when the detail already has a pkid, 0 when it is new. Both then
                    // go through the default branch, so a client cannot make the save skip a
                    // detail.
                    if (3 != singleDetailDTO.getCRUD()) {
                        singleDetailDTO.setCRUD(singleDetailDTO.getPkid() != null ? 2 : 0);
                    }
                    DocDACCollegatiDetails singleDetailDAC = null;
                    switch (singleDetailDTO.getCRUD()) {
                        case 1:
                            if (log.isTraceEnabled()) {
                                log.trace("#" + k + " - CRUD: " + singleDetailDTO.getCRUD() + " --> documento non modificato id: " + singleDetailDTO.getPkid());
                            }
                            break;
                        case 3:
                            if (log.isTraceEnabled()) {
                                log.trace("#" + k + " - CRUD: " + singleDetailDTO.getCRUD() + " --> documento non modificato id: " + singleDetailDTO.getPkid());
                            }
                            // A delete reads the stored detail and marks it deleted, so the master
                            // save removes it. A delete row without pkid adds nothing to the list.
                            if (singleDetailDTO.getPkid() != null) {
                                singleDetailDAC = (DocDACCollegatiDetails)DocService.getBLGDetails().read(session, new DocDACCollegatiDetails(), singleDetailDTO.getPkid());
                                singleDetailDAC.setDeleted();
                            }
                            break;
                        default:
                            singleDetailDAC = docCollegatiDetailsMapper.toDAC(singleDetailDTO);
                            if (repLibrary != null) {
                                if (log.isTraceEnabled()) {
                                    log.trace("imposto la repository library: id=" + repLibrary.getPkid());
                                }
                                singleDetailDAC.setRepLibrary(repLibrary);
                            }
                            if (repositoryLibrary != null) {
                                if (log.isTraceEnabled()) {
                                    log.trace("imposto la repository library: " + repositoryLibrary);
                                }
                                singleDetailDAC.setLibraryName(repositoryLibrary);
                            }
                            break;
                    }
                    // Details that yield no DAC are left out, so they are neither saved nor
                    // deleted.
                    if (singleDetailDAC != null) {
                        dacDetailsList.add(singleDetailDAC);
                    }
                    if (log.isTraceEnabled()) {
                        log.trace("=============>saveDocumentiCollegati... aggiunto il dacDetail alla lista del master");
                    }
                }
            }
            // An existing master is read without its details, because the details list is replaced
            // below by the one built from the request. With no master id, a new master is created
            // on save.
            DocDACCollegatiMaster dac = new DocDACCollegatiMaster();
            if (owner.getMasterId() != null) {
                dac.setFetchDetails(false);
                dac = blgCollegatiMaster.readMaster(session, dac, owner.getMasterId());
            }
            dac.setDetails(dacDetailsList);
            dac.setCollegatiOwnerInstance(owner);
            dac.setUpdateCallbackEnabled(true);
            // si distinguono i casi in cui il documento è già protocollato da quelli in cui non lo è
            if (elementoDocumentale != null && elementoDocumentale.getProtocollo() != null) {
                if (log.isTraceEnabled()) {
                    log.trace("documento protocollato");
                }
                ProDACProtocollo protocollo = (ProDACProtocollo)elementoDocumentale.getProtocollo();
                ProDACProtocollo qbe = new ProDACProtocollo();
                qbe.selAllegati();
                // The protocol is read again with its attachments selected. This is needed because
                // getAllegati() is counted below to set NumAllegati.
                protocollo = (ProDACProtocollo)qbe.readServerSide(session, null, protocollo.getPkid());
                elementoDocumentale.setProtocollo(protocollo);
                final ProConfig proConfig = ProConfig.newInstance(session);
                if (proConfig.isArchOttica() && protocollo.getIdDocumento() == null && (protocollo.getNumAllegati() == null || protocollo.getNumAllegati().longValue() == 0L)) {
                    final List<DocDACCollegatiDetails> details = dac.getDetails();
                    if (details != null && !details.isEmpty()) {
                                protocollo = DocService.getBLGFlows().setAllegatiProtocolloFromDocumentiCollegati(session, protocollo, details);
                                protocollo.setNumAllegati(Integer.valueOf(protocollo.getAllegati().size()).longValue());
                                protocollo = (ProDACProtocollo)ProService.getBLG().save(session, protocollo);
                    }
                }
                return null;
            }
            if (log.isTraceEnabled()) {
                log.trace("=============>saveDocumentiCollegati prima di save... master.getPkid()=" + master.getPkid());
            }
            dac = blgCollegatiMaster.saveOrDeleteMaster(session, dac);
            if (log.isTraceEnabled()) {
                log.trace("=============>saveDocumentiCollegati dopo save");
            }
            // The returned DTO comes from the saved DAC, so new details carry the keys assigned on
            // save.
            master = (DocDTOCollegatiMaster)docCollegatiMasterMapper.toDTO(dac);
        } catch (RemoteException ex) {
            throw MsgExceptionHandler.handle(ex);
        } catch (SagaException ex) {
            throw MsgExceptionHandler.handle(ex);
        }
        return master;
    }

    private static DocDACDocumenti getDocumento(final AutCFGUserSession session, final DocCollegatiInterface owner) throws WebException {
        return DocCoreCollegatiUtils.getDocumento(session, owner);
    }

    public List<PraDTOPraticheDocumenti> saveDocumentoGrigliaMassivo(List<PraDTOPraticheDocumenti> docList) throws WebException {
        AutCFGUserSession session;
        try {
            session = SessionProvider.getUserSession();
            final PraBLG praBLG = CdtBeanBuilder.getBlg(PraBLG.class);
            final DocBLG docBLG = CdtBeanBuilder.getBlg(DocBLG.class);

            final DocBLGFlows docBLGFlows = CdtBeanBuilder.getBlg(DocBLGFlows.class);
            PraDTOPraticheDocumenti result = null;

            List<PraDTOPraticheDocumenti> resultList = new ArrayList<PraDTOPraticheDocumenti>();

            // salva allegato principale per primo
            PraDTOPraticheDocumenti docSalvatoConAllegati =  saveDocumentoGriglia(session, praBLG, docBLGFlows, docList.get(0));
            // duplica per effettuare il salvataggio dei restanti doc
            List<PraDTOPraticheDocumenti> result2 = duplicaAllegatiDaDOCPartenza(session, docList, docSalvatoConAllegati);
            return result2;
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (WebException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (NamingException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }


    public CdtDTOOptional<String> getOrigine(String tipoDoc) throws WebException {
        try {
            CdtDACQuery query = new CdtDACQuery();
            // The parameter goes into a LIKE, so wildcards in tipoDoc are matched as patterns.
            // With several matches, only the first one read is used.
            query.select("t").from("PraDACTipologieDocumenti t")
                    .where("t.tipoDocumento.codice like ?");
            query.addParam(tipoDoc);
            PraDACTipologieDocumenti t = (PraDACTipologieDocumenti) getBlg().readCollection(getUserSession(), query).getFirstDAC();
            if (t == null) {
                // No matching type gives an optional holding null rather than an exception.
                return CdtDTOOptional.of(null);
            } else {
                return CdtDTOOptional.of(t.getOrigine());
            }
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);

        } catch (WebException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Inner class, not static: it can only be created through an instance of the connector.
     */
    public class Permission extends CdtDTOLogBase {

        private boolean permissionEsito;
        private boolean permissionEsitoAll;

        public boolean isPermissionEsito() {
            return permissionEsito;
        }

        public void setPermissionEsito(boolean permissionEsito) {
            this.permissionEsito = permissionEsito;
        }

        public boolean isPermissionEsitoAll() {
            return permissionEsitoAll;
        }

        public void setPermissionEsitoAll(boolean permissionEsitoAll) {
            this.permissionEsitoAll = permissionEsitoAll;
        }
    }

    public PraDTOPratichePareri readParereById(Long idParere) throws WebException {
        AutCFGUserSession session  = SessionProvider.getUserSession();
        try {
            PraDACPratichePareri pt = new PraDACPratichePareri();
            // Selects the fields needed by the opinion form before reading by key.
            pt.selForPareriForm();
            PraDACPratichePareri parere = (PraDACPratichePareri) CdtBeanBuilder.getBlg(PraBLG.class).read(session, pt, idParere);
            return ((PraPratichePareriMapper) Mappers.getMapper(PraPratichePareriMapper.class)).toDTO(parere);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    public List<PraDTOPratichePrescrizioni> getPrescrizioniList(Long idParere) throws WebException {
        try {
            AutCFGUserSession session  = SessionProvider.getUserSession();

            CdtDACQuery query = new CdtDACQuery();
            query.select("presc")
                    .from(" PraDACPratichePrescrizioni presc")
                    .where("presc.parere.pkid = ? ").orderBy("presc.nordine");
            query.addParam(idParere);
            List<PraDACPratichePrescrizioni> prescrizioniList = CdtBeanBuilder.getBlg(PraBLG.class).readCollection(session, query).getList();
            return ((PraPratichePrescrizioniMapper) Mappers.getMapper(PraPratichePrescrizioniMapper.class)).toDTO(prescrizioniList);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    public CdtDTOOptional<Boolean> copiaPrescrizioniList(List<PraDTOPrescrizioni> prescList) throws WebException {
        try {
            AutCFGUserSession session  = SessionProvider.getUserSession();
            PraBLG praBLG = CdtBeanBuilder.getBlg(PraBLG.class);
            List<PraDACPratichePrescrizioni> prescPraList = new ArrayList<>();
            // Each row reads its own opinion, so rows may target different opinions. The row's
            // date is taken from the opinion's dparer1.
            for(PraDTOPrescrizioni row: prescList){
                PraDACPratichePareri parere = new PraDACPratichePareri();
                parere = (PraDACPratichePareri) praBLG.read(session, parere, row.getIdParere());
                PraDACPratichePrescrizioni prescPra = new PraDACPratichePrescrizioni();
                prescPra.prepareForNewInsert();
                prescPra.setParere(parere);
                prescPra.setCodpre1(row.getCodpre());
                prescPra.setDescrizione(row.getDescrizione());
                prescPra.setDatfor(parere.getDparer1());

                PraPratichePrescrizioniMapper mapper = Mappers.getMapper(PraPratichePrescrizioniMapper.class);

                // The split rows are written at once. The new prescription joins the final batch
                // only when splitting produced nothing.
                List<PraDACPratichePrescSplit> resultSplit = mapper.splitPrescNote(session, praBLG, prescPra);
                praBLG.updateCollection(session, resultSplit);
                if(resultSplit == null || resultSplit.isEmpty()) {
                    prescPraList.add(prescPra);
                }
            }
            praBLG.updateCollection(session, prescPraList);

            return CdtDTOOptional.of(true);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    public CdtDTOOptional<Boolean> savePratichePrescrizioniList(List<PraDTOPratichePrescrizioni> prescList) throws WebException {
        try {
            AutCFGUserSession session  = SessionProvider.getUserSession();
            PraBLG praBLG = CdtBeanBuilder.getBlg(PraBLG.class);
            PraPratichePrescrizioniMapper mapper = Mappers.getMapper(PraPratichePrescrizioniMapper.class);
            List<PraDACPratichePrescrizioni> prescPraList =  mapper.toDAC(prescList);

            for(PraDACPratichePrescrizioni dac: prescPraList) {
                if(dac.isDeleted()) {
                    // Split rows referencing the prescription through id_presc are removed before
                    // the prescription itself. Reversing the two steps would delete the parent
                    // while those rows still point to it.
                    praBLG.executeSQL(session," delete from ape_presc_split where id_presc = ? ", new Object[]{dac.getPkid()});
                    praBLG.delete(session, dac);
                } else {
                    // When the note is split, the split rows are saved instead. The prescription
                    // itself is saved only when the split returns no rows.
                    List<PraDACPratichePrescSplit> resultSplit = mapper.splitPrescNote(session, praBLG, dac);
                    praBLG.updateCollection(session, resultSplit);
                    if(resultSplit.isEmpty()) {
                        dac = (PraDACPratichePrescrizioni)praBLG.save(session, dac);
                    }
                }
            }
            return CdtDTOOptional.of(true);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    public List<PraDTOEsitoMotivazioni> getMotivazioniList(PraDTOPraticheDocumenti praticaDocumento) throws WebException {
        try {
            AutCFGUserSession session  = SessionProvider.getUserSession();
            PraBLG praBLG = CdtBeanBuilder.getBlg(PraBLG.class);

            PraPraticheDocumentiMapper mapper = Mappers.getMapper(PraPraticheDocumentiMapper.class);

            PraDACPraticheDocumenti pd = mapper.toDAC(praticaDocumento);

            List<PraDACPraticheDocumentiMotivazioniEsito> motivazioniEsitoDocumentoIni = null;

            // No custom outcome means no reasons to offer, so an empty list is returned before any
            // query runs.
            if(praticaDocumento.getEsitoCustom() == null) {
                return new ArrayList<>();
            }

            // A document without pkid has no stored reasons, so every reason is returned
            // unselected.
            if(praticaDocumento.getPkid()!=null) {
                motivazioniEsitoDocumentoIni = praBLG.readPraticaDocumentoMotivazioniEsito(session, pd,null);
            }

            List<PraDTOEsitoMotivazioni> resultDTOList = new ArrayList<>();
            if(praticaDocumento.getEsitoCustom()!=null && praticaDocumento.getEsitoCustom().getPkid()!= null) {
                CdtDACQuery query = new CdtDACQuery();
                query.select("m")
                        .from("PraDACEsitoMotivazioni m join fetch m.esito")
                        .where(" m.esito.pkid = ? ")
                        .orderBy("m.descrizione ASC, m.pkid ASC");
                query.addParam(praticaDocumento.getEsitoCustom().getPkid());
                List<PraDACEsitoMotivazioni> resultDACList = praBLG.readCollection(session, query).getList();

                PraEsitoMotivazioniMapper mapper1 = Mappers.getMapper(PraEsitoMotivazioniMapper.class);
                resultDTOList = mapper1.toDTO(resultDACList);
                impostaSelezionatoEsitoMot(motivazioniEsitoDocumentoIni, resultDTOList);
            }
            return resultDTOList;
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Marks each reason DTO as selected when some stored reason of the document points to the same
     * pkid. A null stored list leaves every reason unselected. Each DTO is compared against the
     * whole stored list, so the cost is proportional to the product of the two list sizes.
     */
    private void impostaSelezionatoEsitoMot(List<PraDACPraticheDocumentiMotivazioniEsito> motivazioniEsitoDocumentoIni, List<PraDTOEsitoMotivazioni> resultDTOList) {
        for(PraDTOEsitoMotivazioni dto: resultDTOList) {
            dto.setSelezionato(false);
            if(motivazioniEsitoDocumentoIni!=null){
                for (PraDACPraticheDocumentiMotivazioniEsito dtosel : motivazioniEsitoDocumentoIni) {
                    // Long values are compared with equals, so keys above the cached small range
                    // still match.
                    if (dtosel.getEsitoMotivazione().getPkid().equals(dto.getPkid())) {
                        dto.setSelezionato(true);
                    }
                }
            }
        }
    }

}
