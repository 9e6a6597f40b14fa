/*
 * Publishes the family-unit endpoints from GpxNucfamAbstractRest under the nucfambp prefix, using
 * the ANF bean with the bp DTO, DAC and mapper types, and supplies their connector.
 */
package it.normenix.suite.personale.pri.rest.fascicolo;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.fascicolo.GpxNucfambpConnector;
import it.normenix.suite.personale.pri.dto.fascicolo.GpxDTONucfambp;
import it.normenix.suite.personale.pri.mapper.fascicolo.GpxNucfambpMapper;
import it.saga.pubblici.personale.dac.GpxDACNucfambp;
import it.saga.pubblici.personale.impl.GpxBLGANF;

import javax.ws.rs.Path;

/**
 * 
 * REST di {@link GpxNucfambpConnector}
 */

@Path("nucfambp")
public class GpxNucfambpRest extends GpxNucfamAbstractRest<GpxBLGANF, GpxDTONucfambp, GpxDACNucfambp, GpxNucfambpMapper, GpxNucfambpConnector> {
	/**
	 * This static field is shared by all instances of this class but not with GpxNucfamRest, which
	 * has its own field of the same name.
	 */
	private static GpxNucfambpConnector connectorNucFam = null;

	/**
	 * Ritorna il connector impostato con i dati necessari
	 * 
	 * @return il connector specifico
	 * @throws WebException
	 */
	@Override
	public GpxNucfambpConnector getConnector() throws WebException {
		// Builds the bp connector on the first request, and every later request served by this
		// class reuses that object.
		if (null == connectorNucFam)
			connectorNucFam = new GpxNucfambpConnector(GpxBLGANF.class, GpxDTONucfambp.class, GpxDACNucfambp.class, GpxNucfambpMapper.class);
		return connectorNucFam;
	}
}
