package it.normenix.suite.core.personale.lib.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.core.personale.lib.dto.GpxDTOElab;
import it.saga.pubblici.personale.dac.GpxDACElab;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACElab and GpxDTOElab.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxElaborazioniMapper implements DacDtoMapper<GpxDACElab, GpxDTOElab>
{

}
