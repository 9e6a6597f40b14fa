package it.normenix.suite.presenzeassenze.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOWrapperAnomalia;
import it.saga.pubblici.presenzeassenze.dac.KrnDACWrapperAnomalia;

import java.util.List;

import org.mapstruct.Mapper;

/**
 * The rows of the anomalies of a day as edited, with the justification and quantity chosen for each.
 */
@Mapper(uses = { CdtMapper.class })
public abstract class KrnWrapperAnomaliaMapper {

    public abstract List<KrnDACWrapperAnomalia> toDAC(List<KrnDTOWrapperAnomalia> dtos) throws WebException;
}
