/*
 * Declares the MapStruct mapping contract between GpxDACNucfambp and GpxDTONucfambp. It uses the
 * same helper mappers as the Nucfam mapper and excludes the listaCompNuc component list from both
 * single-object conversions.
 */
package it.normenix.suite.personale.pri.mapper.fascicolo;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.fascicolo.GpxDTONucfambp;
import it.normenix.suite.personale.pri.mapper.GpxCompNucleoFamMapper;
import it.saga.pubblici.personale.dac.GpxDACNucfambp;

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
public abstract class GpxNucfambpMapper implements DacDtoMapper<GpxDACNucfambp, GpxDTONucfambp> {
	
	// Ignoring listaCompNuc means neither direction of conversion carries the family component
	// list.
	@Mappings({
		@Mapping(target = "listaCompNuc", ignore = true)
	})
	@Override
	public abstract GpxDTONucfambp toDTO(GpxDACNucfambp dac) throws WebException;

	@Mappings({
		@Mapping(target = "listaCompNuc", ignore = true)
	})
	@Override
	public abstract GpxDACNucfambp toDAC(GpxDTONucfambp dto) throws WebException;

}
