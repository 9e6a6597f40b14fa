package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOAssicinail;
import it.saga.pubblici.personale.dac.GpxDACAssicinail;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACAssicinail and GpxDTOAssicinail.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class,
	GpxQualxposMapper.class,
	GpxQualxcontrMapper.class
})
public abstract class GpxAssicinailMapper implements DacDtoMapper<GpxDACAssicinail, GpxDTOAssicinail>
{

}
