package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOStampaFascDett;
import it.saga.pubblici.personale.dac.GpxDACStampaFascDett;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACStampaFascDett and GpxDTOStampaFascDett (a section of a print of the personnel file).
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxStampaFascDettMapper implements DacDtoMapper<GpxDACStampaFascDett, GpxDTOStampaFascDett>
{

}
