package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOContrcateg;
import it.saga.pubblici.personale.dac.GpxDACContrcateg;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACContrcateg and GpxDTOContrcateg.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxContrcategMapper implements DacDtoMapper<GpxDACContrcateg, GpxDTOContrcateg>
{

}
