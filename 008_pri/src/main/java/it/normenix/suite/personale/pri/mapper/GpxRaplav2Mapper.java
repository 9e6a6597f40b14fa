package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTORaplav2;
import it.saga.pubblici.personale.dac.GpxDACRaplav;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACRaplav and GpxDTORaplav2.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxRaplav2Mapper implements DacDtoMapper<GpxDACRaplav, GpxDTORaplav2>
{

}
