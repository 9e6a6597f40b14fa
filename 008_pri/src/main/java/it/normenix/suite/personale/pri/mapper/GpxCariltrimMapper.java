package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOCariltrim;
import it.saga.pubblici.personale.dac.GpxDACCariltrim;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACCariltrim and GpxDTOCariltrim.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxCariltrimMapper implements DacDtoMapper<GpxDACCariltrim, GpxDTOCariltrim>
{

}
