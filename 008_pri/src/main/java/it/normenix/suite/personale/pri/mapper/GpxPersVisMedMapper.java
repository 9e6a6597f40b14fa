package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOPersVisMed;
import it.saga.pubblici.personale.dac.visitMed.GpxDACPersVisMed;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACPersVisMed and GpxDTOPersVisMed.
 */
@Mapper(uses =
{
	CdtMapper.class,
	GpxVisiteMedMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxPersVisMedMapper implements DacDtoMapper<GpxDACPersVisMed, GpxDTOPersVisMed>
{

}
