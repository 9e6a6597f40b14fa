/*
 * Binds the generic Voxpers connector base to one set of types: the GpxBLGVoxCollPers bean, the
 * GpxDTOVoxpersbp DTO, the GpxDACVoxpersbp entity, its mapper and GpxDTOPersonabp. It adds no
 * behaviour of its own.
 */
package it.normenix.suite.personale.pri.connector.fascicolo;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOPersonabp;
import it.normenix.suite.personale.pri.dto.GpxDTOVoxpersbp;
import it.normenix.suite.personale.pri.mapper.fascicolo.GpxVoxpersbpMapper;
import it.saga.pubblici.personale.dac.GpxDACVoxpersbp;
import it.saga.pubblici.personale.impl.GpxBLGVoxCollPers;

public class GpxVoxpersbpConnector
extends
	GpxVoxpersConnectorAbstract<GpxBLGVoxCollPers, GpxDTOVoxpersbp, GpxDACVoxpersbp, GpxVoxpersbpMapper, GpxDTOPersonabp>
{
	
	/**
	 * Passes the four class tokens unchanged to the base constructor.
	 */
	public GpxVoxpersbpConnector(Class<GpxBLGVoxCollPers> ejbClass, Class<GpxDTOVoxpersbp> dtoClass,
			Class<GpxDACVoxpersbp> dacClass, Class<GpxVoxpersbpMapper> mapper)
		throws WebException
	{
		super(ejbClass, dtoClass, dacClass, mapper);
	}
}
