package it.normenix.suite.personale.pri.mapper.fascicolo;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOVoxpers;
import it.saga.pubblici.personale.dac.GpxDACVoxpers;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACVoxpers and GpxDTOVoxpers: the person's pay item, with its pay
 * item in full (as the grids show it) and its other relations as references.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxVoxpersMapper implements DacDtoMapper<GpxDACVoxpers, GpxDTOVoxpers>
{

}
