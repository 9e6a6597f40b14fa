/*
 * Converts GpxDACDettgiustxcontrvox rows and KrnDTOVociReduct objects in lists. Each list method
 * null-checks, presizes the result and delegates per element, so null elements become null
 * entries. The two directions differ: toward the DTO the audit fields are copied and user ids
 * become user-log objects, while toward the DAC only CRUD, pkid, codVoceext and flgSelez are set
 * on a newly constructed object.
 */
package it.normenix.suite.presenzeassenze.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.presenzeassenze.pri.dto.custom.KrnDTOVociReduct;
import it.saga.pubblici.personale.dac.GpxDACDettgiustxcontrvox;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Hand-written mapper of the external codes of the pay items, a row at a time.
 */
public class KrnVociExtMapperImpl extends KrnVociExtMapper {

    /**
     * Used only in the DTO direction, for the two user-log conversions.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );

    @Override
    public List<KrnDTOVociReduct> toDTO(List<GpxDACDettgiustxcontrvox> list) throws WebException {
        if ( list == null ) {
            return null;
        }
        List<KrnDTOVociReduct> list1 = new ArrayList<KrnDTOVociReduct>( list.size() );
        for ( GpxDACDettgiustxcontrvox elem : list ) {
            list1.add( toDTO( elem ) );
        }
        return list1;
    }

    /**
     * The element mapper behind the list toDTO. It does no messages handling, no proxy resolution
     * and no batch user-log preparation.
     */
    protected KrnDTOVociReduct toDTO(GpxDACDettgiustxcontrvox dac) throws WebException {
        if ( dac == null ) {
            return null;
        }
        KrnDTOVociReduct dto = new KrnDTOVociReduct();
        dto.setCRUD( dac.getCRUD() );
        dto.setPkid( dac.getPkid() );
        dto.setDataIns( dac.getDataIns() );
        dto.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        dto.setDataUpd( dac.getDataUpd() );
        dto.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        dto.setCountUpd( dac.getCountUpd() );
        dto.setCodVoceext( dac.getCodVoceext() );
        dto.setFlgSelez( dac.getFlgSelez() );
        return dto;
    }

    @Override
    public List<GpxDACDettgiustxcontrvox> toDAC(List<KrnDTOVociReduct> list) throws WebException {
        if ( list == null ) {
            return null;
        }
        List<GpxDACDettgiustxcontrvox> list1 = new ArrayList<GpxDACDettgiustxcontrvox>( list.size() );
        for ( KrnDTOVociReduct elem : list ) {
            list1.add( toDAC( elem ) );
        }
        return list1;
    }

    /**
     * Builds the DAC with its constructor rather than a lookup. Its audit dates, users and
     * countUpd therefore keep whatever the constructor leaves.
     */
    protected GpxDACDettgiustxcontrvox toDAC(KrnDTOVociReduct dto) throws WebException {
        if ( dto == null ) {
            return null;
        }
        GpxDACDettgiustxcontrvox dac = new GpxDACDettgiustxcontrvox();
        dac.setCRUD( dto.getCRUD() );
        dac.setPkid( dto.getPkid() );
        dac.setCodVoceext( dto.getCodVoceext() );
        dac.setFlgSelez( dto.getFlgSelez() );
        return dac;
    }
}
