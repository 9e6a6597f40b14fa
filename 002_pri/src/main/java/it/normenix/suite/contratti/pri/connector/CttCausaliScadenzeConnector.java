/*
 * Reads and saves the causes for deadlines through the contracts business bean, mapping between
 * persistence objects and DTOs. Reading gets the user session from SessionProvider and loads every
 * cause. Saving uses the session and the bean passed in by the caller. Both methods convert
 * SagaException and RemoteException through MsgExceptionHandler.
 */
package it.normenix.suite.contratti.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.contratti.pri.dto.CttDTOCausaliScadenze;
import it.normenix.suite.contratti.pri.mapper.CttCausaliScadenzeMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.contratti.CttBLG;
import it.saga.pubblici.contratti.dac.CttDACCausaliScadenze;

import java.rmi.RemoteException;
import java.util.List;

public class CttCausaliScadenzeConnector extends CdtCrudConnector<CttBLG, CttDTOCausaliScadenze, CttDACCausaliScadenze, CttCausaliScadenzeMapper>{

	public CttCausaliScadenzeConnector(Class<CttBLG> ejbClass, Class<CttDTOCausaliScadenze> dtoClass, Class<CttDACCausaliScadenze> dacClass, Class<CttCausaliScadenzeMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	/**
	 * The query has no filter and no ordering, so every cause is returned in the order the store
	 * gives. A null collection yields null instead of an empty list.
	 */
	public List<CttDTOCausaliScadenze> getList() throws WebException {
		AutCFGUserSession session=SessionProvider.getUserSession();
		try {
			CttBLG blg=(CttBLG) CdtBeanBuilder.getBlg(CttBLG.class);
			String query="from CttDACCausaliScadenze";
			List<CttDACCausaliScadenze> causali=blg.readCollection(session, query, new Object[]{}).getList();
			if(causali==null)
				return null;
			return getMapper().toDTO(causali);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * The caller supplies the business bean instead of this method looking one up. The returned
	 * DTO is mapped from the object that save returns, not from the input, so it reflects what the
	 * bean stored.
	 */
	public CttDTOCausaliScadenze salva(AutCFGUserSession session, CttDTOCausaliScadenze dto, CttBLG cttBLG) throws RemoteException, SagaException, WebException{
		try {
			CttDACCausaliScadenze dac=getMapper().toDAC(dto);
			dac=cttBLG.save(session, dac);
			dto=getMapper().toDTO(dac);
			return dto;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
}
