/*
 * Maps "caretribdett" to the CRUD endpoints inherited from CdtCrudRest for GpxDTOCaretribdett
 * records, with GpxBLGRegole730 as the business class. The code here only builds the
 * GpxCaretribdettConnector on its first request and keeps it in a static field.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxCaretribdettConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOCaretribdett;
import it.normenix.suite.personale.pri.mapper.GpxCaretribdettMapper;
import it.saga.pubblici.personale.dac.GpxDACCaretribdett;
import it.saga.pubblici.personale.impl.GpxBLGRegole730;

import javax.ws.rs.Path;

@Path("caretribdett")
public class GpxCaretribdettRest
	extends CdtCrudRest<GpxBLGRegole730, GpxDTOCaretribdett, GpxDACCaretribdett, GpxCaretribdettMapper, GpxCaretribdettConnector> {

	/**
	 * Null until getConnector first runs, then shared by every instance.
	 */
	private static GpxCaretribdettConnector connector = null;

	@Override
	public GpxCaretribdettConnector getConnector() throws WebException {
		if (connector == null) {
			connector = new GpxCaretribdettConnector(GpxBLGRegole730.class, GpxDTOCaretribdett.class, GpxDACCaretribdett.class, GpxCaretribdettMapper.class);
		}
		return connector;
	}

}
