package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOContabvoxcedbp;
import it.saga.pubblici.personale.dac.GpxDACContabvoxcedbp;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACContabvoxcedbp and GpxDTOContabvoxcedbp.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxContabvoxcedbpMapper implements DacDtoMapper<GpxDACContabvoxcedbp, GpxDTOContabvoxcedbp>
{

}
