package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOStampaFasc;
import it.saga.pubblici.personale.dac.GpxDACStampaFasc;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACStampaFasc and GpxDTOStampaFasc (a print of the personnel file).
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxStampaFascMapper implements DacDtoMapper<GpxDACStampaFasc, GpxDTOStampaFasc>
{

}
