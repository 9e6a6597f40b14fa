package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOCategprev;
import it.saga.pubblici.personale.dac.GpxDACCategprev;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACCategprev and GpxDTOCategprev.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxCategprevMapper implements DacDtoMapper<GpxDACCategprev, GpxDTOCategprev>
{

}
