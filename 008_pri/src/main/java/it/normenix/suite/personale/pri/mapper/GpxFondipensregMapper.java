package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOFondipensreg;
import it.saga.pubblici.personale.dac.GpxDACFondipensreg;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACFondipensreg and GpxDTOFondipensreg.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxFondipensregMapper implements DacDtoMapper<GpxDACFondipensreg, GpxDTOFondipensreg>
{

}
