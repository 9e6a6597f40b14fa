package it.normenix.suite.personale.pri.mapper.fascicolo;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOVoxpersbp;
import it.saga.pubblici.personale.dac.GpxDACVoxpersbp;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACVoxpersbp and GpxDTOVoxpersbp: the person's pay item of a forecast budget, with its pay
 * item in full (as the grids show it) and its other relations as references.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxVoxpersbpMapper implements DacDtoMapper<GpxDACVoxpersbp, GpxDTOVoxpersbp>
{

}
