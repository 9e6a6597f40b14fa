/*
 * Provides generic CRUD operations for annual-parameter detail records, pairing their business
 * bean, DTO, entity and mapper types through the base connector with no custom behaviour.
 */
package it.normenix.suite.pubblicita.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.pubblicita.pri.dto.PubDTODettParametriAnnuali;
import it.normenix.suite.pubblicita.pri.mapper.PubDettParametriAnnualiMapper;
import it.saga.pubblici.pubblicita.PubBLGParametriAnnuali;
import it.saga.pubblici.pubblicita.PubDACDettParametriAnnuali;

public class PubDettParametriAnnualiCustomConnector extends CdtCrudConnector<PubBLGParametriAnnuali,  PubDTODettParametriAnnuali, PubDACDettParametriAnnuali, PubDettParametriAnnualiMapper> {
	
	/**
	 * Passes the four classes on to the base connector unchanged.
	 */
	public PubDettParametriAnnualiCustomConnector(
			Class<PubBLGParametriAnnuali> ejbClass, Class<PubDTODettParametriAnnuali> dtoClass,
			Class<PubDACDettParametriAnnuali> dacClass, Class<PubDettParametriAnnualiMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

}
