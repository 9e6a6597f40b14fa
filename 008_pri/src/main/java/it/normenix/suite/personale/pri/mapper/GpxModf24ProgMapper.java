package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOModf24prog;
import it.saga.pubblici.personale.dac.GpxDACModf24prog;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACModf24prog and GpxDTOModf24prog.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class,
	GpxModf24Mapper.class
})
public abstract class GpxModf24ProgMapper implements DacDtoMapper<GpxDACModf24prog, GpxDTOModf24prog>
{

}
