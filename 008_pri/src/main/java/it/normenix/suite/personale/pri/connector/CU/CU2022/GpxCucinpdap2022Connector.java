/*
 * Reads the GpxDACCucinpdap2022 rows of one parent record, keyed by pkidCua, in a fixed sort
 * order, and converts them to DTOs with the base class's mapper. The CRUD operations are inherited
 * from CdtCrudConnector. getCucinpdap2022Sez2 adds one query made through a GpxBLGPersonale bean.
 */
package it.normenix.suite.personale.pri.connector.CU.CU2022;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCucinpdap2022;
import it.normenix.suite.personale.pri.mapper.CU.CU2022.GpxCucinpdap2022Mapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCucinpdap2022;
import it.saga.pubblici.personale.impl.GpxBLGCU2022;
import it.saga.pubblici.personale.impl.GpxBLGPersonale;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class GpxCucinpdap2022Connector extends CdtCrudConnector<GpxBLGCU2022, GpxDTOCucinpdap2022, GpxDACCucinpdap2022, GpxCucinpdap2022Mapper> {

	public GpxCucinpdap2022Connector(Class<GpxBLGCU2022> ejbClass, Class<GpxDTOCucinpdap2022> dtoClass, Class<GpxDACCucinpdap2022> dacClass,
			Class<GpxCucinpdap2022Mapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	/**
	 * When pkidCua is null, no bean is fetched and no query runs, and the mapper receives the
	 * empty list created below.
	 */
	public List<GpxDTOCucinpdap2022> getCucinpdap2022Sez2(AutCFGUserSession session, Long pkidCua) throws WebException{
		GpxBLGPersonale gpxBLGPersonale;
		List<GpxDACCucinpdap2022> lstDac = new ArrayList<GpxDACCucinpdap2022>();

		try {

			if (pkidCua!=null) {
				Object[] params={pkidCua};
				gpxBLGPersonale=(GpxBLGPersonale)CdtBeanBuilder.getBlg(GpxBLGPersonale.class);
				// Rows are sorted by dac.qta017 and then by cod012 through cod016 in turn. Each
				// later key only orders rows that tie on all the earlier ones. join fetch loads
				// dac.cua and dac.cua.cu770 in the same query.
				String query="select dac from GpxDACCucinpdap2022 dac join fetch dac.cua join fetch dac.cua.cu770 where dac.cua.pkid = ?"
						+ " order by dac.qta017, dac.cod012, dac.cod013, dac.cod014, dac.cod015, dac.cod016";
				lstDac=gpxBLGPersonale.readCollection(session, query, params).getList();
			} 
			
		} catch (SagaException e) {
			// Either checked failure is passed to MsgExceptionHandler.handle, and the returned
			// exception is thrown.
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}

		return getMapper().toDTO(lstDac);
	}

}
