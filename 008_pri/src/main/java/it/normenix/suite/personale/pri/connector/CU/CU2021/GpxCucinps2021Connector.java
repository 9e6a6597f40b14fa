/*
 * Loads the GpxDACCucinps2021 rows linked to a given cua pkid and maps them to DTOs through the
 * mapper held by CdtCrudConnector, using the GpxBLGPersonale bean for the read.
 */
package it.normenix.suite.personale.pri.connector.CU.CU2021;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCucinps2021;
import it.normenix.suite.personale.pri.mapper.CU.CU2021.GpxCucinps2021Mapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCucinps2021;
import it.saga.pubblici.personale.impl.GpxBLGCU;
import it.saga.pubblici.personale.impl.GpxBLGPersonale;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class GpxCucinps2021Connector extends CdtCrudConnector<GpxBLGCU, GpxDTOCucinps2021, GpxDACCucinps2021, GpxCucinps2021Mapper>{
	
	public GpxCucinps2021Connector(Class<GpxBLGCU> ejbClass, Class<GpxDTOCucinps2021> dtoClass, Class<GpxDACCucinps2021> dacClass, Class<GpxCucinps2021Mapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	public List<GpxDTOCucinps2021> getCucinps2021Sez1(AutCFGUserSession session, Long pkidCua) throws WebException {
		List<GpxDACCucinps2021> lstDac = new ArrayList<>();
		try {
			// With a null key, lstDac stays the empty list created above, so the result is an
			// empty mapping rather than a failed query.
			if( pkidCua != null ) {
				
				Object[] params1 = new Object[] {pkidCua};
				
				GpxBLGPersonale gpxBLGPersonale = CdtBeanBuilder.getBlg(GpxBLGPersonale.class);
				// Rows are ordered by cod001 alone, and join fetch brings in cua and cu770 with
				// each row in the same query.
				String query1 = "select dac from GpxDACCucinps2021 dac join fetch dac.cua join fetch dac.cua.cu770 where dac.cua.pkid = ? order by dac.cod001";
				lstDac = gpxBLGPersonale.readCollection(session, query1, params1).getList();
			}
		}catch(SagaException e){
			// Failures from the bean call are rethrown as the exception that
			// MsgExceptionHandler.handle returns.
			throw MsgExceptionHandler.handle(e);
		}catch(RemoteException e){
			throw MsgExceptionHandler.handle(e);
		}
		return this.getMapper().toDTO(lstDac);
	}
	

}
