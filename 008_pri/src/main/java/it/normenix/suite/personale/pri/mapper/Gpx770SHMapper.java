package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.custom.GpxDTO770SH;
import it.saga.pubblici.personale.dac.GpxDAC770sh;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDAC770sh and GpxDTO770SH.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class Gpx770SHMapper implements DacDtoMapper<GpxDAC770sh, GpxDTO770SH>
{

}
