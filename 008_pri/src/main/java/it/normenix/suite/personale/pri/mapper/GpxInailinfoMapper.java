package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOInailinfo;
import it.saga.pubblici.personale.dac.GpxDACInailinfo;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACInailinfo and GpxDTOInailinfo.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxInailinfoMapper implements DacDtoMapper<GpxDACInailinfo, GpxDTOInailinfo>
{

}
