package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOCapresenze;
import it.saga.pubblici.personale.dac.GpxDACCapresenze;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACCapresenze and GpxDTOCapresenze.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxCapresenzeMapper implements DacDtoMapper<GpxDACCapresenze, GpxDTOCapresenze>
{

}
