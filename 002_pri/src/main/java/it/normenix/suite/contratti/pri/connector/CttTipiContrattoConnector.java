/*
 * Binds the generic CRUD connector to contract-type DTOs, DACs and their mapper, and changes only
 * one hook.
 */
package it.normenix.suite.contratti.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.contratti.pri.dto.CttDTOTipiContratto;
import it.normenix.suite.contratti.pri.mapper.CttTipiContrattoMapper;
import it.saga.pubblici.contratti.CttBLG;
import it.saga.pubblici.contratti.dac.CttDACTipiContratto;

public class CttTipiContrattoConnector extends CdtCrudConnector<CttBLG,CttDTOTipiContratto,CttDACTipiContratto,CttTipiContrattoMapper> {

	public CttTipiContrattoConnector(Class<CttBLG> ejbClass, 
			Class<CttDTOTipiContratto> dtoClass, 
			Class<CttDACTipiContratto> dacClass, 
			Class<CttTipiContrattoMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	/**
	 * Replaces the base class's fillRequestedDetails hook so that the DAC it receives has selAll
	 * called on it; the base class decides when the hook runs.
	 */
	@Override
	protected void fillRequestedDetails(CttDACTipiContratto dac) {
		dac.selAll();
	}

}
