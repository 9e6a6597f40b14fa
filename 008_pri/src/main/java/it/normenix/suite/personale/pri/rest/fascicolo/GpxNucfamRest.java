/*
 * Publishes the family-unit endpoints from GpxNucfamAbstractRest under the nucfam prefix, using
 * the ANF bean with the plain DTO, DAC and mapper types, and supplies their connector.
 */
package it.normenix.suite.personale.pri.rest.fascicolo;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.fascicolo.GpxNucfamConnector;
import it.normenix.suite.personale.pri.dto.fascicolo.GpxDTONucfam;
import it.normenix.suite.personale.pri.mapper.fascicolo.GpxNucfamMapper;
import it.saga.pubblici.personale.dac.GpxDACNucfam;
import it.saga.pubblici.personale.impl.GpxBLGANF;

import javax.ws.rs.Path;

/**
 * 
 * REST di {@link GpxNucfamConnector}
 */

@Path("nucfam")
public class GpxNucfamRest extends GpxNucfamAbstractRest<GpxBLGANF, GpxDTONucfam, GpxDACNucfam, GpxNucfamMapper, GpxNucfamConnector> {
	/**
	 * This static field is shared by every instance of this class once it is set. It is separate
	 * from the field with the same name in GpxNucfambpRest.
	 */
	private static GpxNucfamConnector connectorNucFam = null;

	/**
	 * Ritorna il connector impostato con i dati necessari
	 * 
	 * @return il connector specifico
	 * @throws WebException
	 */
	@Override
	public GpxNucfamConnector getConnector() throws WebException {
		// The first call creates the connector from the four generic-argument classes, and later
		// calls from any instance return the same object.
		if (null == connectorNucFam)
			connectorNucFam = new GpxNucfamConnector(GpxBLGANF.class, GpxDTONucfam.class, GpxDACNucfam.class, GpxNucfamMapper.class);
		return connectorNucFam;
	}
}
