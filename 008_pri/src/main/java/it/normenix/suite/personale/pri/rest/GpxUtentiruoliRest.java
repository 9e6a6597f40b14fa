/*
 * Binds the utentiruoli path to a CdtCrudRest typed on UtrBLG and UtrDACUtentiruoli rather than
 * the Gpx business and data-access classes. It declares no endpoint methods itself, so whatever it
 * serves comes from CdtCrudRest through the connector built here.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxUtentiruoliConnector;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOUtentiRuoli;
import it.normenix.suite.personale.pri.mapper.GpxUtentiruoliMapper;
import it.saga.pubblici.utentiruoli.UtrBLG;
import it.saga.pubblici.utentiruoli.UtrDACUtentiruoli;

import javax.ws.rs.Path;

@Path("utentiruoli")
public class GpxUtentiruoliRest	extends CdtCrudRest<UtrBLG, GpxDTOUtentiRuoli, UtrDACUtentiruoli, GpxUtentiruoliMapper, GpxUtentiruoliConnector> {

	/**
	 * Static, so every instance shares one connector; null until first requested.
	 */
	private static GpxUtentiruoliConnector connector;
	
	@Override
	public GpxUtentiruoliConnector getConnector() throws WebException {
		// Built on the first call from the four classes the base is typed on, then reused.
		if (connector == null) {
			connector = new GpxUtentiruoliConnector (
					UtrBLG.class, 
					GpxDTOUtentiRuoli.class,
					UtrDACUtentiruoli.class, 
					GpxUtentiruoliMapper.class);
		}
		return connector;
	}
	
}
