/*
 * Loads the GpxDACCucinpdap2018 rows attached to one cua record and returns them as DTOs.
 * getCucinpdap2018Sez2 reads them through the GpxBLGPersonale bean with a one-parameter query. It
 * then converts them with the mapper that CdtCrudConnector supplies.
 */
package it.normenix.suite.personale.pri.connector.CU.CU2020;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCucinpdap2018;
import it.normenix.suite.personale.pri.mapper.CU.CU2020.GpxCucinpdap2018Mapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.cu.cu2018.GpxDACCucinpdap2018;
import it.saga.pubblici.personale.impl.GpxBLGCU;
import it.saga.pubblici.personale.impl.GpxBLGPersonale;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class GpxCucinpdap2018Connector extends CdtCrudConnector<GpxBLGCU, GpxDTOCucinpdap2018, GpxDACCucinpdap2018, GpxCucinpdap2018Mapper> {
	
	public GpxCucinpdap2018Connector(Class<GpxBLGCU> ejbClass, Class<GpxDTOCucinpdap2018> dtoClass,
			Class<GpxDACCucinpdap2018> dacClass, Class<GpxCucinpdap2018Mapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);

	}
	
	/**
	 * A null pkidCua skips both the bean lookup and the query, so the empty list is passed to
	 * toDTO. SagaException and RemoteException are turned into what MsgExceptionHandler.handle
	 * returns, and that is thrown.
	 */
	public List<GpxDTOCucinpdap2018> getCucinpdap2018Sez2(AutCFGUserSession session, Long pkidCua) throws WebException {
		
		List<GpxDACCucinpdap2018> lstDac = new ArrayList<>();
		try {

			if (pkidCua != null) {
				Object[] params1 = new Object[] { pkidCua };
				GpxBLGPersonale gpxBLGPersonale = CdtBeanBuilder.getBlg(GpxBLGPersonale.class);
				// Rows come back sorted by qta017 and then by cod012 through cod016 in turn. Each
				// row's cua and cu770 are fetched in the same query, and the ? is bound to
				// pkidCua.
				String query1 = "select dac from GpxDACCucinpdap2018 dac join fetch dac.cua join fetch dac.cua.cu770 where dac.cua.pkid = ? order by dac.qta017, dac.cod012, dac.cod013, dac.cod014, dac.cod015, dac.cod016";
				lstDac = gpxBLGPersonale.readCollection(session, query1, params1).getList();
			}

		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
		return getMapper().toDTO(lstDac);
	}

}
