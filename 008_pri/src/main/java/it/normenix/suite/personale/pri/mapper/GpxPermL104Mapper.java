package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOPersl104;
import it.saga.pubblici.personale.dac.GpxDACPersl104;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACPersl104 and GpxDTOPersl104.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxPermL104Mapper implements DacDtoMapper<GpxDACPersl104, GpxDTOPersl104>
{

}
