/*
 * CRUD connector for GpxDACLogced records. It adds no operations of its own and is typed to the
 * GpxBLGRegole730 bean and GpxLogcedMapper through CdtCrudConnector.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOLogced;
import it.normenix.suite.personale.pri.mapper.GpxLogcedMapper;
import it.saga.pubblici.personale.dac.GpxDACLogced;
import it.saga.pubblici.personale.impl.GpxBLGRegole730;

import org.mapstruct.factory.Mappers;

public class GpxLogcedConnector
		extends CdtCrudConnector<GpxBLGRegole730, GpxDTOLogced, GpxDACLogced, GpxLogcedMapper> {

	/**
	 * MapStruct-generated mapper instance, obtained once per connector when the connector is
	 * built.
	 */
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	public GpxLogcedConnector(Class<GpxBLGRegole730> ejbClass, Class<GpxDTOLogced> dtoClass,
			Class<GpxDACLogced> dacClass, Class<GpxLogcedMapper> mapper) throws WebException {
		// Only forwards the bean, DTO, DAC and mapper classes to the base constructor.
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
}
