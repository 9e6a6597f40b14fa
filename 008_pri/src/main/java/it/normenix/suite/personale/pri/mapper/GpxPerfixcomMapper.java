package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOPerfixcom;
import it.saga.pubblici.personale.dac.GpxDACPerfixcom;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACPerfixcom and GpxDTOPerfixcom (a fixed item of a person communicated for a span).
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxPerfixcomMapper implements DacDtoMapper<GpxDACPerfixcom, GpxDTOPerfixcom>
{

}
