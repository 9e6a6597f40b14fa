package it.normenix.suite.core.personale.lib.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.core.personale.lib.dto.custom.GpxDTOGiustCustom;
import it.saga.pubblici.personale.dac.GpxDACGiustif;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACGiustif and GpxDTOGiustCustom.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxGiustifMapper implements DacDtoMapper<GpxDACGiustif, GpxDTOGiustCustom>
{

}
