package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOCacurqual;
import it.saga.pubblici.personale.dac.GpxDACCacurqual;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACCacurqual and GpxDTOCacurqual.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxCacurqualMapper implements DacDtoMapper<GpxDACCacurqual, GpxDTOCacurqual>
{

}
