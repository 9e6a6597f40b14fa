package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOFiscaltra;
import it.saga.pubblici.personale.dac.GpxDACFiscaltra;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACFiscaltra and GpxDTOFiscaltra.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxFiscaltraMapper implements DacDtoMapper<GpxDACFiscaltra, GpxDTOFiscaltra>
{

}
