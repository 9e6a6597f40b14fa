package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOAumentibz;
import it.saga.pubblici.personale.dac.wrapper.GpxDACAumentibzWrp;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACAumentibzWrp and GpxDTOAumentibz.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxAumentibzMapper implements DacDtoMapper<GpxDACAumentibzWrp, GpxDTOAumentibz>
{

}
