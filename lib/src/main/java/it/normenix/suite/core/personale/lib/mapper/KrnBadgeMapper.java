package it.normenix.suite.core.personale.lib.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.core.personale.lib.dto.KrnDTOBadge;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.presenzeassenze.dac.KrnDACBadge;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between KrnDACBadge and KrnDTOBadge.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class KrnBadgeMapper implements DacDtoMapper<KrnDACBadge, KrnDTOBadge>
{

}
