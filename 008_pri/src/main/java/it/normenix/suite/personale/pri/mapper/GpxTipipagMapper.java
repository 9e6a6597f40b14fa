package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOTipipag;
import it.saga.pubblici.personale.dac.GpxDACTipipag;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACTipipag and GpxDTOTipipag.
 */
@Mapper(uses =
{
	GpxPagTipipagMapper.class,
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxTipipagMapper implements DacDtoMapper<GpxDACTipipag, GpxDTOTipipag>
{

}
