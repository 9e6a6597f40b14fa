/*
 * Reads and saves KrnDACInfo records through KrnBLGPresenzeassenze, mapping them to and from
 * KrnDTOInfo with the connector's mapper. The superclass is typed on KrnBLGTabBase, but every
 * method here fetches KrnBLGPresenzeassenze through CdtBeanBuilder. The three overrides fill
 * GpxInfoAbstractConnector's read and save methods and return arrays or a boolean. The extra
 * methods return lists or a CdtDTOOptional. Each method turns SagaException and RemoteException
 * into WebException via MsgExceptionHandler.
 */
package it.normenix.suite.presenzeassenze.pri.connector;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.connector.GpxInfoAbstractConnector;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOInfo;
import it.normenix.suite.presenzeassenze.pri.mapper.KrnInfoMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.presenzeassenze.dac.KrnDACInfo;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGPresenzeassenze;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGTabBase;

import java.rmi.RemoteException;
import java.util.Arrays;
import java.util.List;

public class KrnInfoConnector extends GpxInfoAbstractConnector<
		 KrnBLGTabBase, 
		 KrnDTOInfo, 
		 KrnDACInfo, 
		 KrnInfoMapper
> 
{
	
	/**
	 * Passes the four classes to GpxInfoAbstractConnector, which provides the getMapper() used by
	 * every method below.
	 */
	public KrnInfoConnector(
			Class<KrnBLGTabBase> ejbClass,
			Class<KrnDTOInfo> dtoClass,
			Class<KrnDACInfo> dacClass,
			Class<KrnInfoMapper> mapper
	) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	@Override
	public KrnDTOInfo[] leggiInfo(AutCFGUserSession userSession, Long idEnte, String codTipoInfo) throws WebException {
		
		try {
			KrnBLGPresenzeassenze blgPresenzeassenze = CdtBeanBuilder.getBlg(KrnBLGPresenzeassenze.class);
			
			List<KrnDACInfo> dacInfo = blgPresenzeassenze.leggiInfo(userSession, idEnte, codTipoInfo);
			// The mapped list is copied into an array. The zero-length argument only fixes the
			// element type, and toArray allocates an array of the right size.
			return getMapper().toDTO(dacInfo).toArray(new KrnDTOInfo[0]);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}  			
	}
	
	@Override
	public KrnDTOInfo[] leggiMultInfo(
			AutCFGUserSession userSession, 
			Long idEnte, 
			List lstCodTpinfoEnte, 
			List lstCodTpinfoNoEnte	
		) throws WebException {
		
		try {
			KrnBLGPresenzeassenze blg = CdtBeanBuilder.getBlg(KrnBLGPresenzeassenze.class);
			
			// The mapper's result is cast straight to an array, so whatever toDTO returns for this
			// input must already be a KrnDTOInfo[] or the cast throws.
			return (KrnDTOInfo[]) getMapper().toDTO(blg.leggiMultInfo(userSession, idEnte, lstCodTpinfoEnte, lstCodTpinfoNoEnte));
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}        
	}
	
	@Override
	public boolean salvaInfo(
			AutCFGUserSession userSession, 
			KrnDTOInfo info
		) throws WebException 
	{
		try {
			KrnBLGPresenzeassenze blg = CdtBeanBuilder.getBlg(KrnBLGPresenzeassenze.class);
			
			// The single DTO is wrapped in a one-element array because the bean's salvaInfo takes
			// an array of records.
			KrnDACInfo[] transf = new KrnDACInfo[]{getMapper().toDAC(info)}; 
			return blg.salvaInfo(userSession, transf);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} 
	}
	
	public List<KrnDTOInfo> leggiInfoVarie(AutCFGUserSession userSession, Long idEnte, String codTipoInfo) throws WebException 
	{		
		try {
			KrnBLGPresenzeassenze blg = CdtBeanBuilder.getBlg(KrnBLGPresenzeassenze.class);
  				
			List<KrnDACInfo> dacInfo = blg.leggiInfoVarie(userSession, idEnte, codTipoInfo);
			return getMapper().toDTO(dacInfo);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}  	
	}
	
	public CdtDTOOptional<Boolean> salvaInfoVarie(final AutCFGUserSession userSession, final KrnDTOInfo[] dtoInfo ) throws WebException {
		try {
			KrnBLGPresenzeassenze blg = CdtBeanBuilder.getBlg(KrnBLGPresenzeassenze.class);
			boolean esito = false;
			// The whole DTO array is mapped in one call and saved in one bean call. The bean's
			// boolean is then wrapped in CdtDTOOptional for the caller.
			esito = blg.salvaInfoVarie(userSession, getMapper().toDAC(dtoInfo));
			
			return CdtDTOOptional.of(esito);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}     	
	}
	
	public List<KrnDTOInfo> leggiMultInfoXDesInfo(AutCFGUserSession userSession) throws WebException 
	{
		try {	
			// The description keys are fixed here, so callers of this method cannot choose which
			// descriptions are read.
			List<String> lstDesInfo = Arrays.asList("KrnEngIni", "KrnEngPar");
			KrnBLGPresenzeassenze blg = CdtBeanBuilder.getBlg(KrnBLGPresenzeassenze.class);	
			
			List<KrnDACInfo> lstDacInfo = blg.leggiMultInfoXDesInfo(userSession, lstDesInfo);			
			return getMapper().toDTO(lstDacInfo);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}	
}
