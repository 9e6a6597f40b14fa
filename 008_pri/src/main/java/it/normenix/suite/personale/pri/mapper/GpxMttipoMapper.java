package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOMttipo;
import it.saga.pubblici.personale.dac.GpxDACMttipo;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACMttipo and GpxDTOMttipo.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxMttipoMapper implements DacDtoMapper<GpxDACMttipo, GpxDTOMttipo>
{

}
