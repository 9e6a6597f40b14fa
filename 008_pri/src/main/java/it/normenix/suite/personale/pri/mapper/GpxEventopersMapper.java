package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.core.personale.lib.dto.GpxDTOEventopers;
import it.normenix.suite.core.personale.lib.mapper.GpxRaplavMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.personale.dac.GpxDACEventopers;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACEventopers and GpxDTOEventopers.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class,
	GpxRaplavMapper.class
})
public abstract class GpxEventopersMapper implements DacDtoMapper<GpxDACEventopers, GpxDTOEventopers>
{

}
