/*
 * Reads and saves procedure-scelta-contraenti records and builds a list of ANAC choice labels.
 * getList filters by description and optional code, salva stores one record through a
 * caller-supplied bean, and loadCmbSceltaContraentiANAC reads the choices from AlbConfigGenerale.
 * Entities and DTOs are converted by the mapper obtained from getMapper in CdtCrudConnector.
 * Service exceptions are rethrown as WebException.
 */
package it.normenix.suite.contratti.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.contratti.pri.dto.CttDTOProcedureSceltaContraenti;
import it.normenix.suite.contratti.pri.mapper.CttProcedureSceltaContraentiMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.alboPretorio.AlbConfigGenerale;
import it.saga.pubblici.contratti.CttBLG;
import it.saga.pubblici.contratti.dac.CttDACProcedureSceltaContraenti;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class CttProcedureSceltaContraentiConnector extends
		CdtCrudConnector<CttBLG, CttDTOProcedureSceltaContraenti, CttDACProcedureSceltaContraenti, CttProcedureSceltaContraentiMapper> {
	
	/**
	 * Prints the message and value to standard output and returns the value unchanged.
	 */
	private boolean result(String message, boolean result) {
		System.out.println(message+": "+result);
		return result;
	}

	/**
	 * The bean, DTO, entity and mapper classes are passed to CdtCrudConnector, which supplies
	 * getMapper.
	 */
	public CttProcedureSceltaContraentiConnector(Class<CttBLG> ejbClass, Class<CttDTOProcedureSceltaContraenti> dtoClass, Class<CttDACProcedureSceltaContraenti> dacClass,
			Class<CttProcedureSceltaContraentiMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	public List<CttDTOProcedureSceltaContraenti> getList(CttDTOProcedureSceltaContraenti params) throws WebException {
		// Unlike salva, this method takes the session from SessionProvider instead of a parameter.
		AutCFGUserSession session = SessionProvider.getUserSession();
		try {
			CttBLG blg = CdtBeanBuilder.getBlg(CttBLG.class);
			List<CttDACProcedureSceltaContraenti> ProcedureSceltaContraenti;
			// With a params object, its description is upper-cased and wrapped in wildcards for a
			// case-insensitive "contains" match, so "gara" becomes "%GARA%". A non-null code adds
			// an exact match on cod.
			if (params != null) {
				String query ="";
				Object[] queryParams;
				if(params.getCod()!= null) {
					String descrizione = params.getDes().toUpperCase();
					query = "from CttDACProcedureSceltaContraenti where cod= ? AND UPPER(des) like ?";
					queryParams = new Object[] {params.getCod(), "%"+descrizione+"%"};
				}
				else {
					String descrizione = params.getDes().toUpperCase();
					query = "from CttDACProcedureSceltaContraenti where UPPER(des) like ?";
					queryParams = new Object[] {"%"+descrizione+"%"};
				}
				ProcedureSceltaContraenti = blg.readCollection(session,
						query, queryParams).getList();
			} else {
				// With no params, every row is returned unfiltered.
				ProcedureSceltaContraenti = blg.readCollection(session, "from CttDACProcedureSceltaContraenti", new Object[] {}).getList();
			}						
			if (ProcedureSceltaContraenti == null) {
				return null;
			}
			return getMapper().toDTO(ProcedureSceltaContraenti);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} 
	
	}
	
	
	/**
	 * The caller supplies both the session and the bean. The returned DTO is mapped from the
	 * entity that save returns, not from the input DTO.
	 */
	public CttDTOProcedureSceltaContraenti salva(AutCFGUserSession session, CttDTOProcedureSceltaContraenti dto, CttBLG cttBLG) throws RemoteException, SagaException, WebException {

		try {
			CttDACProcedureSceltaContraenti dac = getMapper().toDAC(dto);
			dac = cttBLG.save(session, dac);
			dto = getMapper().toDTO(dac);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} 
		return dto;
	}
	
	
	/**
	 * Returns null, not an empty list, when readScelte yields no items. Each item's string form
	 * fills both asString and asString2.
	 */
	public List<CdtDTOPkLite> loadCmbSceltaContraentiANAC() throws WebException, SagaException, RemoteException {
		List<CdtDTOPkLite> listSceltaContraentiANAC = null;
		List contraenti = new ArrayList();
		contraenti = AlbConfigGenerale.readScelte();

		if (contraenti.size() > 0) {
			listSceltaContraentiANAC = new ArrayList<>();

		}

		for (int i = 0; i < contraenti.size(); i++) {
			CdtDTOPkLite item = new CdtDTOPkLite();
			item.setAsString("" + contraenti.get(i));
			item.setAsString2("" + contraenti.get(i));
			listSceltaContraentiANAC.add(item);
		}
		return listSceltaContraentiANAC;
	}

	

}
