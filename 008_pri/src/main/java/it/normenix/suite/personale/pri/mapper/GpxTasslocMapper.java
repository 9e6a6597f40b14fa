package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOTassloc;
import it.saga.pubblici.personale.dac.GpxDACTassloc;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACTassloc and GpxDTOTassloc (a local taxation of a place, with a year's reckoning and its brackets).
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxTasslocMapper implements DacDtoMapper<GpxDACTassloc, GpxDTOTassloc>
{

}
