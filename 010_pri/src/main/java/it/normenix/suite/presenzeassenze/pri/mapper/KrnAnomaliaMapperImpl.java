/*
 * Fills a new KrnDTOAnomalia from the DAC in a single pass, without the resolveProxy, messages and
 * resolveToString steps used by the other toDTO methods here.
 */
package it.normenix.suite.presenzeassenze.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOAnomalia;
import it.saga.pubblici.presenzeassenze.dac.KrnDACAnomalia;

import org.mapstruct.factory.Mappers;

/**
 * Hand-written mapper of an anomaly; the card and justifications as references, the error whole.
 */
public class KrnAnomaliaMapperImpl extends KrnAnomaliaMapper {

    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Created by the Mappers factory like cdtMapper; it converts the nested error through its own
     * toDTO.
     */
    private final KrnErroreMapper krnErroreMapper = Mappers.getMapper( KrnErroreMapper.class );

    @Override
    public KrnDTOAnomalia toDTO(KrnDACAnomalia dac) throws WebException {
        if ( dac == null ) {
            return null;
        }
        KrnDTOAnomalia dto = new KrnDTOAnomalia();
        dto.setCRUD( dac.getCRUD() );
        dto.setPkid( dac.getPkid() );
        dto.setDataIns( dac.getDataIns() );
        dto.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        dto.setDataUpd( dac.getDataUpd() );
        dto.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        dto.setCountUpd( dac.getCountUpd() );
        dto.setCartellino( CdtMapper.toCdtDTOPkLite( dac.getCartellino() ) );
        dto.setDtaValidita( dac.getDtaValidita() );
        // The error is the only nested object passed to another mapper; cartellino and both
        // giustif references are reduced with toCdtDTOPkLite. A null source returns null before
        // any helper is called.
        dto.setErrore( krnErroreMapper.toDTO( dac.getErrore() ) );
        dto.setGiustiffas( CdtMapper.toCdtDTOPkLite( dac.getGiustiffas() ) );
        dto.setGiustifgiu( CdtMapper.toCdtDTOPkLite( dac.getGiustifgiu() ) );
        dto.setDtaInizio( dac.getDtaInizio() );
        dto.setDtaFine( dac.getDtaFine() );
        dto.setQtaAnom( dac.getQtaAnom() );
        return dto;
    }
}
