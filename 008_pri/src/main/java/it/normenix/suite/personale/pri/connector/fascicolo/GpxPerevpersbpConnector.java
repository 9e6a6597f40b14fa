/*
 * Binds the shared period-record connector to the bp types: GpxDTOPerevpersbp, GpxDACPerevpersbp,
 * their mapper, GpxDTOPersonabp and GpxDTOEventopersCustombp. Passing GpxDACPerevpersbp.class as
 * dacClass turns on the inherited bp branch, so any event and person DTOs given to it must be the
 * bp classes.
 */
package it.normenix.suite.personale.pri.connector.fascicolo;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOPerevpersbp;
import it.normenix.suite.core.personale.lib.dto.GpxDTOPersonabp;
import it.normenix.suite.core.personale.lib.dto.custom.GpxDTOEventopersCustombp;
import it.normenix.suite.core.personale.lib.mapper.GpxPerevpersbpMapper;
import it.saga.pubblici.personale.dac.GpxDACPerevpersbp;
import it.saga.pubblici.personale.impl.GpxBLGEvass;

/***
 * Implementa il pattern connector.
 */
public class GpxPerevpersbpConnector 
extends GpxPerevpersAbstractConnector<GpxBLGEvass,
								        GpxDTOPerevpersbp,
								       GpxDACPerevpersbp,
								        GpxPerevpersbpMapper,
							     		GpxDTOPersonabp,
							     		GpxDTOEventopersCustombp> {


	
	
	/**
	 * dacClass must be GpxDACPerevpersbp.class itself; a subclass would fail the superclass's
	 * equality test and select the non-bp branch.
	 */
	public GpxPerevpersbpConnector(Class<GpxBLGEvass> ejbClass, Class<GpxDTOPerevpersbp> dtoClass, Class<GpxDACPerevpersbp> dacClass, Class<GpxPerevpersbpMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
}
