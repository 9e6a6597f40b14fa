package it.normenix.suite.tributi.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.tributi.pri.dto.TriDTORelFermateIscrizioni;
import it.saga.pubblici.tributi.TriDACRelFermateIscrizioni;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between TriDACRelFermateIscrizioni and TriDTORelFermateIscrizioni.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class,
	TriFermateBusMapper.class
})
public abstract class TriRelFermateIscrizioniMapper implements DacDtoMapper<TriDACRelFermateIscrizioni, TriDTORelFermateIscrizioni>
{

}
