/*
 * Reads the GpxDACCucsca rows of one parent record, keyed by pkidCua, and converts them to DTOs
 * with the mapper held by CdtCrudConnector. The DTO and mapper types are imported from the CU2021
 * packages and the DAC from the cu package, while the bean type bound in the generics is
 * GpxBLGCU2022.
 */
package it.normenix.suite.personale.pri.connector.CU.CU2022;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCucsca;
import it.normenix.suite.personale.pri.mapper.CU.CU2021.GpxCucscaMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.cu.GpxDACCucsca;
import it.saga.pubblici.personale.impl.GpxBLGCU2022;
import it.saga.pubblici.personale.impl.GpxBLGPersonale;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class GpxCucscaConnector extends CdtCrudConnector<GpxBLGCU2022, GpxDTOCucsca, GpxDACCucsca, GpxCucscaMapper> {

	public GpxCucscaConnector(Class<GpxBLGCU2022> ejbClass, Class<GpxDTOCucsca> dtoClass, Class<GpxDACCucsca> dacClass,
			Class<GpxCucscaMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	/**
	 * A null pkidCua skips the lookup and the query, leaving only the empty list created next for
	 * the mapper.
	 */
	public List<GpxDTOCucsca> getCucscaSez4(AutCFGUserSession session, Long pkidCua) throws WebException{
		GpxBLGPersonale gpxBLGPersonale;
		List<GpxDACCucsca> lstDac = new ArrayList<GpxDACCucsca>();

		try {

			if (pkidCua!=null) {
				Object[] params={pkidCua};
				gpxBLGPersonale=(GpxBLGPersonale)CdtBeanBuilder.getBlg(GpxBLGPersonale.class);
				// The query is unordered. join fetch brings back dac.cua and dac.cua.cu770
				// together with each row, filtered on the parent's pkid.
				String query="select dac from GpxDACCucsca dac join fetch dac.cua join fetch dac.cua.cu770 where dac.cua.pkid = ?";
				lstDac=gpxBLGPersonale.readCollection(session, query, params).getList();
			} 
			
		} catch (SagaException e) {
			// For either checked failure, the exception that MsgExceptionHandler.handle returns is
			// thrown.
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}

		return getMapper().toDTO(lstDac);
	}

}
