package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOSocaltra;
import it.saga.pubblici.personale.dac.GpxDACSocaltra;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACSocaltra and GpxDTOSocaltra.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxSocaltraMapper implements DacDtoMapper<GpxDACSocaltra, GpxDTOSocaltra>
{

}
