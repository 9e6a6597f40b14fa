package it.normenix.suite.tributi.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.tributi.pri.dto.TriDTOParamPostelXlsCampi;
import it.saga.pubblici.tributi.export.TriDACParamPostelXlsCampi;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between TriDACParamPostelXlsCampi and TriDTOParamPostelXlsCampi.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class TriParamPostelXlsCampiMapper implements DacDtoMapper<TriDACParamPostelXlsCampi, TriDTOParamPostelXlsCampi>
{

}
