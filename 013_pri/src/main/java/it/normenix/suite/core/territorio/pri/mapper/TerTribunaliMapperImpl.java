/*
 * Converts between TerDACTribunali and TerDTOTribunali in both directions, one object at a time or
 * as arrays and lists. Each collection method sizes its result to the input and fills it by
 * calling the single-object method on each element in order, so element i of the output comes from
 * element i of the input. Going to the DTO, CdtMapper first gets two chances to act:
 * loadUserLogCache sees the whole batch before the loop, and resolveProxy can supply a finished
 * result per object. Going back, CdtMapper.resolve rebuilds each relation as a TerDACComuni or
 * TerDACAccessi. Messages pass through MsgMessagesMapper both ways.
 */
package it.normenix.suite.core.territorio.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.core.territorio.pri.dto.TerDTOTribunali;
import it.saga.library.territorio.TerDACAccessi;
import it.saga.library.territorio.TerDACComuni;
import it.saga.library.territorio.TerDACTribunali;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper between TerDACTribunali and TerDTOTribunali. A null input always yields a null output; a relation
 * travels as a CdtDTOPkLite on the DTO side.
 */
public class TerTribunaliMapperImpl extends TerTribunaliMapper {

    /**
     * Each helper is fetched once per mapper instance through the MapStruct factory, and every
     * method below reuses it.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public TerDTOTribunali toDTO(TerDACTribunali dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // The empty DTO is created before the proxy check because resolveProxy takes it as its
        // first argument.
        TerDTOTribunali terDTOTribunali = new TerDTOTribunali();
        // If resolveProxy returns a non-null target, that target is returned as it is and none of
        // the copies below are made. The fresh DTO is filled only when resolveProxy returns null.
        TerDTOTribunali target = cdtMapper.resolveProxy( terDTOTribunali , dac );
        if ( target != null ) {
            return target;
        }

        terDTOTribunali.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        terDTOTribunali.setCRUD( dac.getCRUD() );
        terDTOTribunali.setPkid( dac.getPkid() );
        terDTOTribunali.setCod( dac.getCod() );
        terDTOTribunali.setDes( dac.getDes() );
        // comune and accessoIndirizzo go through the static CdtMapper.toCdtDTOStaticIdLite rather
        // than through the cdtMapper instance, so they use no state held by that instance.
        terDTOTribunali.setComune( CdtMapper.toCdtDTOStaticIdLite( dac.getComune() ) );
        terDTOTribunali.setAccessoIndirizzo( CdtMapper.toCdtDTOStaticIdLite( dac.getAccessoIndirizzo() ) );

        return terDTOTribunali;
    }

    /**
     * A null element maps to a null element, because the single-object toDTO returns null for it.
     * An empty array gives an empty array.
     */
    @Override
    public TerDTOTribunali[] toDTO(TerDACTribunali[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        TerDTOTribunali[] terDTOTribunaliTmp = new TerDTOTribunali[ dac.length ];
        // loadUserLogCache receives the whole source batch and the still-empty target before any
        // element is converted. Calling it after the loop would hand it a filled target instead.
        cdtMapper.loadUserLogCache( terDTOTribunaliTmp , dac );

        int i = 0;
        for ( TerDACTribunali terDACTribunali : dac ) {
            terDTOTribunaliTmp[ i ] = toDTO( terDACTribunali );
            i++;
        }

        return terDTOTribunaliTmp;
    }

    @Override
    public List<TerDTOTribunali> toDTO(List<TerDACTribunali> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // The list is sized to the input so it does not grow while being filled. A source of three
        // elements, nulls included, gives a list of three.
        List<TerDTOTribunali> list = new ArrayList<TerDTOTribunali>( dac.size() );
        cdtMapper.loadUserLogCache( list , dac );

        for ( TerDACTribunali terDACTribunali : dac ) {
            list.add( toDTO( terDACTribunali ) );
        }

        return list;
    }

    @Override
    public List<TerDTOTribunali> toDTOList(TerDACTribunali[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // Takes an array and returns a list, using the same cache-then-convert steps as the other
        // toDTO forms.
        List<TerDTOTribunali> list = new ArrayList<TerDTOTribunali>( dac.length );
        cdtMapper.loadUserLogCache( list , dac );

        for ( TerDACTribunali terDACTribunali : dac ) {
            list.add( toDTO( terDACTribunali ) );
        }

        return list;
    }

    @Override
    public TerDTOTribunali[] toDTOArray(List<TerDACTribunali> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // Takes a list and returns an array. The index i follows the list's iteration order.
        TerDTOTribunali[] terDTOTribunaliTmp = new TerDTOTribunali[ dac.size() ];
        cdtMapper.loadUserLogCache( terDTOTribunaliTmp , dac );

        int i = 0;
        for ( TerDACTribunali terDACTribunali : dac ) {
            terDTOTribunaliTmp[ i ] = toDTO( terDACTribunali );
            i++;
        }

        return terDTOTribunaliTmp;
    }

    @Override
    public TerDACTribunali toDAC(TerDTOTribunali dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // This direction has no resolveProxy step, so every non-null dto produces a new
        // TerDACTribunali.
        TerDACTribunali terDACTribunali = new TerDACTribunali();

        terDACTribunali.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        terDACTribunali.setPkid( dto.getPkid() );
        terDACTribunali.setCRUD( dto.getCRUD() );
        terDACTribunali.setCod( dto.getCod() );
        terDACTribunali.setDes( dto.getDes() );
        // resolve turns each DTO relation back into the DAC class given as its second argument:
        // TerDACComuni for comune and TerDACAccessi for accessoIndirizzo.
        terDACTribunali.setComune( cdtMapper.resolve( dto.getComune(), TerDACComuni.class ) );
        terDACTribunali.setAccessoIndirizzo( cdtMapper.resolve( dto.getAccessoIndirizzo(), TerDACAccessi.class ) );

        return terDACTribunali;
    }

    @Override
    public TerDACTribunali[] toDAC(TerDTOTribunali[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // None of the four DAC-side collection methods calls loadUserLogCache. As on the DTO side,
        // each null element stays null and order is kept.
        TerDACTribunali[] terDACTribunaliTmp = new TerDACTribunali[ dto.length ];

        int i = 0;
        for ( TerDTOTribunali terDTOTribunali : dto ) {
            terDACTribunaliTmp[ i ] = toDAC( terDTOTribunali );
            i++;
        }

        return terDACTribunaliTmp;
    }

    @Override
    public List<TerDACTribunali> toDAC(List<TerDTOTribunali> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<TerDACTribunali> list = new ArrayList<TerDACTribunali>( dto.size() );
        for ( TerDTOTribunali terDTOTribunali : dto ) {
            list.add( toDAC( terDTOTribunali ) );
        }

        return list;
    }

    @Override
    public List<TerDACTribunali> toDACList(TerDTOTribunali[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<TerDACTribunali> list = new ArrayList<TerDACTribunali>( dto.length );
        for ( TerDTOTribunali terDTOTribunali : dto ) {
            list.add( toDAC( terDTOTribunali ) );
        }

        return list;
    }

    @Override
    public TerDACTribunali[] toDACArray(List<TerDTOTribunali> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        TerDACTribunali[] terDACTribunaliTmp = new TerDACTribunali[ dto.size() ];

        int i = 0;
        for ( TerDTOTribunali terDTOTribunali : dto ) {
            terDACTribunaliTmp[ i ] = toDAC( terDTOTribunali );
            i++;
        }

        return terDACTribunaliTmp;
    }

    /**
     * Updates dac in place and returns it. A null dto returns null without touching dac.
     */
    @Override
    public TerDACTribunali copyFieldsFromDtoToDac(TerDTOTribunali dto , TerDACTribunali dac) throws WebException {
        // When dto is not null, dac must not be null either, because the first setter dereferences
        // it.
        if ( dto == null ) {
            return null;
        }

        // All seven fields are overwritten, pkid and CRUD included, even when dto holds null for
        // them. None of dac's earlier values for these fields survive.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setCod( dto.getCod() );
        dac.setDes( dto.getDes() );
        dac.setComune( cdtMapper.resolve( dto.getComune(), TerDACComuni.class ) );
        dac.setAccessoIndirizzo( cdtMapper.resolve( dto.getAccessoIndirizzo(), TerDACAccessi.class ) );

        return dac;
    }
}
