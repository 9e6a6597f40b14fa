package it.normenix.suite.pratiche.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.documentale.lib.mapper.DocCollegatiDetailsMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.pratiche.pri.dto.ApeDTOProge;
import it.normenix.suite.pratiche.pri.dto.PraDTOPraticheDocumenti;
import it.normenix.suite.pratiche.pri.dto.PraDTOPraticheDocumentiFile;
import it.normenix.suite.pratiche.pri.dto.PraDTOProvvedimentoRegistro;
import it.normenix.suite.pratiche.pri.mapper.ApeProgeMapper;
import it.normenix.suite.pratiche.pri.mapper.PraPraticheDocumentiMapper;
import it.normenix.suite.pratiche.pri.misc.PraPriUtils;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonPratiche.Ap1PraUtils;
import it.saga.library.commonPratiche.Ap1Utils;
import it.saga.library.documentiCollegati.DocDACCollegatiDetails;
import it.saga.library.documentiCollegati.DocDACCollegatiMaster;
import it.saga.library.gestioneDocumentale.DocBLG;
import it.saga.library.gestioneDocumentale.DocBLGFlows;
import it.saga.library.gestioneDocumentale.DocUtils;
import it.saga.library.gestioneDocumentale.flows.DocDACDocumenti;
import it.saga.library.gestioneDocumentale.flows.DocDACElementiNumeri;
import it.saga.library.gestioneDocumentale.flows.DocDACTipiDocumento;
import it.saga.library.gestioneDocumentale.flows.DocDACTipiIter;
import it.saga.library.gestioneDocumentale.flows.DocFlowsUtils;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pratiche.PraBLG;
import it.saga.pubblici.pratiche.PraDACEsitoMotivazioni;
import it.saga.pubblici.pratiche.PraDACPraticheDocumenti;
import it.saga.pubblici.pratiche.PraDACPraticheDocumentiFile;
import it.saga.pubblici.pratiche.PraDACPraticheDocumentiMotivazioniEsito;
import it.saga.pubblici.pratiche.PraDACPratichePareri;
import it.saga.pubblici.pratiche.PraDACTipologieDocumenti;
import it.saga.pubblici.pratiche.PraService;
import it.saga.pubblici.pratiche.PraUtils;
import it.saga.pubblici.pratiche.misc.PraSync;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACConces;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACProge;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.mapstruct.factory.Mappers;

public class PraPraticheIstruttoriaConnector extends CdtCrudConnector<PraBLG, ApeDTOProge, ApeDACProge, ApeProgeMapper> {

	//copia gli allegati del documento di partenza sugli altri documenti della lista e li salva
	private List<PraDTOPraticheDocumenti> duplicaAllegatiDaDOCPartenza(AutCFGUserSession session, List<PraDTOPraticheDocumenti> docList, PraDTOPraticheDocumenti docStarted) throws WebException, SagaException {
		List<PraDTOPraticheDocumenti> result = new ArrayList<>();
		List<PraDTOPraticheDocumentiFile> filesStarted = docStarted.getFiles();
		// Every document in docList gets new file rows that point to the starting document's
		// repository documents. It also shares the starting document's filesDoc.
		for (PraDTOPraticheDocumenti doc : docList) {
			List<PraDTOPraticheDocumentiFile> praticaFiles = new ArrayList<>();
			for (PraDTOPraticheDocumentiFile file : filesStarted) {
				PraDTOPraticheDocumentiFile praticaFile = new PraDTOPraticheDocumentiFile();
				praticaFile.setCreated();
				praticaFile.setPraticaDocumento(file.getPraticaDocumento());
				praticaFile.getPraticaDocumento().setPkid(doc.getPkid());
				praticaFile.setRepDocument(file.getRepDocument());
				praticaFiles.add(praticaFile);
			}
			doc.setFiles(praticaFiles);
			doc.setFilesDoc(docStarted.getFilesDoc());
			// The starting document may be in the list itself. It is updated in memory but not
			// saved or returned.
			if (!docStarted.getPkid().equals(doc.getPkid())) {
				result.add(saveDocumentoGriglia(doc));
			}
		}
		return result;
	}

