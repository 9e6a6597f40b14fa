package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOFondipenscat;
import it.saga.pubblici.personale.dac.GpxDACFondipenscat;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACFondipenscat and GpxDTOFondipenscat.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class,
	GpxFondipensregMapper.class
})
public abstract class GpxFondipenscatMapper implements DacDtoMapper<GpxDACFondipenscat, GpxDTOFondipenscat>
{

}
