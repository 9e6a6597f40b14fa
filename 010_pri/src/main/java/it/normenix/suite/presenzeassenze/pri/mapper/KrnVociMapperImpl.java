/*
 * Turns a list of pay-item DACs into reduced DTOs one element at a time. The list method hands
 * each element to the protected per-element toDTO, which copies every field unchanged except the
 * two user ids, and those go through cdtMapper.
 */
package it.normenix.suite.presenzeassenze.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.presenzeassenze.pri.dto.custom.KrnDTOVociReduct;
import it.saga.pubblici.personale.dac.GpxDACVoce;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Hand-written mapper of the pay items offered to the export.
 */
public class KrnVociMapperImpl extends KrnVociMapper {

    /**
     * Taken from MapStruct's factory rather than injected; it is used only to convert the two user
     * ids.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );

    @Override
    public List<KrnDTOVociReduct> toDTO(List<GpxDACVoce> list) throws WebException {
        // A null list gives null, never an empty list.
        if ( list == null ) {
            return null;
        }
        // Presized to the input. A null element becomes a null entry, so the output keeps the
        // length and order of the input.
        List<KrnDTOVociReduct> list1 = new ArrayList<KrnDTOVociReduct>( list.size() );
        for ( GpxDACVoce elem : list ) {
            list1.add( toDTO( elem ) );
        }
        return list1;
    }

    /**
     * Builds a fresh DTO each time, with no proxy or lookup step.
     */
    protected KrnDTOVociReduct toDTO(GpxDACVoce dac) throws WebException {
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
        dto.setNumVoce( dac.getNumVoce() );
        dto.setDesVoce( dac.getDesVoce() );
        dto.setFlgSelez( dac.getFlgSelez() );
        return dto;
    }
}
