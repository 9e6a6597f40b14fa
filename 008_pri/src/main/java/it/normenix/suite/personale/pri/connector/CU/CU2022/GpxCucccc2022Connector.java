/*
 * Reads the GpxDACCucccc2022 rows that belong to one parent record, keyed by pkidCua, and converts
 * them to DTOs with the mapper that CdtCrudConnector supplies. Apart from the inherited CRUD
 * operations, the only method is getCucccc2022Sez3. It gets a GpxBLGPersonale bean and runs one
 * parameterised query through it.
 */
package it.normenix.suite.personale.pri.connector.CU.CU2022;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCucccc2022;
import it.normenix.suite.personale.pri.mapper.CU.CU2022.GpxCucccc2022Mapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCucccc2022;
import it.saga.pubblici.personale.impl.GpxBLGCU2022;
import it.saga.pubblici.personale.impl.GpxBLGPersonale;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class GpxCucccc2022Connector extends CdtCrudConnector<GpxBLGCU2022, GpxDTOCucccc2022, GpxDACCucccc2022, GpxCucccc2022Mapper> {

	public GpxCucccc2022Connector(Class<GpxBLGCU2022> ejbClass, Class<GpxDTOCucccc2022> dtoClass, Class<GpxDACCucccc2022> dacClass,
			Class<GpxCucccc2022Mapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	/**
	 * A null pkidCua skips both the bean lookup and the query, so the mapper only sees the empty
	 * list created next.
	 */
	public List<GpxDTOCucccc2022> getCucccc2022Sez3(AutCFGUserSession session, Long pkidCua) throws WebException{
		GpxBLGPersonale gpxBLGPersonale;
		List<GpxDACCucccc2022> lstDac = new ArrayList<GpxDACCucccc2022>();

		try {

			if (pkidCua!=null) {
				Object[] params={pkidCua};
				gpxBLGPersonale=(GpxBLGPersonale)CdtBeanBuilder.getBlg(GpxBLGPersonale.class);
				// The query is unordered. join fetch brings dac.cua and dac.cua.cu770 back in the
				// same query, and the ? is bound to pkidCua.
				String query="select dac from GpxDACCucccc2022 dac join fetch dac.cua join fetch dac.cua.cu770 where dac.cua.pkid = ?";
				lstDac=gpxBLGPersonale.readCollection(session, query, params).getList();
			} 
			
		} catch (SagaException e) {
			// The value returned by MsgExceptionHandler.handle is thrown for either checked
			// failure, so callers only deal with the declared WebException path.
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}

		return getMapper().toDTO(lstDac);
	}

}
