package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOCaretribdett;
import it.saga.pubblici.personale.dac.GpxDACCaretribdett;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACCaretribdett and GpxDTOCaretribdett.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxCaretribdettMapper implements DacDtoMapper<GpxDACCaretribdett, GpxDTOCaretribdett>
{

}
