package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOPerstfrliqdet;
import it.saga.pubblici.personale.dac.GpxDACPerstfrliqdet;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACPerstfrliqdet and GpxDTOPerstfrliqdet.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxPerstfrliqdetMapper implements DacDtoMapper<GpxDACPerstfrliqdet, GpxDTOPerstfrliqdet>
{

}
