/*
 * Converts states between TerDACStati and TerDTOStati, singly and as arrays or lists in either
 * direction. Every field is a plain value copied one to one, so no reference resolution happens
 * here; cdtMapper serves only for resolveProxy and loadUserLogCache on the DTO-bound side.
 * Collection methods size their result to the input and call the single-object toDTO or toDAC for
 * each element. That leaves toDTO, toDAC and copyFieldsFromDtoToDac as the only places the field
 * list lives.
 */
package it.normenix.suite.core.territorio.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.territorio.pri.dto.TerDTOStati;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.library.territorio.TerDACStati;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper between TerDACStati and TerDTOStati. A null input always yields a null output; a relation
 * travels as a CdtDTOPkLite on the DTO side.
 */
public class TerStatiMapperImpl extends TerStatiMapper {

    /**
     * Helper mappers fetched once per instance through Mappers.getMapper.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public TerDTOStati toDTO(TerDACStati dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        TerDTOStati terDTOStati = new TerDTOStati();
        // A non-null proxy result ends the method: it is returned in place of terDTOStati, whose
        // fields are never filled.
        TerDTOStati target = cdtMapper.resolveProxy( terDTOStati , dac );
        if ( target != null ) {
            return target;
        }

        // Messages are converted first, then CRUD and pkid from the base type, then the six state
        // fields.
        terDTOStati.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        terDTOStati.setCRUD( dac.getCRUD() );
        terDTOStati.setPkid( dac.getPkid() );
        terDTOStati.setDes( dac.getDes() );
        terDTOStati.setSigla( dac.getSigla() );
        terDTOStati.setCodiceIso31663( dac.getCodiceIso31663() );
        terDTOStati.setStaticId( dac.getStaticId() );
        terDTOStati.setDesCittadinanzaMaschile( dac.getDesCittadinanzaMaschile() );
        terDTOStati.setDesCittadinanzaFemminile( dac.getDesCittadinanzaFemminile() );

        return terDTOStati;
    }

    @Override
    public TerDTOStati[] toDTO(TerDACStati[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        TerDTOStati[] terDTOStatiTmp = new TerDTOStati[ dac.length ];
        // Runs once over the whole source with the target still empty, before the first element is
        // converted.
        cdtMapper.loadUserLogCache( terDTOStatiTmp , dac );

        int i = 0;
        // i tracks the position so each DTO sits at its DAC's index; null elements map to null,
        // and a zero-length array gives a zero-length result.
        for ( TerDACStati terDACStati : dac ) {
            terDTOStatiTmp[ i ] = toDTO( terDACStati );
            i++;
        }

        return terDTOStatiTmp;
    }

    @Override
    public List<TerDTOStati> toDTO(List<TerDACStati> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<TerDTOStati> list = new ArrayList<TerDTOStati>( dac.size() );
        // The list is pre-sized to dac.size(), and results are appended in iteration order.
        cdtMapper.loadUserLogCache( list , dac );

        for ( TerDACStati terDACStati : dac ) {
            list.add( toDTO( terDACStati ) );
        }

        return list;
    }

    @Override
    public List<TerDTOStati> toDTOList(TerDACStati[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<TerDTOStati> list = new ArrayList<TerDTOStati>( dac.length );
        // Same cache call as the other DTO-bound overloads, here with an array source and a list
        // target.
        cdtMapper.loadUserLogCache( list , dac );

        for ( TerDACStati terDACStati : dac ) {
            list.add( toDTO( terDACStati ) );
        }

        return list;
    }

    @Override
    public TerDTOStati[] toDTOArray(List<TerDACStati> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        TerDTOStati[] terDTOStatiTmp = new TerDTOStati[ dac.size() ];
        cdtMapper.loadUserLogCache( terDTOStatiTmp , dac );

        int i = 0;
        for ( TerDACStati terDACStati : dac ) {
            terDTOStatiTmp[ i ] = toDTO( terDACStati );
            i++;
        }

        return terDTOStatiTmp;
    }

    @Override
    public TerDACStati toDAC(TerDTOStati dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Built fresh on every call; copyFieldsFromDtoToDac applies the same field list to an
        // existing instance.
        TerDACStati terDACStati = new TerDACStati();

        terDACStati.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        // pkid and CRUD are copied across unchanged, so the DAC carries the DTO's key and CRUD
        // value.
        terDACStati.setPkid( dto.getPkid() );
        terDACStati.setCRUD( dto.getCRUD() );
        terDACStati.setDes( dto.getDes() );
        terDACStati.setSigla( dto.getSigla() );
        terDACStati.setCodiceIso31663( dto.getCodiceIso31663() );
        terDACStati.setStaticId( dto.getStaticId() );
        terDACStati.setDesCittadinanzaMaschile( dto.getDesCittadinanzaMaschile() );
        terDACStati.setDesCittadinanzaFemminile( dto.getDesCittadinanzaFemminile() );

        return terDACStati;
    }

    @Override
    public TerDACStati[] toDAC(TerDTOStati[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // There is no loadUserLogCache here or in the other DAC-bound overloads; only toDAC runs
        // per element.
        TerDACStati[] terDACStatiTmp = new TerDACStati[ dto.length ];

        int i = 0;
        for ( TerDTOStati terDTOStati : dto ) {
            terDACStatiTmp[ i ] = toDAC( terDTOStati );
            i++;
        }

        return terDACStatiTmp;
    }

    @Override
    public List<TerDACStati> toDAC(List<TerDTOStati> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Capacity matches the source, and null DTOs become null entries in the list.
        List<TerDACStati> list = new ArrayList<TerDACStati>( dto.size() );
        for ( TerDTOStati terDTOStati : dto ) {
            list.add( toDAC( terDTOStati ) );
        }

        return list;
    }

    @Override
    public List<TerDACStati> toDACList(TerDTOStati[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<TerDACStati> list = new ArrayList<TerDACStati>( dto.length );
        for ( TerDTOStati terDTOStati : dto ) {
            list.add( toDAC( terDTOStati ) );
        }

        return list;
    }

    @Override
    public TerDACStati[] toDACArray(List<TerDTOStati> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Sized from dto.size() before the loop; i keeps each result at its source index.
        TerDACStati[] terDACStatiTmp = new TerDACStati[ dto.size() ];

        int i = 0;
        for ( TerDTOStati terDTOStati : dto ) {
            terDACStatiTmp[ i ] = toDAC( terDTOStati );
            i++;
        }

        return terDACStatiTmp;
    }

    /**
     * Updates dac in place and returns it. A null dto returns null without touching dac.
     */
    @Override
    public TerDACStati copyFieldsFromDtoToDac(TerDTOStati dto , TerDACStati dac) throws WebException {
        // A non-null dto with a null dac fails with NullPointerException at the first setter.
        if ( dto == null ) {
            return null;
        }

        // Overwrites all nine values that toDAC sets, so a field added to one method needs adding
        // to the other.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDes( dto.getDes() );
        dac.setSigla( dto.getSigla() );
        dac.setCodiceIso31663( dto.getCodiceIso31663() );
        dac.setStaticId( dto.getStaticId() );
        dac.setDesCittadinanzaMaschile( dto.getDesCittadinanzaMaschile() );
        dac.setDesCittadinanzaFemminile( dto.getDesCittadinanzaFemminile() );

        return dac;
    }
}
