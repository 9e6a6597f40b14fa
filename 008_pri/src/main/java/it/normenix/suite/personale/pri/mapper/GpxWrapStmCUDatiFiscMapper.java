package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOWrapStmCUDatiFisc;
import it.saga.pubblici.personale.dac.GpxDACWrapStmCUDatiFisc;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACWrapStmCUDatiFisc and GpxDTOWrapStmCUDatiFisc.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxWrapStmCUDatiFiscMapper implements DacDtoMapper<GpxDACWrapStmCUDatiFisc, GpxDTOWrapStmCUDatiFisc>
{

}
