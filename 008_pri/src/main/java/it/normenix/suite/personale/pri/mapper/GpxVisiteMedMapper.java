package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOVisiteMed;
import it.saga.pubblici.personale.dac.visitMed.GpxDACVisiteMed;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACVisiteMed and GpxDTOVisiteMed.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class,
	GpxVmPeriodMapper.class
})
public abstract class GpxVisiteMedMapper implements DacDtoMapper<GpxDACVisiteMed, GpxDTOVisiteMed>
{

}
