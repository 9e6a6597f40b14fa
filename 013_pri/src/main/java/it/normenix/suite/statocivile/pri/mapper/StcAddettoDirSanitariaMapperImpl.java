/*
 * Converts between StcDACAddettoDirezioneSanitaria and StcDTOAddettoDirSanitaria, one object at a
 * time or in arrays and lists. The single-object toDTO and toDAC do all the field copying. Each
 * array or list method sizes its result from the input and fills it by calling the single-object
 * method on each element in iteration order. Only the collections going toward the DTO call
 * cdtMapper.loadUserLogCache, once, before the first element is converted. toDTO can return the
 * object given by cdtMapper.resolveProxy instead of copying, toDAC always builds a new DAC, and
 * copyFieldsFromDtoToDac writes into a DAC that the caller supplies.
 */
package it.normenix.suite.statocivile.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.statocivile.pri.dto.tabelle.StcDTOAddettoDirSanitaria;
import it.saga.library.territorio.TerDACComuni;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.statocivile.StcDACAddettoDirezioneSanitaria;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper between StcDACAddettoDirezioneSanitaria and StcDTOAddettoDirSanitaria. A null input always yields a null output; a relation
 * travels as a CdtDTOPkLite on the DTO side.
 */
public class StcAddettoDirSanitariaMapperImpl extends StcAddettoDirSanitariaMapper {

