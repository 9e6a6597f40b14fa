package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOMttpspeimpval;
import it.saga.pubblici.personale.dac.GpxDACMttpspeimpval;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACMttpspeimpval and GpxDTOMttpspeimpval.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxMttpspeimpvalMapper implements DacDtoMapper<GpxDACMttpspeimpval, GpxDTOMttpspeimpval>
{

}
