/*
 * Registers a CdtCrudRest subclass at the fascinfo path whose only own code supplies a
 * GpxFascinfoConnector, built once from four class literals and kept in a static field shared by
 * every instance.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.GpxFascinfoConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOFascinfo;
import it.normenix.suite.personale.pri.mapper.GpxFascinfoMapper;
import it.saga.pubblici.personale.dac.GpxDACFascinfo;
import it.saga.pubblici.personale.impl.GpxBLGFascicolo;

import javax.ws.rs.Path;

@Path("fascinfo")
public class GpxFascinfoRest extends
	CdtCrudRest<GpxBLGFascicolo, GpxDTOFascinfo, GpxDACFascinfo, GpxFascinfoMapper, GpxFascinfoConnector> {

    private static GpxFascinfoConnector connector;

    /*
     * (non-Javadoc)
     * 
     * @see
     * it.normenix.suite.cdt.lib.rest.CdtCrudRest#getConnector()
     */
    @Override
    public GpxFascinfoConnector getConnector() throws WebException {
	// Created on the first call only; later calls return the same object.
	if (connector == null) {
	    connector = new GpxFascinfoConnector(GpxBLGFascicolo.class,
		    GpxDTOFascinfo.class, GpxDACFascinfo.class, GpxFascinfoMapper.class);
	}
	return connector;
    }

}
