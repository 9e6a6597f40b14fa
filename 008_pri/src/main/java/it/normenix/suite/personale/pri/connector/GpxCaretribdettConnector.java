/*
 * Binds the generic CdtCrudConnector to the GpxBLGRegole730 business bean, the GpxDTOCaretribdett
 * transfer object, the GpxDACCaretribdett data class and the GpxCaretribdettMapper. It adds no
 * behaviour of its own, so every operation comes from the base class.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.dto.GpxDTOCaretribdett;
import it.normenix.suite.personale.pri.mapper.GpxCaretribdettMapper;
import it.saga.pubblici.personale.dac.GpxDACCaretribdett;
import it.saga.pubblici.personale.impl.GpxBLGRegole730;

public class GpxCaretribdettConnector extends CdtCrudConnector<
		GpxBLGRegole730,
		GpxDTOCaretribdett,
		GpxDACCaretribdett,
		GpxCaretribdettMapper> {

	/*
	 * *******************************************************************************************************************
	 * CONSTRUCTOR
	 * *******************************************************************************************************************
	 */

	public GpxCaretribdettConnector(
		Class<GpxBLGRegole730> ejbClass,
		Class<GpxDTOCaretribdett> dtoClass,
		Class<GpxDACCaretribdett> dacClass,
		Class<GpxCaretribdettMapper> mapper
	) throws WebException {
		// The four Class tokens go straight to the base constructor, which is declared to throw
		// WebException; nothing is validated in this class.
		super(ejbClass, dtoClass, dacClass, mapper);
	}

}
