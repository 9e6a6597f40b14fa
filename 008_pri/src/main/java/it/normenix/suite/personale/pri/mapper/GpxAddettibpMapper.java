package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOAddettibp;
import it.saga.pubblici.personale.dac.GpxDACAddettibp;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACAddettibp and GpxDTOAddettibp.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxAddettibpMapper implements DacDtoMapper<GpxDACAddettibp, GpxDTOAddettibp>
{

}
