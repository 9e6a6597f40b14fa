package it.normenix.suite.core.tributi.lib.mapper.macroServizi;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.core.tributi.lib.dto.macroServizi.TriDTOMacroServizi;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.tributi.egov.TriDACMacroServizi;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between TriDACMacroServizi and TriDTOMacroServizi.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class TriMacroServiziMapper implements DacDtoMapper<TriDACMacroServizi, TriDTOMacroServizi>
{

}
