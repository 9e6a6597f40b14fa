package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOInpsdatigen;
import it.saga.pubblici.personale.dac.GpxDACInpsdatigen;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACInpsdatigen and GpxDTOInpsdatigen.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxInpsdatigenMapper implements DacDtoMapper<GpxDACInpsdatigen, GpxDTOInpsdatigen>
{

}
