package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOEredita;
import it.saga.pubblici.personale.dac.GpxDACEredita;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACEredita and GpxDTOEredita (the heirs' shares of a relationship ended by the person's death).
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxEreditaMapper implements DacDtoMapper<GpxDACEredita, GpxDTOEredita>
{

}
