/*
 * CRUD connector that binds the regcont row type to its form DTO and mapper on the base-table
 * business bean, adding no queries or operations of its own.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.custom.GpxDTORegcontCEDForm;
import it.normenix.suite.personale.pri.mapper.GpxRegcontCEDFormMapper;
import it.saga.pubblici.personale.dac.GpxDACRegcont;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import org.mapstruct.factory.Mappers;

public class GpxRegcontCEDFormConnector
		extends CdtCrudConnector<GpxBLGTabBase, GpxDTORegcontCEDForm, GpxDACRegcont, GpxRegcontCEDFormMapper> {

	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	/**
	 * Passes the bean, DTO, row and mapper classes unchanged to the CdtCrudConnector constructor,
	 * which may throw WebException.
	 */
	public GpxRegcontCEDFormConnector(Class<GpxBLGTabBase> ejbClass, Class<GpxDTORegcontCEDForm> dtoClass,
			Class<GpxDACRegcont> dacClass, Class<GpxRegcontCEDFormMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);

	}

}
