package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOModf24test;
import it.saga.pubblici.personale.dac.GpxDACModf24test;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACModf24test and GpxDTOModf24test.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxModf24testMapper implements DacDtoMapper<GpxDACModf24test, GpxDTOModf24test>
{

}
