package it.normenix.suite.tributi.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.tributi.pri.dto.TriDTOPeriodiCalcolo;
import it.saga.pubblici.tributi.TriDACPeriodiCalcolo;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between TriDACPeriodiCalcolo and TriDTOPeriodiCalcolo.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class,
	TriServiziMapper.class
})
public abstract class TriPeriodiCalcoloMapper implements DacDtoMapper<TriDACPeriodiCalcolo, TriDTOPeriodiCalcolo>
{

}
