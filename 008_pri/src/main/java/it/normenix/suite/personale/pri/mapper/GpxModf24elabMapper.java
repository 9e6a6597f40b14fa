package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.core.personale.lib.mapper.GpxElaborazioniMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOModf24elab;
import it.saga.pubblici.personale.dac.GpxDACModf24elab;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACModf24elab and GpxDTOModf24elab.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class,
	GpxElaborazioniMapper.class
})
public abstract class GpxModf24elabMapper implements DacDtoMapper<GpxDACModf24elab, GpxDTOModf24elab>
{

}
