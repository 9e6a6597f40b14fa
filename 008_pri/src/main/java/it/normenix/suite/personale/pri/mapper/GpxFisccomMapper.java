package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOFisccom;
import it.saga.pubblici.personale.dac.GpxDACFisccom;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACFisccom and GpxDTOFisccom.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxFisccomMapper implements DacDtoMapper<GpxDACFisccom, GpxDTOFisccom>
{

}
