package it.normenix.suite.presenzeassenze.pri.mapper.gpx;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.custom.GpxDTOPaginazione;
import it.saga.pubblici.personale.dac.GpxDACPaginazione;

/**
 * Hand-written mapper of a filter's page: skip and take of its grid's page, when it has one.
 */
public class GpxPaginazioneMapperImpl extends GpxPaginazioneMapper {

    @Override
    public GpxDACPaginazione toDAC(GpxDTOPaginazione dto) throws WebException {
        if ( dto == null ) {
            return null;
        }
        GpxDACPaginazione dac = new GpxDACPaginazione();
        if ( dto.getDtoPaginazione() != null ) {
            dac.setSkip( dto.getDtoPaginazione().getSkip() );
            dac.setTake( dto.getDtoPaginazione().getTake() );
        }
        return dac;
    }
}
