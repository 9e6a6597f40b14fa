/*
 * Converts rule-table records between StcDACNorme and StcDTONorme, one at a time or as arrays and
 * lists. The collection methods loop over the single-item toDTO or toDAC, so field handling sits
 * in those two and in copyFieldsFromDtoToDac. The record has no links to other entities: apart
 * from the messages container, cdtMapper touches only the insert and update user ids. codice and
 * norma are copied straight across. Only the DTO-bound collection methods call loadUserLogCache,
 * once per batch.
 */
package it.normenix.suite.statocivile.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.statocivile.pri.dto.tabelle.StcDTONorme;
import it.saga.pubblici.statocivile.StcDACNorme;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper between StcDACNorme and StcDTONorme. A null input always yields a null output; a relation
 * travels as a CdtDTOPkLite on the DTO side.
 */
public class StcNormeMapperImpl extends StcNormeMapper {

    /**
     * Both helpers are obtained from the MapStruct factory at construction and kept final, so each
     * call on this instance reuses the same pair.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public StcDTONorme toDTO(StcDACNorme dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        StcDTONorme stcDTONorme = new StcDTONorme();
        // The empty DTO and the source are offered to resolveProxy first. A non-null result is
        // returned unchanged, and the setters below are skipped.
        StcDTONorme target = cdtMapper.resolveProxy( stcDTONorme , dac );
        if ( target != null ) {
            return target;
        }

        stcDTONorme.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        stcDTONorme.setCRUD( dac.getCRUD() );
        stcDTONorme.setPkid( dac.getPkid() );
        stcDTONorme.setDataIns( dac.getDataIns() );
        // The two user ids are the only fields that pass through cdtMapper on the way to the DTO,
        // as user-log objects.
        stcDTONorme.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        stcDTONorme.setDataUpd( dac.getDataUpd() );
        stcDTONorme.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        stcDTONorme.setCountUpd( dac.getCountUpd() );
        // codice and norma are passed as is, with no trimming or validation.
        stcDTONorme.setCodice( dac.getCodice() );
        stcDTONorme.setNorma( dac.getNorma() );

        return stcDTONorme;
    }

    @Override
    public StcDTONorme[] toDTO(StcDACNorme[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        StcDTONorme[] stcDTONormeTmp = new StcDTONorme[ dac.length ];
        // Called once, with the unfilled array and the full source, before any element is mapped,
        // so every toCdtDTOUserLog call in toDTO comes after it.
        cdtMapper.loadUserLogCache( stcDTONormeTmp , dac );

        // The index moves on for each element, nulls included. For example, an input of three
        // whose last element is null gives two DTOs and a trailing null.
        int i = 0;
        for ( StcDACNorme stcDACNorme : dac ) {
            stcDTONormeTmp[ i ] = toDTO( stcDACNorme );
            i++;
        }

        return stcDTONormeTmp;
    }

    @Override
    public List<StcDTONorme> toDTO(List<StcDACNorme> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // The size is only the initial capacity; the list grows by one add per source element.
        List<StcDTONorme> list = new ArrayList<StcDTONorme>( dac.size() );
        cdtMapper.loadUserLogCache( list , dac );

        for ( StcDACNorme stcDACNorme : dac ) {
            list.add( toDTO( stcDACNorme ) );
        }

        return list;
    }

    @Override
    public List<StcDTONorme> toDTOList(StcDACNorme[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<StcDTONorme> list = new ArrayList<StcDTONorme>( dac.length );
        cdtMapper.loadUserLogCache( list , dac );

        for ( StcDACNorme stcDACNorme : dac ) {
            list.add( toDTO( stcDACNorme ) );
        }

        return list;
    }

    @Override
    public StcDTONorme[] toDTOArray(List<StcDACNorme> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        StcDTONorme[] stcDTONormeTmp = new StcDTONorme[ dac.size() ];
        cdtMapper.loadUserLogCache( stcDTONormeTmp , dac );

        int i = 0;
        for ( StcDACNorme stcDACNorme : dac ) {
            stcDTONormeTmp[ i ] = toDTO( stcDACNorme );
            i++;
        }

        return stcDTONormeTmp;
    }

    /**
     * No resolveProxy step here: a non-null dto always yields a newly built StcDACNorme.
     */
    @Override
    public StcDACNorme toDAC(StcDTONorme dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        StcDACNorme stcDACNorme = new StcDACNorme();

        stcDACNorme.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        stcDACNorme.setPkid( dto.getPkid() );
        stcDACNorme.setCRUD( dto.getCRUD() );
        stcDACNorme.setDataIns( dto.getDataIns() );
        stcDACNorme.setDataUpd( dto.getDataUpd() );
        // resolve with Long.class turns the user-log objects back into plain ids.
        stcDACNorme.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        stcDACNorme.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        stcDACNorme.setCountUpd( dto.getCountUpd() );
        stcDACNorme.setCodice( dto.getCodice() );
        stcDACNorme.setNorma( dto.getNorma() );

        return stcDACNorme;
    }

    @Override
    public StcDACNorme[] toDAC(StcDTONorme[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // DAC-bound collections keep the input order and length, skip loadUserLogCache, and map a
        // null element to null.
        StcDACNorme[] stcDACNormeTmp = new StcDACNorme[ dto.length ];

        int i = 0;
        for ( StcDTONorme stcDTONorme : dto ) {
            stcDACNormeTmp[ i ] = toDAC( stcDTONorme );
            i++;
        }

        return stcDACNormeTmp;
    }

    @Override
    public List<StcDACNorme> toDAC(List<StcDTONorme> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<StcDACNorme> list = new ArrayList<StcDACNorme>( dto.size() );
        for ( StcDTONorme stcDTONorme : dto ) {
            list.add( toDAC( stcDTONorme ) );
        }

        return list;
    }

    @Override
    public List<StcDACNorme> toDACList(StcDTONorme[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<StcDACNorme> list = new ArrayList<StcDACNorme>( dto.length );
        for ( StcDTONorme stcDTONorme : dto ) {
            list.add( toDAC( stcDTONorme ) );
        }

        return list;
    }

    @Override
    public StcDACNorme[] toDACArray(List<StcDTONorme> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        StcDACNorme[] stcDACNormeTmp = new StcDACNorme[ dto.size() ];

        int i = 0;
        for ( StcDTONorme stcDTONorme : dto ) {
            stcDACNormeTmp[ i ] = toDAC( stcDTONorme );
            i++;
        }

        return stcDACNormeTmp;
    }

    /**
     * Updates dac in place and returns it. A null dto returns null without touching dac.
     */
    @Override
    public StcDACNorme copyFieldsFromDtoToDac(StcDTONorme dto , StcDACNorme dac) throws WebException {
        // Mirrors toDAC field for field, so both must change together. dac must be non-null
        // whenever dto is non-null, or the first setter throws a NullPointerException.
        if ( dto == null ) {
            return null;
        }

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setCodice( dto.getCodice() );
        dac.setNorma( dto.getNorma() );

        return dac;
    }
}
