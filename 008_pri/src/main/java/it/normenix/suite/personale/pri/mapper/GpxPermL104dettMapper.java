package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOPersl104dett;
import it.saga.pubblici.personale.dac.GpxDACPersl104dett;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACPersl104dett and GpxDTOPersl104dett.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxPermL104dettMapper implements DacDtoMapper<GpxDACPersl104dett, GpxDTOPersl104dett>
{

}
