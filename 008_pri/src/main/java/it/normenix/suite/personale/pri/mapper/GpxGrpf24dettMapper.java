package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOGrpf24dett;
import it.saga.pubblici.personale.dac.GpxDACGrpf24dett;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACGrpf24dett and GpxDTOGrpf24dett.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxGrpf24dettMapper implements DacDtoMapper<GpxDACGrpf24dett, GpxDTOGrpf24dett>
{

}
