package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOWrapStmCURiepAddiz;
import it.saga.pubblici.personale.dac.GpxDACWrapStmCURiepAddiz;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACWrapStmCURiepAddiz and GpxDTOWrapStmCURiepAddiz.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxWrapStmCURiepAddizMapper implements DacDtoMapper<GpxDACWrapStmCURiepAddiz, GpxDTOWrapStmCURiepAddiz>
{

}
