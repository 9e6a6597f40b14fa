package it.normenix.suite.tributi.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.repository.lib.mapper.RepDocumentMapper;
import it.normenix.suite.tributi.pri.dto.TriDTOParamPostelXls;
import it.saga.pubblici.tributi.export.TriDACParamPostelXls;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between TriDACParamPostelXls and TriDTOParamPostelXls.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class,
	RepDocumentMapper.class
})
public abstract class TriParamPostelXlsMapper implements DacDtoMapper<TriDACParamPostelXls, TriDTOParamPostelXls>
{

}
