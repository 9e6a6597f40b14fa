/*
 * Binds the generic CdtCrudConnector to the GpxBLGRegole730 business bean, the GpxDTOCaretrib
 * transfer object, the GpxDACCaretrib data class and the GpxCaretribMapper. It adds no behaviour
 * of its own, so every operation comes from the base class.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.dto.GpxDTOCaretrib;
import it.normenix.suite.personale.pri.mapper.GpxCaretribMapper;
import it.saga.pubblici.personale.dac.GpxDACCaretrib;
import it.saga.pubblici.personale.impl.GpxBLGRegole730;

public class GpxCaretribConnector extends CdtCrudConnector<
		GpxBLGRegole730,
		GpxDTOCaretrib,
		GpxDACCaretrib,
		GpxCaretribMapper> {

	/*
	 * *******************************************************************************************************************
	 * CONSTRUCTOR
	 * *******************************************************************************************************************
	 */

	public GpxCaretribConnector(
		Class<GpxBLGRegole730> ejbClass,
		Class<GpxDTOCaretrib> dtoClass,
		Class<GpxDACCaretrib> dacClass,
		Class<GpxCaretribMapper> mapper
	) throws WebException {
		// The four Class tokens go straight to the base constructor, which is declared to throw
		// WebException; nothing is checked here.
		super(ejbClass, dtoClass, dacClass, mapper);
	}

}
