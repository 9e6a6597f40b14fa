package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.core.personale.lib.dto.GpxDTOXtimporti;
import it.saga.pubblici.personale.dac.GpxDACXtimporti;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACXtimporti and GpxDTOXtimporti.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxXtimportiMapper implements DacDtoMapper<GpxDACXtimporti, GpxDTOXtimporti>
{

}
