package it.normenix.suite.core.personale.lib.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.core.personale.lib.dto.KrnDTORaplavinfo;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.presenzeassenze.dac.KrnDACRaplavinfo;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between KrnDACRaplavinfo and KrnDTORaplavinfo (the attendance data of an employment relation).
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class KrnRaplavinfoMapper implements DacDtoMapper<KrnDACRaplavinfo, KrnDTORaplavinfo>
{

}
