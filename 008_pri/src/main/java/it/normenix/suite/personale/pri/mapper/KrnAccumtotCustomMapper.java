package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.custom.KrnDTOAccumtotCustom;
import it.saga.pubblici.presenzeassenze.dac.KrnDACAccumtot;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between KrnDACAccumtot and KrnDTOAccumtotCustom (the unit and the entitlement as text are the
 * connector's).
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class KrnAccumtotCustomMapper implements DacDtoMapper<KrnDACAccumtot, KrnDTOAccumtotCustom>
{

}
