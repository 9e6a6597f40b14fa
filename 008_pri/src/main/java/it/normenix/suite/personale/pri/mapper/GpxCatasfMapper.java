package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOCatasf;
import it.saga.pubblici.personale.dac.GpxDACCatasf;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACCatasf and GpxDTOCatasf.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxCatasfMapper implements DacDtoMapper<GpxDACCatasf, GpxDTOCatasf>
{

}
