package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTO730LoadRow;
import it.saga.pubblici.personale.dac.wrapper.GpxDAC730LoadRow;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDAC730LoadRow and GpxDTO730LoadRow.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class Gpx730LoadRowMapper implements DacDtoMapper<GpxDAC730LoadRow, GpxDTO730LoadRow>
{

}
