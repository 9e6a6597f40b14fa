/*
 * Lists the elements of one scale through the scale business-logic bean, ordered by qtaPunteggio,
 * and returns them as DTOs built by the inherited mapper.
 */
package it.normenix.suite.valutazione.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.valutazione.pri.dto.ValDTOElementoScala;
import it.normenix.suite.valutazione.pri.mapper.ValElementoScalaMapper;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.pubblici.valutazione.dac.ValDACElementoScala;
import it.saga.pubblici.valutazione.impl.ValBLGScala;

import java.util.ArrayList;
import java.util.List;

public class ValElementoScalaConnector extends CdtCrudConnector<ValBLGScala, ValDTOElementoScala, ValDACElementoScala, ValElementoScalaMapper>{

	public ValElementoScalaConnector(Class<ValBLGScala> ejbClass, Class<ValDTOElementoScala> dtoClass, Class<ValDACElementoScala> dacClass, Class<ValElementoScalaMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	/**
	 * With idScala null no query runs and the empty list maps to an empty result. Otherwise the
	 * left join fetch loads each element's scala with it, and the pkid filter on that scala keeps
	 * only its elements. Ascending qtaPunteggio puts elements scored 5, 1 and 2 in the order 1, 2,
	 * 5.
	 */
	public List<ValDTOElementoScala> refreshGrid(Long idScala) throws WebException{
		List<ValDACElementoScala> elementiScala = new ArrayList<ValDACElementoScala>(0);
		if(idScala != null) {
			try {
				 elementiScala = CdtBeanBuilder.<ValBLGScala>getBlg(ValBLGScala.class).
						 readCollection(SessionProvider.getUserSession(),"select elem from ValDACElementoScala elem left join fetch elem.scala where elem.scala.pkid = ? order by  elem.qtaPunteggio",new Object[] {idScala}).getList();
			}catch(Exception e) {
				// Any failure is converted to WebException, so no partially filled list is
				// returned.
				throw MsgExceptionHandler.handle(e);
			}
		}
		
		return this.getMapper().toDTO(elementiScala);
	}

}
