package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.core.personale.lib.dto.custom.GpxDTOTpmetaReduct;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.personale.dac.GpxDACTpmeta;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACTpmeta and GpxDTOTpmetaReduct.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxTpmetaReductMapper implements DacDtoMapper<GpxDACTpmeta, GpxDTOTpmetaReduct>
{

}
