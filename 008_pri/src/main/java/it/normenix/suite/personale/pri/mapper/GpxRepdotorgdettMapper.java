package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTORepdotorgdett;
import it.saga.pubblici.personale.dac.GpxDACRepdotorgdett;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACRepdotorgdett and GpxDTORepdotorgdett.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxRepdotorgdettMapper implements DacDtoMapper<GpxDACRepdotorgdett, GpxDTORepdotorgdett>
{

}
