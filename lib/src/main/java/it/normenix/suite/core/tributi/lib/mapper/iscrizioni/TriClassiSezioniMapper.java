package it.normenix.suite.core.tributi.lib.mapper.iscrizioni;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.core.tributi.lib.dto.iscrizioni.TriDTOClassiSezioni;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.tributi.TriDACClassiSezioni;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between TriDACClassiSezioni and TriDTOClassiSezioni.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class TriClassiSezioniMapper implements DacDtoMapper<TriDACClassiSezioni, TriDTOClassiSezioni>
{

}
