package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOContab;
import it.saga.pubblici.personale.dac.GpxDACContab;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACContab and GpxDTOContab.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxContabilizzMapper implements DacDtoMapper<GpxDACContab, GpxDTOContab>
{

}
