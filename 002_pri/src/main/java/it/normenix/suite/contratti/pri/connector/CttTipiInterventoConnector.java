/*
 * Reads and saves intervention types through the CttBLG backend bean, converting between DACs and
 * DTOs with the mapper held by the CRUD base class. getList takes the user session from
 * SessionProvider itself, while salva uses a session and bean passed in by the caller. Both
 * methods turn SagaException and RemoteException into the exception built by
 * MsgExceptionHandler.handle.
 */
package it.normenix.suite.contratti.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.contratti.pri.dto.CttDTOTipiIntervento;
import it.normenix.suite.contratti.pri.mapper.CttTipiInterventoMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.contratti.CttBLG;
import it.saga.pubblici.contratti.dac.CttDACTipiIntervento;

import java.rmi.RemoteException;
import java.util.List;

public class CttTipiInterventoConnector
		extends CdtCrudConnector<CttBLG, CttDTOTipiIntervento, CttDACTipiIntervento, CttTipiInterventoMapper> {

	public CttTipiInterventoConnector(Class<CttBLG> ejbClass, Class<CttDTOTipiIntervento> dtoClass,
			Class<CttDACTipiIntervento> dacClass, Class<CttTipiInterventoMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	private boolean result(String message, boolean result) {
		System.out.println(message + ": " + result);
		return result;
	}

	public List<CttDTOTipiIntervento> getList() throws WebException {
		AutCFGUserSession sessionInfo = SessionProvider.getUserSession();
		try {
			CttBLG blg = CdtBeanBuilder.getBlg(CttBLG.class);
			// costruisco la query da mandare al blg
			List<CttDACTipiIntervento> list = blg.readCollection(sessionInfo, "from CttDACTipiIntervento").getList();
			// The query has no where clause, so it returns every intervention type. A null list
			// from the backend is returned as null rather than as an empty list, so callers must
			// check for both.
			if (list == null)
				return null;
			return getMapper().toDTO(list);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Maps the DTO to a DAC, saves it through the given blg and maps back the DAC that save
	 * returns. The result therefore reflects what the backend stored, not the input dto.
	 */
	public CttDTOTipiIntervento salva(AutCFGUserSession userSession, CttDTOTipiIntervento dto, CttBLG blg)
			throws RemoteException, SagaException, WebException {
		try {
			CttDACTipiIntervento dac = getMapper().toDAC(dto);
			dac = (CttDACTipiIntervento) blg.save(userSession, dac);
			dto = getMapper().toDTO(dac);
			return dto;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

}
