package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOVmperiod;
import it.saga.pubblici.personale.dac.visitMed.GpxDACVmperiod;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACVmperiod and GpxDTOVmperiod.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxVmPeriodMapper implements DacDtoMapper<GpxDACVmperiod, GpxDTOVmperiod>
{

}
