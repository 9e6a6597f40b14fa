package it.normenix.suite.tributi.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.tributi.pri.dto.TriDTOParametriGenerali;
import it.saga.pubblici.tributi.TriDACParametriGenerali;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between TriDACParametriGenerali and TriDTOParametriGenerali.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class TriParametriGeneraliMapper implements DacDtoMapper<TriDACParametriGenerali, TriDTOParametriGenerali>
{

}
