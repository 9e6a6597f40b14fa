package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTO770di;
import it.saga.pubblici.personale.dac.GpxDAC770di;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDAC770di and GpxDTO770di.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class Gpx770diMapper implements DacDtoMapper<GpxDAC770di, GpxDTO770di>
{

}
