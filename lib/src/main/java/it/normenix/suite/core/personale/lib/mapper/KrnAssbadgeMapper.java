package it.normenix.suite.core.personale.lib.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.core.personale.lib.dto.KrnDTOAssbadge;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.presenzeassenze.dac.KrnDACAssbadge;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between KrnDACAssbadge and KrnDTOAssbadge.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class KrnAssbadgeMapper implements DacDtoMapper<KrnDACAssbadge, KrnDTOAssbadge>
{

}
