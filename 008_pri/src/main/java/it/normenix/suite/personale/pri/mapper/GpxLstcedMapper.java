package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOLstced;
import it.saga.pubblici.personale.dac.GpxDACLstced;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACLstced and GpxDTOLstced.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxLstcedMapper implements DacDtoMapper<GpxDACLstced, GpxDTOLstced>
{

}
