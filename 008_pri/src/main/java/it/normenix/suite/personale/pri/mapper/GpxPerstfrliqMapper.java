package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOPerstfrliq;
import it.saga.pubblici.personale.dac.GpxDACPerstfrliq;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACPerstfrliq and GpxDTOPerstfrliq.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class,
	GpxPerstfrliqdetMapper.class
})
public abstract class GpxPerstfrliqMapper implements DacDtoMapper<GpxDACPerstfrliq, GpxDTOPerstfrliq>
{

}
