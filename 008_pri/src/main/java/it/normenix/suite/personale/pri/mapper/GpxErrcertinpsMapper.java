package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOErrcertinps;
import it.saga.pubblici.personale.dac.GpxDACErrcertinps;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACErrcertinps and GpxDTOErrcertinps.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxErrcertinpsMapper implements DacDtoMapper<GpxDACErrcertinps, GpxDTOErrcertinps>
{

}
