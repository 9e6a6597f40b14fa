package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOCapsistext;
import it.saga.pubblici.personale.dac.GpxDACCapsistext;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACCapsistext and GpxDTOCapsistext.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxCapsistextMapper implements DacDtoMapper<GpxDACCapsistext, GpxDTOCapsistext>
{

}
