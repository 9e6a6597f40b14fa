/*
 * Lists every measurement-type record as a DTO, reading them through the table-base bean; bean
 * exceptions become WebException through MsgExceptionHandler.
 */
package it.normenix.suite.presenzeassenze.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOTpmisura;
import it.normenix.suite.presenzeassenze.pri.mapper.KrnTpmisuraMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.presenzeassenze.dac.KrnDACTpmisura;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGTabBase;

import java.rmi.RemoteException;
import java.util.List;

public class KrnTpmisuraConnector extends CdtCrudConnector<KrnBLGTabBase, KrnDTOTpmisura, KrnDACTpmisura, KrnTpmisuraMapper> {
	
	public KrnTpmisuraConnector(Class<KrnBLGTabBase> ejbClass, Class<KrnDTOTpmisura> dtoClass,
			Class<KrnDACTpmisura> dacClass, Class<KrnTpmisuraMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	public List<KrnDTOTpmisura> getTpmisura(AutCFGUserSession session) throws WebException {
		try {
			KrnBLGTabBase krnBLGTabBase = (KrnBLGTabBase) CdtBeanBuilder.getBlg(KrnBLGTabBase.class);
			String query = "select t from KrnDACTpmisura t ";
			// The query has no where clause and no ? markers, so the parameter array is empty and
			// all rows come back in the bean's order. The list goes to the mapper with no null
			// check, unlike the other read methods.
			List<KrnDACTpmisura> list = krnBLGTabBase.readCollection(session, query, new Object[0]).getList();
			return getMapper().toDTO(list);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

}
