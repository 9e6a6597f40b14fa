package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOTipotass;
import it.saga.pubblici.personale.dac.GpxDACTipotass;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACTipotass and GpxDTOTipotass.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxTipotassMapper implements DacDtoMapper<GpxDACTipotass, GpxDTOTipotass>
{

}
