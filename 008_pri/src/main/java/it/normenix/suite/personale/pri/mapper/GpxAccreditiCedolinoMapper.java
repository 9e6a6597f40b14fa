package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOCedolino;
import it.saga.pubblici.personale.dac.GpxDACCedolino;

/** The pay slips to credit, mapped as the pay slips' own mapper maps them (its Impl extends GpxCedolinoMapperImpl). */
public interface GpxAccreditiCedolinoMapper extends DacDtoMapper<GpxDACCedolino, GpxDTOCedolino> {
}
