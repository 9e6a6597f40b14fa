package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOAclutrxdoc;
import it.saga.pubblici.personale.dac.GpxDACAclutrxdoc;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACAclutrxdoc and GpxDTOAclutrxdoc.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxAclutrxdocMapper implements DacDtoMapper<GpxDACAclutrxdoc, GpxDTOAclutrxdoc>
{

}
