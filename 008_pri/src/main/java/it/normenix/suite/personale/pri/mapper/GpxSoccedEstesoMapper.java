/*
 * Declares the MapStruct contract that turns a GpxDACSocced into the extended DTO, listing
 * CdtMapper and MsgMessagesMapper for the nested conversions; GpxSoccedEstesoMapperImpl carries
 * these mappings out by hand.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOSoccedEsteso;
import it.saga.pubblici.personale.dac.GpxDACSocced;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;

/**
 * MapStruct mapper between GpxDACSocced and GpxDTOSoccedEsteso: the contribution as shown and its rate.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class
})
public abstract class GpxSoccedEstesoMapper implements DacDtoMapper<GpxDACSocced, GpxDTOSoccedEsteso>
{

	// Only two properties change name on the way: desEstesa becomes desContribTot and prcMax
	// becomes maxPrc, while the others are matched by name.
	@Override
	@Mapping(source = "desEstesa", target = "desContribTot")
	@Mapping(source = "prcMax", target = "maxPrc")
	public abstract GpxDTOSoccedEsteso toDTO(GpxDACSocced dac) throws WebException;

}
