package it.normenix.suite.presenzeassenze.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOExport;
import it.saga.pubblici.presenzeassenze.dac.KrnDACExport;

import java.util.List;

import org.mapstruct.Mapper;

/**
 * The rows of the export of the pay items, with the relationship's person.
 */
@Mapper(uses = { CdtMapper.class })
public abstract class KrnExportMapper {

    public abstract List<KrnDTOExport> toDTO(List<KrnDACExport> dacs) throws WebException;
}
