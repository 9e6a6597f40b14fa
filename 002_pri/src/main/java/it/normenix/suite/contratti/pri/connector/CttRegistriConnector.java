/*
 * Serves contract registers to the web layer by turning DTOs into data-access objects, running
 * them through the contracts business bean and mapping the results back. getList builds an HQL
 * filter from the optional code and description of a query DTO, salva stores one register through
 * a bean the caller supplies, and chkAnnuale counts the contracts that point at a given register.
 * Business and remote failures are turned into a WebException by MsgExceptionHandler.
 */
package it.normenix.suite.contratti.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.contratti.pri.dto.CttDTORegistri;
import it.normenix.suite.contratti.pri.mapper.CttRegistriMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnUtils;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.contratti.CttBLG;
import it.saga.pubblici.contratti.dac.CttDACRegistri;

import java.rmi.RemoteException;
import java.util.List;

public class CttRegistriConnector extends CdtCrudConnector<CttBLG, CttDTORegistri, CttDACRegistri, CttRegistriMapper> {

	

	public CttRegistriConnector(Class<CttBLG> ejbClass, Class<CttDTORegistri> dtoClass, Class<CttDACRegistri> dacClass,
			Class<CttRegistriMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	private boolean result(String msg, boolean esito){
		System.out.println(msg+": "+esito);
		return esito;
	}
	
	/**
	 * The session comes from SessionProvider rather than from the caller, and the business bean is
	 * looked up again on each call.
	 */
	public List<CttDTORegistri> getList(CttDTORegistri params) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		try {
			CttBLG blg = (CttBLG) CdtBeanBuilder.getBlg(CttBLG.class);
			List<CttDACRegistri> registri;
			String query;
			Object[] queryParams;
			if (params != null) {
				// A non-empty codice must match together with the description, or alone when no
				// description is set. Otherwise only the
				// description filters. Matching is a case-insensitive substring test: codice "ab"
				// becomes the pattern "%AB%".
				if (params.getCodice() != null && params.getCodice().length() > 0) {
					String codice = params.getCodice().toUpperCase();
					if (params.getDes() == null) {
						query = "from CttDACRegistri where UPPER(codice) like ?";
						queryParams = new Object[] { "%" + codice + "%" };
					} else {
						String descrizione = params.getDes().toUpperCase();
						query = "from CttDACRegistri where UPPER(codice) like ? AND UPPER(des) like ?";
						queryParams = new Object[] { "%" + codice + "%", "%" + descrizione + "%" };
					}
				} else {
					String descrizione = params.getDes().toUpperCase();
					query = "from CttDACRegistri where UPPER(des) like ?";
					queryParams = new Object[] { "%" + descrizione + "%" };
				}
				registri =  blg.readCollection(session, query, queryParams).getList();
			} else {
				// With no query DTO every register is read, with no where clause and no
				// parameters.
				query = "from CttDACRegistri";
				registri =  blg.readCollection(session, query).getList();
			}
			// A null list from the bean is passed on as null, not mapped to an empty list.
			if (registri == null)
				return null;
			return getMapper().toDTO(registri);
		} catch (SagaException e) {
			// Both failure types go through MsgExceptionHandler, whose result is thrown, so
			// callers only see a WebException.
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Uses the session and bean the caller passes in, and maps back the object that save returned,
	 * so the returned DTO reflects the stored object rather than the input DTO.
	 */
	public CttDTORegistri salva(AutCFGUserSession session, CttDTORegistri dto, CttBLG cttBLG) throws RemoteException, SagaException, WebException {
		try {	
			CttDACRegistri dac = getMapper().toDAC(dto);			
			dac = (CttDACRegistri) cttBLG.save(session, dac);
			dto = getMapper().toDTO(dac);
			return dto;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}

	}
	
	
	/**
	 * Counts contracts whose registro equals the given id through the common bean from CmnUtils.
	 * The id is written into the query text, so idRegistro 7 gives "from CttDACContratti where
	 * registro=7", and a result of 0 means no contract references that register.
	 */
	public int chkAnnuale(AutCFGUserSession session, Long idRegistro) throws WebException {
		
		try{
			String query = "from CttDACContratti where registro="+idRegistro;
			return CmnUtils.getBLG().count(session, query);
		} catch (SagaException ex) {
			throw MsgExceptionHandler.handle(ex);
		} catch (RemoteException ex) {
			throw MsgExceptionHandler.handle(ex);
		}
		
	}
	
	
	

}
