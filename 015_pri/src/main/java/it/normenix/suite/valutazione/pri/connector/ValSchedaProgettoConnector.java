/*
 * Lists all scheda rows sorted by des through the project-definition bean and returns DTOs built
 * by the inherited mapper.
 */
package it.normenix.suite.valutazione.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.valutazione.pri.dto.ValDTOSchedaProgetto;
import it.normenix.suite.valutazione.pri.mapper.ValSchedaProgettoMapper;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.pubblici.valutazione.dac.ValDACSchedaProgetto;
import it.saga.pubblici.valutazione.impl.ValBLGDefinizioneProgetti;

import java.util.ArrayList;
import java.util.List;

public class ValSchedaProgettoConnector extends CdtCrudConnector<ValBLGDefinizioneProgetti, ValDTOSchedaProgetto, ValDACSchedaProgetto, ValSchedaProgettoMapper>{

	public ValSchedaProgettoConnector(Class<ValBLGDefinizioneProgetti> ejbClass, Class<ValDTOSchedaProgetto> dtoClass, Class<ValDACSchedaProgetto> dacClass, Class<ValSchedaProgettoMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	
	/**
	 * The query has no where clause and no parameters, so every row is returned, ordered
	 * alphabetically by des. An empty table yields an empty list.
	 */
	public List<ValDTOSchedaProgetto> readFilteredCollection() throws WebException{
		List<ValDACSchedaProgetto> elencoSchede = new ArrayList<>(0);
		try {
			elencoSchede = CdtBeanBuilder.<ValBLGDefinizioneProgetti>getBlg(ValBLGDefinizioneProgetti.class).
					readCollection(SessionProvider.getUserSession(),"select schede from ValDACSchedaProgetto schede order by schede.des", new Object[]{}).getList();
		}catch(Exception e) {
			// Lookup or query failures are rethrown as WebException by the message handler, so no
			// list is returned in that case.
			throw MsgExceptionHandler.handle(e);
		}
		
		return this.getMapper().toDTO(elencoSchede);
	}
}
