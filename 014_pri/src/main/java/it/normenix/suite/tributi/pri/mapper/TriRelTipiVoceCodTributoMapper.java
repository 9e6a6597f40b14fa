package it.normenix.suite.tributi.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.tributi.pri.dto.TriDTORelTipiVoceCodTributo;
import it.saga.pubblici.tributi.TriDACRelTipiVoceCodTributo;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between TriDACRelTipiVoceCodTributo and TriDTORelTipiVoceCodTributo.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class TriRelTipiVoceCodTributoMapper implements DacDtoMapper<TriDACRelTipiVoceCodTributo, TriDTORelTipiVoceCodTributo>
{

}