	private PraDTOPraticheDocumenti saveDocumento(AutCFGUserSession session, PraBLG praBLG, DocBLG docBLG, DocBLGFlows docBLGFlows, PraDTOPraticheDocumenti doc) throws RemoteException, SagaException, WebException {
		PraPraticheDocumentiMapper mapper = Mappers.getMapper(PraPraticheDocumentiMapper.class);
		
		PraDACTipologieDocumenti tipologieDocumento = null;
		if (doc.getTipologiaDocumento() != null && doc.getTipologiaDocumento().getPkid() != null) {
			tipologieDocumento = new PraDACTipologieDocumenti();
			tipologieDocumento = (PraDACTipologieDocumenti) praBLG.read(session, tipologieDocumento, doc.getTipologiaDocumento().getPkid());
		}
		
		// Files marked with CRUD 3 are deleted from storage. The list is then emptied and rebuilt
		// only from getFilesRep.
		if (doc.getFiles() != null) {
			for (PraDTOPraticheDocumentiFile file : doc.getFiles()) {
				if (file.getCRUD() == 3) {
					PraDACPraticheDocumentiFile fileDAC = new PraDACPraticheDocumentiFile();
					fileDAC = (PraDACPraticheDocumentiFile) praBLG.read(session, fileDAC, file.getPkid());
					praBLG.delete(session, fileDAC);
				}
			}
			doc.setFiles(new ArrayList<PraDTOPraticheDocumentiFile>());
		}
		if (doc.getFilesRep() != null) {
			for (RepDTODocument row : doc.getFilesRep()) {
				PraDTOPraticheDocumentiFile file = new PraDTOPraticheDocumentiFile();
				file.setRepDocument(row);
				doc.getFiles().add(file);
			}
		}
		
		PraDACPraticheDocumenti docDAC = mapper.toDAC(doc);
		PraDACPraticheDocumenti docPrecedente = null;
		if (docDAC.getPkid() != null) {
			docPrecedente = new PraDACPraticheDocumenti();
			docPrecedente.selProtocollo();
			docPrecedente = (PraDACPraticheDocumenti) docBLG.read(session, docPrecedente, docDAC.getPkid());
		}
		
		Boolean isAggiornaDatiDaPraticheDocumenti = getAggiornaDatiDaPraticheDocumenti(docDAC, docPrecedente, doc);
		
		DocDACDocumenti docParam = new DocDACDocumenti();
		// This only applies to a document that has no pkid and no linked document yet. The
		// tipologia is reloaded with its template fields so that getDocTemplateInternal can check
		// the automatic generation setup.
		if (docDAC.getPkid() == null && docDAC.getElementoDocumentale() == null) {
			if (docDAC.getTipologiaDocumento() != null) {
				PraDACTipologieDocumenti tipologiaDocumento = new PraDACTipologieDocumenti();
				tipologiaDocumento.sel4ToString();
				tipologiaDocumento.selDocTemplate();
				tipologiaDocumento.selTipoDocumento();
				tipologiaDocumento = (PraDACTipologieDocumenti) PraService.getBLG().read(session, tipologiaDocumento, docDAC.getTipologiaDocumento().getPkid());
				docDAC.setTipologiaDocumento(tipologiaDocumento);
			}
			//verifica che sia configurata correttamente la generazione automatica
			docParam = Ap1PraUtils.getDocTemplateInternal(session, docDAC, null, null, null);
			// docParam is kept non-null because save calls setHandlerId on it when it builds a new
			// document.
			if (docParam == null) {
				docParam = new DocDACDocumenti();
			}
		}
		
		doc = save(session, praBLG, docBLG, docBLGFlows, mapper, doc, docDAC, tipologieDocumento, doc.getHandlerId(), docParam, isAggiornaDatiDaPraticheDocumenti, doc.getSkipSinc());
		// Each esito motivation is linked to the pratica document reloaded after the save. All of
		// them are written in one updateCollection call.
		if (doc.getPkid() != null && docDAC.getListaEsitoMotivazioni() != null) {
			PraDACPraticheDocumenti praDoc = new PraDACPraticheDocumenti();
			praDoc = (PraDACPraticheDocumenti) praBLG.read(session, praDoc, doc.getPkid());
			
			List<PraDACPraticheDocumentiMotivazioniEsito> esitoList = new ArrayList<>();
			for (PraDACEsitoMotivazioni esito : docDAC.getListaEsitoMotivazioni()) {
				PraDACPraticheDocumentiMotivazioniEsito docEsito = new PraDACPraticheDocumentiMotivazioniEsito();
				docEsito.setCreated();
				docEsito.setEsitoMotivazione(esito);
				docEsito.setPraticaDocumento(praDoc);
				
				esitoList.add(docEsito);
			}
			
			praBLG.updateCollection(session, esitoList);
		}
		return doc;
	}

