/*
 * Reads the GpxDACCucinpdap2021 rows that belong to one cua record and returns them as DTOs. The
 * method queries through the GpxBLGPersonale bean, then converts the entity list with the mapper
 * given to the CdtCrudConnector constructor. A null key skips the query and yields the mapping of
 * an empty list.
 */
package it.normenix.suite.personale.pri.connector.CU.CU2021;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCucinpdap2021;
import it.normenix.suite.personale.pri.mapper.CU.CU2021.GpxCucinpdap2021Mapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCucinpdap2021;
import it.saga.pubblici.personale.impl.GpxBLGCU;
import it.saga.pubblici.personale.impl.GpxBLGPersonale;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class GpxCucinpdap2021Connector extends CdtCrudConnector<GpxBLGCU, GpxDTOCucinpdap2021, GpxDACCucinpdap2021, GpxCucinpdap2021Mapper>{
	
	public GpxCucinpdap2021Connector(Class<GpxBLGCU> ejbClass, Class<GpxDTOCucinpdap2021> dtoClass, Class<GpxDACCucinpdap2021> dacClass, Class<GpxCucinpdap2021Mapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	public List<GpxDTOCucinpdap2021> getCucinpdap2021Sez2(AutCFGUserSession session, Long pkidCua) throws WebException {
		List<GpxDACCucinpdap2021> lstDac = new ArrayList<>();
		try {
			if( pkidCua != null ) {
				
				Object[] params1 = new Object[] {pkidCua};
				
				GpxBLGPersonale gpxBLGPersonale = CdtBeanBuilder.getBlg(GpxBLGPersonale.class);
				// Join fetch loads cua and its cu770 in the same query as each row. The order by
				// on qta017, then cod012 to cod016, fixes the order of the returned DTO list.
				String query1 = "select dac from GpxDACCucinpdap2021 dac join fetch dac.cua join fetch dac.cua.cu770 where dac.cua.pkid = ? order by dac.qta017, dac.cod012, dac.cod013, dac.cod014, dac.cod015, dac.cod016";
				lstDac = gpxBLGPersonale.readCollection(session, query1, params1).getList();
			}
		}catch(SagaException e){
			// Both checked failures go through MsgExceptionHandler.handle, and its result is
			// thrown, so callers see only what that handler builds.
			throw MsgExceptionHandler.handle(e);
		}catch(RemoteException e){
			throw MsgExceptionHandler.handle(e);
		}
		return this.getMapper().toDTO(lstDac);
	}
	

}
