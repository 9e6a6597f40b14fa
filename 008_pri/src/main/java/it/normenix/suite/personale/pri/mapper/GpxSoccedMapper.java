package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOSocced;
import it.saga.pubblici.personale.dac.GpxDACSocced;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;

/**
 * MapStruct mapper between GpxDACSocced and GpxDTOSocced: a social security contribution of a pay slip, its
 * contribution as shown and its maximum rate.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxSoccedMapper implements DacDtoMapper<GpxDACSocced, GpxDTOSocced>
{

	@Override
	@Mapping(source = "desEstesa", target = "desContribTot")
	@Mapping(source = "prcMax", target = "maxPrc")
	public abstract GpxDTOSocced toDTO(GpxDACSocced dac) throws WebException;

}
