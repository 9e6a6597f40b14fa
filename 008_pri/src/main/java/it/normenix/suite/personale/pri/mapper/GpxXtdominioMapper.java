package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.core.personale.lib.dto.GpxDTOXtdominio;
import it.saga.pubblici.personale.dac.GpxDACXtdominio;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACXtdominio and GpxDTOXtdominio.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxXtdominioMapper implements DacDtoMapper<GpxDACXtdominio, GpxDTOXtdominio>
{

}
