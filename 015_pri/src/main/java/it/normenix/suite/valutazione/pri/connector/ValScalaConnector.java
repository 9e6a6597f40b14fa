/*
 * Tells whether a scale is in use by looking, through the scale business-logic bean, for rows that
 * refer to it in two places.
 */
package it.normenix.suite.valutazione.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.valutazione.pri.dto.ValDTOScala;
import it.normenix.suite.valutazione.pri.mapper.ValScalaMapper;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.pubblici.valutazione.dac.ValDACElementoScheda;
import it.saga.pubblici.valutazione.dac.ValDACScala;
import it.saga.pubblici.valutazione.dac.ValDACValutazioneElemento;
import it.saga.pubblici.valutazione.impl.ValBLGScala;

import java.util.List;

public class ValScalaConnector extends CdtCrudConnector<ValBLGScala, ValDTOScala, ValDACScala, ValScalaMapper>{

	public ValScalaConnector(Class<ValBLGScala> ejbClass, Class<ValDTOScala> dtoClass, Class<ValDACScala> dacClass, Class<ValScalaMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	/**
	 * Returns true when some scheda element uses idScala as its scala or its scalaAlternativa; the
	 * same id fills both placeholders, hence the two-element parameter array. A second query runs
	 * only if the first finds nothing, and it looks for valutazione elements whose elementoScala
	 * belongs to this scale. False means neither query found a row.
	 */
	public boolean validateUI(Long idScala) throws WebException{
		boolean esito = false;
		try {
			
			List<ValDACElementoScheda> schedeCollegate = CdtBeanBuilder.<ValBLGScala>getBlg(ValBLGScala.class).
					readCollection(SessionProvider.getUserSession(),"select elem from ValDACElementoScheda elem where elem.scala.pkid = ? or elem.scalaAlternativa.pkid= ?",new Object[] {idScala,idScala}).getList();
			if(schedeCollegate.size() > 0) {
				esito = true;
			}
			if(!esito) {
				List<ValDACValutazioneElemento> valutazioneElemento = CdtBeanBuilder.<ValBLGScala>getBlg(ValBLGScala.class).
						readCollection(SessionProvider.getUserSession(),"select elem from ValDACValutazioneElemento elem where elem.elementoScala.scala.pkid = ? ",new Object[] {idScala}).getList();
				if(valutazioneElemento.size() > 0) {
					esito = true;
				}
			}
		}catch(Exception e) {
			// A failure in either query becomes a WebException instead of a false result.
			throw MsgExceptionHandler.handle(e);
		}
		return esito;
	}

}
