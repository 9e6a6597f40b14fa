package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOLog;
import it.saga.pubblici.personale.dac.GpxDACLog;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACLog and GpxDTOLog.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxLogMapper implements DacDtoMapper<GpxDACLog, GpxDTOLog>
{

}
