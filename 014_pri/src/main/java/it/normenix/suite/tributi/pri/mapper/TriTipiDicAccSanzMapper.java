package it.normenix.suite.tributi.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.tributi.pri.dto.TriDTOTipiDicAccSanz;
import it.saga.pubblici.tributi.TriDACTipiDicAccSanz;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between TriDACTipiDicAccSanz and TriDTOTipiDicAccSanz.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class TriTipiDicAccSanzMapper implements DacDtoMapper<TriDACTipiDicAccSanz, TriDTOTipiDicAccSanz>
{

}
