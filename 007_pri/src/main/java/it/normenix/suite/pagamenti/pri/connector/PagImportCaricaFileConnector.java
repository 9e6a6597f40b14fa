/*
 * Connects the import upload screens to the payments business bean: it checks, analyses and loads
 * a payment file, and turns the results into message DTOs. analizzaFile maps the uploaded document
 * and sends it, with the application prefix, type and file name, to the bean's analysis, which
 * does not store it in the repository. verificaFileAlreadyImported counts stored import rows that
 * have the same type and file name. caricaFile first stores the document through
 * createRepDACDocument, then runs the import and returns its messages and the new import pkid.
 * Business exceptions from analysis and loading come back as a container with one message instead
 * of being thrown.
 */
package it.normenix.suite.pagamenti.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.pagamenti.pri.dto.importazioneVersamenti.PagDTOFileImportato;
import it.normenix.suite.pagamenti.pri.dto.importazioneVersamenti.PagDTOImportCaricaFile;
import it.normenix.suite.pagamenti.pri.dto.importazioneVersamenti.PagDTOImportCaricaFileForm;
import it.normenix.suite.pagamenti.pri.mapper.importazioneVersamenti.PagImportCaricaFileMapper;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.normenix.suite.repository.lib.mapper.RepDocumentMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.MsgDACContainer;
import it.saga.library.messages.MsgDACMessage;
import it.saga.library.messages.SagaException;
import it.saga.library.repository.RepBLGRepository;
import it.saga.library.repository.RepDACDocument;
import it.saga.pubblici.pagamenti.PagBLG;
import it.saga.pubblici.pagamenti.PagDACImport;
import it.saga.pubblici.pagamenti.PagImportCaricaFileFineImportazione;
import it.saga.pubblici.pagamenti.PagImportCaricaFileParams;

import java.rmi.RemoteException;

import org.mapstruct.factory.Mappers;

public class PagImportCaricaFileConnector extends CdtCrudConnector<PagBLG, PagDTOImportCaricaFile, PagDACImport, PagImportCaricaFileMapper> {
	
