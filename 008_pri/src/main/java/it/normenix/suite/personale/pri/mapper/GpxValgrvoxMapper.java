package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOValgrvox;
import it.saga.pubblici.personale.dac.GpxDACValgrvox;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACValgrvox and GpxDTOValgrvox.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class,
	GpxGrpvoxMapper.class
})
public abstract class GpxValgrvoxMapper implements DacDtoMapper<GpxDACValgrvox, GpxDTOValgrvox>
{

}
