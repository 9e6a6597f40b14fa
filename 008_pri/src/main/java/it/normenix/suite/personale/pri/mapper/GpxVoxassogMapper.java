package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOVoxassog;
import it.saga.pubblici.personale.dac.GpxDACVoxassog;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACVoxassog and GpxDTOVoxassog.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxVoxassogMapper implements DacDtoMapper<GpxDACVoxassog, GpxDTOVoxassog>
{

}
