package it.normenix.suite.presenzeassenze.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.presenzeassenze.pri.dto.custom.KrnDTOVociReduct;
import it.saga.pubblici.personale.dac.GpxDACDettgiustxcontrvox;

import java.util.List;

import org.mapstruct.Mapper;

/**
 * The external codes of the pay items offered to the export, and those chosen.
 */
@Mapper(uses = { CdtMapper.class })
public abstract class KrnVociExtMapper {

    public abstract List<KrnDTOVociReduct> toDTO(List<GpxDACDettgiustxcontrvox> dacs) throws WebException;

    public abstract List<GpxDACDettgiustxcontrvox> toDAC(List<KrnDTOVociReduct> dtos) throws WebException;
}