	private Boolean getAggiornaDatiDaPraticheDocumenti(PraDACPraticheDocumenti docDAC, PraDACPraticheDocumenti docPrecedente, PraDTOPraticheDocumenti doc) {
		Boolean isAggiornaDatiDaPraticheDocumenti = false;
		
		// An explicit skipSinc overrides change detection. False forces the sync, and true
		// suppresses it even for a new document.
		if (doc.getSkipSinc() != null) {
			isAggiornaDatiDaPraticheDocumenti = !doc.getSkipSinc();
		} else if (isCreazioneDocumento(docPrecedente)
				|| isVariazioneProtocollo(docDAC, docPrecedente)
				|| isVariazioneDataPresentazione(docDAC, docPrecedente)
				|| isVariazioneEsito(docDAC, docPrecedente)
				|| isVariazioneStato(docDAC, docPrecedente)) {
			isAggiornaDatiDaPraticheDocumenti = true;
		}
		
		return isAggiornaDatiDaPraticheDocumenti;
	}


	private PraDTOPraticheDocumenti save(AutCFGUserSession session, PraBLG praBLG, DocBLG docBLG, DocBLGFlows docBLGFlows, PraPraticheDocumentiMapper mapper, PraDTOPraticheDocumenti doc, PraDACPraticheDocumenti docDAC, PraDACTipologieDocumenti tipologieDocumento, Long handlerId, DocDACDocumenti docParam, Boolean isAggiornaDatiDaPraticheDocumenti, Boolean skipSinc) throws WebException, RemoteException, SagaException {
		PraDTOProvvedimentoRegistro registro = caricaRegistroCorrispondente(mapper.toDTO(session, docDAC));
		docDAC.setTipologiaDocumento(tipologieDocumento);
		
		DocDACDocumenti documento = null;
		if ((registro.getIsProvvedimentoRegistro() != null && registro.getIsProvvedimentoRegistro()) || docDAC.isGestioneDocumentiCollegati(session) || (docDAC.isDocumento() && !docDAC.isOrigineEntrata()) || tipologieDocumento.isAzioneProtocollo()) {
			//crea/aggiona documento
			DocCollegatiDetailsMapper mapperDetails = Mappers.getMapper(DocCollegatiDetailsMapper.class);
			List<DocDACCollegatiDetails> res = mapperDetails.toDAC(doc.getFilesDoc());
			
			// The 'V' branch reuses the configured pratica document's existing document, or builds
			// a new one numbered from the register's previous year, number and date. Any other
			// type reuses the document already linked to docDAC or creates one.
			if (docDAC.getTipo().equals("V") && registro.getIsProvvedimentoRegistro() != null && registro.getIsProvvedimentoRegistro()) {
				//recupera elementi numeri
				DocDACElementiNumeri docNum = getElementiNumeri(session, docBLG, mapper.toDTO(session, docDAC));

				PraDACPraticheDocumenti praDOC = getPraticaDocumentoConfigurato(session, docBLG, mapper.toDTO(session, docDAC));
				
				if (praDOC.getElementoDocumentale() != null) {
					documento = praDOC.getElementoDocumentale();
					documento = (DocDACDocumenti) docBLG.read(session, documento, documento.getPkid());
				} else {
					docParam.setHandlerId(handlerId);
					documento = PraUtils.buildDocumentoFromTipologia(session, praDOC, docParam, null, null, new Date());
					documento = DocFlowsUtils.creazioneNuovoDocumento(null, (DocDACTipiDocumento) documento.getTipoDocumento(), documento, false);
					documento.setNumeriRegistri(new DocDACElementiNumeri[] {docNum});
					//se non ha ancora un documento, lo creo
					documento.setAnno(registro.getAnnoOld());
					documento.setNumero(registro.getNumeroOld().toString());
					documento.setData(registro.getDataOld());									
				}
			} else {
				documento = docDAC.getElementoDocumentale();
				if (documento == null) {
					//evito che in fase di salvataggio venga creato un nuovo documento perché lo creo io sotto
					List<PraDACPraticheDocumentiFile> files = new ArrayList<>();
					files.addAll(docDAC.getFiles());
					docDAC.getFiles().clear();
					docDAC = (PraDACPraticheDocumenti) praBLG.save(session, docDAC);
					documento = praBLG.createDocumento(session, docDAC, new Date());
					docDAC.getFiles().addAll(files);
					// A handler class name that contains the pareri simple name is replaced by its
					// fully qualified class name.
					if (documento.getHandlerClassName() != null && documento.getHandlerClassName().indexOf(PraDACPratichePareri.class.getSimpleName()) > -1) {
						documento.setHandlerClassName(PraDACPratichePareri.class.getName());
					}
				}
				// This rereads a persisted document so that all of its links are loaded before the
				// linked-documents master is attached.
				if (documento.getPkid() != null) {
					//leggo il documento per avere tutti i legami
					documento = (DocDACDocumenti) docBLGFlows.readDocumento(session, documento, documento.getPkid());
				}
			}
			
			DocDACCollegatiMaster master = null;
		    try {
				master = DocUtils.getDocMasterOrCreateNew(session, new InitialContext(), documento);
			} catch (NamingException ne) {
				// The naming failure is rethrown through the message handler instead of being
				// declared.
				throw MsgExceptionHandler.handle(ne);
			}
			if (res != null) {
				for (DocDACCollegatiDetails detail : res) {
					master.addDetail(detail);
				}
			}
			
			// This must be read before docBLGFlows.save, because that save gives the document its
			// pkid. After it, a new document could no longer be told apart from an existing one.
			boolean isNewEleDoc = documento.getPkid() == null;
			documento.setDocCollegati(master);
			if (documento.getHandlerId() == null) {
				documento.setHandlerId(handlerId);
			}
			documento = (DocDACDocumenti) docBLGFlows.save(session, documento);
			docDAC.setElementoDocumentale(documento);

			// Only a newly created document is added to the conces document folder. Even then it
			// is added only when it is not already present, so saving twice does not add it twice.
			if (isNewEleDoc && docDAC.isGestioneDocumentiCollegati(session) && !docDAC.getTipologiaDocumento().isAzioneProtocollo()) {
				ApeDACConces conces = Ap1PraUtils.getConces(session, docDAC.getPratica().getPkid(), false);
				DocDACCollegatiMaster masterConces = Ap1Utils.getApeBLG().getDocCollegatiMaster(session, conces);
				if (!PraPriUtils.verificaSeDocumentoPresenteInFaldone(masterConces, documento)) {
					masterConces.addDetail(new DocDACCollegatiDetails(documento));
					conces.setDocCollegati(masterConces);
					Ap1Utils.getApeBLG().save(session, conces);
				}
			}
		}
		
		// This save runs after the document save, so docDAC stores the document's final pkid.
		docDAC = (PraDACPraticheDocumenti) praBLG.save(session, docDAC);
		
		if (doc.getTipoIter() != null) {
			// The started workflow may return a different document. In that case it is linked and
			// docDAC is saved a second time.
			DocDACDocumenti elementoDoc = avviaWkf(doc, documento);
			if (elementoDoc != null) {
				docDAC.setElementoDocumentale(elementoDoc);
				docDAC = (PraDACPraticheDocumenti) praBLG.save(session, docDAC);
			}
		}
		
		// The sync runs only after docDAC is persisted, so it reads the saved values.
		if (isAggiornaDatiDaPraticheDocumenti) {
			PraSync.aggiornaDatiDaPraticheDocumenti(session, docDAC, doc.isIntegrazione());
		}

		PraDTOPraticheDocumenti result = mapper.toDTO(session, docDAC);
		// The workflow is looked up on the mapped result, and its pkid is set on the returned DTO.
		// A null iter leaves tipoIter null.
		DocDACTipiIter iter = workflow(session, docBLG, result, isEnableWorkflow(result).getValue());
		result.setTipoIter(iter == null ? null : iter.getPkid());
		
		return result;
	}

