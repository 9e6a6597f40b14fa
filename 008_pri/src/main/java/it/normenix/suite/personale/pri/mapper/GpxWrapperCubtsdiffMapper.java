package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOWrapperCubtsdiff;
import it.saga.pubblici.personale.dac.GpxDACWrapperCubtsdiff;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACWrapperCubtsdiff and GpxDTOWrapperCubtsdiff.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxWrapperCubtsdiffMapper implements DacDtoMapper<GpxDACWrapperCubtsdiff, GpxDTOWrapperCubtsdiff>
{

}
