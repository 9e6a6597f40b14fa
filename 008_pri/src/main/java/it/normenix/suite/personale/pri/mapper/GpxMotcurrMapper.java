package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOMotcurr;
import it.saga.pubblici.personale.dac.GpxDACMotcurr;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACMotcurr and GpxDTOMotcurr.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxMotcurrMapper implements DacDtoMapper<GpxDACMotcurr, GpxDTOMotcurr>
{

}
