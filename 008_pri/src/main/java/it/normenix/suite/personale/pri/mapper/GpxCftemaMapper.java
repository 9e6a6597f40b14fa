package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOCftema;
import it.saga.pubblici.personale.dac.GpxDACCftema;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACCftema and GpxDTOCftema.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxCftemaMapper implements DacDtoMapper<GpxDACCftema, GpxDTOCftema>
{

}
