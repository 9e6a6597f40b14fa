/*
 * Converts civil-union act records between the persistence object StcDACAttiUnioneCivile and the
 * transport object StcDTOAttiUnioneCivile, either one at a time or as arrays and lists. Every
 * collection method hands each element to the single-object toDTO or toDAC, so the field rules
 * live in those two methods and in copyFieldsFromDtoToDac. The methods that build DTOs first pass
 * the whole source and the still-empty target to cdtMapper.loadUserLogCache, then convert each
 * element; the methods that build DACs skip that step. Message containers go through
 * msgMessagesMapper, while user ids and the atto relation go through cdtMapper.
 */
package it.normenix.suite.statocivile.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.statocivile.pri.dto.atti.StcDTOAttiUnioneCivile;
import it.saga.pubblici.statocivile.StcDACAttiTestata;
import it.saga.pubblici.statocivile.StcDACAttiUnioneCivile;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper between StcDACAttiUnioneCivile and StcDTOAttiUnioneCivile. A null input always yields a null output; a relation
 * travels as a CdtDTOPkLite on the DTO side.
 */
public class StcAttiUnioneCivileMapperImpl extends StcAttiUnioneCivileMapper {

    /**
     * Both helper mappers are obtained through MapStruct's Mappers factory when this object is
     * built, and every method of this instance shares them; cdtMapper covers proxy lookup,
     * user-log conversion, the user-log cache and relation resolution.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * Builds a DTO from one DAC. If cdtMapper.resolveProxy returns a non-null DTO for this source,
     * that object is returned as it is and none of the fields below are copied. A null dac returns
     * null, which is why null elements inside arrays and lists come out as null.
     */
    @Override
    public StcDTOAttiUnioneCivile toDTO(StcDACAttiUnioneCivile dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        StcDTOAttiUnioneCivile stcDTOAttiUnioneCivile = new StcDTOAttiUnioneCivile();
        // The new DTO is passed in even though it may be discarded; the code fills that same
        // instance only when this call returns null.
        StcDTOAttiUnioneCivile target = cdtMapper.resolveProxy( stcDTOAttiUnioneCivile , dac );
        if ( target != null ) {
            return target;
        }

        stcDTOAttiUnioneCivile.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        stcDTOAttiUnioneCivile.setCRUD( dac.getCRUD() );
        stcDTOAttiUnioneCivile.setPkid( dac.getPkid() );
        stcDTOAttiUnioneCivile.setDataIns( dac.getDataIns() );
        // Audit user ids leave as values from toCdtDTOUserLog; in the batch methods,
        // loadUserLogCache has already run before these per-element calls.
        stcDTOAttiUnioneCivile.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        stcDTOAttiUnioneCivile.setDataUpd( dac.getDataUpd() );
        stcDTOAttiUnioneCivile.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        stcDTOAttiUnioneCivile.setCountUpd( dac.getCountUpd() );
        // The relation goes through the static CdtMapper.toCdtDTOPkLite rather than the cdtMapper
        // instance; toDAC turns it back into a StcDACAttiTestata with cdtMapper.resolve.
        stcDTOAttiUnioneCivile.setAtto( CdtMapper.toCdtDTOPkLite( dac.getAtto() ) );

        return stcDTOAttiUnioneCivile;
    }

