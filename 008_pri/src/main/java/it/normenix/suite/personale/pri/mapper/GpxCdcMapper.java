package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOCdc;
import it.saga.pubblici.personale.dac.GpxDACCdc;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACCdc and GpxDTOCdc.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxCdcMapper implements DacDtoMapper<GpxDACCdc, GpxDTOCdc>
{

}
