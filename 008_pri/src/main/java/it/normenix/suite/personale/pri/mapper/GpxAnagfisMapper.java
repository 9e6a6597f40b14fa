package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOAnagfis;
import it.saga.pubblici.personale.dac.GpxDACAnagfis;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACAnagfis and GpxDTOAnagfis.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxAnagfisMapper implements DacDtoMapper<GpxDACAnagfis, GpxDTOAnagfis>
{

}
