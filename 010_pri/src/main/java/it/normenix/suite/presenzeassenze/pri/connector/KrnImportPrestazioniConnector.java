/*
 * Drives the import of prestazioni from an uploaded file and lets callers follow the resulting
 * import processes. avviaImport stores the file in the repository, fills a KrnImpPrestazioniParams
 * with the document id, file name, user and import type, and starts the import through the
 * business bean. The other methods work from a process id or an import type. getProcessi lists the
 * processes, getInfoImport reports progress, caricaGrigliaEsito loads the result rows and
 * deleteImport passes the id to the bean's deleteRow. Each method fetches the bean through
 * CdtBeanBuilder and turns SagaException and RemoteException into WebException.
 */
package it.normenix.suite.presenzeassenze.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.presenzeassenze.pri.connector.utils.KrnUtilPers;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOFileprest;
import it.normenix.suite.presenzeassenze.pri.dto.custom.KrnDTOImportPrestazioniParams;
import it.normenix.suite.presenzeassenze.pri.dto.custom.KrnDTOInfoImportPrestazioni;
import it.normenix.suite.presenzeassenze.pri.dto.custom.KrnDTOProcImportPrestazioni;
import it.normenix.suite.presenzeassenze.pri.mapper.KrnFileprestMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.library.repository.RepDACDocument;
import it.saga.pubblici.presenzeassenze.dac.KrnDACFileprest;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGImpPrestazioni;
import it.saga.pubblici.presenzeassenze.utils.params.KrnImpPrestazioniParams;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class KrnImportPrestazioniConnector extends CdtCrudConnector <
	KrnBLGImpPrestazioni, 
	KrnDTOFileprest, 
	KrnDACFileprest, 
	KrnFileprestMapper> 
{
	/**
	 * Hands the bean, DTO, DAC and mapper classes to CdtCrudConnector, which supplies the
	 * getMapper() used by caricaGrigliaEsito.
	 */
	public KrnImportPrestazioniConnector(
		Class<KrnBLGImpPrestazioni> ejbClass, 
		Class<KrnDTOFileprest> dtoClass,
		Class<KrnDACFileprest> dacClass, 
		Class<KrnFileprestMapper> mapper) throws WebException 
	{
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	public int avviaImport(AutCFGUserSession userSession, KrnDTOImportPrestazioniParams paramsDTO) throws WebException 
	{		
		try{
			KrnBLGImpPrestazioni blg = CdtBeanBuilder.getBlg(KrnBLGImpPrestazioni.class);
			
			KrnImpPrestazioniParams params = new KrnImpPrestazioniParams();
			// The file is saved in the repository first, so the params carry only its id and name
			// rather than its contents.
			RepDACDocument repDACDocument = KrnUtilPers.createRepDACDocument(userSession, paramsDTO.getFileImport(), "Import Prestazioni");
			params.setIdRepDocument(repDACDocument.getPkid());
			params.setFileName(paramsDTO.getFileImport().getDocumentName());
			params.setIdUtente(userSession.getLogonUser().getPkid());
			params.setIdUtente(userSession.getLogonUser().getPkid());
			params.setCodTpImport(paramsDTO.getCodTpImport());
			
			// The int returned by the bean is passed back unchanged, so its meaning is defined by
			// doImport.
			return blg.doImport(userSession, params);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	public List<KrnDTOFileprest> caricaGrigliaEsito(AutCFGUserSession userSession, Integer idProcesso, String filtro) throws WebException 
	{
		try{
			KrnBLGImpPrestazioni blg = CdtBeanBuilder.getBlg(KrnBLGImpPrestazioni.class);
			
			// filtro must be non-null because equals is called on it. The literal "all" is
			// replaced by null before the bean call, and any other value is passed through
			// unchanged.
			filtro = filtro.equals("all") ? null : filtro;
			List<KrnDACFileprest> dacRighe = blg.getRigheEsito(userSession, idProcesso, filtro);
			for (KrnDACFileprest dac : dacRighe)
			{
				// Rows whose getRaplav() is null are left as they are. For the other rows the flag
				// is set before mapping, so the mapper's conversion sees it.
				if( dac.getRaplav() != null ) {
					dac.getRaplav().setBAltToString(true);
				}				
			}
			
			return getMapper().toDTO(dacRighe);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	public List<KrnDTOProcImportPrestazioni> getProcessi(AutCFGUserSession userSession, String codTpImport) throws WebException 
	{
		try{
			KrnBLGImpPrestazioni blg = CdtBeanBuilder.getBlg(KrnBLGImpPrestazioni.class);
			
			Map<Integer, String> processi = blg.getProcessi(userSession, codTpImport);
						
			List<KrnDTOProcImportPrestazioni> result = new ArrayList<>();
			// Each map entry becomes one DTO, with the key as idProcesso and the value as label.
			// The output order follows the iteration order of the returned map.
			Iterator<Map.Entry<Integer, String>> iterator = processi.entrySet().iterator();
			while (iterator.hasNext()) {
				Map.Entry<Integer, String> elem = iterator.next();
				KrnDTOProcImportPrestazioni dto = new KrnDTOProcImportPrestazioni();
				dto.setIdProcesso(elem.getKey());
				dto.setLabel(elem.getValue());
				result.add(dto);
			}
			
			return result;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}	
	
	public KrnDTOInfoImportPrestazioni getInfoImport(AutCFGUserSession userSession, Integer idProcesso) throws WebException 
	{
		try{
			KrnBLGImpPrestazioni blg = CdtBeanBuilder.getBlg(KrnBLGImpPrestazioni.class);
			
			List result = blg.getInfoImport(userSession, idProcesso);
			
			KrnDTOInfoImportPrestazioni infoImport = new KrnDTOInfoImportPrestazioni();
			// The bean returns an untyped list that is read by position: index 0 is the finished
			// flag, 1 is the processed records and 2 is the records in error, for example [true,
			// 120, 3]. A shorter list or a different element type raises an unchecked exception
			// that the catch blocks do not convert.
			infoImport.setImportTerminato((Boolean)result.get(0));
			infoImport.setRecordProcessati((Integer)result.get(1));
			infoImport.setRecordInErrore((Integer)result.get(2));
			
			return infoImport;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	public Boolean deleteImport(AutCFGUserSession userSession, Integer idProcesso) throws WebException
	{
		try{
			KrnBLGImpPrestazioni blg = CdtBeanBuilder.getBlg(KrnBLGImpPrestazioni.class);
			
			blg.deleteRow(userSession, idProcesso);
			
			// TRUE is returned whenever deleteRow completes. A failure reaches the caller as
			// WebException rather than as FALSE.
			return Boolean.TRUE;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
	}
}
