package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOWrapStmRiepFisCU;
import it.saga.pubblici.personale.dac.GpxDACWrapStmRiepFisCU;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACWrapStmRiepFisCU and GpxDTOWrapStmRiepFisCU.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxWrapStmRiepFisCUMapper implements DacDtoMapper<GpxDACWrapStmRiepFisCU, GpxDTOWrapStmRiepFisCU>
{

}
