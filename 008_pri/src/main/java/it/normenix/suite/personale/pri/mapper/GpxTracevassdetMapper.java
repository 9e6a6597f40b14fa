package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOTracevassdet;
import it.saga.pubblici.personale.dac.GpxDACTracevassdet;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACTracevassdet and GpxDTOTracevassdet.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxTracevassdetMapper implements DacDtoMapper<GpxDACTracevassdet, GpxDTOTracevassdet>
{

}
