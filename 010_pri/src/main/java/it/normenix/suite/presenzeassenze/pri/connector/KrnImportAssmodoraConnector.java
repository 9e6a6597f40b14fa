/*
 * Uploads an import file to the document repository and then runs the assmodora import on the
 * stored copy, returning the list of strings produced by the business bean. importAssmodora calls
 * caricaFileSuRepo first because the bean works from the repository id, not the file contents.
 * Failures in either step reach the caller as WebException through MsgExceptionHandler.
 */
package it.normenix.suite.presenzeassenze.pri.connector;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.presenzeassenze.pri.connector.utils.KrnUtilPers;
import it.normenix.suite.presenzeassenze.pri.dto.custom.KrnDTOImportAssmodora;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.library.repository.RepDACDocument;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGTracassmodora;

import java.rmi.RemoteException;
import java.util.List;

public class KrnImportAssmodoraConnector {
	
	public List<String> importAssmodora(AutCFGUserSession userSession, KrnDTOImportAssmodora dto) throws WebException 
	{		
		try
		{
			// The upload has to succeed before the bean is called. A failed upload throws
			// SagaException, and the import is skipped.
			Long idFileImport = this.caricaFileSuRepo(userSession, dto.getFile());
			
			KrnBLGTracassmodora blg = CdtBeanBuilder.getBlg(KrnBLGTracassmodora.class);
			return blg.importaAssmodora(userSession, idFileImport, dto.getEnte().getPkid(), dto.getTracAssmodora().getPkid(), dto.getFlgSovrascrivi(), dto.getDtaDa(), dto.getDtaA());
		}
		catch (SagaException e) {throw MsgExceptionHandler.handle(e);} 
		catch (RemoteException e) {throw MsgExceptionHandler.handle(e);}
	}
	
	private Long caricaFileSuRepo(AutCFGUserSession userSession, RepDTODocument doc) throws WebException, SagaException 
	{
		RepDACDocument dacDocument = KrnUtilPers.createRepDACDocument(userSession, doc, "File Import Assmodora");
		// A null document, or one without a primary key, counts as a failed upload, so a null id
		// is never returned to the import.
		if (dacDocument == null || dacDocument.getPkid()==null){
			throw new SagaException(new Exception("Errore nell'upload del file"));
		}
		return dacDocument.getPkid();
	}

}
