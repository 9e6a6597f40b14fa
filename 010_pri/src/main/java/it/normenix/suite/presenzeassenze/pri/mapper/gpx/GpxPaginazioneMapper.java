package it.normenix.suite.presenzeassenze.pri.mapper.gpx;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.custom.GpxDTOPaginazione;
import it.saga.pubblici.personale.dac.GpxDACPaginazione;

import org.mapstruct.Mapper;

/**
 * The page of a grid's filter, as the backend reads it.
 */
@Mapper
public abstract class GpxPaginazioneMapper {

    public abstract GpxDACPaginazione toDAC(GpxDTOPaginazione dto) throws WebException;
}
