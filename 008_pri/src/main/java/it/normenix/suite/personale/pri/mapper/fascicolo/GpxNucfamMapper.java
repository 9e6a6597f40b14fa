/*
 * Declares the MapStruct mapping contract between GpxDACNucfam and GpxDTONucfam. Nested values go
 * through CdtMapper, MsgMessagesMapper and GpxCompNucleoFamMapper, and the listaCompNuc component
 * list is left out of both single-object conversions.
 */
package it.normenix.suite.personale.pri.mapper.fascicolo;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.fascicolo.GpxDTONucfam;
import it.normenix.suite.personale.pri.mapper.GpxCompNucleoFamMapper;
import it.saga.pubblici.personale.dac.GpxDACNucfam;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;

@Mapper(
	uses = {
		CdtMapper.class,
		MsgMessagesMapper.class,
		GpxCompNucleoFamMapper.class
	}
)
public abstract class GpxNucfamMapper implements DacDtoMapper<GpxDACNucfam, GpxDTONucfam> {
	
	// Ignoring listaCompNuc means the returned DTO is built without its family component list.
	@Mappings({
		@Mapping(target = "listaCompNuc", ignore = true)
	})
	@Override
	public abstract GpxDTONucfam toDTO(GpxDACNucfam dac) throws WebException;

	// The DAC built here gets no component list from the DTO either.
	@Mappings({
		@Mapping(target = "listaCompNuc", ignore = true)
	})
	@Override
	public abstract GpxDACNucfam toDAC(GpxDTONucfam dto) throws WebException;

}
