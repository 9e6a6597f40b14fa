package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTODato;
import it.saga.pubblici.personale.dac.GpxDACDato;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACDato and GpxDTODato.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxDatoMapper implements DacDtoMapper<GpxDACDato, GpxDTODato>
{

}
