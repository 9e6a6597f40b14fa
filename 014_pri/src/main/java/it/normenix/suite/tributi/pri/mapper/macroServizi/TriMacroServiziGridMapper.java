package it.normenix.suite.tributi.pri.mapper.macroServizi;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.tributi.pri.dto.macroServizi.TriDTOMacroServiziGrid;
import it.saga.pubblici.tributi.egov.TriDACMacroServizi;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between TriDACMacroServizi and TriDTOMacroServiziGrid; the rows of the search grid.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class TriMacroServiziGridMapper implements DacDtoMapper<TriDACMacroServizi, TriDTOMacroServiziGrid>
{

}