	private Boolean isVariazioneProtocollo(PraDACPraticheDocumenti docDAC, PraDACPraticheDocumenti docPrecedente) {
		return isAggiuntoProtocollo(docDAC, docPrecedente)
				|| isEliminatoProtocollo(docDAC, docPrecedente)
				|| isCambiatoProtocolloID(docDAC, docPrecedente)
				|| isCambiatoDataProtocollo(docDAC, docPrecedente)
				|| isCambiatoNumeroProtocollo(docDAC, docPrecedente);
	}

	private Boolean isVariazioneDataPresentazione(PraDACPraticheDocumenti docDAC, PraDACPraticheDocumenti docPrecedente) {
		return isAggiuntoDataPresentazione(docDAC, docPrecedente)
				|| isEliminatoDataPresentazione(docDAC, docPrecedente)
				|| isCambiatoDataPresentazione(docDAC, docPrecedente);
	}

	private Boolean isVariazioneEsito(PraDACPraticheDocumenti docDAC, PraDACPraticheDocumenti docPrecedente) {
		return isAggiuntoEsito(docDAC, docPrecedente)
				|| isEliminatoEsito(docDAC, docPrecedente)
				|| isCambiatoEsitoID(docDAC, docPrecedente);
	}

	private Boolean isVariazioneStato(PraDACPraticheDocumenti docDAC, PraDACPraticheDocumenti docPrecedente) {
		return isAggiuntoStato(docDAC, docPrecedente)
				|| isEliminatoStato(docDAC, docPrecedente)
				|| isCambiatoStatoID(docDAC, docPrecedente);
	}

