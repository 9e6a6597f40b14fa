/*
 * Converts the rows of a payment document between PagDACDocDettaglio and PagDTODocDettaglio,
 * singly or over arrays and lists in both directions. Every bulk method checks for null, sizes its
 * result to the input and loops over the single-object method, so results keep input order and
 * length. Only the DAC-to-DTO bulk methods first call cdtMapper.loadUserLogCache with the empty
 * result and the source. Toward the client a fresh DTO is filled unless resolveProxy supplies one;
 * toward the backend toDAC always builds a new DAC, and copyFieldsFromDtoToDac writes the same
 * fields onto a caller's DAC.
 */
package it.normenix.suite.core.pagamenti.lib.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.pagamenti.lib.dto.PagDTODocDettaglio;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.pagamenti.PagDACDocDettaglio;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper between PagDACDocDettaglio and PagDTODocDettaglio. A null input always yields a null output; a relation
 * travels as a CdtDTOPkLite (a town as a CdtDTOStaticIdLite) on the DTO side.
 */
public class PagDocDettaglioMapperImpl extends PagDocDettaglioMapper {

    /**
     * Obtained through MapStruct's Mappers.getMapper; message mapping and proxy handling go
     * through these two.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public PagDTODocDettaglio toDTO(PagDACDocDettaglio dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        PagDTODocDettaglio pagDTODocDettaglio = new PagDTODocDettaglio();
        // When resolveProxy returns non-null, that object is the result and no field below is
        // copied.
        PagDTODocDettaglio target = cdtMapper.resolveProxy( pagDTODocDettaglio , dac );
        if ( target != null ) {
            return target;
        }

        // Messages go through their own mapper; the nine other values, pkid through totAssegnato,
        // are copied with no conversion, and unlike PagCausaliMapperImpl no resolveToString call
        // follows.
        pagDTODocDettaglio.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        pagDTODocDettaglio.setCRUD( dac.getCRUD() );
        pagDTODocDettaglio.setPkid( dac.getPkid() );
        pagDTODocDettaglio.setAnnoImposta( dac.getAnnoImposta() );
        pagDTODocDettaglio.setCodTribF24( dac.getCodTribF24() );
        pagDTODocDettaglio.setOrdinamento( dac.getOrdinamento() );
        pagDTODocDettaglio.setImponibile( dac.getImponibile() );
        pagDTODocDettaglio.setImposta( dac.getImposta() );
        pagDTODocDettaglio.setTipoQuota( dac.getTipoQuota() );
        pagDTODocDettaglio.setTotAssegnato( dac.getTotAssegnato() );

        return pagDTODocDettaglio;
    }

    @Override
    public PagDTODocDettaglio[] toDTO(PagDACDocDettaglio[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        PagDTODocDettaglio[] pagDTODocDettaglioTmp = new PagDTODocDettaglio[ dac.length ];
        // Called while the array is still all nulls, before any element is converted, with the
        // source array alongside.
        cdtMapper.loadUserLogCache( pagDTODocDettaglioTmp , dac );

        // i tracks the slot, so each output sits at its input's index; a null element yields null
        // there, for example {r1, null} gives {toDTO(r1), null}.
        int i = 0;
        for ( PagDACDocDettaglio pagDACDocDettaglio : dac ) {
            pagDTODocDettaglioTmp[ i ] = toDTO( pagDACDocDettaglio );
            i++;
        }

        return pagDTODocDettaglioTmp;
    }

    @Override
    public List<PagDTODocDettaglio> toDTO(List<PagDACDocDettaglio> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<PagDTODocDettaglio> list = new ArrayList<PagDTODocDettaglio>( dac.size() );
        // Same call, made on the still-empty list before the loop adds anything.
        cdtMapper.loadUserLogCache( list , dac );

        for ( PagDACDocDettaglio pagDACDocDettaglio : dac ) {
            list.add( toDTO( pagDACDocDettaglio ) );
        }

        return list;
    }

    @Override
    public List<PagDTODocDettaglio> toDTOList(PagDACDocDettaglio[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // Capacity is set to the array length, so the list need not grow while it is being filled.
        List<PagDTODocDettaglio> list = new ArrayList<PagDTODocDettaglio>( dac.length );
        cdtMapper.loadUserLogCache( list , dac );

        for ( PagDACDocDettaglio pagDACDocDettaglio : dac ) {
            list.add( toDTO( pagDACDocDettaglio ) );
        }

        return list;
    }

    @Override
    public PagDTODocDettaglio[] toDTOArray(List<PagDACDocDettaglio> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // An empty list gives a zero-length array, not null; only a null list returns null.
        PagDTODocDettaglio[] pagDTODocDettaglioTmp = new PagDTODocDettaglio[ dac.size() ];
        cdtMapper.loadUserLogCache( pagDTODocDettaglioTmp , dac );

        int i = 0;
        for ( PagDACDocDettaglio pagDACDocDettaglio : dac ) {
            pagDTODocDettaglioTmp[ i ] = toDTO( pagDACDocDettaglio );
            i++;
        }

        return pagDTODocDettaglioTmp;
    }

    @Override
    public PagDACDocDettaglio toDAC(PagDTODocDettaglio dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Always a new DAC, with no lookup and no resolveFakeProxy call, so every field comes from
        // the copies below and any other field keeps whatever the constructor sets.
        PagDACDocDettaglio pagDACDocDettaglio = new PagDACDocDettaglio();

        pagDACDocDettaglio.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        pagDACDocDettaglio.setPkid( dto.getPkid() );
        pagDACDocDettaglio.setCRUD( dto.getCRUD() );
        pagDACDocDettaglio.setAnnoImposta( dto.getAnnoImposta() );
        pagDACDocDettaglio.setCodTribF24( dto.getCodTribF24() );
        pagDACDocDettaglio.setOrdinamento( dto.getOrdinamento() );
        pagDACDocDettaglio.setImponibile( dto.getImponibile() );
        pagDACDocDettaglio.setImposta( dto.getImposta() );
        pagDACDocDettaglio.setTipoQuota( dto.getTipoQuota() );
        pagDACDocDettaglio.setTotAssegnato( dto.getTotAssegnato() );

        return pagDACDocDettaglio;
    }

    @Override
    public PagDACDocDettaglio[] toDAC(PagDTODocDettaglio[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Keeps length and order; a null DTO maps to a null slot.
        PagDACDocDettaglio[] pagDACDocDettaglioTmp = new PagDACDocDettaglio[ dto.length ];

        int i = 0;
        for ( PagDTODocDettaglio pagDTODocDettaglio : dto ) {
            pagDACDocDettaglioTmp[ i ] = toDAC( pagDTODocDettaglio );
            i++;
        }

        return pagDACDocDettaglioTmp;
    }

    @Override
    public List<PagDACDocDettaglio> toDAC(List<PagDTODocDettaglio> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<PagDACDocDettaglio> list = new ArrayList<PagDACDocDettaglio>( dto.size() );
        for ( PagDTODocDettaglio pagDTODocDettaglio : dto ) {
            list.add( toDAC( pagDTODocDettaglio ) );
        }

        return list;
    }

    @Override
    public List<PagDACDocDettaglio> toDACList(PagDTODocDettaglio[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Loops directly instead of wrapping the array and calling toDAC(List), so no intermediate
        // list is built.
        List<PagDACDocDettaglio> list = new ArrayList<PagDACDocDettaglio>( dto.length );
        for ( PagDTODocDettaglio pagDTODocDettaglio : dto ) {
            list.add( toDAC( pagDTODocDettaglio ) );
        }

        return list;
    }

    @Override
    public PagDACDocDettaglio[] toDACArray(List<PagDTODocDettaglio> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Sized from the list, so an empty list gives an empty array.
        PagDACDocDettaglio[] pagDACDocDettaglioTmp = new PagDACDocDettaglio[ dto.size() ];

        int i = 0;
        for ( PagDTODocDettaglio pagDTODocDettaglio : dto ) {
            pagDACDocDettaglioTmp[ i ] = toDAC( pagDTODocDettaglio );
            i++;
        }

        return pagDACDocDettaglioTmp;
    }

    /**
     * Updates dac in place and returns it. A null dto returns null without touching dac.
     */
    @Override
    public PagDACDocDettaglio copyFieldsFromDtoToDac(PagDTODocDettaglio dto , PagDACDocDettaglio dac) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // dac is written without a null check, so a non-null dto needs a non-null dac; the same
        // nine fields as toDAC plus messages are copied, and no other setter on dac is called.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setAnnoImposta( dto.getAnnoImposta() );
        dac.setCodTribF24( dto.getCodTribF24() );
        dac.setOrdinamento( dto.getOrdinamento() );
        dac.setImponibile( dto.getImponibile() );
        dac.setImposta( dto.getImposta() );
        dac.setTipoQuota( dto.getTipoQuota() );
        dac.setTotAssegnato( dto.getTotAssegnato() );

        return dac;
    }
}

