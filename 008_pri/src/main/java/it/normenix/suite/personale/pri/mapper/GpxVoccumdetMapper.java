package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOVoccumdet;
import it.saga.pubblici.personale.dac.GpxDACVoccumdet;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACVoccumdet and GpxDTOVoccumdet: the cumulation and the pay item
 * travel as references.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxVoccumdetMapper implements DacDtoMapper<GpxDACVoccumdet, GpxDTOVoccumdet>
{

}
