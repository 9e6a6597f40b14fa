package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOCaretrib;
import it.saga.pubblici.personale.dac.GpxDACCaretrib;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACCaretrib and GpxDTOCaretrib.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxCaretribMapper implements DacDtoMapper<GpxDACCaretrib, GpxDTOCaretrib>
{

}
