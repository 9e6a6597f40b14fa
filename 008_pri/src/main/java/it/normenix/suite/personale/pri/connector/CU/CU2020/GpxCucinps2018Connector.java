/*
 * Loads the GpxDACCucinps2018 rows attached to one cua record and returns them as DTOs.
 * getCucinps2018Sez1 reads them through the GpxBLGPersonale bean with a one-parameter query. It
 * then converts them with the mapper that CdtCrudConnector supplies.
 */
package it.normenix.suite.personale.pri.connector.CU.CU2020;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCucinps2018;
import it.normenix.suite.personale.pri.mapper.CU.CU2020.GpxCucinps2018Mapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.cu.cu2018.GpxDACCucinps2018;
import it.saga.pubblici.personale.impl.GpxBLGCU;
import it.saga.pubblici.personale.impl.GpxBLGPersonale;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class GpxCucinps2018Connector extends CdtCrudConnector<GpxBLGCU, GpxDTOCucinps2018, GpxDACCucinps2018, GpxCucinps2018Mapper>{

	
	public GpxCucinps2018Connector(Class<GpxBLGCU> ejbClass, Class<GpxDTOCucinps2018> dtoClass,
			Class<GpxDACCucinps2018> dacClass, Class<GpxCucinps2018Mapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
		
	}

	/**
	 * A null pkidCua skips both the bean lookup and the query, so the empty list is passed to
	 * toDTO. SagaException and RemoteException are turned into what MsgExceptionHandler.handle
	 * returns, and that is thrown.
	 */
	public List<GpxDTOCucinps2018> getCucinps2018Sez1(AutCFGUserSession session, Long pkidCua) throws WebException {
		
		List<GpxDACCucinps2018> lstDac = new ArrayList<>();
		try {

			// SEZIONE 1: PREVIDENZA OBBLIGATORIA (dati da cucinps2018)
			if (pkidCua != null) {
				Object[] params1 = new Object[] { pkidCua };
				GpxBLGPersonale gpxBLGPersonale = CdtBeanBuilder.getBlg(GpxBLGPersonale.class);
				// Rows are ordered only by cod001. Each row's cua and that cua's cu770 are joined
				// and fetched in the same query, and the ? is bound to pkidCua.
				String query1 = "select dac from GpxDACCucinps2018 dac join fetch dac.cua join fetch dac.cua.cu770 where dac.cua.pkid = ? order by dac.cod001";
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
