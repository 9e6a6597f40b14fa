package it.normenix.suite.tributi.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.tributi.pri.dto.TriDTOParamRiduzioniSanz;
import it.saga.pubblici.tributi.TriDACParamRiduzioniSanz;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between TriDACParamRiduzioniSanz and TriDTOParamRiduzioniSanz.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class TriParamRiduzioniSanzMapper implements DacDtoMapper<TriDACParamRiduzioniSanz, TriDTOParamRiduzioniSanz>
{

}
