/*
 * Declares one conversion, from a list of pay-item DACs to a list of reduced DTOs, and offers
 * CdtMapper to the generated code for nested fields.
 */
package it.normenix.suite.presenzeassenze.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.presenzeassenze.pri.dto.custom.KrnDTOVociReduct;
import it.saga.pubblici.personale.dac.GpxDACVoce;

import java.util.List;

import org.mapstruct.Mapper;

/**
 * The pay items offered to the export.
 */
@Mapper(uses = { CdtMapper.class })
public abstract class KrnVociMapper {

    public abstract List<KrnDTOVociReduct> toDTO(List<GpxDACVoce> dacs) throws WebException;
}
