/*
 * Converts consulates between TerDACConsolati and TerDTOConsolati, singly and as arrays or lists
 * in both directions. The array and list methods allocate a result of the input's size and
 * delegate each element to the single-object toDTO or toDAC. Only toDTO, toDAC and
 * copyFieldsFromDtoToDac hold field mappings. The consulate kind leaves as a CdtDTOPkLite and the
 * address as a CdtDTOStaticIdLite, and cdtMapper.resolve brings them back as TerDACTipiConsolati
 * and TerDACAccessi.
 */
package it.normenix.suite.core.territorio.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.core.territorio.pri.dto.TerDTOConsolati;
import it.saga.library.territorio.TerDACAccessi;
import it.saga.library.territorio.TerDACConsolati;
import it.saga.library.territorio.TerDACTipiConsolati;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper between TerDACConsolati and TerDTOConsolati. A null input always yields a null output; a relation
 * travels as a CdtDTOPkLite on the DTO side.
 */
public class TerConsolatiMapperImpl extends TerConsolatiMapper {

    /**
     * Obtained once per mapper instance and used by all conversions.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public TerDTOConsolati toDTO(TerDACConsolati dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        TerDTOConsolati terDTOConsolati = new TerDTOConsolati();
        // When resolveProxy hands back an object, that object becomes the result outright and the
        // fields below are never copied.
        TerDTOConsolati target = cdtMapper.resolveProxy( terDTOConsolati , dac );
        if ( target != null ) {
            return target;
        }

        // Messages go through the messages mapper in the DTO direction; toDAC uses its
        // toMsgDacContainer counterpart.
        terDTOConsolati.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        terDTOConsolati.setCRUD( dac.getCRUD() );
        terDTOConsolati.setPkid( dac.getPkid() );
        terDTOConsolati.setDes( dac.getDes() );
        // tipo and accessoIndirizzo use different static helpers, giving a CdtDTOPkLite and a
        // CdtDTOStaticIdLite respectively, to match the DTO field types.
        terDTOConsolati.setTipo( CdtMapper.toCdtDTOPkLite( dac.getTipo() ) );
        terDTOConsolati.setAccessoIndirizzo( CdtMapper.toCdtDTOStaticIdLite( dac.getAccessoIndirizzo() ) );

        return terDTOConsolati;
    }

    @Override
    public TerDTOConsolati[] toDTO(TerDACConsolati[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        TerDTOConsolati[] terDTOConsolatiTmp = new TerDTOConsolati[ dac.length ];
        // Called once with the empty target and the full source, ahead of every per-element toDTO
        // call.
        cdtMapper.loadUserLogCache( terDTOConsolatiTmp , dac );

        int i = 0;
        // The index i runs alongside the for-each so each result lands at its source position; a
        // null source element stays null.
        for ( TerDACConsolati terDACConsolati : dac ) {
            terDTOConsolatiTmp[ i ] = toDTO( terDACConsolati );
            i++;
        }

        return terDTOConsolatiTmp;
    }

    @Override
    public List<TerDTOConsolati> toDTO(List<TerDACConsolati> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // Capacity equals the source size, and elements are appended in source order.
        List<TerDTOConsolati> list = new ArrayList<TerDTOConsolati>( dac.size() );
        cdtMapper.loadUserLogCache( list , dac );

        for ( TerDACConsolati terDACConsolati : dac ) {
            list.add( toDTO( terDACConsolati ) );
        }

        return list;
    }

    @Override
    public List<TerDTOConsolati> toDTOList(TerDACConsolati[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // Takes an array and returns a list; otherwise the flow is the same as the list overload.
        List<TerDTOConsolati> list = new ArrayList<TerDTOConsolati>( dac.length );
        cdtMapper.loadUserLogCache( list , dac );

        for ( TerDACConsolati terDACConsolati : dac ) {
            list.add( toDTO( terDACConsolati ) );
        }

        return list;
    }

    @Override
    public TerDTOConsolati[] toDTOArray(List<TerDACConsolati> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        TerDTOConsolati[] terDTOConsolatiTmp = new TerDTOConsolati[ dac.size() ];
        cdtMapper.loadUserLogCache( terDTOConsolatiTmp , dac );

        int i = 0;
        for ( TerDACConsolati terDACConsolati : dac ) {
            terDTOConsolatiTmp[ i ] = toDTO( terDACConsolati );
            i++;
        }

        return terDTOConsolatiTmp;
    }

    @Override
    public TerDACConsolati toDAC(TerDTOConsolati dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Always a new DAC; existing instances are updated through copyFieldsFromDtoToDac instead.
        TerDACConsolati terDACConsolati = new TerDACConsolati();

        terDACConsolati.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        terDACConsolati.setPkid( dto.getPkid() );
        terDACConsolati.setCRUD( dto.getCRUD() );
        terDACConsolati.setDes( dto.getDes() );
        // resolve receives the reference and the target DAC class, so a change of relation type
        // must change the class argument here and in copyFieldsFromDtoToDac.
        terDACConsolati.setTipo( cdtMapper.resolve( dto.getTipo(), TerDACTipiConsolati.class ) );
        terDACConsolati.setAccessoIndirizzo( cdtMapper.resolve( dto.getAccessoIndirizzo(), TerDACAccessi.class ) );

        return terDACConsolati;
    }

    @Override
    public TerDACConsolati[] toDAC(TerDTOConsolati[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The DAC-bound collection methods skip loadUserLogCache. Each element is still converted
        // by toDAC, and a zero-length input gives a zero-length array.
        TerDACConsolati[] terDACConsolatiTmp = new TerDACConsolati[ dto.length ];

        int i = 0;
        for ( TerDTOConsolati terDTOConsolati : dto ) {
            terDACConsolatiTmp[ i ] = toDAC( terDTOConsolati );
            i++;
        }

        return terDACConsolatiTmp;
    }

    @Override
    public List<TerDACConsolati> toDAC(List<TerDTOConsolati> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Takes a list and returns a list; each toDAC result is appended in source order.
        List<TerDACConsolati> list = new ArrayList<TerDACConsolati>( dto.size() );
        for ( TerDTOConsolati terDTOConsolati : dto ) {
            list.add( toDAC( terDTOConsolati ) );
        }

        return list;
    }

    @Override
    public List<TerDACConsolati> toDACList(TerDTOConsolati[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<TerDACConsolati> list = new ArrayList<TerDACConsolati>( dto.length );
        for ( TerDTOConsolati terDTOConsolati : dto ) {
            list.add( toDAC( terDTOConsolati ) );
        }

        return list;
    }

    @Override
    public TerDACConsolati[] toDACArray(List<TerDTOConsolati> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        TerDACConsolati[] terDACConsolatiTmp = new TerDACConsolati[ dto.size() ];

        int i = 0;
        for ( TerDTOConsolati terDTOConsolati : dto ) {
            terDACConsolatiTmp[ i ] = toDAC( terDTOConsolati );
            i++;
        }

        return terDACConsolatiTmp;
    }

    /**
     * Updates dac in place and returns it. A null dto returns null without touching dac.
     */
    @Override
    public TerDACConsolati copyFieldsFromDtoToDac(TerDTOConsolati dto , TerDACConsolati dac) throws WebException {
        // When dto is not null, dac must not be null, or the first setter throws
        // NullPointerException.
        if ( dto == null ) {
            return null;
        }

        // Makes the same six assignments as toDAC, in the same order, to the caller's instance,
        // which is also the return value.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDes( dto.getDes() );
        dac.setTipo( cdtMapper.resolve( dto.getTipo(), TerDACTipiConsolati.class ) );
        dac.setAccessoIndirizzo( cdtMapper.resolve( dto.getAccessoIndirizzo(), TerDACAccessi.class ) );

        return dac;
    }
}
