package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.core.personale.lib.dto.GpxDTODebito;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.personale.dac.GpxDACDebito;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACDebito and GpxDTODebito.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxDebitoMapper implements DacDtoMapper<GpxDACDebito, GpxDTODebito>
{

}
