/*
 * Reads the note types linked to one scheda through the scheda business-logic bean and maps them
 * with the inherited mapper.
 */
package it.normenix.suite.valutazione.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.valutazione.pri.dto.ValDTOTipoNotaScheda;
import it.normenix.suite.valutazione.pri.mapper.ValTipoNotaSchedaMapper;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.pubblici.valutazione.dac.ValDACTipoNotaScheda;
import it.saga.pubblici.valutazione.impl.ValBLGSchedeValutazione;

import java.util.ArrayList;
import java.util.List;

public class ValTipoNotaSchedaConnector  extends CdtCrudConnector<ValBLGSchedeValutazione, ValDTOTipoNotaScheda, ValDACTipoNotaScheda, ValTipoNotaSchedaMapper>  {

	public ValTipoNotaSchedaConnector(Class<ValBLGSchedeValutazione> ejbClass, Class<ValDTOTipoNotaScheda> dtoClass, Class<ValDACTipoNotaScheda> dacClass, Class<ValTipoNotaSchedaMapper> mapper) throws WebException {
		
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	/**
	 * The query join-fetches each row's tipoNota so it arrives already loaded. It keeps rows whose
	 * schedaProgetto matches idScheda, bound as the only parameter. Unlike the other list readers
	 * in this package, this method does not check the argument for null, so idScheda goes to the
	 * query as given. There is no ordering clause.
	 */
	public List<ValDTOTipoNotaScheda> getTipiNotaSchede(Long idScheda) throws WebException{
		List<ValDACTipoNotaScheda> tipiNotaScheda= new ArrayList<ValDACTipoNotaScheda>(0);
		
		try {
			tipiNotaScheda = CdtBeanBuilder.<ValBLGSchedeValutazione>getBlg(ValBLGSchedeValutazione.class).
					readCollection(SessionProvider.getUserSession(),"select noteScheda from ValDACTipoNotaScheda noteScheda " + 
												  "join fetch noteScheda.tipoNota " + 
												  "where noteScheda.schedaProgetto = ?",new Object[]{idScheda}).getList();
		}catch(Exception e) {
			// Any exception during the bean lookup or the query is rethrown as WebException, so no
			// list is returned in that case.
			throw MsgExceptionHandler.handle(e);
		}
		return this.getMapper().toDTO(tipiNotaScheda);
	}

}
