/*
 * Serves the real-estate elements (elementi immobiliari) linked to a contract, using the generic
 * CRUD connector for standard operations. It adds one query that lists a contract's elements in
 * prog order and maps them to DTOs with the mapper from the superclass.
 */
package it.normenix.suite.contratti.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.contratti.pri.dto.CttDTOElementiImmobiliari;
import it.normenix.suite.contratti.pri.mapper.CttElementiImmobiliariMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.contratti.CttBLG;
import it.saga.pubblici.contratti.dac.CttDACElementiImmobiliari;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

/**
 * The four type arguments tie the CRUD base to the contratti back-end bean, the element DTO, its
 * persistence class and its mapper.
 */
public class CttElementiImmobiliariConnector extends CdtCrudConnector<CttBLG, CttDTOElementiImmobiliari, CttDACElementiImmobiliari, CttElementiImmobiliariMapper> {
	
	public CttElementiImmobiliariConnector(
			Class<CttBLG> ejbClass,
			Class<CttDTOElementiImmobiliari> dtoClass,
			Class<CttDACElementiImmobiliari> dacClass,
			Class<CttElementiImmobiliariMapper> mapper)
			throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	public List<CttDTOElementiImmobiliari> getElementiImmobiliari(AutCFGUserSession session, Long pkidContratto) throws WebException {
		try {
			List<CttDACElementiImmobiliari> ret = new ArrayList<CttDACElementiImmobiliari>();
			CttBLG cttBLG = (CttBLG)CdtBeanBuilder.getBlg(CttBLG.class);
			// The single positional parameter is bound to pkidContratto. The results are sorted by
			// prog, so the DTO list keeps the stored element order.
			String query = "select e from CttDACElementiImmobiliari e where e.contratto.pkid = ? order by e.prog";
			ret = cttBLG.readCollection(session, query, new Object[]{pkidContratto}).getList();
			return getMapper().toDTO(ret);
		}catch(SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
}
