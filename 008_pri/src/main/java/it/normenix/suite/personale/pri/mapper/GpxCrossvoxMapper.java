package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOCrossvox;
import it.saga.pubblici.personale.dac.GpxDACCrossvox;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACCrossvox and GpxDTOCrossvox.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxCrossvoxMapper implements DacDtoMapper<GpxDACCrossvox, GpxDTOCrossvox>
{

}
