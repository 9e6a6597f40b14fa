package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTO730Load;
import it.saga.pubblici.personale.dac.GpxDAC730Load;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDAC730Load and GpxDTO730Load.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class Gpx730LoadMapper implements DacDtoMapper<GpxDAC730Load, GpxDTO730Load>
{

}
