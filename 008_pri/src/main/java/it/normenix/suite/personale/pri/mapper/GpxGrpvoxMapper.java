package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOGrpvox;
import it.saga.pubblici.personale.dac.GpxDACGrpvox;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACGrpvox and GpxDTOGrpvox.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxGrpvoxMapper implements DacDtoMapper<GpxDACGrpvox, GpxDTOGrpvox>
{

}
