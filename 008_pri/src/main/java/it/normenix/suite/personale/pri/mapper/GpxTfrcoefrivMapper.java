package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOTfrcoefriv;
import it.saga.pubblici.personale.dac.GpxDACTfrcoefriv;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACTfrcoefriv and GpxDTOTfrcoefriv.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxTfrcoefrivMapper implements DacDtoMapper<GpxDACTfrcoefriv, GpxDTOTfrcoefriv>
{

}
