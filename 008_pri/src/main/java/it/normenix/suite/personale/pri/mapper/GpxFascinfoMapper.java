package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOFascinfo;
import it.saga.pubblici.personale.dac.GpxDACFascinfo;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACFascinfo and GpxDTOFascinfo.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxFascinfoMapper implements DacDtoMapper<GpxDACFascinfo, GpxDTOFascinfo>
{

}
