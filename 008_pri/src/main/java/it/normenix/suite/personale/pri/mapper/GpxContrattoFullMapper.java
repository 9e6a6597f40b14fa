package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.core.personale.lib.mapper.GpxSettoreMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOContrattoFull;
import it.saga.pubblici.personale.dac.GpxDACContratto;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACContratto and GpxDTOContrattoFull.
 */
@Mapper(uses =
{
	GpxVocitfrMapper.class,
	GpxSettoreMapper.class,
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxContrattoFullMapper implements DacDtoMapper<GpxDACContratto, GpxDTOContrattoFull>
{

}
