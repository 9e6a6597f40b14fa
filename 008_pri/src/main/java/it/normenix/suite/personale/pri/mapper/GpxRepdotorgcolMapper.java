package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTORepdotorgcol;
import it.saga.pubblici.personale.dac.GpxDACRepdotorgcol;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACRepdotorgcol and GpxDTORepdotorgcol.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxRepdotorgcolMapper implements DacDtoMapper<GpxDACRepdotorgcol, GpxDTORepdotorgcol>
{

}
