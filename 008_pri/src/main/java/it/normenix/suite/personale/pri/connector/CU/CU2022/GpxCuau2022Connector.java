/*
 * Reads the GpxDACCuau2022 rows that belong to one parent record, given by pkidCua, and returns
 * them as DTOs built by the mapper that the CdtCrudConnector base class holds. The usual CRUD
 * operations are inherited and are set up from the four class tokens passed to the constructor.
 * getLavoroAutonomo adds one read, and it goes through a GpxBLGPersonale bean instead of the
 * GpxBLGCU2022 type bound in the generics.
 */
package it.normenix.suite.personale.pri.connector.CU.CU2022;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCuau2022;
import it.normenix.suite.personale.pri.mapper.CU.CU2022.GpxCuau2022Mapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCuau2022;
import it.saga.pubblici.personale.impl.GpxBLGCU2022;
import it.saga.pubblici.personale.impl.GpxBLGPersonale;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class GpxCuau2022Connector extends CdtCrudConnector<GpxBLGCU2022, GpxDTOCuau2022, GpxDACCuau2022, GpxCuau2022Mapper> {

	public GpxCuau2022Connector(Class<GpxBLGCU2022> ejbClass, Class<GpxDTOCuau2022> dtoClass, Class<GpxDACCuau2022> dacClass,
			Class<GpxCuau2022Mapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	public List<GpxDTOCuau2022> getLavoroAutonomo(AutCFGUserSession session, Long pkidCua) throws WebException {
	
		GpxBLGPersonale gpxBLGPersonale;
		List<GpxDACCuau2022> lstDacCuau2022=new ArrayList<GpxDACCuau2022>();
			
		try {
			
			// The bean is looked up before the null check, so the lookup also runs when pkidCua is
			// null and the bean is then left unused.
			gpxBLGPersonale=(GpxBLGPersonale)CdtBeanBuilder.getBlg(GpxBLGPersonale.class);
			
			if (pkidCua!=null) {
				// Both join fetch clauses load dac.cua and dac.cua.cu770 in the same query, and
				// the single ? is bound to pkidCua through params.
				String query="select dac from GpxDACCuau2022 dac join fetch dac.cua join fetch dac.cua.cu770 where dac.cua.pkid = ?";
				Object[] params= {pkidCua};			
				lstDacCuau2022=gpxBLGPersonale.readCollection(session, query, params).getList();
			}
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	
		// When pkidCua is null no query runs, and the empty list created above is what reaches the
		// mapper.
		return (getMapper().toDTO(lstDacCuau2022));
		
	}
	
}
