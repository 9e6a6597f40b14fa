package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOPagTipipag;
import it.saga.pubblici.personale.dac.GpxDACPagTipipag;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACPagTipipag and GpxDTOPagTipipag.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxPagTipipagMapper implements DacDtoMapper<GpxDACPagTipipag, GpxDTOPagTipipag>
{

}
