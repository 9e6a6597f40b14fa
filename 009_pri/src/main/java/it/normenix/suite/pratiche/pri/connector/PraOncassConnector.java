/*
 * Connects ApeDTOOncass records to the ApeBLG service. All behaviour comes from CdtCrudConnector,
 * set up here with the DTO, DAC and mapper classes; the class adds no methods of its own.
 */
package it.normenix.suite.pratiche.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.pratiche.pri.dto.ApeDTOOncass;
import it.normenix.suite.pratiche.pri.mapper.ApeOncassMapper;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACOncass;
import it.saga.pubblici.praticheEdilizie.server.ApeBLG;

public class PraOncassConnector extends CdtCrudConnector<ApeBLG, ApeDTOOncass, ApeDACOncass, ApeOncassMapper> {

	public PraOncassConnector(Class<ApeBLG> ejbClass, Class<ApeDTOOncass> dtoClass, Class<ApeDACOncass> dacClass,
			Class<ApeOncassMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
}
