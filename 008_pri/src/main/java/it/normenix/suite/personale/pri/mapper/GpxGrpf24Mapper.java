package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOGrpf24;
import it.saga.pubblici.personale.dac.GpxDACGrpf24;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACGrpf24 and GpxDTOGrpf24.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxGrpf24Mapper implements DacDtoMapper<GpxDACGrpf24, GpxDTOGrpf24>
{

}
