package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOGrpelabxced;
import it.saga.pubblici.personale.dac.GpxDACGrpelabxced;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACGrpelabxced and GpxDTOGrpelabxced.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxGrpelabxcedMapper implements DacDtoMapper<GpxDACGrpelabxced, GpxDTOGrpelabxced>
{

}
