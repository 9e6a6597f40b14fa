package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.core.personale.lib.mapper.GpxMetavalMapper;
import it.normenix.suite.core.personale.lib.mapper.GpxTprlavMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOParamsRiepTotNoDtt;
import it.saga.pubblici.personale.dac.wrapper.GpxDACParamsRiepTotNoDtt;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACParamsRiepTotNoDtt and GpxDTOParamsRiepTotNoDtt.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class,
	GpxTprlavMapper.class,
	GpxMetavalMapper.class
})
public abstract class GpxParamsRiepTotNoDttMapper implements DacDtoMapper<GpxDACParamsRiepTotNoDtt, GpxDTOParamsRiepTotNoDtt>
{

}
