package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOModf24;
import it.saga.pubblici.personale.dac.GpxDACModf24;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACModf24 and GpxDTOModf24.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxModf24Mapper implements DacDtoMapper<GpxDACModf24, GpxDTOModf24>
{

}
