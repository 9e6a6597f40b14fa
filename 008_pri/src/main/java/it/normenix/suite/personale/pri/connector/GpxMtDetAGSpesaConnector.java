/*
 * A CRUD connector for GpxDACMtDetAgSpesa records that uses GpxBLGTabBase as its business bean. It
 * adds nothing to CdtCrudConnector beyond these type bindings.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.dto.GpxDTOMtDetAGSpesa;
import it.normenix.suite.personale.pri.mapper.GpxMtDetAGSpesaMapper;
import it.saga.pubblici.personale.dac.GpxDACMtDetAgSpesa;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

public class GpxMtDetAGSpesaConnector extends
		CdtCrudConnector<GpxBLGTabBase, GpxDTOMtDetAGSpesa, GpxDACMtDetAgSpesa, GpxMtDetAGSpesaMapper> {

	/**
	 * Forwards the four classes to CdtCrudConnector unchanged.
	 */
	public GpxMtDetAGSpesaConnector( Class<GpxBLGTabBase> ejbClass, Class<GpxDTOMtDetAGSpesa> dtoClass, Class<GpxDACMtDetAgSpesa> dacClass, Class<GpxMtDetAGSpesaMapper> mapper ) throws WebException {
		super( ejbClass, dtoClass, dacClass, mapper );
	}

}
