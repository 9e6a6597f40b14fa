package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOFisccomdet;
import it.saga.pubblici.personale.dac.GpxDACFisccomdet;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACFisccomdet and GpxDTOFisccomdet.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxFisccomdetMapper implements DacDtoMapper<GpxDACFisccomdet, GpxDTOFisccomdet>
{

}
