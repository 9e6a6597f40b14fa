package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTORegContab;
import it.saga.pubblici.personale.dac.GpxDACRegcontab;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACRegcontab and GpxDTORegContab (a rule of accounting of the payroll).
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxRegContabMapper implements DacDtoMapper<GpxDACRegcontab, GpxDTORegContab>
{

}
