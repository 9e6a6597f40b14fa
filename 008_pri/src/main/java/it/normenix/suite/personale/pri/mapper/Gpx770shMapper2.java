package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTO770sh;
import it.saga.pubblici.personale.dac.GpxDAC770sh;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDAC770sh and GpxDTO770sh.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class Gpx770shMapper2 implements DacDtoMapper<GpxDAC770sh, GpxDTO770sh>
{

}
