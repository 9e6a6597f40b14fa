package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOCfreqcon;
import it.saga.pubblici.personale.dac.GpxDACCfreqcon;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACCfreqcon and GpxDTOCfreqcon.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxCfreqconMapper implements DacDtoMapper<GpxDACCfreqcon, GpxDTOCfreqcon>
{

}
