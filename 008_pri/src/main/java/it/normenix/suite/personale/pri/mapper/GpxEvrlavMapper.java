package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOEvrlav;
import it.saga.pubblici.personale.dac.GpxDACEvrlav;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACEvrlav and GpxDTOEvrlav.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxEvrlavMapper implements DacDtoMapper<GpxDACEvrlav, GpxDTOEvrlav>
{

}