	public PagImportCaricaFileConnector(Class<PagBLG> ejbClass, Class<PagDTOImportCaricaFile> dtoClass, 
			Class<PagDACImport> dacClass, Class<PagImportCaricaFileMapper> mapper) throws WebException{
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	/**
	 * Maps the DTO to a repository document and sets the given description on it, returning null
	 * when dtoDoc is null. Only a CRUD value of 0 reaches the repository; any other value returns
	 * the mapped document without storing it.
	 */
	public RepDACDocument createRepDACDocument(AutCFGUserSession session, RepDTODocument dtoDoc, String documentDescription) throws WebException{
		RepDACDocument dacDocument = null;
		RepDocumentMapper repDocumentMapper = Mappers.getMapper(RepDocumentMapper.class);
		
		if (dtoDoc != null) {
			dacDocument = repDocumentMapper.toDAC(dtoDoc);
			dacDocument.setDocumentDescription(documentDescription);
			
			// CRUD 0: new document, to be inserted in the repository
			if (dtoDoc.getCRUD() == 0) {
				dacDocument.prepareForNewInsert();
				try {
					RepBLGRepository blgRepository = (RepBLGRepository) CdtBeanBuilder.getBlg(RepBLGRepository.class);
					// The local reference is replaced by the document that docInsert returns, so
					// the caller gets the inserted instance and not the mapped copy.
					dacDocument = blgRepository.docInsert(session, dacDocument);
				}catch(SagaException e) {
					// Both failure types of the insert go through MsgExceptionHandler and leave as
					// the WebException declared by the method.
					throw MsgExceptionHandler.handle(e);

				}catch(RemoteException e) {
					throw MsgExceptionHandler.handle(e);

				}
			}
		}
		return dacDocument;
	}
	
	/**
	 * Only maps the uploaded file and does not insert it, unlike caricaFile. A form without a file
	 * sends a null document to the bean. A SagaException yields a container holding one message
	 * built from it, and any other exception returns null.
	 */
	public MsgDTOContainer analizzaFile(PagDTOImportCaricaFileForm params) throws WebException {
		try {
			AutCFGUserSession userSession = getUserSession();
			PagBLG mtBlg = (PagBLG) CdtBeanBuilder.getBlg(PagBLG.class);
			RepDocumentMapper repDocumentMapper = Mappers.getMapper(RepDocumentMapper.class);
			RepDACDocument dacDocument = null; 
			
			if(params.getFile()!=null)
				dacDocument = repDocumentMapper.toDAC(params.getFile());			
			
			PagImportCaricaFileParams caricaFileParams = new PagImportCaricaFileParams();
			caricaFileParams.setAppPrefix(params.getAppPrefix());
			caricaFileParams.setTipo(params.getTipo());
			caricaFileParams.setNomeFile(params.getNomeFile());
			
			MsgDACContainer msgCon = mtBlg.analizzaFile(userSession, dacDocument, caricaFileParams);			
			return (Mappers.getMapper(MsgMessagesMapper.class)).toMsgDTOContainer(msgCon);
		}catch(SagaException ex) {
			MsgDACContainer erroriMsgCon = new MsgDACContainer();
			MsgDACMessage erroriAnalizzaFile = new MsgDACMessage(ex);
			
			erroriMsgCon.addNoThrow(erroriAnalizzaFile);
			return (Mappers.getMapper(MsgMessagesMapper.class)).toMsgDTOContainer(erroriMsgCon);
		}catch(Exception exception) {
			return null;
		}
		
	}
	
	/**
	 * Returns true when at least one import row matches both type and file name exactly, for
	 * example a second upload of the same name under the same type. A SagaException is rethrown as
	 * a WebException, and any other exception gives false.
	 */
	public Boolean verificaFileAlreadyImported(PagDTOImportCaricaFileForm params) throws WebException {
		try {
			AutCFGUserSession userSession = getUserSession();
			PagBLG mtBlg = (PagBLG) CdtBeanBuilder.getBlg(PagBLG.class);
			
			// The positional parameters follow the order of the placeholders: type first, then
			// file name.
			int count = mtBlg.count(userSession, "select count(*) from PagDACImport ii where ii.tipo=? and ii.nomeFile=?",
					new Object[] { params.getTipo(), params.getNomeFile() });
			
			if(count>0)
				return true;
			else
				return false;
		}catch(SagaException ex) {
			throw MsgExceptionHandler.handle(ex);
		}catch(Exception exception) {
			return false;
		}
	}
	
	
	/**
	 * Stores the file, runs the import, and wraps the outcome in a PagDTOFileImportato. The caller
	 * gets null only for exceptions other than SagaException.
	 */
	public PagDTOFileImportato caricaFile(PagDTOImportCaricaFileForm params) throws WebException {
		try {
			AutCFGUserSession userSession = getUserSession();
			PagBLG mtBlg = (PagBLG) CdtBeanBuilder.getBlg(PagBLG.class);
			// The document is stored under the description "carica_file" before the import starts,
			// so the bean works on the stored instance.
			RepDACDocument repDACDocument = createRepDACDocument(userSession, params.getFile(), "carica_file");
			
			PagImportCaricaFileParams caricaFileParams = new PagImportCaricaFileParams();
			caricaFileParams.setAppPrefix(params.getAppPrefix());
			caricaFileParams.setTipo(params.getTipo());
			caricaFileParams.setNomeFile(params.getNomeFile());
			caricaFileParams.setNote(params.getNote());
			
			// The three lookups are passed to the bean only by pkid. A null lookup leaves its
			// parameter unset and never dereferences it.
			if(params.getTipoFonteDati() != null)
			caricaFileParams.setTipoFonteDati(params.getTipoFonteDati().getPkid());
			
			if(params.getTipoPag() != null)
			caricaFileParams.setTipoPag(params.getTipoPag().getPkid());
			
			if(params.getBancaBeneficiario() != null)
			caricaFileParams.setBancaBeneficiario(params.getBancaBeneficiario().getPkid());
			
			PagImportCaricaFileFineImportazione importazioneResult = mtBlg.caricaFile(userSession, repDACDocument, caricaFileParams);
			
			MsgDACContainer msgCon = importazioneResult.getMessaggiImportazione();
			MsgDTOContainer messaggiFile = (Mappers.getMapper(MsgMessagesMapper.class)).toMsgDTOContainer(msgCon);
			PagDTOFileImportato fileImportato = new PagDTOFileImportato();
			fileImportato.setMessaggiImportazione(messaggiFile);
			
			// The pkid is copied only when the bean returns one, so the DTO keeps its default
			// otherwise.
			if(importazioneResult.getPkidNuovoFileImportato() != null)
			fileImportato.setPkidNuovoFileImportato(importazioneResult.getPkidNuovoFileImportato()); 
			
			return fileImportato;
			
		}catch(SagaException ex) {
			// A business error still produces a DTO: its messages hold the single exception
			// message and its pkid is set to null, which tells the caller nothing was imported.
			MsgDACContainer erroriMsgCon = new MsgDACContainer();
			MsgDACMessage erroriCaricaFile = new MsgDACMessage(ex);
			
			erroriMsgCon.addNoThrow(erroriCaricaFile);
			MsgDTOContainer messaggiFile = (Mappers.getMapper(MsgMessagesMapper.class)).toMsgDTOContainer(erroriMsgCon);
			PagDTOFileImportato fileNonImportato = new PagDTOFileImportato();
			fileNonImportato.setMessaggiImportazione(messaggiFile);
			fileNonImportato.setPkidNuovoFileImportato(null);
			
			return fileNonImportato;
		}catch(Exception exception) {
			return null;
		}
		
	}
	

}
