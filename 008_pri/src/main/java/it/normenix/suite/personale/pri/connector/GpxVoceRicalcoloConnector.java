/*
 * Binds the generic CdtCrudConnector to GpxBLGTabBase, GpxDTOVoceRicalcolo, GpxDACVoce and
 * GpxVoceRicalcoloMapper, so all its read and write behaviour comes from the superclass.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOVoceRicalcolo;
import it.normenix.suite.personale.pri.mapper.GpxVoceRicalcoloMapper;
import it.saga.pubblici.personale.dac.GpxDACVoce;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

/**
 * <h1>Cdt Connector implementation for DTO Voce Ricalcolo</h1>
 */
public class GpxVoceRicalcoloConnector extends CdtCrudConnector<GpxBLGTabBase, GpxDTOVoceRicalcolo, GpxDACVoce, GpxVoceRicalcoloMapper> {
	
	/**
	 * Passes the four classes straight to CdtCrudConnector, which uses them to resolve the bean,
	 * DTO, DAC and mapper types; any WebException it raises propagates unchanged.
	 */
	public GpxVoceRicalcoloConnector(final Class<GpxBLGTabBase> ejbClass, final Class<GpxDTOVoceRicalcolo> dtoClass, final Class<GpxDACVoce> dacClass, final Class<GpxVoceRicalcoloMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
}
