package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.custom.GpxDTORegcontCEDForm;
import it.saga.pubblici.personale.dac.GpxDACRegcont;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACRegcont and the form of a rule of calculation (GpxDTORegcontCEDForm).
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxRegcontCEDFormMapper implements DacDtoMapper<GpxDACRegcont, GpxDTORegcontCEDForm>
{

}
