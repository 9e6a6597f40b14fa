/*
 * Reads every scheda row through the scheda business-logic bean and converts the result with the
 * mapper held by CdtCrudConnector.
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
import it.saga.pubblici.valutazione.impl.ValBLGSchedeValutazione;

import java.util.ArrayList;
import java.util.List;

public class ValDefinizioneSchedaConnector extends CdtCrudConnector<ValBLGSchedeValutazione, ValDTOSchedaProgetto, ValDACSchedaProgetto, ValSchedaProgettoMapper> {

	public ValDefinizioneSchedaConnector(Class<ValBLGSchedeValutazione> ejbClass, Class<ValDTOSchedaProgetto> dtoClass, Class<ValDACSchedaProgetto> dacClass, Class<ValSchedaProgettoMapper> mapper) throws WebException {
		
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	/**
	 * The query has no filter, no ordering and no parameters, so the result holds all rows in
	 * whatever order the store returns them. The query result replaces the empty list set first,
	 * and that result is what gets mapped.
	 */
	public List<ValDTOSchedaProgetto> getSchede() throws WebException{
		List<ValDACSchedaProgetto> schede = new ArrayList<ValDACSchedaProgetto>(0);

		try {
			schede = CdtBeanBuilder.<ValBLGSchedeValutazione>getBlg(ValBLGSchedeValutazione.class).
					readCollection(SessionProvider.getUserSession(),"select schede from ValDACSchedaProgetto schede",new Object[]{}).getList();
		}catch(Exception e) {
			// Exceptions from the bean lookup, session access or query become WebException through
			// the message handler.
			throw MsgExceptionHandler.handle(e);
		}
		
		return this.getMapper().toDTO(schede);
	}

}
