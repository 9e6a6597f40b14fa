/*
 * Binds the generic CdtCrudConnector to act types: the constructor only forwards the StcBLG bean
 * class, the StcDTOTipiAtto and StcDACTipiAtto classes and StcTipiAttoMapper to the base class,
 * and no member is added here.
 */
package it.normenix.suite.statocivile.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.statocivile.pri.dto.atti.StcDTOTipiAtto;
import it.normenix.suite.statocivile.pri.mapper.StcTipiAttoMapper;
import it.saga.pubblici.statocivile.StcBLG;
import it.saga.pubblici.statocivile.StcDACTipiAtto;

public class StcTipiAttoConnector extends CdtCrudConnector<StcBLG, StcDTOTipiAtto, StcDACTipiAtto, StcTipiAttoMapper> {

	public StcTipiAttoConnector(Class<StcBLG> ejbClass, Class<StcDTOTipiAtto> dtoClass, Class<StcDACTipiAtto> dacClass, Class<StcTipiAttoMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
}
