/*
 * Provides CRUD access to exemptions and adds a method that reads every exemption, ordered by
 * code, and maps the entities to DTOs.
 */
package it.normenix.suite.pubblicita.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.pubblicita.pri.dto.PubDTOEsenzioni;
import it.normenix.suite.pubblicita.pri.mapper.PubEsenzioniMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pubblicita.PubBLGEsenzioni;
import it.saga.pubblici.pubblicita.PubDACEsenzioni;

import java.rmi.RemoteException;
import java.util.List;

public class PubEsenzioniConnector extends CdtCrudConnector<PubBLGEsenzioni, PubDTOEsenzioni, PubDACEsenzioni, PubEsenzioniMapper> {
	
	public PubEsenzioniConnector(Class<PubBLGEsenzioni> ejbClass, Class<PubDTOEsenzioni> dtoClass, Class<PubDACEsenzioni> dacClass, Class<PubEsenzioniMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	/**
	 * Reads all exemptions with no filter or paging, so the result grows with the table.
	 */
	public List<PubDTOEsenzioni> getAll(AutCFGUserSession session) throws WebException {
		PubBLGEsenzioni pubBLGEsenzioni;
		try {
			pubBLGEsenzioni = (PubBLGEsenzioni) CdtBeanBuilder.getBlg(PubBLGEsenzioni.class);
			// Ordering by cod gives a stable list for the UI; the query has no placeholders, so an
			// empty parameter array is passed.
			String sql = "SELECT als FROM PubDACEsenzioni als ORDER BY als.cod ";
	    	List<PubDACEsenzioni> list;
			 
				list = pubBLGEsenzioni.readCollection(session, sql, new Object[0]).getList();
				return getMapper().toDTO(list);
			
		} catch (RemoteException ex) {
			// Remote and application errors are both turned into a WebException by
			// buildWebException.
			throw buildWebException(ex);
		} catch (SagaException ex) {
			throw buildWebException(ex);
		}
		
		
	}

}
