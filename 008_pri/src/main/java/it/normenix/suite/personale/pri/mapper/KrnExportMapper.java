package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.dto.KrnDTOExport;
import it.saga.pubblici.presenzeassenze.dac.KrnDACExport;

import java.util.List;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between the attendance system's exported rows and their DTO, both ways, as
 * lists; the pay item goes through its own mapper.
 */
@Mapper(uses = { CdtMapper.class, GpxVoceMapper.class })
public abstract class KrnExportMapper {

	public abstract List<KrnDTOExport> toDTO(List<KrnDACExport> dacs) throws WebException;

	public abstract List<KrnDACExport> toDAC(List<KrnDTOExport> dtos) throws WebException;
}
