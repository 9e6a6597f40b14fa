package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOContrib;
import it.saga.pubblici.personale.dac.GpxDACContrib;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACContrib and GpxDTOContrib.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxContribMapper implements DacDtoMapper<GpxDACContrib, GpxDTOContrib>
{
}
