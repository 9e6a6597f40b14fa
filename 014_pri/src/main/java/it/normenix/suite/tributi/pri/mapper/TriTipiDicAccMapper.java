package it.normenix.suite.tributi.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.tributi.pri.dto.TriDTOTipiDicAcc;
import it.saga.pubblici.tributi.TriDACTipiDicAcc;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between TriDACTipiDicAcc and TriDTOTipiDicAcc.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class,
	TriTipiDicAccSanzMapper.class
})
public abstract class TriTipiDicAccMapper implements DacDtoMapper<TriDACTipiDicAcc, TriDTOTipiDicAcc>
{

}
