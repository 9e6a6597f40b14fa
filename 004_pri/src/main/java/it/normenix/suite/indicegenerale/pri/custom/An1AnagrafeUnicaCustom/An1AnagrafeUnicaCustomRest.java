/*
 * Exposes the CdtCrudRest operations under the JAX-RS path "anagrafeUnicaCustom". They are backed
 * by an An1AnagrafeUnicaConnector built for the An1BLGAnagrafeUnica component with its DTO, DAC
 * and mapper classes.
 */
package it.normenix.suite.indicegenerale.pri.custom.An1AnagrafeUnicaCustom;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.indicegenerale.pri.connector.An1AnagrafeUnicaConnector;
import it.normenix.suite.indicegenerale.pri.dto.An1DTOAnagrafeUnica;
import it.normenix.suite.indicegenerale.pri.mapper.An1AnagrafeUnicaMapper;
import it.saga.pubblici.anagrafeUnica.An1BLGAnagrafeUnica;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;

import javax.ws.rs.Path;

@Path("anagrafeUnicaCustom")
public class An1AnagrafeUnicaCustomRest extends CdtCrudRest<An1BLGAnagrafeUnica, An1DTOAnagrafeUnica, An1DACAnagrafeUnica, An1AnagrafeUnicaMapper, An1AnagrafeUnicaConnector>
{
	/**
	 * The field is static, so one connector is created on the first getConnector call and then
	 * shared by every instance of this resource.
	 */
	private static An1AnagrafeUnicaConnector connector;
	@Override
	public An1AnagrafeUnicaConnector getConnector() throws WebException {
		if (connector == null)
			connector = new An1AnagrafeUnicaConnector(An1BLGAnagrafeUnica.class, An1DTOAnagrafeUnica.class, An1DACAnagrafeUnica.class,  An1AnagrafeUnicaMapper.class);
		return connector;
	}
}
