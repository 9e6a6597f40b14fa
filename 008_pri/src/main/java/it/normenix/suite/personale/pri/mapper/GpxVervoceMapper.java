package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOVervoce;
import it.saga.pubblici.personale.dac.GpxDACVervoce;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACVervoce and GpxDTOVervoce.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxVervoceMapper implements DacDtoMapper<GpxDACVervoce, GpxDTOVervoce>
{

}
