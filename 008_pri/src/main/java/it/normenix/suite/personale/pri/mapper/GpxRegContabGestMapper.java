package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTORegContabGest;
import it.saga.pubblici.personale.dac.GpxDACRegcontabone;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACRegcontabone and GpxDTORegContabGest (a row of the split of an expense rule of accounting).
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxRegContabGestMapper implements DacDtoMapper<GpxDACRegcontabone, GpxDTORegContabGest>
{

}
