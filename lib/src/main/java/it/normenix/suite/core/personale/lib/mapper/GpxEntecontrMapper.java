package it.normenix.suite.core.personale.lib.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.core.personale.lib.dto.GpxDTOEntecontr;
import it.saga.pubblici.personale.dac.GpxDACEntecontr;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACEntecontr and GpxDTOEntecontr.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxEntecontrMapper implements DacDtoMapper<GpxDACEntecontr, GpxDTOEntecontr>
{

}
