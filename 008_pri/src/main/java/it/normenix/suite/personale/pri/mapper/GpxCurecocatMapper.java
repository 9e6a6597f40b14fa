package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOCurecocat;
import it.saga.pubblici.personale.dac.GpxDACCurecocat;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACCurecocat and GpxDTOCurecocat.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxCurecocatMapper implements DacDtoMapper<GpxDACCurecocat, GpxDTOCurecocat>
{

}
