package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOCu770sy;
import it.saga.pubblici.personale.dac.GpxDACCu770sy;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACCu770sy and GpxDTOCu770sy.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxCu770syMapper implements DacDtoMapper<GpxDACCu770sy, GpxDTOCu770sy>
{

}
