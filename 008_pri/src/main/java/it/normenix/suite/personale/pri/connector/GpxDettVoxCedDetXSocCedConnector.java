/*
 * Returns the Detsocced rows tied to one socced record as extended DTOs. The query is delegated to
 * GpxBLGCedolino.queryDetVoxCed, and the resulting entities go through GpxDetsoccedEstesoMapper.
 * It mirrors the voxced-keyed connector, which builds its own JPQL instead. Backend exceptions
 * become WebException.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTODetsocced;
import it.normenix.suite.personale.pri.dto.custom.GpxDTODetsoccedEsteso;
import it.normenix.suite.personale.pri.mapper.GpxDetsoccedEstesoMapper;
import it.normenix.suite.personale.pri.mapper.GpxDetsoccedMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACDetsocced;
import it.saga.pubblici.personale.impl.GpxBLGCedolino;

import java.rmi.RemoteException;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxDettVoxCedDetXSocCedConnector
  extends CdtCrudConnector<GpxBLGCedolino, GpxDTODetsocced, GpxDACDetsocced, GpxDetsoccedMapper> 
{

  public GpxDettVoxCedDetXSocCedConnector(Class<GpxBLGCedolino> pEjbClassName, Class<GpxDTODetsocced> pDtoClass, Class<GpxDACDetsocced> pDacClass, Class<GpxDetsoccedMapper> pMapper)
      throws WebException 
  {
    super(pEjbClassName, pDtoClass, pDacClass, pMapper);
  }
  
  /**
   * pIdSocced is handed straight to queryDetVoxCed, so which rows match and in what order is
   * decided there, not here.
   */
  public List<GpxDTODetsoccedEsteso> riempiGrigliaDettVoxCedDetXSocCed(AutCFGUserSession pSession, Long pIdSocced) throws WebException 
  {
    try
    {
      // The bean is looked up on each call and is not kept in a field.
      GpxBLGCedolino lBlgCedolino = (GpxBLGCedolino) CdtBeanBuilder.getBlg(GpxBLGCedolino.class);
      
      List<GpxDACDetsocced> gpxDACDetsoccedList = lBlgCedolino.queryDetVoxCed(pSession, pIdSocced);
      
      // The extended mapper is used instead of the GpxDetsoccedMapper named in the class's type
      // parameters, since the return type is GpxDTODetsoccedEsteso.
      GpxDetsoccedEstesoMapper lDetsoccedEstesoMapper = Mappers.getMapper( GpxDetsoccedEstesoMapper.class );
      
      return lDetsoccedEstesoMapper.toDTO(gpxDACDetsoccedList);
      
    } catch (SagaException pSagaEx) 
    {
      throw MsgExceptionHandler.handle(pSagaEx);
    } catch (RemoteException pRemoteEx) 
    {
      throw MsgExceptionHandler.handle(pRemoteEx);
    }
  }
  
}
