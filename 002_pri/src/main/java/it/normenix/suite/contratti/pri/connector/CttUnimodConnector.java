/*
 * Carries the UNIMOD export flow and document attachment for one contract between the web layer
 * and the CttBLG backend bean. Each public method looks up the bean again and converts its DTO
 * input with the static CttUnimodMapper or the MapStruct document mapper. It then passes the
 * session and contract pkid to the matching bean call and maps the bean's result back.
 * prepareUnimodExportFrame returns parameters built by the backend, while unimodExport and
 * saveUnimodParams send edited parameters and return the backend's version of them.
 */
package it.normenix.suite.contratti.pri.connector;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.contratti.pri.dto.custom.unimod.CttDTOUnimodExportParams;
import it.normenix.suite.contratti.pri.mapper.unimod.CttUnimodMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.normenix.suite.repository.lib.mapper.RepDocumentMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.library.repository.RepDACDocument;
import it.saga.pubblici.contratti.CttBLG;
import it.saga.pubblici.contratti.web.unimod.CttUnimodExportParams;

import java.rmi.RemoteException;

import org.mapstruct.factory.Mappers;

public class CttUnimodConnector { 

	public CttDTOUnimodExportParams prepareUnimodExportFrame(AutCFGUserSession session, Long pkidContratto) throws WebException {
		try {
			CttBLG blg = CdtBeanBuilder.getBlg(CttBLG.class);
			CttUnimodExportParams params = blg.prepareUnimodExportFrame(session, pkidContratto);
			
			return CttUnimodMapper.paramsToDto(params);
		} catch (SagaException se) {
			throw MsgExceptionHandler.handle(se);
		} catch (RemoteException re) {
			throw MsgExceptionHandler.handle(re);
		}
	}

	public CttDTOUnimodExportParams unimodExport(AutCFGUserSession session, Long pkidContratto, CttDTOUnimodExportParams dtoParams) throws WebException {
		try { 
			CttBLG blg = CdtBeanBuilder.getBlg(CttBLG.class);
			CttUnimodExportParams params = CttUnimodMapper.dtoToParams(dtoParams);
			// params is reassigned to what the bean returns, so the DTO handed back reflects the
			// backend's state after the export rather than the caller's input.
			params = blg.unimodExport(session, pkidContratto, params);
			
			return CttUnimodMapper.paramsToDto(params);
		} catch (SagaException se) {
			throw MsgExceptionHandler.handle(se);
		} catch (RemoteException re) {
			throw MsgExceptionHandler.handle(re);
		}
	}

	public CttDTOUnimodExportParams saveUnimodParams(AutCFGUserSession session, Long pkidContratto, CttDTOUnimodExportParams dtoParams) throws WebException {
		try {
			CttBLG blg = CdtBeanBuilder.getBlg(CttBLG.class);
			CttUnimodExportParams params = CttUnimodMapper.dtoToParams(dtoParams);
			params = blg.saveUnimodParams(session, pkidContratto, params);
			
			return CttUnimodMapper.paramsToDto(params);
		} catch (SagaException se) {
			throw MsgExceptionHandler.handle(se);
		} catch (RemoteException re) {
			throw MsgExceptionHandler.handle(re);
		}
	}

	/**
	 * The returned boolean comes straight from the bean's allegaRepDocument, and ctt_id is passed
	 * through unchanged.
	 */
	public boolean allegaRepDocument(AutCFGUserSession session,	RepDTODocument doc, Long ctt_id) throws WebException {
		try {
			CttBLG blg = CdtBeanBuilder.getBlg(CttBLG.class);
			RepDACDocument dacDoc = getRepDocumentMapper().toDAC(doc);
			
			return blg.allegaRepDocument(session, dacDoc, ctt_id);
		} catch (SagaException se) {
			throw MsgExceptionHandler.handle(se);
		} catch (RemoteException re) {
			throw MsgExceptionHandler.handle(re);
		}
	}
	
	/**
	 * Asks MapStruct for the generated RepDocumentMapper implementation on every call instead of
	 * keeping one in a field.
	 */
	private static RepDocumentMapper getRepDocumentMapper(){
		return Mappers.getMapper( RepDocumentMapper.class );
	}

}
