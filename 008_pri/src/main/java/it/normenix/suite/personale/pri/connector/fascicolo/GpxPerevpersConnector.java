/*
 * Binds the shared period-record connector to the non-bp types: GpxDTOPerevpers, GpxDACPerevpers,
 * their mapper, GpxDTOPersona and GpxDTOEventopersCustom. It adds no behaviour, so inherited calls
 * use the non-bp mapper and casts.
 */
package it.normenix.suite.personale.pri.connector.fascicolo;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOPerevpers;
import it.normenix.suite.core.personale.lib.dto.GpxDTOPersona;
import it.normenix.suite.core.personale.lib.dto.custom.GpxDTOEventopersCustom;
import it.normenix.suite.core.personale.lib.mapper.GpxPerevpersMapper;
import it.saga.pubblici.personale.dac.GpxDACPerevpers;
import it.saga.pubblici.personale.impl.GpxBLGEvass;

public class GpxPerevpersConnector 
extends GpxPerevpersAbstractConnector<GpxBLGEvass,
								        GpxDTOPerevpers,
								       GpxDACPerevpers,
								        GpxPerevpersMapper,
							     		GpxDTOPersona,
							     		GpxDTOEventopersCustom> {

	
	
	
	/**
	 * The class objects go straight to the superclass, which derives the variant flag from
	 * dacClass.
	 */
	public GpxPerevpersConnector(Class<GpxBLGEvass> ejbClass, Class<GpxDTOPerevpers> dtoClass, Class<GpxDACPerevpers> dacClass, Class<GpxPerevpersMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
}
