package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOBilprev;
import it.saga.pubblici.personale.dac.GpxDACBilprev;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACBilprev and GpxDTOBilprev.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxBilprevMapper implements DacDtoMapper<GpxDACBilprev, GpxDTOBilprev>
{

}
