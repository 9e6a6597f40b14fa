package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOPdfattispecie;
import it.saga.pubblici.personale.dac.GpxDACPdfattispecie;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACPdfattispecie and GpxDTOPdfattispecie.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxPdfattispecieMapper implements DacDtoMapper<GpxDACPdfattispecie, GpxDTOPdfattispecie>
{

}
