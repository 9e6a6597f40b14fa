package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOPerstfrmrdet;
import it.saga.pubblici.personale.dac.GpxDACPerstfrmrdet;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACPerstfrmrdet and GpxDTOPerstfrmrdet.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxPerstfrmrdetMapper implements DacDtoMapper<GpxDACPerstfrmrdet, GpxDTOPerstfrmrdet>
{

}
