package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOLivello;
import it.saga.pubblici.personale.dac.GpxDACLivello;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACLivello and GpxDTOLivello.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxLivelloMapper implements DacDtoMapper<GpxDACLivello, GpxDTOLivello>
{

}
