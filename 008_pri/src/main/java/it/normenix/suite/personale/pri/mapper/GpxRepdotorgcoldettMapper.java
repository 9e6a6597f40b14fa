package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.core.personale.lib.mapper.GpxTprlavMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTORepdotorgcoldett;
import it.saga.pubblici.personale.dac.GpxDACRepdotorgcoldett;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACRepdotorgcoldett and GpxDTORepdotorgcoldett.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class,
	GpxRepdotorgcolMapper.class,
	GpxTprlavMapper.class
})
public abstract class GpxRepdotorgcoldettMapper implements DacDtoMapper<GpxDACRepdotorgcoldett, GpxDTORepdotorgcoldett>
{

}
