package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOComObbl;
import it.saga.pubblici.personale.dac.GpxDACComObbl;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACComObbl and GpxDTOComObbl.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxComObblMapper implements DacDtoMapper<GpxDACComObbl, GpxDTOComObbl>
{

}
