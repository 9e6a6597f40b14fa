/*
 * Searches and saves tax records through the CttBLG backend bean, converting DACs to and from DTOs
 * with the mapper held by the CRUD base class. getList reads the session from SessionProvider and
 * either filters by code and description or loads every record. salva maps the DTO, saves it
 * through a bean supplied by the caller and maps the result back.
 */
package it.normenix.suite.contratti.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.contratti.pri.dto.CttDTOTributi;
import it.normenix.suite.contratti.pri.mapper.CttTributiMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.contratti.CttBLG;
import it.saga.pubblici.contratti.dac.CttDACTributi;

import java.rmi.RemoteException;
import java.util.List;

public class CttTributiConnector extends CdtCrudConnector<CttBLG, CttDTOTributi, CttDACTributi, CttTributiMapper> {

	public CttTributiConnector(Class<CttBLG> ejbClass, 
			Class<CttDTOTributi> dtoClass, 
			Class<CttDACTributi> dacClass,
			Class<CttTributiMapper> mapper) 
					throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	private boolean result(String message, boolean result) {
		System.out.println(message + ": " + result);
		return result;
	}

	public List<CttDTOTributi> getList(CttDTOTributi dto) throws WebException {
		AutCFGUserSession sessionInfo = SessionProvider.getUserSession();
		try {
			CttBLG blg = CdtBeanBuilder.getBlg(CttBLG.class);
			// costruisco la query da mandare al blg
			List<CttDACTributi> list;
			// A null dto means no filter, so every record is read. Otherwise both cod and des must
			// be non-null, because both are converted and upper-cased.
			if (dto != null) {
				String cod = dto.getCod().toString().toUpperCase();
				String des = dto.getDes().toUpperCase();
				// filtri passati come parametri della query
				String query = "from CttDACTributi where UPPER(cod) like ? AND UPPER(des) like ?";
				// Each filter is wrapped in % and compared against the upper-cased column, which
				// gives a case-insensitive substring match. For example, cod "ab" and des ""
				// become "%AB%" and "%%", which match every record whose code contains AB and
				// whose description is not null.
				list = blg.readCollection(sessionInfo, query, "%" + cod + "%", "%" + des + "%").getList();
				// fine query
			} else {
				list = blg.readCollection(sessionInfo, "from CttDACTributi").getList();
			}

			// A null list from the backend is passed on as null, not as an empty list.
			if (list == null)
				return null;
			return getMapper().toDTO(list);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	public CttDTOTributi salva(AutCFGUserSession userSession, CttDTOTributi dto, CttBLG blg)
			throws RemoteException, SagaException, WebException {
		try {
			CttDTOTributi result=null;
			CttDACTributi dac = getMapper().toDAC(dto);
			// The DAC returned by save is mapped back, not the one that was sent, so the result
			// carries whatever the backend set on it.
			dac = (CttDACTributi) blg.save(userSession, dac);
			dto = getMapper().toDTO(dac);
			return dto;// salva il dac e mi aspetto che ritorni instanziato con il pkid..
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}// ritornare il dto
	}	

}
