/*
 * Gives note types the CRUD operations of CdtCrudConnector and adds no methods of its own. The
 * constructor only forwards the bean, DTO, DAC and mapper classes, with ValBLG as the
 * business-logic bean type.
 */
package it.normenix.suite.valutazione.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.valutazione.pri.dto.ValDTOTipoNota;
import it.normenix.suite.valutazione.pri.mapper.ValTipoNotaMapper;
import it.saga.pubblici.valutazione.dac.ValDACTipoNota;
import it.saga.pubblici.valutazione.impl.ValBLG;

public class ValTipoNotaConnector  extends CdtCrudConnector<ValBLG, ValDTOTipoNota, ValDACTipoNota, ValTipoNotaMapper>  {

	public ValTipoNotaConnector(Class<ValBLG> ejbClass, Class<ValDTOTipoNota> dtoClass, Class<ValDACTipoNota> dacClass, Class<ValTipoNotaMapper> mapper) throws WebException {
		
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	

}