    /**
     * Returns an array of the same length with positions kept, so an input of [a, null] gives
     * [toDTO(a), null]. An empty input gives an empty array, not null.
     */
    @Override
    public StcDTOAttiUnioneCivile[] toDTO(StcDACAttiUnioneCivile[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        StcDTOAttiUnioneCivile[] stcDTOAttiUnioneCivileTmp = new StcDTOAttiUnioneCivile[ dac.length ];
        // Runs once for the whole batch, before any element is converted. Calling the
        // single-object toDTO directly never makes this call.
        cdtMapper.loadUserLogCache( stcDTOAttiUnioneCivileTmp , dac );

        // i advances together with the for-each, so each result lands at the index of its source
        // element.
        int i = 0;
        for ( StcDACAttiUnioneCivile stcDACAttiUnioneCivile : dac ) {
            stcDTOAttiUnioneCivileTmp[ i ] = toDTO( stcDACAttiUnioneCivile );
            i++;
        }

        return stcDTOAttiUnioneCivileTmp;
    }

    /**
     * The list form of the array method: it builds an ArrayList sized to the input, keeps the
     * input order, and leaves null entries as null.
     */
    @Override
    public List<StcDTOAttiUnioneCivile> toDTO(List<StcDACAttiUnioneCivile> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<StcDTOAttiUnioneCivile> list = new ArrayList<StcDTOAttiUnioneCivile>( dac.size() );
        cdtMapper.loadUserLogCache( list , dac );

        for ( StcDACAttiUnioneCivile stcDACAttiUnioneCivile : dac ) {
            list.add( toDTO( stcDACAttiUnioneCivile ) );
        }

        return list;
    }

    /**
     * Takes an array and returns a list; the cache call still comes before the loop.
     */
    @Override
    public List<StcDTOAttiUnioneCivile> toDTOList(StcDACAttiUnioneCivile[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<StcDTOAttiUnioneCivile> list = new ArrayList<StcDTOAttiUnioneCivile>( dac.length );
        cdtMapper.loadUserLogCache( list , dac );

        for ( StcDACAttiUnioneCivile stcDACAttiUnioneCivile : dac ) {
            list.add( toDTO( stcDACAttiUnioneCivile ) );
        }

        return list;
    }

    /**
     * Takes a list and returns an array sized from dac.size(), filled by position in iteration
     * order.
     */
    @Override
    public StcDTOAttiUnioneCivile[] toDTOArray(List<StcDACAttiUnioneCivile> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        StcDTOAttiUnioneCivile[] stcDTOAttiUnioneCivileTmp = new StcDTOAttiUnioneCivile[ dac.size() ];
        cdtMapper.loadUserLogCache( stcDTOAttiUnioneCivileTmp , dac );

        int i = 0;
        for ( StcDACAttiUnioneCivile stcDACAttiUnioneCivile : dac ) {
            stcDTOAttiUnioneCivileTmp[ i ] = toDTO( stcDACAttiUnioneCivile );
            i++;
        }

        return stcDTOAttiUnioneCivileTmp;
    }

    /**
     * Builds a new DAC from one DTO. There is no proxy check here, unlike toDTO, so every non-null
     * dto yields a new object.
     */
    @Override
    public StcDACAttiUnioneCivile toDAC(StcDTOAttiUnioneCivile dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        StcDACAttiUnioneCivile stcDACAttiUnioneCivile = new StcDACAttiUnioneCivile();

        stcDACAttiUnioneCivile.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        stcDACAttiUnioneCivile.setPkid( dto.getPkid() );
        stcDACAttiUnioneCivile.setCRUD( dto.getCRUD() );
        stcDACAttiUnioneCivile.setDataIns( dto.getDataIns() );
        stcDACAttiUnioneCivile.setDataUpd( dto.getDataUpd() );
        // User ids come back as Long through cdtMapper.resolve, the reverse of toCdtDTOUserLog in
        // toDTO.
        stcDACAttiUnioneCivile.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        stcDACAttiUnioneCivile.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        stcDACAttiUnioneCivile.setCountUpd( dto.getCountUpd() );
        stcDACAttiUnioneCivile.setAtto( cdtMapper.resolve( dto.getAtto(), StcDACAttiTestata.class ) );

        return stcDACAttiUnioneCivile;
    }

    /**
     * The methods that build DACs make no cache call. Each element goes through toDAC, so [x,
     * null] becomes [toDAC(x), null].
     */
    @Override
    public StcDACAttiUnioneCivile[] toDAC(StcDTOAttiUnioneCivile[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        StcDACAttiUnioneCivile[] stcDACAttiUnioneCivileTmp = new StcDACAttiUnioneCivile[ dto.length ];

        int i = 0;
        for ( StcDTOAttiUnioneCivile stcDTOAttiUnioneCivile : dto ) {
            stcDACAttiUnioneCivileTmp[ i ] = toDAC( stcDTOAttiUnioneCivile );
            i++;
        }

        return stcDACAttiUnioneCivileTmp;
    }

    /**
     * Converts a list to a list of the same order and size.
     */
    @Override
    public List<StcDACAttiUnioneCivile> toDAC(List<StcDTOAttiUnioneCivile> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<StcDACAttiUnioneCivile> list = new ArrayList<StcDACAttiUnioneCivile>( dto.size() );
        for ( StcDTOAttiUnioneCivile stcDTOAttiUnioneCivile : dto ) {
            list.add( toDAC( stcDTOAttiUnioneCivile ) );
        }

        return list;
    }

    /**
     * Takes an array and returns a list in the same order.
     */
    @Override
    public List<StcDACAttiUnioneCivile> toDACList(StcDTOAttiUnioneCivile[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<StcDACAttiUnioneCivile> list = new ArrayList<StcDACAttiUnioneCivile>( dto.length );
        for ( StcDTOAttiUnioneCivile stcDTOAttiUnioneCivile : dto ) {
            list.add( toDAC( stcDTOAttiUnioneCivile ) );
        }

        return list;
    }

    /**
     * Takes a list and returns an array filled by position.
     */
    @Override
    public StcDACAttiUnioneCivile[] toDACArray(List<StcDTOAttiUnioneCivile> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        StcDACAttiUnioneCivile[] stcDACAttiUnioneCivileTmp = new StcDACAttiUnioneCivile[ dto.size() ];

        int i = 0;
        for ( StcDTOAttiUnioneCivile stcDTOAttiUnioneCivile : dto ) {
            stcDACAttiUnioneCivileTmp[ i ] = toDAC( stcDTOAttiUnioneCivile );
            i++;
        }

        return stcDACAttiUnioneCivileTmp;
    }

    /**
     * Updates dac in place and returns it. A null dto returns null without touching dac.
     */
    @Override
    public StcDACAttiUnioneCivile copyFieldsFromDtoToDac(StcDTOAttiUnioneCivile dto , StcDACAttiUnioneCivile dac) throws WebException {
        // When dto is non-null, dac must also be non-null, because the first setter below
        // dereferences it.
        if ( dto == null ) {
            return null;
        }

        // This sets the same fields as toDAC, resolving them the same way, but writes them into
        // the caller's object instead of a new one.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setAtto( cdtMapper.resolve( dto.getAtto(), StcDACAttiTestata.class ) );

        return dac;
    }
}
