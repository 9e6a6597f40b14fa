/*
 * Maps "caretrib" to the CRUD endpoints inherited from CdtCrudRest for GpxDTOCaretrib records,
 * with GpxBLGRegole730 as the business class. The only code here creates the GpxCaretribConnector
 * on first use and keeps it in a static field.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxCaretribConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOCaretrib;
import it.normenix.suite.personale.pri.mapper.GpxCaretribMapper;
import it.saga.pubblici.personale.dac.GpxDACCaretrib;
import it.saga.pubblici.personale.impl.GpxBLGRegole730;

import javax.ws.rs.Path;

@Path("caretrib")
public class GpxCaretribRest
	extends CdtCrudRest<GpxBLGRegole730, GpxDTOCaretrib, GpxDACCaretrib, GpxCaretribMapper, GpxCaretribConnector> {

	/**
	 * Null until the first getConnector call, then reused by every request.
	 */
	private static GpxCaretribConnector connector = null;

	@Override
	public GpxCaretribConnector getConnector() throws WebException {
		if (connector == null) {
			connector = new GpxCaretribConnector(GpxBLGRegole730.class, GpxDTOCaretrib.class, GpxDACCaretrib.class, GpxCaretribMapper.class);
		}
		return connector;
	}

}
