/*
 * Converts municipalities between TerDACComuni data objects and TerDTOComuni, singly and as arrays
 * and lists in either direction. Each collection method sizes its result to the input, then hands
 * every element to the single-object toDTO or toDAC. The field mapping therefore lives in three
 * places, toDTO, toDAC and copyFieldsFromDtoToDac, which must change together. Going out,
 * relations become CdtDTOPkLite references through the static CdtMapper.toCdtDTOPkLite; coming in,
 * cdtMapper.resolve turns them back into DAC objects of the named class. Only the DTO-bound
 * collection methods call loadUserLogCache.
 */
package it.normenix.suite.core.territorio.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.core.territorio.pri.dto.TerDTOComuni;
import it.saga.library.territorio.TerDACComuni;
import it.saga.library.territorio.TerDACProvince;
import it.saga.library.territorio.TerDACStati;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper between TerDACComuni and TerDTOComuni. A null input always yields a null output; a relation
 * travels as a CdtDTOPkLite on the DTO side.
 */
public class TerComuniMapperImpl extends TerComuniMapper {

    /**
     * Both helper mappers are looked up once per instance through Mappers.getMapper and shared by
     * every conversion method below.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public TerDTOComuni toDTO(TerDACComuni dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        TerDTOComuni terDTOComuni = new TerDTOComuni();
        // A non-null result from resolveProxy is returned as it is, so none of the field copies
        // below run and the freshly built terDTOComuni is dropped.
        TerDTOComuni target = cdtMapper.resolveProxy( terDTOComuni , dac );
        if ( target != null ) {
            return target;
        }

        terDTOComuni.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        terDTOComuni.setCRUD( dac.getCRUD() );
        terDTOComuni.setPkid( dac.getPkid() );
        terDTOComuni.setDes( dac.getDes() );
        terDTOComuni.setCap( dac.getCap() );
        terDTOComuni.setSiglaProvincia( dac.getSiglaProvincia() );
        terDTOComuni.setStaticId( dac.getStaticId() );
        // Province, state and tribunal are reduced to CdtDTOPkLite references through the static
        // helper rather than the cdtMapper instance.
        terDTOComuni.setProvincia( CdtMapper.toCdtDTOPkLite( dac.getProvincia() ) );
        terDTOComuni.setStato( CdtMapper.toCdtDTOPkLite( dac.getStato() ) );
        terDTOComuni.setTribunale( CdtMapper.toCdtDTOPkLite( dac.getTribunale() ) );
        // The DAC's dataFin getter feeds the DTO here, while the reverse direction writes
        // dataFinValidita.
        terDTOComuni.setDataFin( dac.getDataFin() );

        return terDTOComuni;
    }

    @Override
    public TerDTOComuni[] toDTO(TerDACComuni[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        TerDTOComuni[] terDTOComuniTmp = new TerDTOComuni[ dac.length ];
        // Receives the still-empty result array and the whole source once, before any element is
        // converted.
        cdtMapper.loadUserLogCache( terDTOComuniTmp , dac );

        int i = 0;
        // A null element comes back from toDTO as null and keeps its index; an empty array yields
        // an empty array.
        for ( TerDACComuni terDACComuni : dac ) {
            terDTOComuniTmp[ i ] = toDTO( terDACComuni );
            i++;
        }

        return terDTOComuniTmp;
    }

    @Override
    public List<TerDTOComuni> toDTO(List<TerDACComuni> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // Sized to the input so the list grows without reallocation; a null entry in dac becomes a
        // null entry here.
        List<TerDTOComuni> list = new ArrayList<TerDTOComuni>( dac.size() );
        cdtMapper.loadUserLogCache( list , dac );

        for ( TerDACComuni terDACComuni : dac ) {
            list.add( toDTO( terDACComuni ) );
        }

        return list;
    }

    @Override
    public List<TerDTOComuni> toDTOList(TerDACComuni[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<TerDTOComuni> list = new ArrayList<TerDTOComuni>( dac.length );
        cdtMapper.loadUserLogCache( list , dac );

        for ( TerDACComuni terDACComuni : dac ) {
            list.add( toDTO( terDACComuni ) );
        }

        return list;
    }

    @Override
    public TerDTOComuni[] toDTOArray(List<TerDACComuni> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        TerDTOComuni[] terDTOComuniTmp = new TerDTOComuni[ dac.size() ];
        cdtMapper.loadUserLogCache( terDTOComuniTmp , dac );

        int i = 0;
        for ( TerDACComuni terDACComuni : dac ) {
            terDTOComuniTmp[ i ] = toDTO( terDACComuni );
            i++;
        }

        return terDTOComuniTmp;
    }

    @Override
    public TerDACComuni toDAC(TerDTOComuni dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // A new DAC is built on each call; copyFieldsFromDtoToDac is the path for overwriting an
        // existing one.
        TerDACComuni terDACComuni = new TerDACComuni();

        terDACComuni.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        terDACComuni.setPkid( dto.getPkid() );
        terDACComuni.setCRUD( dto.getCRUD() );
        terDACComuni.setDes( dto.getDes() );
        terDACComuni.setCap( dto.getCap() );
        terDACComuni.setSiglaProvincia( dto.getSiglaProvincia() );
        terDACComuni.setStaticId( dto.getStaticId() );
        // Each reference is handed to cdtMapper.resolve with the DAC class it must become:
        // TerDACProvince, TerDACStati or TerDACTribunali.
        terDACComuni.setProvincia( cdtMapper.resolve( dto.getProvincia(), TerDACProvince.class ) );
        terDACComuni.setStato( cdtMapper.resolve( dto.getStato(), TerDACStati.class ) );
        terDACComuni.setTribunale( cdtMapper.resolve( dto.getTribunale(), it.saga.library.territorio.TerDACTribunali.class ) );
        // The DTO's dataFin is written through setDataFinValidita, whereas toDTO reads the DAC's
        // getDataFin.
        terDACComuni.setDataFinValidita( dto.getDataFin() );

        return terDACComuni;
    }

    @Override
    public TerDACComuni[] toDAC(TerDTOComuni[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Unlike the DTO-bound arrays, no loadUserLogCache call precedes the loop; null elements
        // give null entries at the same index.
        TerDACComuni[] terDACComuniTmp = new TerDACComuni[ dto.length ];

        int i = 0;
        for ( TerDTOComuni terDTOComuni : dto ) {
            terDACComuniTmp[ i ] = toDAC( terDTOComuni );
            i++;
        }

        return terDACComuniTmp;
    }

    @Override
    public List<TerDACComuni> toDAC(List<TerDTOComuni> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<TerDACComuni> list = new ArrayList<TerDACComuni>( dto.size() );
        for ( TerDTOComuni terDTOComuni : dto ) {
            list.add( toDAC( terDTOComuni ) );
        }

        return list;
    }

    @Override
    public List<TerDACComuni> toDACList(TerDTOComuni[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<TerDACComuni> list = new ArrayList<TerDACComuni>( dto.length );
        for ( TerDTOComuni terDTOComuni : dto ) {
            list.add( toDAC( terDTOComuni ) );
        }

        return list;
    }

    @Override
    public TerDACComuni[] toDACArray(List<TerDTOComuni> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        TerDACComuni[] terDACComuniTmp = new TerDACComuni[ dto.size() ];

        int i = 0;
        for ( TerDTOComuni terDTOComuni : dto ) {
            terDACComuniTmp[ i ] = toDAC( terDTOComuni );
            i++;
        }

        return terDACComuniTmp;
    }

    /**
     * Updates dac in place and returns it. A null dto returns null without touching dac.
     */
    @Override
    public TerDACComuni copyFieldsFromDtoToDac(TerDTOComuni dto , TerDACComuni dac) throws WebException {
        // When dto is non-null, dac must be non-null too, or the first setter throws
        // NullPointerException.
        if ( dto == null ) {
            return null;
        }

        // Every field that toDAC sets is overwritten here too, pkid and CRUD included, so a change
        // to one method's field list needs the same change in the other.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDes( dto.getDes() );
        dac.setCap( dto.getCap() );
        dac.setSiglaProvincia( dto.getSiglaProvincia() );
        dac.setStaticId( dto.getStaticId() );
        dac.setProvincia( cdtMapper.resolve( dto.getProvincia(), TerDACProvince.class ) );
        dac.setStato( cdtMapper.resolve( dto.getStato(), TerDACStati.class ) );
        dac.setTribunale( cdtMapper.resolve( dto.getTribunale(), it.saga.library.territorio.TerDACTribunali.class ) );
        dac.setDataFinValidita( dto.getDataFin() );

        return dac;
    }
}
