package it.normenix.suite.core.personale.lib.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTORaplav;
import it.normenix.suite.core.personale.lib.dto.custom.GpxDTORaplavRow;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.personale.dac.GpxDACRaplav;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;

/**
 * MapStruct mapper between GpxDACRaplav and GpxDTORaplav; the person goes through GpxPersonaMapper.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class,
	GpxPersonaMapper.class
})
public abstract class GpxRaplavMapper implements DacDtoMapper<GpxDACRaplav, GpxDTORaplav>
{
	/** The relationship as a row of a print's grid: the employee's number, name and fiscal code from its person. */
	@Mapping(target = "nominativo", source = "persona.anagUnica.nominativo")
	@Mapping(target = "codiceFiscale", source = "persona.anagUnica.codiceFiscale")
	public abstract GpxDTORaplavRow toDTORapLavRow(GpxDACRaplav dac) throws WebException;

}
