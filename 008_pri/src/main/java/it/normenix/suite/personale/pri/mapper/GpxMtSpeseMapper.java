package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOMtSpese;
import it.saga.pubblici.personale.dac.GpxDACMtSpese;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACMtSpese and GpxDTOMtSpese.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class,
	GpxMttpspesaMapper.class
})
public abstract class GpxMtSpeseMapper implements DacDtoMapper<GpxDACMtSpese, GpxDTOMtSpese>
{

}
