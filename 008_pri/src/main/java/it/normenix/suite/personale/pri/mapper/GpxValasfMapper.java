package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOValasf;
import it.saga.pubblici.personale.dac.GpxDACValasf;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACValasf and GpxDTOValasf.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxValasfMapper implements DacDtoMapper<GpxDACValasf, GpxDTOValasf>
{

}
