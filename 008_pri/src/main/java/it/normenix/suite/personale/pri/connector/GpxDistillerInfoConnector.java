/*
 * Loads and saves DistillerInfo records for a grid, filtered by an application prefix.
 * caricaGriglia reads them through GpxBLGPersonale. salva maps the incoming DTOs to entities,
 * saves each one through GpxBLGTabBase and then calls caricaGriglia with the same prefix, so the
 * caller gets the list as reread after the writes. Both methods convert SagaException and
 * RemoteException to WebException.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTODistillerInfo;
import it.normenix.suite.personale.pri.mapper.GpxDistillerInfoMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.eventLogger.GpxDACDistillerInfo;
import it.saga.pubblici.personale.impl.GpxBLGPersonale;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;
import java.util.List;

public class GpxDistillerInfoConnector extends CdtCrudConnector<CdtBLGGenericDBOperation, GpxDTODistillerInfo, GpxDACDistillerInfo, GpxDistillerInfoMapper> 
{
	
  public GpxDistillerInfoConnector(Class<CdtBLGGenericDBOperation> pEjbClassName, Class<GpxDTODistillerInfo> pDtoClass, Class<GpxDACDistillerInfo> pDacClass, Class<GpxDistillerInfoMapper> pMapper) throws WebException {
    super(pEjbClassName, pDtoClass, pDacClass, pMapper);
  }
	
  public List<GpxDTODistillerInfo> caricaGriglia(AutCFGUserSession pSession, String prefisso) throws WebException 
  {
	try 
	{
	  GpxBLGPersonale lBlgPersonale = (GpxBLGPersonale) CdtBeanBuilder.getBlg(GpxBLGPersonale.class);
		
	  // Rows with a null appPrefix are returned for every prefix, alongside the rows matching it.
	  // The fetch join loads tpmeta in the same query, and results sort by tpmeta code and then
	  // info code.
	  String lSQL = "select a from GpxDACDistillerInfo a left join fetch a.tpmeta where a.appPrefix is null or a.appPrefix = ? order by a.tpmeta.codTpmeta, a.codInfo"; 
			  
	  List<GpxDACDistillerInfo> lListaDac =  lBlgPersonale.readCollection(pSession, lSQL, new Object[]{prefisso}).getList();
	  
	  // An empty or null result gives null, not an empty list, so callers must check for null.
	  if (lListaDac != null && lListaDac.size() > 0)
	    return ((GpxDistillerInfoMapper) getMapper()).toDTO(lListaDac);
	  else
	    return null;
	} catch (SagaException pSagaEx) 
	{
	  throw MsgExceptionHandler.handle(pSagaEx);
	} catch (RemoteException pRemoteEx) 
	{
	  throw MsgExceptionHandler.handle(pRemoteEx);
	}
  }

  public List<GpxDTODistillerInfo> salva(AutCFGUserSession pSession, List<GpxDTODistillerInfo> pListDto, String prefisso) throws WebException 
  {
	try 
	{
	  GpxBLGTabBase lBlgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
	  
	  // The inherited getMapper() is cast to the concrete mapper type to reach its list
	  // conversions.
	  List<GpxDACDistillerInfo> lListaDac = ((GpxDistillerInfoMapper)getMapper()).toDAC(pListDto);
	  
	  for (GpxDACDistillerInfo lDac: lListaDac) {
	    // Entities are saved one at a time in list order. The entity returned by save only
	    // replaces the loop variable and is not collected.
	    lDac = (GpxDACDistillerInfo) lBlgTabBase.save(pSession, lDac);
	  }
	
	  // The reload applies the same prefix filter, so the returned list also holds the null-prefix
	  // rows and not just the saved ones.
	  return caricaGriglia(pSession, prefisso);
	  
	} catch (SagaException pSagaEx) 
	{
	  throw MsgExceptionHandler.handle(pSagaEx);
	} catch (RemoteException pRemoteEx) 
	{
	  throw MsgExceptionHandler.handle(pRemoteEx);
	}
  }
  
}
