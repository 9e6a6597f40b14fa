package it.normenix.suite.tributi.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.tributi.pri.dto.TriDTOGruppi;
import it.saga.pubblici.tributi.TriDACGruppi;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between TriDACGruppi and TriDTOGruppi.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class TriGruppiMapper implements DacDtoMapper<TriDACGruppi, TriDTOGruppi>
{

}
