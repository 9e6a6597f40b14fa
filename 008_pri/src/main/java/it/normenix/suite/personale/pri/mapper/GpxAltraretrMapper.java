package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOAltraretr;
import it.saga.pubblici.personale.dac.GpxDACAltraretr;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACAltraretr and GpxDTOAltraretr.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxAltraretrMapper implements DacDtoMapper<GpxDACAltraretr, GpxDTOAltraretr>
{

}
