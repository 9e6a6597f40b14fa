package it.normenix.suite.core.personale.lib.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.core.personale.lib.dto.GpxDTOTprlav;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.personale.dac.GpxDACTprlav;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACTprlav and GpxDTOTprlav.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxTprlavMapper implements DacDtoMapper<GpxDACTprlav, GpxDTOTprlav>
{

}
