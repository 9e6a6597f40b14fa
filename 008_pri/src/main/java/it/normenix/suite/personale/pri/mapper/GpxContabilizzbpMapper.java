package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOContabbp;
import it.saga.pubblici.personale.dac.GpxDACContabbp;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACContabbp and GpxDTOContabbp.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxContabilizzbpMapper implements DacDtoMapper<GpxDACContabbp, GpxDTOContabbp>
{

}
