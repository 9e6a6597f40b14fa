package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.core.personale.lib.dto.GpxDTOXtcella;
import it.saga.pubblici.personale.dac.GpxDACXtcella;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACXtcella and GpxDTOXtcella, with the cell's domain and transcoding rows.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class,
	GpxXtdominioMapper.class
})
public abstract class GpxXtcellaMapper implements DacDtoMapper<GpxDACXtcella, GpxDTOXtcella>
{

}
