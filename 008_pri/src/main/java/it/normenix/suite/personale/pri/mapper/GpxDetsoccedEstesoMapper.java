/*
 * Declares the conversion of social-contribution details to an extended DTO that also carries the
 * kind of contribution, read from the parent record.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.custom.GpxDTODetsoccedEsteso;
import it.saga.pubblici.personale.dac.GpxDACDetsocced;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;

/**
 * MapStruct mapper between GpxDACDetsocced and GpxDTODetsoccedEsteso: the kind of its contribution (employee's or entity's) too.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class,
	GpxVoxcedMapper.class
})
public abstract class GpxDetsoccedEstesoMapper implements DacDtoMapper<GpxDACDetsocced, GpxDTODetsoccedEsteso>
{

	// tipoSociale is read through the nested socced reference. No reverse mapping is declared, so
	// the DAC side never receives it.
	@Override
	@Mapping(source = "socced.codTiposociale", target = "tipoSociale")
	public abstract GpxDTODetsoccedEsteso toDTO(GpxDACDetsocced dac) throws WebException;

}
