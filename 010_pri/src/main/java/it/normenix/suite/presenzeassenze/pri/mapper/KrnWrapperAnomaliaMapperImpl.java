/*
 * Converts edited anomaly rows in one direction only, from DTO to DAC. The list method hands each
 * row to the protected per-row toDAC, which builds a new DAC. That method copies the plain fields
 * straight across and passes the card reference and the three justification references through
 * cdtMapper.resolve with their target type. The fields without the New suffix are carried
 * alongside those with it, and neither set is derived from the other here.
 */
package it.normenix.suite.presenzeassenze.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOWrapperAnomalia;
import it.saga.pubblici.personale.dac.GpxDACGiustif;
import it.saga.pubblici.presenzeassenze.dac.KrnDACCartellino;
import it.saga.pubblici.presenzeassenze.dac.KrnDACWrapperAnomalia;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Hand-written mapper of the edited rows of the anomalies, a row at a time; references become entities of their pkid.
 */
public class KrnWrapperAnomaliaMapperImpl extends KrnWrapperAnomaliaMapper {

    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );

    @Override
    public List<KrnDACWrapperAnomalia> toDAC(List<KrnDTOWrapperAnomalia> dtos) throws WebException {
        // Null in gives null out, and an empty list gives an empty list.
        if ( dtos == null ) {
            return null;
        }
        // A null row becomes a null entry, so positions stay aligned with the input.
        List<KrnDACWrapperAnomalia> list = new ArrayList<KrnDACWrapperAnomalia>( dtos.size() );
        for ( KrnDTOWrapperAnomalia dto : dtos ) {
            list.add( toDAC( dto ) );
        }
        return list;
    }

    protected KrnDACWrapperAnomalia toDAC(KrnDTOWrapperAnomalia dto) throws WebException {
        if ( dto == null ) {
            return null;
        }
        // Always a new instance, with no lookup of an existing DAC. Of the audit fields only CRUD,
        // pkid and countUpd are set; the insert and update dates and user ids stay unset.
        KrnDACWrapperAnomalia dac = new KrnDACWrapperAnomalia();
        dac.setCRUD( dto.getCRUD() );
        dac.setPkid( dto.getPkid() );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setCartellino( cdtMapper.resolve( dto.getCartellino(), KrnDACCartellino.class ) );
        dac.setDtaValidita( dto.getDtaValidita() );
        dac.setGiustiffas( cdtMapper.resolve( dto.getGiustiffas(), GpxDACGiustif.class ) );
        dac.setGiustifgiu( cdtMapper.resolve( dto.getGiustifgiu(), GpxDACGiustif.class ) );
        dac.setDtaInizio( dto.getDtaInizio() );
        dac.setDtaFine( dto.getDtaFine() );
        dac.setQtaAnom( dto.getQtaAnom() );
        dac.setGiustifNew( cdtMapper.resolve( dto.getGiustifNew(), GpxDACGiustif.class ) );
        dac.setDtaInizioNew( dto.getDtaInizioNew() );
        dac.setDtaFineNew( dto.getDtaFineNew() );
        dac.setQtaAnomNew( dto.getQtaAnomNew() );
        // Copied as it stands, like qtaAnomNew above; neither value is computed from the other.
        dac.setQtaAnomNewDec( dto.getQtaAnomNewDec() );
        return dac;
    }
}
