package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOFondipens;
import it.saga.pubblici.personale.dac.GpxDACFondipens;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACFondipens and GpxDTOFondipens: its categories too.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class,
	GpxFondipenscatMapper.class
})
public abstract class GpxFondipensMapper implements DacDtoMapper<GpxDACFondipens, GpxDTOFondipens>
{

}
