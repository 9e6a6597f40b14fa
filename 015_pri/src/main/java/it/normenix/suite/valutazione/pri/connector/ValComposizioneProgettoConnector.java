/*
 * Loads the composition rows of one evaluation project and returns them as DTOs. The query also
 * fetches each row's project and scheda. Construction passes the business-logic, DTO, DAC and
 * mapper classes to CdtCrudConnector, and its getMapper supplies the mapper used here.
 */
package it.normenix.suite.valutazione.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.valutazione.pri.dto.ValDTOComposizioneProgetto;
import it.normenix.suite.valutazione.pri.mapper.ValComposizioneProgettoMapper;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.pubblici.valutazione.dac.ValDACComposizioneProgetto;
import it.saga.pubblici.valutazione.impl.ValBLGDefinizioneProgetti;

import java.util.ArrayList;
import java.util.List;

public class ValComposizioneProgettoConnector extends CdtCrudConnector<ValBLGDefinizioneProgetti, ValDTOComposizioneProgetto, ValDACComposizioneProgetto, ValComposizioneProgettoMapper> {
		

	public ValComposizioneProgettoConnector(Class<ValBLGDefinizioneProgetti> ejbClass, Class<ValDTOComposizioneProgetto> dtoClass, Class<ValDACComposizioneProgetto> dacClass, Class<ValComposizioneProgettoMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	/**
	 * A null idProgetto skips the query, so the empty list built first is mapped and the method
	 * returns an empty result instead of failing. Otherwise it keeps rows whose project pkid
	 * equals idProgetto and orders them by the scheda's des. The join fetch loads both
	 * associations together with the rows.
	 */
	public List<ValDTOComposizioneProgetto> updateTblSchede(Long idProgetto) throws WebException{
		List<ValDACComposizioneProgetto> composizioneProgetto = new ArrayList<ValDACComposizioneProgetto>(0);
		if(idProgetto != null) {
			try {
				 composizioneProgetto = CdtBeanBuilder.<ValBLGDefinizioneProgetti>getBlg(ValBLGDefinizioneProgetti.class).
						 readCollection(SessionProvider.getUserSession(),"select comp from ValDACComposizioneProgetto comp " + 
						 		" join fetch comp.progettoValutazione join fetch comp.schedaProgetto where comp.progettoValutazione.pkid = ? order by comp.schedaProgetto.des",new Object[] {idProgetto}).getList();
			}catch(Exception e) {
				// Any failure from the bean lookup, session access or query is rethrown as the
				// handler's WebException, so callers deal with a single exception type.
				throw MsgExceptionHandler.handle(e);
			}
		}
		
		return this.getMapper().toDTO(composizioneProgetto);
	}

}
