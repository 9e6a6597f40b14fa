/*
 * Returns as DTOs every GpxDACCucsca row attached to one cua record. The rows are read through the
 * GpxBLGPersonale bean and converted by the connector's mapper. A null pkidCua returns the mapping
 * of an empty list.
 */
package it.normenix.suite.personale.pri.connector.CU.CU2021;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCucsca;
import it.normenix.suite.personale.pri.mapper.CU.CU2021.GpxCucscaMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.cu.GpxDACCucsca;
import it.saga.pubblici.personale.impl.GpxBLGCU;
import it.saga.pubblici.personale.impl.GpxBLGPersonale;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class GpxCucscaConnector extends CdtCrudConnector<GpxBLGCU, GpxDTOCucsca, GpxDACCucsca, GpxCucscaMapper>{
	
	public GpxCucscaConnector(Class<GpxBLGCU> ejbClass, Class<GpxDTOCucsca> dtoClass, Class<GpxDACCucsca> dacClass, Class<GpxCucscaMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	public List<GpxDTOCucsca> getCucscaSez4(AutCFGUserSession session, Long pkidCua) throws WebException {
		List<GpxDACCucsca> lstDac = new ArrayList<>();
		try {
			if( pkidCua != null ) {
				
				Object[] params1 = new Object[] {pkidCua};
				
				GpxBLGPersonale gpxBLGPersonale = CdtBeanBuilder.getBlg(GpxBLGPersonale.class);
				// This query has no order by, unlike the other section queries, so the list comes
				// back in whatever order the database returns. Join fetch still loads cua and
				// cu770 with each row.
				String query1 = "select dac from GpxDACCucsca dac join fetch dac.cua join fetch dac.cua.cu770 where dac.cua.pkid = ?";
				lstDac = gpxBLGPersonale.readCollection(session, query1, params1).getList();
			}
		}catch(SagaException e){
			// SagaException and RemoteException both pass through MsgExceptionHandler.handle,
			// whose result is thrown as the method's failure.
			throw MsgExceptionHandler.handle(e);
		}catch(RemoteException e){
			throw MsgExceptionHandler.handle(e);
		}
		return this.getMapper().toDTO(lstDac);
	}
	

}
