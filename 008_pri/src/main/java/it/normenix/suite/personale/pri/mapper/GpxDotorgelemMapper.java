package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTODotorgelem;
import it.saga.pubblici.personale.dac.GpxDACDotorgelem;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACDotorgelem and GpxDTODotorgelem.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxDotorgelemMapper implements DacDtoMapper<GpxDACDotorgelem, GpxDTODotorgelem>
{

}
