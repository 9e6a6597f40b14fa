package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOContabelab;
import it.saga.pubblici.personale.dac.GpxDACContabelab;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACContabelab and GpxDTOContabelab.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxContabelabMapper implements DacDtoMapper<GpxDACContabelab, GpxDTOContabelab>
{

}
