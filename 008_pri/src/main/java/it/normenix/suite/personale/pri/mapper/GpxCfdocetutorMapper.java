package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOCfdocetutor;
import it.saga.pubblici.personale.dac.GpxDACCfdocetutor;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACCfdocetutor and GpxDTOCfdocetutor.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxCfdocetutorMapper implements DacDtoMapper<GpxDACCfdocetutor, GpxDTOCfdocetutor>
{

}
