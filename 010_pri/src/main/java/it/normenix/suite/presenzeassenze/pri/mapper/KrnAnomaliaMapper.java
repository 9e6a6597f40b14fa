/*
 * Declares a single abstract DAC-to-DTO conversion; the MapStruct uses list makes CdtMapper and
 * KrnErroreMapper available to KrnAnomaliaMapperImpl.
 */
package it.normenix.suite.presenzeassenze.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOAnomalia;
import it.saga.pubblici.presenzeassenze.dac.KrnDACAnomalia;

import org.mapstruct.Mapper;

/**
 * An anomaly of a card, its error through KrnErroreMapper.
 */
@Mapper(uses = { CdtMapper.class, KrnErroreMapper.class })
public abstract class KrnAnomaliaMapper {

    // The only conversion offered: there are no toDAC or batch overloads here.
    public abstract KrnDTOAnomalia toDTO(KrnDACAnomalia dac) throws WebException;
}
