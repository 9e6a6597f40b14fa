/*
 * Reads the Detsocced rows attached to one voxced record and returns them as extended DTOs for a
 * grid. The method builds a JPQL query from fragments, runs it through a GpxBLGTabBase bean
 * obtained from CdtBeanBuilder, and converts the entities with GpxDetsoccedEstesoMapper.
 * SagaException and RemoteException are rethrown as WebException through MsgExceptionHandler.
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
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxDettSocCedDetXVoxConnector
    extends CdtCrudConnector<GpxBLGTabBase, GpxDTODetsocced, GpxDACDetsocced, GpxDetsoccedMapper> 
{

  public GpxDettSocCedDetXVoxConnector(Class<GpxBLGTabBase> pEjbClassName, Class<GpxDTODetsocced> pDtoClass, Class<GpxDACDetsocced> pDacClass, Class<GpxDetsoccedMapper> pMapper)
      throws WebException 
  {
    super(pEjbClassName, pDtoClass, pDacClass, pMapper);
  }

  public List<GpxDTODetsoccedEsteso> riempiGrigliaDettSocCedDetXVox(
      AutCFGUserSession pSession,
      Long pIdVoxCed)
          throws WebException 
  {
    try
    {
      String lSelect = "SELECT scd ";
      // Fetch joins load socced, voxced and voxced.voce together with the rows in one query, so
      // the mapper can read those related fields without further loads.
      String lFrom = "FROM GpxDACDetsocced scd join fetch scd.socced join fetch scd.voxced join fetch scd.voxced.voce ";

      String lWhere = "WHERE scd.voxced.pkid = ? ";

      // Rows sort by item number, then period start and end, then type code; pkid is the last key,
      // so rows that match on everything else still come back in a fixed order.
      String lOrderBy = "ORDER BY scd.voxced.voce.numVoce, scd.socced.dtaInizio, scd.socced.dtaFine, scd.socced.codTiposociale, scd.pkid";

      // Each fragment ends in a space, so plain concatenation keeps the clauses apart.
      String SQL = lSelect + lFrom + lWhere + lOrderBy;

      GpxBLGTabBase lBlgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
      
      // The single positional parameter of the WHERE clause is bound to pIdVoxCed.
      List<GpxDACDetsocced> lGpxDACDetsoccedList = lBlgTabBase.readCollection(pSession, SQL, new Object[]{pIdVoxCed}).getList();
      
      // The extended mapper is used instead of the GpxDetsoccedMapper named in the class's type
      // parameters, because the return type is GpxDTODetsoccedEsteso.
      GpxDetsoccedEstesoMapper lDetsoccedEstesoMapper = Mappers.getMapper( GpxDetsoccedEstesoMapper.class );
      
      return lDetsoccedEstesoMapper.toDTO(lGpxDACDetsoccedList);
      
    } catch (SagaException pSagaEx) 
    {
      throw MsgExceptionHandler.handle(pSagaEx);
    } catch (RemoteException pRemoteEx) 
    {
      throw MsgExceptionHandler.handle(pRemoteEx);
    }
  }
  
}
