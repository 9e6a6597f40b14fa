package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOVercatasf;
import it.saga.pubblici.personale.dac.GpxDACVercatasf;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACVercatasf and GpxDTOVercatasf.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxVercatasfMapper implements DacDtoMapper<GpxDACVercatasf, GpxDTOVercatasf>
{

}
