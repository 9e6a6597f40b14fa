/*
 * Reads the GpxDACCucinps2022 rows linked to one parent record, keyed by pkidCua, sorted by
 * dac.cod001, and returns them as DTOs built by the mapper from CdtCrudConnector. The CRUD
 * operations come from the base class. getCucinps2022Sez1 only adds one query made through a
 * GpxBLGPersonale bean.
 */
package it.normenix.suite.personale.pri.connector.CU.CU2022;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCucinps2022;
import it.normenix.suite.personale.pri.mapper.CU.CU2022.GpxCucinps2022Mapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCucinps2022;
import it.saga.pubblici.personale.impl.GpxBLGCU2022;
import it.saga.pubblici.personale.impl.GpxBLGPersonale;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class GpxCucinps2022Connector extends CdtCrudConnector<GpxBLGCU2022, GpxDTOCucinps2022, GpxDACCucinps2022, GpxCucinps2022Mapper> {

	public GpxCucinps2022Connector(Class<GpxBLGCU2022> ejbClass, Class<GpxDTOCucinps2022> dtoClass, Class<GpxDACCucinps2022> dacClass,
			Class<GpxCucinps2022Mapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	/**
	 * For a null pkidCua the bean lookup and the query are both skipped, and the mapper receives
	 * the empty list created next.
	 */
	public List<GpxDTOCucinps2022> getCucinps2022Sez1(AutCFGUserSession session, Long pkidCua) throws WebException{
		GpxBLGPersonale gpxBLGPersonale;
		List<GpxDACCucinps2022> lstDac = new ArrayList<GpxDACCucinps2022>();

		try {

			if (pkidCua!=null) {
				Object[] params={pkidCua};
				gpxBLGPersonale=(GpxBLGPersonale)CdtBeanBuilder.getBlg(GpxBLGPersonale.class);
				// The ? is bound to pkidCua. join fetch loads dac.cua and dac.cua.cu770 with each
				// row, and order by dac.cod001 fixes the order of the returned list.
				String query="select dac from GpxDACCucinps2022 dac join fetch dac.cua join fetch dac.cua.cu770 where dac.cua.pkid = ? order by dac.cod001";
				lstDac=gpxBLGPersonale.readCollection(session, query, params).getList();
			} 
			
		} catch (SagaException e) {
			// Each checked failure is converted by MsgExceptionHandler.handle, and the result is
			// thrown instead.
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}

		return getMapper().toDTO(lstDac);
	}
	
}