	private boolean isCreazioneDocumento(PraDACPraticheDocumenti docPrecedente) {
		return docPrecedente == null;
	}

	private boolean isCambiatoEsitoID(PraDACPraticheDocumenti docDAC, PraDACPraticheDocumenti docPrecedente) {
		return docPrecedente.getEsitoCustom() != null && docDAC.getEsitoCustom() != null && !docPrecedente.getEsitoCustom().getPkid().equals(docDAC.getEsitoCustom().getPkid());
	}

	private boolean isAggiuntoEsito(PraDACPraticheDocumenti docDAC, PraDACPraticheDocumenti docPrecedente) {
		return docPrecedente.getEsitoCustom() == null && docDAC.getEsitoCustom() != null;
	}

	private boolean isEliminatoEsito(PraDACPraticheDocumenti docDAC, PraDACPraticheDocumenti docPrecedente) {
		return docPrecedente.getEsitoCustom() != null && docDAC.getEsitoCustom() == null;
	}

	private boolean isCambiatoStatoID(PraDACPraticheDocumenti docDAC, PraDACPraticheDocumenti docPrecedente) {
		// The state is compared by value, while esito and protocollo are compared by pkid.
		return docPrecedente.getStatoCompletamento() != null && docDAC.getStatoCompletamento() != null && !docPrecedente.getStatoCompletamento().equals(docDAC.getStatoCompletamento());
	}

