/*
 * Reads the calculated-data rows linked to one standard-data record, ordered by start date, with
 * their standard-data and calculation records fetched in the same query. The rows are returned as
 * DTOs through the inherited mapper, and bean errors are rethrown through MsgExceptionHandler.
 */
package it.normenix.suite.presenzeassenze.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOCalcdato;
import it.normenix.suite.presenzeassenze.pri.mapper.KrnCalcdatoMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.presenzeassenze.dac.KrnDACCalcdato;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGTabBase;

import java.rmi.RemoteException;
import java.util.List;

public class KrnCalcdatoConnector extends
	CdtCrudConnector<KrnBLGTabBase, KrnDTOCalcdato, KrnDACCalcdato, KrnCalcdatoMapper> {			

	public KrnCalcdatoConnector(Class<KrnBLGTabBase> ejbClass,
			Class<KrnDTOCalcdato> dtoClass, Class<KrnDACCalcdato> dacClass,
			Class<KrnCalcdatoMapper> mapper) throws WebException {
		super(ejbClass,
			dtoClass,
			dacClass,
			mapper);
	}

	/**
	 * The session comes from the caller, not from SessionProvider.
	 */
	@SuppressWarnings("unchecked")	
	public List<KrnDTOCalcdato> getCalcdato(AutCFGUserSession session, Long pkidStddati) throws WebException{		
			List<KrnDACCalcdato> lstCalcdato = null;
			String query1 = "select dac from KrnDACCalcdato dac join fetch dac.stddati join fetch dac.calcolo where dac.stddati.pkid = ? order by dac.dtaInizio";
			Object[] params1 = {pkidStddati};			   
		    try {
				KrnBLGTabBase blgTabBase = (KrnBLGTabBase) CdtBeanBuilder.getBlg(KrnBLGTabBase.class);
				// When pkidStddati is null no query runs, lstCalcdato stays null and the method
				// returns null, as it also does when the bean returns a null list.
				if(pkidStddati != null)
					lstCalcdato = blgTabBase.readCollection(session, query1, params1).getList();
				if (lstCalcdato == null)
					return null;	
				return getMapper().toDTO(lstCalcdato);
			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			} catch (RemoteException e) {
				throw MsgExceptionHandler.handle(e);
			}			
	}	
	   				
}