    /**
     * Obtained once per mapper instance from the MapStruct Mappers factory and shared by every
     * method; user logs, relation resolution, proxies and the pre-loop loadUserLogCache call all
     * go through it.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Converts the messages container, with toMsgDTOContainer toward the DTO and toMsgDacContainer
     * toward the DAC.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public StcDTOAddettoDirSanitaria toDTO(StcDACAddettoDirezioneSanitaria dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        StcDTOAddettoDirSanitaria stcDTOAddettoDirSanitaria = new StcDTOAddettoDirSanitaria();
        // resolveProxy is given both the fresh DTO and the source. A non-null answer is returned
        // as it is and none of the copies below run, so a field added below only reaches DTOs
        // built on the non-proxy path.
        StcDTOAddettoDirSanitaria target = cdtMapper.resolveProxy( stcDTOAddettoDirSanitaria , dac );
        if ( target != null ) {
            return target;
        }

        stcDTOAddettoDirSanitaria.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        stcDTOAddettoDirSanitaria.setCRUD( dac.getCRUD() );
        stcDTOAddettoDirSanitaria.setPkid( dac.getPkid() );
        stcDTOAddettoDirSanitaria.setDataIns( dac.getDataIns() );
        // The DAC keeps the user as a Long id, which toDAC restores with Long.class. Here the
        // instance method turns it into a CdtDTOUserLog, while relations use the static
        // toCdtDTOPkLite.
        stcDTOAddettoDirSanitaria.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        stcDTOAddettoDirSanitaria.setDataUpd( dac.getDataUpd() );
        stcDTOAddettoDirSanitaria.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        stcDTOAddettoDirSanitaria.setCountUpd( dac.getCountUpd() );
        // Both relations leave as CdtDTOPkLite. toDAC and copyFieldsFromDtoToDac restore them by
        // passing the concrete DAC class to cdtMapper.resolve: An1DACAnagrafeUnica here and
        // TerDACComuni for comuneRif.
        stcDTOAddettoDirSanitaria.setAnagrafeUnica( CdtMapper.toCdtDTOPkLite( dac.getAnagrafeUnica() ) );
        stcDTOAddettoDirSanitaria.setComuneRif( CdtMapper.toCdtDTOPkLite( dac.getComuneRif() ) );

        return stcDTOAddettoDirSanitaria;
    }

    @Override
    public StcDTOAddettoDirSanitaria[] toDTO(StcDACAddettoDirezioneSanitaria[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // The result has the same length as the input and is filled slot by slot. Because
        // toDTO(null) returns null, [a, null, b] becomes [A, null, B] with the gap kept in place,
        // and an empty input gives an empty array.
        StcDTOAddettoDirSanitaria[] stcDTOAddettoDirSanitariaTmp = new StcDTOAddettoDirSanitaria[ dac.length ];
        // Runs once with the still-empty array and the whole source, so it has happened before
        // toDTO converts any element's user fields.
        cdtMapper.loadUserLogCache( stcDTOAddettoDirSanitariaTmp , dac );

        int i = 0;
        for ( StcDACAddettoDirezioneSanitaria stcDACAddettoDirezioneSanitaria : dac ) {
            stcDTOAddettoDirSanitariaTmp[ i ] = toDTO( stcDACAddettoDirezioneSanitaria );
            i++;
        }

        return stcDTOAddettoDirSanitariaTmp;
    }

    @Override
    public List<StcDTOAddettoDirSanitaria> toDTO(List<StcDACAddettoDirezioneSanitaria> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // The size is only the initial capacity; entries are appended, so the result has exactly
        // one entry per input element, nulls included.
        List<StcDTOAddettoDirSanitaria> list = new ArrayList<StcDTOAddettoDirSanitaria>( dac.size() );
        cdtMapper.loadUserLogCache( list , dac );

        for ( StcDACAddettoDirezioneSanitaria stcDACAddettoDirezioneSanitaria : dac ) {
            list.add( toDTO( stcDACAddettoDirezioneSanitaria ) );
        }

        return list;
    }

    @Override
    public List<StcDTOAddettoDirSanitaria> toDTOList(StcDACAddettoDirezioneSanitaria[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<StcDTOAddettoDirSanitaria> list = new ArrayList<StcDTOAddettoDirSanitaria>( dac.length );
        cdtMapper.loadUserLogCache( list , dac );

        for ( StcDACAddettoDirezioneSanitaria stcDACAddettoDirezioneSanitaria : dac ) {
            list.add( toDTO( stcDACAddettoDirezioneSanitaria ) );
        }

        return list;
    }

    @Override
    public StcDTOAddettoDirSanitaria[] toDTOArray(List<StcDACAddettoDirezioneSanitaria> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // A list of three yields an array of length three, filled at indexes 0, 1 and 2 in the
        // list's iteration order.
        StcDTOAddettoDirSanitaria[] stcDTOAddettoDirSanitariaTmp = new StcDTOAddettoDirSanitaria[ dac.size() ];
        cdtMapper.loadUserLogCache( stcDTOAddettoDirSanitariaTmp , dac );

        int i = 0;
        for ( StcDACAddettoDirezioneSanitaria stcDACAddettoDirezioneSanitaria : dac ) {
            stcDTOAddettoDirSanitariaTmp[ i ] = toDTO( stcDACAddettoDirezioneSanitaria );
            i++;
        }

        return stcDTOAddettoDirSanitariaTmp;
    }

    @Override
    public StcDACAddettoDirezioneSanitaria toDAC(StcDTOAddettoDirSanitaria dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Always a fresh instance. This direction has no resolveProxy check and no
        // loadUserLogCache step, so every call copies all fields.
        StcDACAddettoDirezioneSanitaria stcDACAddettoDirezioneSanitaria = new StcDACAddettoDirezioneSanitaria();

        stcDACAddettoDirezioneSanitaria.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        stcDACAddettoDirezioneSanitaria.setPkid( dto.getPkid() );
        stcDACAddettoDirezioneSanitaria.setCRUD( dto.getCRUD() );
        stcDACAddettoDirezioneSanitaria.setDataIns( dto.getDataIns() );
        stcDACAddettoDirezioneSanitaria.setDataUpd( dto.getDataUpd() );
        // CdtDTOUserLog values go back to the Long ids that the DAC stores.
        stcDACAddettoDirezioneSanitaria.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        stcDACAddettoDirezioneSanitaria.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        stcDACAddettoDirezioneSanitaria.setCountUpd( dto.getCountUpd() );
        stcDACAddettoDirezioneSanitaria.setAnagrafeUnica( cdtMapper.resolve( dto.getAnagrafeUnica(), An1DACAnagrafeUnica.class ) );
        stcDACAddettoDirezioneSanitaria.setComuneRif( cdtMapper.resolve( dto.getComuneRif(), TerDACComuni.class ) );

        return stcDACAddettoDirezioneSanitaria;
    }

    @Override
    public StcDACAddettoDirezioneSanitaria[] toDAC(StcDTOAddettoDirSanitaria[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The array has the input's length, and null DTOs map to null slots at the same indexes,
        // as in the DTO direction.
        StcDACAddettoDirezioneSanitaria[] stcDACAddettoDirezioneSanitariaTmp = new StcDACAddettoDirezioneSanitaria[ dto.length ];

        int i = 0;
        for ( StcDTOAddettoDirSanitaria stcDTOAddettoDirSanitaria : dto ) {
            stcDACAddettoDirezioneSanitariaTmp[ i ] = toDAC( stcDTOAddettoDirSanitaria );
            i++;
        }

        return stcDACAddettoDirezioneSanitariaTmp;
    }

    @Override
    public List<StcDACAddettoDirezioneSanitaria> toDAC(List<StcDTOAddettoDirSanitaria> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<StcDACAddettoDirezioneSanitaria> list = new ArrayList<StcDACAddettoDirezioneSanitaria>( dto.size() );
        for ( StcDTOAddettoDirSanitaria stcDTOAddettoDirSanitaria : dto ) {
            list.add( toDAC( stcDTOAddettoDirSanitaria ) );
        }

        return list;
    }

    @Override
    public List<StcDACAddettoDirezioneSanitaria> toDACList(StcDTOAddettoDirSanitaria[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<StcDACAddettoDirezioneSanitaria> list = new ArrayList<StcDACAddettoDirezioneSanitaria>( dto.length );
        for ( StcDTOAddettoDirSanitaria stcDTOAddettoDirSanitaria : dto ) {
            list.add( toDAC( stcDTOAddettoDirSanitaria ) );
        }

        return list;
    }

    @Override
    public StcDACAddettoDirezioneSanitaria[] toDACArray(List<StcDTOAddettoDirSanitaria> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        StcDACAddettoDirezioneSanitaria[] stcDACAddettoDirezioneSanitariaTmp = new StcDACAddettoDirezioneSanitaria[ dto.size() ];

        int i = 0;
        for ( StcDTOAddettoDirSanitaria stcDTOAddettoDirSanitaria : dto ) {
            stcDACAddettoDirezioneSanitariaTmp[ i ] = toDAC( stcDTOAddettoDirSanitaria );
            i++;
        }

        return stcDACAddettoDirezioneSanitariaTmp;
    }

    /**
     * Updates dac in place and returns it. A null dto returns null without touching dac.
     */
    @Override
    public StcDACAddettoDirezioneSanitaria copyFieldsFromDtoToDac(StcDTOAddettoDirSanitaria dto , StcDACAddettoDirezioneSanitaria dac) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // When dto is non-null, dac must be non-null, or this first setter throws
        // NullPointerException. Every mapped field, pkid and countUpd included, is overwritten
        // with the DTO's value even when that value is null, so a partly filled DTO clears the
        // rest of dac.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setAnagrafeUnica( cdtMapper.resolve( dto.getAnagrafeUnica(), An1DACAnagrafeUnica.class ) );
        dac.setComuneRif( cdtMapper.resolve( dto.getComuneRif(), TerDACComuni.class ) );

        return dac;
    }
}
