package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.core.personale.lib.mapper.GpxPersonaMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTO730b4;
import it.saga.pubblici.personale.dac.GpxDAC730b4;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDAC730b4 and GpxDTO730b4.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class,
	GpxPersonaMapper.class
})
public abstract class Gpx730b4Mapper implements DacDtoMapper<GpxDAC730b4, GpxDTO730b4>
{

}
