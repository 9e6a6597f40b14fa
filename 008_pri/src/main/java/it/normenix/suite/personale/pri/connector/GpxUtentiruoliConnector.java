/*
 * CRUD connector for user-role records, binding UtrBLG, GpxDTOUtentiRuoli, UtrDACUtentiruoli and
 * GpxUtentiruoliMapper to CdtCrudConnector. It adds no behaviour of its own and only passes the
 * four classes to the superclass constructor.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOUtentiRuoli;
import it.normenix.suite.personale.pri.mapper.GpxUtentiruoliMapper;
import it.saga.pubblici.utentiruoli.UtrBLG;
import it.saga.pubblici.utentiruoli.UtrDACUtentiruoli;

public class GpxUtentiruoliConnector extends CdtCrudConnector<UtrBLG, GpxDTOUtentiRuoli, UtrDACUtentiruoli, GpxUtentiruoliMapper> {

	/**
	 *  @param ejbClass
	 *  @param dtoClass
	 *  @param dacClass
	 *  @param mapper
	 *  @throws WebException
	 *  
	 */

	public GpxUtentiruoliConnector(Class<UtrBLG> ejbClass, Class<GpxDTOUtentiRuoli> dtoClass,
			Class<UtrDACUtentiruoli> dacClass, Class<GpxUtentiruoliMapper> mapper)
			throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

}
