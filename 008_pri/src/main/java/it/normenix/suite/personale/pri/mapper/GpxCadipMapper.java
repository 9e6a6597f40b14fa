package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOCadip;
import it.saga.pubblici.personale.dac.GpxDACCadip;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACCadip and GpxDTOCadip.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxCadipMapper implements DacDtoMapper<GpxDACCadip, GpxDTOCadip>
{

}