	private boolean isAggiuntoStato(PraDACPraticheDocumenti docDAC, PraDACPraticheDocumenti docPrecedente) {
		return docPrecedente.getStatoCompletamento() == null && docDAC.getStatoCompletamento() != null;
	}

	private boolean isEliminatoStato(PraDACPraticheDocumenti docDAC, PraDACPraticheDocumenti docPrecedente) {
		return docPrecedente.getStatoCompletamento() != null && docDAC.getStatoCompletamento() == null;
	}

	private boolean isCambiatoDataPresentazione(PraDACPraticheDocumenti docDAC, PraDACPraticheDocumenti docPrecedente) {
		return !isNullDataPresentazione(docDAC, docPrecedente) && docDAC.getDataPresentazione().compareTo(docPrecedente.getDataPresentazione()) != 0;
	}

	private boolean isAggiuntoDataPresentazione(PraDACPraticheDocumenti docDAC, PraDACPraticheDocumenti docPrecedente) {
		return docPrecedente.getDataPresentazione() == null && docDAC.getDataPresentazione() != null;
	}

	private boolean isEliminatoDataPresentazione(PraDACPraticheDocumenti docDAC, PraDACPraticheDocumenti docPrecedente) {
		return docPrecedente.getDataPresentazione() != null && docDAC.getDataPresentazione() == null;
	}

	private boolean isNullDataPresentazione(PraDACPraticheDocumenti docDAC, PraDACPraticheDocumenti docPrecedente) {
		return docDAC.getDataPresentazione() == null && docPrecedente.getDataPresentazione() == null;
	}

	private boolean isCambiatoNumeroProtocollo(PraDACPraticheDocumenti docDAC, PraDACPraticheDocumenti docPrecedente) {
		// A number that was set and is now null also counts as changed. When both are null,
		// nothing has changed.
		return !isNullNumeroProtocollo(docDAC, docPrecedente) && (docDAC.getNumProt() == null || !docDAC.getNumProt().equals(docPrecedente.getNumProt()));
	}

	private boolean isCambiatoDataProtocollo(PraDACPraticheDocumenti docDAC, PraDACPraticheDocumenti docPrecedente) {
		// The null-versus-set cases are tested before compareTo, so compareTo is reached only with
		// both dates non-null.
		return !isNullDataProtocollo(docDAC, docPrecedente) && (isValorizzazioneDataProtocollo(docDAC, docPrecedente) || isCancellazioneDataProtocollo(docDAC, docPrecedente) || docDAC.getDataProt().compareTo(docPrecedente.getDataProt()) != 0);
	}

	private boolean isValorizzazioneDataProtocollo(PraDACPraticheDocumenti docDAC, PraDACPraticheDocumenti docPrecedente) {
		return docPrecedente.getDataProt() == null && docDAC.getDataProt() != null;
	}

	private boolean isCancellazioneDataProtocollo(PraDACPraticheDocumenti docDAC, PraDACPraticheDocumenti docPrecedente) {
		return docPrecedente.getDataProt() != null && docDAC.getDataProt() == null;
	}

	private boolean isNullDataProtocollo(PraDACPraticheDocumenti docDAC, PraDACPraticheDocumenti docPrecedente) {
		return docPrecedente.getDataProt() == null && docDAC.getDataProt() == null;
	}

	private boolean isNullNumeroProtocollo(PraDACPraticheDocumenti docDAC, PraDACPraticheDocumenti docPrecedente) {
		return docPrecedente.getNumProt() == null && docDAC.getNumProt() == null;
	}

	private boolean isCambiatoProtocolloID(PraDACPraticheDocumenti docDAC, PraDACPraticheDocumenti docPrecedente) {
		return docPrecedente.getProtocollo() != null && docDAC.getProtocollo() != null && !docDAC.getProtocollo().getPkid().equals(docPrecedente.getProtocollo().getPkid());
	}

	private boolean isEliminatoProtocollo(PraDACPraticheDocumenti docDAC, PraDACPraticheDocumenti docPrecedente) {
		return docPrecedente.getProtocollo() != null && docDAC.getProtocollo() == null;
	}

}
