/*
 * Declares the single list conversion of absence-statistic rows from DAC to DTO form, with
 * CdtMapper available to the generated code; the subclass in this package implements it by hand.
 */
package it.normenix.suite.presenzeassenze.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOWrapperVisStatistAsse;
import it.saga.pubblici.presenzeassenze.dac.KrnDACWrapperVisStatistAsse;

import java.util.List;

import org.mapstruct.Mapper;

/**
 * The rows of the absence statistics, of persons or of units.
 */
@Mapper(uses = { CdtMapper.class })
public abstract class KrnWrapperVisStatistAsseMapper {

    public abstract List<KrnDTOWrapperVisStatistAsse> toDTO(List<KrnDACWrapperVisStatistAsse> dacs) throws WebException;
}
