package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOCu770ss;
import it.saga.pubblici.personale.dac.GpxDACCu770ss;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACCu770ss and GpxDTOCu770ss.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxCu770ssMapper implements DacDtoMapper<GpxDACCu770ss, GpxDTOCu770ss>
{

}
