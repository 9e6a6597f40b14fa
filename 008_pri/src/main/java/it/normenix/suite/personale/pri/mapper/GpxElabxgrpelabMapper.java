package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOElabxgrpelab;
import it.saga.pubblici.personale.dac.GpxDACElabxgrpelab;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACElabxgrpelab and GpxDTOElabxgrpelab.
 */
@Mapper(uses =
{
	CdtMapper.class,
	GpxGrpelabxcedMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxElabxgrpelabMapper implements DacDtoMapper<GpxDACElabxgrpelab, GpxDTOElabxgrpelab>
{

}
