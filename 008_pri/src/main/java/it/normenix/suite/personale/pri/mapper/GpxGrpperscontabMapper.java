package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOGrpperscontab;
import it.saga.pubblici.personale.dac.GpxDACGrpperscontab;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACGrpperscontab and GpxDTOGrpperscontab.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxGrpperscontabMapper implements DacDtoMapper<GpxDACGrpperscontab, GpxDTOGrpperscontab>
{

}
